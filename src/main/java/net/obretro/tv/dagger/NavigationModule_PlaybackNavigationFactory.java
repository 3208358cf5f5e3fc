/*
 * Dagger factory for VideoPlaybackNavigation. Although the module method is named
 * playbackNavigation, it returns an AtvPlaybackNavigation, and get() calls it anew each time.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.navigation.VideoPlaybackNavigation;

public final class NavigationModule_PlaybackNavigationFactory implements Factory<VideoPlaybackNavigation> {
  private final NavigationModule module;

  public NavigationModule_PlaybackNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public VideoPlaybackNavigation get() {
    return playbackNavigation(module);
  }

  public static NavigationModule_PlaybackNavigationFactory create(NavigationModule module) {
    return new NavigationModule_PlaybackNavigationFactory(module);
  }

  /**
   * The static helper wraps the module call in a null check, so a null result raises
   * NullPointerException with the quoted message.
   */
  public static VideoPlaybackNavigation playbackNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.playbackNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
