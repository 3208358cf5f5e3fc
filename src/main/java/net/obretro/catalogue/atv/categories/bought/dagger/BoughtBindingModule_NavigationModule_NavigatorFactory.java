/*
 * Supplies a VideoListNavigator on each get() by taking the current fragment and VideoNavigation
 * from their providers and passing them to NavigationModule.navigator. The constructor and
 * create() only store the module and the providers; nothing is resolved until get() runs. The
 * static navigator helper is the single path into the module method and rejects a null result.
 */
package net.obretro.catalogue.atv.categories.bought.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.categories.bought.BoughtFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.navigation.VideoNavigation;

public final class BoughtBindingModule_NavigationModule_NavigatorFactory implements Factory<VideoListNavigator> {
  private final BoughtBindingModule.NavigationModule module;

  private final Provider<BoughtFragment> fragmentProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  public BoughtBindingModule_NavigationModule_NavigatorFactory(
      BoughtBindingModule.NavigationModule module, Provider<BoughtFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.videoNavigationProvider = videoNavigationProvider;
  }

  @Override
  public VideoListNavigator get() {
    // A new VideoListNavigatorImpl comes back on each call unless a scope wraps this factory,
    // since the module method constructs one every time.
    return navigator(module, fragmentProvider.get(), videoNavigationProvider.get());
  }

  public static BoughtBindingModule_NavigationModule_NavigatorFactory create(BoughtBindingModule.NavigationModule module,
      Provider<BoughtFragment> fragmentProvider, Provider<VideoNavigation> videoNavigationProvider) {
    return new BoughtBindingModule_NavigationModule_NavigatorFactory(module, fragmentProvider, videoNavigationProvider);
  }

  /**
   * Proxies {@link BoughtBindingModule.NavigationModule#navigator(BoughtFragment, VideoNavigation)}.
   */
  public static VideoListNavigator navigator(BoughtBindingModule.NavigationModule instance,
      BoughtFragment fragment, VideoNavigation videoNavigation) {
    // A null result throws a NullPointerException with this message, so the fragment's navigator
    // field never receives null through this path.
    return Preconditions.checkNotNull(instance.navigator(fragment, videoNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
