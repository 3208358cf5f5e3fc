/*
 * Supplies a VideoListNavigator to Dagger by calling NavigationModule.navigator. get pulls the
 * current fragment and VideoNavigation from their providers and hands them to the static navigator
 * helper. The helper calls the module and rejects a null result.
 */
package net.obretro.catalogue.atv.categories.history.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.categories.history.HistoryFragment;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule.NavigationModule;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.navigation.VideoNavigation;

public final class HistoryBindingModule_NavigationModule_NavigatorFactory implements Factory<VideoListNavigator> {
  /**
   * Held because navigator is an instance method of NavigationModule.
   */
  private final NavigationModule module;

  private final Provider<HistoryFragment> fragmentProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  public HistoryBindingModule_NavigationModule_NavigatorFactory(NavigationModule module,
      Provider<HistoryFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.videoNavigationProvider = videoNavigationProvider;
  }

  @Override
  public VideoListNavigator get() {
    // Nothing is cached here, so each get builds a new VideoListNavigatorImpl.
    return navigator(module, fragmentProvider.get(), videoNavigationProvider.get());
  }

  public static HistoryBindingModule_NavigationModule_NavigatorFactory create(NavigationModule module,
      Provider<HistoryFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider) {
    return new HistoryBindingModule_NavigationModule_NavigatorFactory(module, fragmentProvider, videoNavigationProvider);
  }

  public static VideoListNavigator navigator(NavigationModule instance, HistoryFragment fragment,
      VideoNavigation videoNavigation) {
    // A null from the module fails at once with this message instead of reaching the fragment's
    // navigator field.
    return Preconditions.checkNotNull(instance.navigator(fragment, videoNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
