/*
 * Dagger factory for StoreNavigation, which is declared in the purchase package; get() delegates
 * to NavigationModule.storeNavigation on each call.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.purchase.StoreNavigation;

public final class NavigationModule_StoreNavigationFactory implements Factory<StoreNavigation> {
  private final NavigationModule module;

  public NavigationModule_StoreNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public StoreNavigation get() {
    return storeNavigation(module);
  }

  public static NavigationModule_StoreNavigationFactory create(NavigationModule module) {
    return new NavigationModule_StoreNavigationFactory(module);
  }

  /**
   * The null check throws NullPointerException with the quoted message if the module returns null.
   */
  public static StoreNavigation storeNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.storeNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
