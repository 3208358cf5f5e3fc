/*
 * Dagger factory that produces MemberNavigation by calling memberNavigation on the stored
 * NavigationModule every time get() runs, with no caching.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.navigation.MemberNavigation;

public final class NavigationModule_MemberNavigationFactory implements Factory<MemberNavigation> {
  private final NavigationModule module;

  public NavigationModule_MemberNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public MemberNavigation get() {
    return memberNavigation(module);
  }

  public static NavigationModule_MemberNavigationFactory create(NavigationModule module) {
    return new NavigationModule_MemberNavigationFactory(module);
  }

  /**
   * Usable without a factory object; the null check throws NullPointerException if the module
   * yields null.
   */
  public static MemberNavigation memberNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.memberNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
