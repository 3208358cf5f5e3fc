/*
 * Dagger factory for PromotionNavigation, which is declared in the promotion package rather than
 * the shared navigation one; get() delegates to NavigationModule.promotionNavigation.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.promotion.PromotionNavigation;

public final class NavigationModule_PromotionNavigationFactory implements Factory<PromotionNavigation> {
  private final NavigationModule module;

  public NavigationModule_PromotionNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public PromotionNavigation get() {
    return promotionNavigation(module);
  }

  public static NavigationModule_PromotionNavigationFactory create(NavigationModule module) {
    return new NavigationModule_PromotionNavigationFactory(module);
  }

  /**
   * Callable directly with a module instance; a null from promotionNavigation raises
   * NullPointerException with this message.
   */
  public static PromotionNavigation promotionNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.promotionNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
