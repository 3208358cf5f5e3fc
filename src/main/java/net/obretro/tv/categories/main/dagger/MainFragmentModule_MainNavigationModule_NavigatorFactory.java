/*
 * Supplies a MainNavigator by calling MainNavigationModule.navigator with the current fragment and
 * PromotionNavigation taken from their providers. create and the constructor only store the module
 * and the providers. get resolves both providers on every call and delegates to the static
 * navigator method, which rejects a null result.
 */
package net.obretro.tv.categories.main.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.promotion.PromotionNavigation;
import net.obretro.tv.categories.main.MainFragment;
import net.obretro.tv.categories.main.MainNavigator;

public final class MainFragmentModule_MainNavigationModule_NavigatorFactory
    implements Factory<MainNavigator> {
  /**
   * The module instance whose navigator method does the real construction; it is held so that get
   * can call it each time.
   */
  private final MainFragmentModule.MainNavigationModule module;

  private final Provider<MainFragment> fragmentProvider;

  private final Provider<PromotionNavigation> promotionNavigationProvider;

  public MainFragmentModule_MainNavigationModule_NavigatorFactory(
      MainFragmentModule.MainNavigationModule module,
      Provider<MainFragment> fragmentProvider,
      Provider<PromotionNavigation> promotionNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.promotionNavigationProvider = promotionNavigationProvider;
  }

  @Override
  public MainNavigator get() {
    // Nothing is cached, so each get builds a new MainNavigatorImpl through the module and reads
    // the fragment's activity again.
    return navigator(module, fragmentProvider.get(), promotionNavigationProvider.get());
  }

  public static MainFragmentModule_MainNavigationModule_NavigatorFactory create(
      MainFragmentModule.MainNavigationModule module,
      Provider<MainFragment> fragmentProvider,
      Provider<PromotionNavigation> promotionNavigationProvider) {
    return new MainFragmentModule_MainNavigationModule_NavigatorFactory(
        module, fragmentProvider, promotionNavigationProvider);
  }

  /**
   * Static so code that already holds a fragment and PromotionNavigation can get a navigator
   * without going through providers.
   */
  public static MainNavigator navigator(
      MainFragmentModule.MainNavigationModule instance,
      MainFragment fragment,
      PromotionNavigation promotionNavigation) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(
        instance.navigator(fragment, promotionNavigation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
