/*
 * Builds a RedeemNavigator for Dagger. Each get() call pulls a RedeemActivity and a
 * BundlesNavigation from their providers and passes them to RedeemNavigatorModule.redeemNavigator.
 * Nothing is cached here, so every get() yields a new RedeemNavigatorImpl; any reuse would have to
 * come from whatever wraps this factory.
 */
package net.obretro.redeem.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.navigation.BundlesNavigation;
import net.obretro.redeem.RedeemNavigator;
import net.obretro.redeem.atv.RedeemActivity;

public final class AtvRedeemBindingModule_RedeemNavigatorModule_RedeemNavigatorFactory implements Factory<RedeemNavigator> {
  private final AtvRedeemBindingModule.RedeemNavigatorModule module;

  private final Provider<RedeemActivity> redeemActivityProvider;

  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  public AtvRedeemBindingModule_RedeemNavigatorModule_RedeemNavigatorFactory(
      AtvRedeemBindingModule.RedeemNavigatorModule module,
      Provider<RedeemActivity> redeemActivityProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    this.module = module;
    this.redeemActivityProvider = redeemActivityProvider;
    this.bundlesNavigationProvider = bundlesNavigationProvider;
  }

  @Override
  public RedeemNavigator get() {
    // Both providers are resolved at call time, with the activity first and the navigation second.
    return redeemNavigator(module, redeemActivityProvider.get(), bundlesNavigationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments.
   */
  public static AtvRedeemBindingModule_RedeemNavigatorModule_RedeemNavigatorFactory create(
      AtvRedeemBindingModule.RedeemNavigatorModule module,
      Provider<RedeemActivity> redeemActivityProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    return new AtvRedeemBindingModule_RedeemNavigatorModule_RedeemNavigatorFactory(module, redeemActivityProvider, bundlesNavigationProvider);
  }

  public static RedeemNavigator redeemNavigator(
      AtvRedeemBindingModule.RedeemNavigatorModule instance, RedeemActivity redeemActivity,
      BundlesNavigation bundlesNavigation) {
    // A null from the module method is turned into a NullPointerException carrying this message;
    // the shown module always returns a new object, so the check passes.
    return Preconditions.checkNotNull(instance.redeemNavigator(redeemActivity, bundlesNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
