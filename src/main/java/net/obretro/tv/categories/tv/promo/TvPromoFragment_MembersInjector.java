/*
 * Sets the fragment's controller and purchaseManager fields from two providers, implementing
 * Dagger's MembersInjector. injectMembers rejects a null fragment with a NullPointerException and
 * fetches a value from each provider on every call. The static helpers set one field at a time
 * without a null check. The constructor's asserts check the providers only when Java assertions
 * are enabled.
 */
package net.obretro.tv.categories.tv.promo;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.PurchaseManager;
import net.obretro.catalogue.categories.tv.promo.TvPromoController;

public final class TvPromoFragment_MembersInjector implements MembersInjector<TvPromoFragment> {
  private final Provider<TvPromoController> controllerProvider;
  private final Provider<PurchaseManager> purchaseManagerProvider;

  public TvPromoFragment_MembersInjector(
      Provider<TvPromoController> controllerProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert purchaseManagerProvider != null;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  public static MembersInjector<TvPromoFragment> create(
      Provider<TvPromoController> controllerProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    return new TvPromoFragment_MembersInjector(controllerProvider, purchaseManagerProvider);
  }

  @Override
  public void injectMembers(TvPromoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Controller is assigned before purchaseManager, and each get() result is stored as returned.
    instance.controller = controllerProvider.get();
    instance.purchaseManager = purchaseManagerProvider.get();
  }

  public static void injectController(
      TvPromoFragment instance, Provider<TvPromoController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }

  public static void injectPurchaseManager(
      TvPromoFragment instance, Provider<PurchaseManager> purchaseManagerProvider) {
    instance.purchaseManager = purchaseManagerProvider.get();
  }
}
