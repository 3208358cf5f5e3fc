/*
 * Dagger members injector that assigns TvMixplatStoreActivity's four @Inject fields from their
 * Providers. injectMembers resolves each Provider once per call and writes the field through a
 * public static helper. The helpers assign the activity's package-private fields directly, which
 * only works because this class sits in the same package. create and the per-field helpers let a
 * generated component build the injector or set one field without holding an instance.
 */
package net.obretro.mixplat.billing.store.mixplat.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.store.mixplat.MixplatPurchaseController;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;

public final class TvMixplatStoreActivity_MembersInjector implements MembersInjector<TvMixplatStoreActivity> {
  /**
   * One Provider per injected field, each consulted only during injectMembers.
   */
  private final Provider<PurchaseViewDelegate> purchaseViewDelegateProvider;

  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<MixplatPurchaseController.Factory> controllerFactoryProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public TvMixplatStoreActivity_MembersInjector(
      Provider<PurchaseViewDelegate> purchaseViewDelegateProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<MixplatPurchaseController.Factory> controllerFactoryProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.purchaseViewDelegateProvider = purchaseViewDelegateProvider;
    this.controllerStorageProvider = controllerStorageProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers need not depend on this concrete class.
   */
  public static MembersInjector<TvMixplatStoreActivity> create(
      Provider<PurchaseViewDelegate> purchaseViewDelegateProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<MixplatPurchaseController.Factory> controllerFactoryProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    return new TvMixplatStoreActivity_MembersInjector(purchaseViewDelegateProvider, controllerStorageProvider, controllerFactoryProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(TvMixplatStoreActivity instance) {
    // Each Provider.get() runs once per injection, so an unscoped binding gives every activity
    // instance its own object. Only these four fields are set; the controller and state switcher
    // are assigned by the activity itself.
    injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
    injectControllerStorage(instance, controllerStorageProvider.get());
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  /**
   * A plain field assignment with no null check, so whatever value is passed is stored as is.
   */
  public static void injectPurchaseViewDelegate(TvMixplatStoreActivity instance,
      PurchaseViewDelegate purchaseViewDelegate) {
    instance.purchaseViewDelegate = purchaseViewDelegate;
  }

  public static void injectControllerStorage(TvMixplatStoreActivity instance,
      ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }

  public static void injectControllerFactory(TvMixplatStoreActivity instance,
      MixplatPurchaseController.Factory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  public static void injectBackgroundController(TvMixplatStoreActivity instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
