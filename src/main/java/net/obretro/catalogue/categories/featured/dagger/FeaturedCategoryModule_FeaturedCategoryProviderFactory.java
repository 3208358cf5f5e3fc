/*
 * Supplies FeaturedCategoryProvider instances to Dagger from the API service, configuration
 * manager, menu manager and subscriptions manager. The constructor and create store only the
 * module and four providers. Each get() resolves all four and calls
 * FeaturedCategoryModule.featuredCategoryProvider, so with the unscoped binding every request
 * produces a separate FeaturedCategoryProvider. The static featuredCategoryProvider method
 * performs the same call on instances the caller already holds.
 */
package net.obretro.catalogue.categories.featured.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.categories.featured.FeaturedCategoryProvider;

public final class FeaturedCategoryModule_FeaturedCategoryProviderFactory implements Factory<FeaturedCategoryProvider> {
  private final FeaturedCategoryModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  /**
   * MenuManager is what sets this provider apart from FeaturedGroupProvider, whose factory takes
   * only the other three dependencies.
   */
  private final Provider<MenuManager> menuManagerProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  public FeaturedCategoryModule_FeaturedCategoryProviderFactory(FeaturedCategoryModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.menuManagerProvider = menuManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  /**
   * Arguments are resolved in the order API service, configuration, menu, subscriptions. A null
   * return from the module is turned into a NullPointerException carrying the message below.
   */
  @Override
  public FeaturedCategoryProvider get() {
    return Preconditions.checkNotNull(
        module.featuredCategoryProvider(
            apiServiceProvider.get(),
            configManagerProvider.get(),
            menuManagerProvider.get(),
            subscriptionsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its five arguments to the constructor unchanged.
   */
  public static FeaturedCategoryModule_FeaturedCategoryProviderFactory create(FeaturedCategoryModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    return new FeaturedCategoryModule_FeaturedCategoryProviderFactory(module, apiServiceProvider, configManagerProvider, menuManagerProvider, subscriptionsManagerProvider);
  }

  /** Proxies {@link FeaturedCategoryModule#featuredCategoryProvider}. */
  public static FeaturedCategoryProvider featuredCategoryProvider(
      FeaturedCategoryModule instance,
      ObretroApiService apiService,
      ConfigurationManager configManager,
      MenuManager menuManager,
      SubscriptionsManager subscriptionsManager) {
    // Same null rule as get(): a module method returning null fails here instead of reaching
    // consumers.
    return Preconditions.checkNotNull(
        instance.featuredCategoryProvider(
            apiService,
            configManager,
            menuManager,
            subscriptionsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
