/*
 * Dagger factory that supplies PurchaseNavigation by calling purchaseNavigation on the held
 * NavigationModule, so each get() yields a new PurchaseNavigationImpl.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.navigation.PurchaseNavigation;

public final class NavigationModule_PurchaseNavigationFactory implements Factory<PurchaseNavigation> {
  private final NavigationModule module;

  public NavigationModule_PurchaseNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public PurchaseNavigation get() {
    return purchaseNavigation(module);
  }

  public static NavigationModule_PurchaseNavigationFactory create(NavigationModule module) {
    return new NavigationModule_PurchaseNavigationFactory(module);
  }

  /**
   * A null from the module call raises NullPointerException here, so injected PurchaseNavigation
   * values are never null.
   */
  public static PurchaseNavigation purchaseNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.purchaseNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
