/*
 * Supplies FeaturedGroupProvider instances to Dagger from the API service, configuration manager
 * and subscriptions manager. The constructor and create record the module and three providers
 * without resolving them. Each get() pulls all three and calls
 * FeaturedCategoryModule.featuredGroupProvider, producing a new FeaturedGroupProvider per request
 * because the binding has no scope. The static featuredGroupProvider method offers the same module
 * call for instances the caller already holds.
 */
package net.obretro.catalogue.categories.featured.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.categories.featured.FeaturedGroupProvider;

public final class FeaturedCategoryModule_FeaturedGroupProviderFactory implements Factory<FeaturedGroupProvider> {
  private final FeaturedCategoryModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  public FeaturedCategoryModule_FeaturedGroupProviderFactory(FeaturedCategoryModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  /**
   * Dependencies are resolved in the order API service, configuration, subscriptions, which is the
   * module method's parameter order. A null from the module becomes a NullPointerException with
   * the message below.
   */
  @Override
  public FeaturedGroupProvider get() {
    return Preconditions.checkNotNull(
        module.featuredGroupProvider(
            apiServiceProvider.get(),
            configManagerProvider.get(),
            subscriptionsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its four arguments to the constructor unchanged.
   */
  public static FeaturedCategoryModule_FeaturedGroupProviderFactory create(FeaturedCategoryModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    return new FeaturedCategoryModule_FeaturedGroupProviderFactory(module, apiServiceProvider, configManagerProvider, subscriptionsManagerProvider);
  }

  /** Proxies {@link FeaturedCategoryModule#featuredGroupProvider}. */
  public static FeaturedGroupProvider featuredGroupProvider(
      FeaturedCategoryModule instance,
      ObretroApiService apiService,
      ConfigurationManager configManager,
      SubscriptionsManager subscriptionsManager) {
    // Applies the same null rule as get() to a direct call with already-resolved instances.
    return Preconditions.checkNotNull(
        instance.featuredGroupProvider(
            apiService,
            configManager,
            subscriptionsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
