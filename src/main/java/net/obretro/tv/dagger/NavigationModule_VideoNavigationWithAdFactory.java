/*
 * Dagger factory for PlayerVodAtvNavigation. It holds the module plus Providers for the two
 * dependencies and resolves those Providers only when get() runs. The create/get route and the
 * static helper both end in the null-checked module call.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.commons.navigation.NavigationManager;
import net.obretro.navigation.VideoNavigation;
import net.obretro.player.atv.vod.navigation.PlayerVodAtvNavigation;

public final class NavigationModule_VideoNavigationWithAdFactory implements Factory<PlayerVodAtvNavigation> {
  private final NavigationModule module;

  /**
   * Points at whatever VideoNavigation binding the graph has, such as NavigationModule's own
   * videoNavigation provider.
   */
  private final Provider<VideoNavigation> videoNavigationProvider;

  /**
   * Must be backed by a NavigationManager binding outside this module.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  public NavigationModule_VideoNavigationWithAdFactory(NavigationModule module,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.module = module;
    this.videoNavigationProvider = videoNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public PlayerVodAtvNavigation get() {
    // Both Providers are read on every call, so if their bindings are unscoped, each
    // PlayerVodAtvNavigation receives its own VideoNavigation and NavigationManager.
    return videoNavigationWithAd(module, videoNavigationProvider.get(), navigationManagerProvider.get());
  }

  public static NavigationModule_VideoNavigationWithAdFactory create(NavigationModule module,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new NavigationModule_VideoNavigationWithAdFactory(module, videoNavigationProvider, navigationManagerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly; a null from the module
   * raises NullPointerException.
   */
  public static PlayerVodAtvNavigation videoNavigationWithAd(NavigationModule instance,
      VideoNavigation videoNavigation, NavigationManager navigationManager) {
    return Preconditions.checkNotNull(instance.videoNavigationWithAd(videoNavigation, navigationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
