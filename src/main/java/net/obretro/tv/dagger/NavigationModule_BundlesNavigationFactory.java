/*
 * Dagger factory for BundlesNavigation that keeps the NavigationModule it was created with and
 * calls bundlesNavigation on it each time get() runs.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.navigation.BundlesNavigation;

public final class NavigationModule_BundlesNavigationFactory implements Factory<BundlesNavigation> {
  private final NavigationModule module;

  public NavigationModule_BundlesNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public BundlesNavigation get() {
    return bundlesNavigation(module);
  }

  public static NavigationModule_BundlesNavigationFactory create(NavigationModule module) {
    return new NavigationModule_BundlesNavigationFactory(module);
  }

  /**
   * The static helper can be called without a factory instance; a null result from the module
   * raises NullPointerException.
   */
  public static BundlesNavigation bundlesNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.bundlesNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
