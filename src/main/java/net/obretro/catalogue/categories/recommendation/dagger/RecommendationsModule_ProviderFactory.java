/*
 * Adapts the module's provider method to Dagger's Factory interface so RecommendationsProvider can
 * be injected. On every call, get() fetches the API service, configuration manager and user
 * manager from their Providers. It passes them through the static provider helper, which invokes
 * the module and rejects a null result with a NullPointerException. create builds the same object
 * as the constructor.
 */
package net.obretro.catalogue.categories.recommendation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;

public final class RecommendationsModule_ProviderFactory implements Factory<RecommendationsProvider> {
  private final RecommendationsModule module;

  /**
   * Named serviceProvider, but it feeds the module's apiService parameter.
   */
  private final Provider<ObretroApiService> serviceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public RecommendationsModule_ProviderFactory(
      RecommendationsModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RecommendationsProvider get() {
    // Each call yields a new RecommendationsProvider, since the module method constructs one every
    // time.
    return provider(module, serviceProvider.get(), configurationManagerProvider.get(), userManagerProvider.get());
  }

  public static RecommendationsModule_ProviderFactory create(
      RecommendationsModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new RecommendationsModule_ProviderFactory(module, serviceProvider, configurationManagerProvider, userManagerProvider);
  }

  public static RecommendationsProvider provider(
      RecommendationsModule instance,
      ObretroApiService apiService,
      ConfigurationManager configManager,
      UserManager userManager) {
    // A null from the module becomes a NullPointerException with this message; otherwise the value
    // is returned as is.
    return Preconditions.checkNotNull(instance.provider(apiService, configManager, userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
