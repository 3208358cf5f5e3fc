/*
 * Dagger factory that yields AudioNavigation by calling NavigationModule.audioNavigation on the
 * module it holds. get() and any direct caller both go through the static helper below.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.navigation.AudioNavigation;

public final class NavigationModule_AudioNavigationFactory implements Factory<AudioNavigation> {
  private final NavigationModule module;

  public NavigationModule_AudioNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public AudioNavigation get() {
    return audioNavigation(module);
  }

  public static NavigationModule_AudioNavigationFactory create(NavigationModule module) {
    return new NavigationModule_AudioNavigationFactory(module);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null, so callers
   * never receive null.
   */
  public static AudioNavigation audioNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.audioNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
