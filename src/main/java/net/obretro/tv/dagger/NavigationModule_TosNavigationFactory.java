/*
 * Dagger factory that yields TosNavigation by calling tosNavigation on the NavigationModule it
 * holds, so each get() builds a new TosNavigationImpl.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.navigation.TosNavigation;

public final class NavigationModule_TosNavigationFactory implements Factory<TosNavigation> {
  private final NavigationModule module;

  public NavigationModule_TosNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public TosNavigation get() {
    return tosNavigation(module);
  }

  public static NavigationModule_TosNavigationFactory create(NavigationModule module) {
    return new NavigationModule_TosNavigationFactory(module);
  }

  /**
   * Usable without a factory object; a null module result becomes NullPointerException.
   */
  public static TosNavigation tosNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.tosNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
