/*
 * Builds TosContentProvider for the graph. It pulls the API service, the configuration manager and
 * the content ids from their providers and passes them to TosModule.tosContentProvider. Nothing is
 * cached, so every get call asks each provider again and yields a new TosContentProvider.
 */
package net.obretro.tos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.tos.TosContentIdentifiers;
import net.obretro.tos.TosContentProvider;

public final class TosModule_TosContentProviderFactory implements Factory<TosContentProvider> {
  /**
   * Module instance whose method does the actual construction.
   */
  private final TosModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<TosContentIdentifiers> contentIdsProvider;

  public TosModule_TosContentProviderFactory(TosModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<TosContentIdentifiers> contentIdsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.contentIdsProvider = contentIdsProvider;
  }

  @Override
  public TosContentProvider get() {
    return tosContentProvider(module, apiServiceProvider.get(), configManagerProvider.get(), contentIdsProvider.get());
  }

  /**
   * Static entry used for wiring; it only stores the providers and calls none of them.
   */
  public static TosModule_TosContentProviderFactory create(TosModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<TosContentIdentifiers> contentIdsProvider) {
    return new TosModule_TosContentProviderFactory(module, apiServiceProvider, configManagerProvider, contentIdsProvider);
  }

  /**
   * Checks the module's result: a null return throws NullPointerException with the message below
   * instead of reaching callers.
   */
  public static TosContentProvider tosContentProvider(TosModule instance,
      ObretroApiService apiService, ConfigurationManager configManager,
      TosContentIdentifiers contentIds) {
    return Preconditions.checkNotNull(instance.tosContentProvider(apiService, configManager, contentIds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
