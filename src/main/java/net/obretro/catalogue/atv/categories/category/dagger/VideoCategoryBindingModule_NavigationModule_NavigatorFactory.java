/*
 * Supplies VideoListNavigator objects inside a VideoCategoryFragment subcomponent. get() takes the
 * fragment and the VideoNavigation from their providers and calls NavigationModule.navigator,
 * which wraps the fragment's activity. Nothing is cached, so every get() builds a new
 * VideoListNavigatorImpl.
 */
package net.obretro.catalogue.atv.categories.category.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.categories.category.VideoCategoryFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.navigation.VideoNavigation;

public final class VideoCategoryBindingModule_NavigationModule_NavigatorFactory implements Factory<VideoListNavigator> {
  private final VideoCategoryBindingModule.NavigationModule module;

  private final Provider<VideoCategoryFragment> fragmentProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  public VideoCategoryBindingModule_NavigationModule_NavigatorFactory(
      VideoCategoryBindingModule.NavigationModule module,
      Provider<VideoCategoryFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.videoNavigationProvider = videoNavigationProvider;
  }

  @Override
  public VideoListNavigator get() {
    // The activity is read inside the module method at this moment, not when this factory was
    // built, so a navigator made before the fragment attaches gets a null activity.
    return navigator(module, fragmentProvider.get(), videoNavigationProvider.get());
  }

  public static VideoCategoryBindingModule_NavigationModule_NavigatorFactory create(
      VideoCategoryBindingModule.NavigationModule module,
      Provider<VideoCategoryFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider) {
    return new VideoCategoryBindingModule_NavigationModule_NavigatorFactory(module, fragmentProvider, videoNavigationProvider);
  }

  public static VideoListNavigator navigator(VideoCategoryBindingModule.NavigationModule instance,
      VideoCategoryFragment fragment, VideoNavigation videoNavigation) {
    // Throws with the quoted message on a null navigator; the module method constructs a new
    // object, so the check passes whenever it returns.
    return Preconditions.checkNotNull(instance.navigator(fragment, videoNavigation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
