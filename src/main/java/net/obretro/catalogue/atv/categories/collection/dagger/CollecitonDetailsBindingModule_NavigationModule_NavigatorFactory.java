/*
 * Supplies VideoListNavigator to Dagger by calling NavigationModule.navigator with the fragment
 * and the video navigation helper. On each get() it resolves both providers and passes the values
 * through the static navigator method. That method rejects a null result. The module method
 * creates a new VideoListNavigatorImpl on every call.
 */
package net.obretro.catalogue.atv.categories.collection.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.navigation.VideoNavigation;

public final class CollecitonDetailsBindingModule_NavigationModule_NavigatorFactory implements Factory<VideoListNavigator> {
  private final CollecitonDetailsBindingModule.NavigationModule module;

  private final Provider<CollectionDetailsFragment> fragmentProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  public CollecitonDetailsBindingModule_NavigationModule_NavigatorFactory(
      CollecitonDetailsBindingModule.NavigationModule module,
      Provider<CollectionDetailsFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.videoNavigationProvider = videoNavigationProvider;
  }

  @Override
  public VideoListNavigator get() {
    // Both providers are read on every call, so a new fragment activity lookup happens per
    // navigator.
    return navigator(module, fragmentProvider.get(), videoNavigationProvider.get());
  }

  public static CollecitonDetailsBindingModule_NavigationModule_NavigatorFactory create(
      CollecitonDetailsBindingModule.NavigationModule module,
      Provider<CollectionDetailsFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider) {
    return new CollecitonDetailsBindingModule_NavigationModule_NavigatorFactory(module, fragmentProvider, videoNavigationProvider);
  }

  /**
   * Static so callers with resolved arguments can skip the Provider indirection.
   */
  public static VideoListNavigator navigator(
      CollecitonDetailsBindingModule.NavigationModule instance,
      CollectionDetailsFragment fragment,
      VideoNavigation videoNavigation) {
    // A null return from the module throws a NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.navigator(fragment, videoNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
