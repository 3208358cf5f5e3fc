/*
 * Exposes ApiCoreModule.configurationManager as a Factory. It stores the module plus one provider
 * each for the API service and the locale provider, and resolves them only when get is called. The
 * static helper then invokes the module method and throws if it returns null. The resulting
 * ConfigurationManager is shared only if the component caches this factory's output.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.LocaleProvider;
import net.obretro.api.ObretroApiService;

public final class ApiCoreModule_ConfigurationManagerFactory
    implements Factory<ConfigurationManager> {
  private final ApiCoreModule module;

  private final Provider<ObretroApiService> obretroApiServiceProvider;

  private final Provider<LocaleProvider> localeProvider;

  public ApiCoreModule_ConfigurationManagerFactory(
      ApiCoreModule module,
      Provider<ObretroApiService> obretroApiServiceProvider,
      Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.obretroApiServiceProvider = obretroApiServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ConfigurationManager get() {
    // Both providers are resolved on every call. Without an enclosing scope, each get builds a
    // fresh ConfigurationManager around whatever instances the providers return.
    return configurationManager(module, obretroApiServiceProvider.get(), localeProvider.get());
  }

  public static ApiCoreModule_ConfigurationManagerFactory create(
      ApiCoreModule module,
      Provider<ObretroApiService> obretroApiServiceProvider,
      Provider<LocaleProvider> localeProvider) {
    return new ApiCoreModule_ConfigurationManagerFactory(
        module, obretroApiServiceProvider, localeProvider);
  }

  /**
   * Static entry point that skips the factory object. A null from the module method triggers a
   * NullPointerException carrying the message below instead of propagating null.
   */
  public static ConfigurationManager configurationManager(
      ApiCoreModule instance, ObretroApiService obretroApiService, LocaleProvider localeProvider) {
    return Preconditions.checkNotNull(
        instance.configurationManager(obretroApiService, localeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
