/*
 * Factory that builds the featured category navigator on each get() call. It pulls the fragment
 * and the three navigation helpers from their providers at that moment and passes them to the
 * module's provider method. The static create method only wraps the providers. The static
 * featuredCategoryNavigator method is the shared path that calls the module and rejects a null
 * result.
 */
package net.obretro.catalogue.atv.featured.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment;
import net.obretro.catalogue.categories.featured.FeaturedCategoryNavigator;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.navigation.VideoNavigation;

public final class FeaturedCategoryFragmentModule_FeaturedCategoryNavigationModule_FeaturedCategoryNavigatorFactory implements Factory<FeaturedCategoryNavigator> {
  /**
   * This is the module instance whose provider method actually builds the navigator.
   */
  private final FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule module;

  /**
   * Providers are held rather than values, so the fragment and helpers are resolved only when
   * get() runs.
   */
  private final Provider<FeaturedCategoryFragment> fragmentProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public FeaturedCategoryFragmentModule_FeaturedCategoryNavigationModule_FeaturedCategoryNavigatorFactory(
      FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule module,
      Provider<FeaturedCategoryFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<Navigation> navigationProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.videoNavigationProvider = videoNavigationProvider;
    this.navigationProvider = navigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public FeaturedCategoryNavigator get() {
    // Every call reads each provider again and builds a new navigator, because the factory keeps
    // no cached instance.
    return featuredCategoryNavigator(module, fragmentProvider.get(), videoNavigationProvider.get(), navigationProvider.get(), navigationManagerProvider.get());
  }

  /**
   * Builds the factory without resolving any provider, so nothing is created until get() is
   * called.
   */
  public static FeaturedCategoryFragmentModule_FeaturedCategoryNavigationModule_FeaturedCategoryNavigatorFactory create(
      FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule module,
      Provider<FeaturedCategoryFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<Navigation> navigationProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new FeaturedCategoryFragmentModule_FeaturedCategoryNavigationModule_FeaturedCategoryNavigatorFactory(module, fragmentProvider, videoNavigationProvider, navigationProvider, navigationManagerProvider);
  }

  public static FeaturedCategoryNavigator featuredCategoryNavigator(
      FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule instance,
      FeaturedCategoryFragment fragment, VideoNavigation videoNavigation, Navigation navigation,
      NavigationManager navigationManager) {
    // A null from the module method throws NullPointerException with this message, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.featuredCategoryNavigator(fragment, videoNavigation, navigation, navigationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
