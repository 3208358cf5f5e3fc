/*
 * Supplies WatchHistoryManager instances for injection. It reads the API service, user manager and
 * configuration manager from their providers and hands them to HistoryModule.provider. Nothing is
 * cached: each get() fetches all three dependencies again and builds a new manager through the
 * module.
 */
package net.obretro.catalogue.categories.history.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.history.WatchHistoryManager;

public final class HistoryModule_ProviderFactory implements Factory<WatchHistoryManager> {
  private final HistoryModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public HistoryModule_ProviderFactory(
      HistoryModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public WatchHistoryManager get() {
    // Dependencies are fetched in the order HistoryModule.provider takes them: API service, user
    // manager, then configuration manager.
    WatchHistoryManager result =
        provider(
            module,
            apiServiceProvider.get(),
            userManagerProvider.get(),
            configManagerProvider.get());
    return result;
  }

  /**
   * Builds the same object as the constructor, and the arguments are stored without checks.
   */
  public static HistoryModule_ProviderFactory create(
      HistoryModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new HistoryModule_ProviderFactory(
        module, apiServiceProvider, userManagerProvider, configManagerProvider);
  }

  /** Proxies {@link HistoryModule#provider(ObretroApiService, UserManager, ConfigurationManager)}. */
  public static WatchHistoryManager provider(
      HistoryModule instance,
      ObretroApiService apiService,
      UserManager userManager,
      ConfigurationManager configurationManager) {
    // A null result from the module becomes a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provider(apiService, userManager, configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
