/*
 * Dagger factory for TvParentalControlNavigation. Its module method is package-private, so only
 * this package can call it, and this factory sits in that package. Each get() calls the module
 * again.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.parentalcontrol.TvParentalControlNavigation;

public final class NavigationModule_TvParentalControlNavigationFactory implements Factory<TvParentalControlNavigation> {
  private final NavigationModule module;

  public NavigationModule_TvParentalControlNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public TvParentalControlNavigation get() {
    return tvParentalControlNavigation(module);
  }

  public static NavigationModule_TvParentalControlNavigationFactory create(NavigationModule module) {
    return new NavigationModule_TvParentalControlNavigationFactory(module);
  }

  /**
   * The static helper lets the component skip the factory object; a null from the module raises
   * NullPointerException with the quoted message.
   */
  public static TvParentalControlNavigation tvParentalControlNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.tvParentalControlNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
