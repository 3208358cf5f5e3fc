/*
 * Dagger factory for VideoNavigation. Each get() calls NavigationModule.videoNavigation on the
 * held module and returns a new VideoNavigationImpl.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.navigation.VideoNavigation;

public final class NavigationModule_VideoNavigationFactory implements Factory<VideoNavigation> {
  private final NavigationModule module;

  public NavigationModule_VideoNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public VideoNavigation get() {
    return videoNavigation(module);
  }

  public static NavigationModule_VideoNavigationFactory create(NavigationModule module) {
    return new NavigationModule_VideoNavigationFactory(module);
  }

  /**
   * A null from the module becomes NullPointerException, so any caller, including the VOD player
   * factory, never gets null.
   */
  public static VideoNavigation videoNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.videoNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
