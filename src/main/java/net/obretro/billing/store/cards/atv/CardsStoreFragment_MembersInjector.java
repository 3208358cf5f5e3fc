/*
 * Fills the four injected fields of CardsStoreFragment for Dagger. The constructor or create
 * stores one Provider per field. injectMembers asks each provider for a value and passes it to a
 * static setter that assigns the fragment field directly, which is why those fields must not be
 * private. The fragment uses factory during onCreate and the other three only later, but all four
 * are set in the one injectMembers call.
 */
package net.obretro.billing.store.cards.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.store.cards.CardsPurchaseController;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.views.atv.BackgroundController;

public final class CardsStoreFragment_MembersInjector implements MembersInjector<CardsStoreFragment> {
  private final Provider<PurchaseViewDelegate> purchaseViewDelegateProvider;

  private final Provider<CardsPurchaseController.Factory> factoryProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public CardsStoreFragment_MembersInjector(Provider<PurchaseViewDelegate> purchaseViewDelegateProvider,
      Provider<CardsPurchaseController.Factory> factoryProvider,
      Provider<Navigation> navigationProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.purchaseViewDelegateProvider = purchaseViewDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  /**
   * Arguments follow the constructor's order; the four provider types differ, so a mix-up would
   * not compile.
   */
  public static MembersInjector<CardsStoreFragment> create(Provider<PurchaseViewDelegate> purchaseViewDelegateProvider,
      Provider<CardsPurchaseController.Factory> factoryProvider,
      Provider<Navigation> navigationProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    return new CardsStoreFragment_MembersInjector(purchaseViewDelegateProvider, factoryProvider, navigationProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(CardsStoreFragment instance) {
    // Each injection calls get again on all four providers in this order; if one throws, the
    // fields after it keep whatever they held before.
    injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  /**
   * Each setter can also be used alone to put one value into a fragment, for example in a test.
   */
  public static void injectPurchaseViewDelegate(CardsStoreFragment instance, PurchaseViewDelegate purchaseViewDelegate) {
    instance.purchaseViewDelegate = purchaseViewDelegate;
  }

  public static void injectFactory(CardsStoreFragment instance, CardsPurchaseController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(CardsStoreFragment instance, Navigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectBackgroundController(CardsStoreFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
