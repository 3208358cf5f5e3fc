/*
 * Supplies a VideoListNavigator by calling NavigationModule.navigator with the fragment and the
 * VideoNavigation taken from their providers. get() reads both providers and delegates to the
 * static navigator method, which rejects a null result. create() is the static way to build the
 * factory from the module and the two providers.
 */
package net.obretro.catalogue.atv.categories.recommendations.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.categories.recommendations.RecommendationsFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.navigation.VideoNavigation;

public final class RecommendationsBindingModule_NavigationModule_NavigatorFactory implements Factory<VideoListNavigator> {
  private final RecommendationsBindingModule.NavigationModule module;

  private final Provider<RecommendationsFragment> fragmentProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  public RecommendationsBindingModule_NavigationModule_NavigatorFactory(
      RecommendationsBindingModule.NavigationModule module,
      Provider<RecommendationsFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.videoNavigationProvider = videoNavigationProvider;
  }

  @Override
  public VideoListNavigator get() {
    // Nothing is cached here. Each get() asks both providers again and calls the module again, so
    // each call yields whatever the module returns for the current fragment.
    return navigator(module, fragmentProvider.get(), videoNavigationProvider.get());
  }

  public static RecommendationsBindingModule_NavigationModule_NavigatorFactory create(
      RecommendationsBindingModule.NavigationModule module,
      Provider<RecommendationsFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider) {
    return new RecommendationsBindingModule_NavigationModule_NavigatorFactory(module, fragmentProvider, videoNavigationProvider);
  }

  public static VideoListNavigator navigator(RecommendationsBindingModule.NavigationModule instance,
      RecommendationsFragment fragment, VideoNavigation videoNavigation) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(instance.navigator(fragment, videoNavigation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
