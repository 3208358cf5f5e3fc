/*
 * Supplies BoughtDataProvider instances to the Dagger graph. It stores the module and Providers
 * for the API service, user manager and configuration manager. On each get() it resolves all three
 * and hands them to BoughtModule.provider through the static provider method, which throws if the
 * module returns null.
 */
package net.obretro.catalogue.categories.bought.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.bought.BoughtDataProvider;

/**
 * No caching happens here, so each get() yields whatever the module builds on that call.
 */
public final class BoughtModule_ProviderFactory implements Factory<BoughtDataProvider> {
  private final BoughtModule module;
  private final Provider<ObretroApiService> serviceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConfigurationManager> configManagerProvider;

  public BoughtModule_ProviderFactory(
      BoughtModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public BoughtDataProvider get() {
    return provider(module, serviceProvider.get(), userManagerProvider.get(), configManagerProvider.get());
  }

  public static BoughtModule_ProviderFactory create(
      BoughtModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new BoughtModule_ProviderFactory(module, serviceProvider, userManagerProvider, configManagerProvider);
  }

  /**
   * Static so callers holding resolved values can invoke the module without the Provider wrapper,
   * with the same null check as get().
   */
  public static BoughtDataProvider provider(
      BoughtModule instance,
      ObretroApiService apiService,
      UserManager userManager,
      ConfigurationManager configManager) {
    return Preconditions.checkNotNull(
        instance.provider(apiService, userManager, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
