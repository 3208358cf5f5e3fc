/*
 * Dagger factory that yields AuthNavigation from NavigationModule.authNavigation. Both the
 * instance route (create, then get) and a direct static call end in the helper below.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.navigation.AuthNavigation;

public final class NavigationModule_AuthNavigationFactory implements Factory<AuthNavigation> {
  private final NavigationModule module;

  public NavigationModule_AuthNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public AuthNavigation get() {
    return authNavigation(module);
  }

  public static NavigationModule_AuthNavigationFactory create(NavigationModule module) {
    return new NavigationModule_AuthNavigationFactory(module);
  }

  /**
   * The null check turns a null from the module into a NullPointerException with this message.
   */
  public static AuthNavigation authNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.authNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
