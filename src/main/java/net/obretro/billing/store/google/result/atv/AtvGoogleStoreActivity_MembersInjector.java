/*
 * Fills the four @Inject fields of AtvGoogleStoreActivity from Providers supplied at construction.
 * injectMembers calls get() once on each provider per injection, in this order: delegate, factory,
 * storage, navigator. It writes each value straight into the activity's package-private field
 * through a static setter. The static setters can also be called on their own to set a single
 * field.
 */
package net.obretro.billing.store.google.result.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.store.google.GooglePurchaseController;
import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.commons.controllers.ControllerStorage;

public final class AtvGoogleStoreActivity_MembersInjector implements MembersInjector<AtvGoogleStoreActivity> {
  private final Provider<PurchaseViewDelegate> purchaseViewDelegateProvider;

  private final Provider<GooglePurchaseController.Factory> factoryProvider;

  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<GoogleSupportNavigator> supportNavigatorProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public AtvGoogleStoreActivity_MembersInjector(
      Provider<PurchaseViewDelegate> purchaseViewDelegateProvider,
      Provider<GooglePurchaseController.Factory> factoryProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<GoogleSupportNavigator> supportNavigatorProvider) {
    this.purchaseViewDelegateProvider = purchaseViewDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.controllerStorageProvider = controllerStorageProvider;
    this.supportNavigatorProvider = supportNavigatorProvider;
  }

  public static MembersInjector<AtvGoogleStoreActivity> create(
      Provider<PurchaseViewDelegate> purchaseViewDelegateProvider,
      Provider<GooglePurchaseController.Factory> factoryProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<GoogleSupportNavigator> supportNavigatorProvider) {
    return new AtvGoogleStoreActivity_MembersInjector(
        purchaseViewDelegateProvider,
        factoryProvider,
        controllerStorageProvider,
        supportNavigatorProvider);
  }

  /**
   * Values are fetched at injection time, so whether the activity gets a shared or a fresh object
   * depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(AtvGoogleStoreActivity instance) {
    injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectControllerStorage(instance, controllerStorageProvider.get());
    injectSupportNavigator(instance, supportNavigatorProvider.get());
  }

  /**
   * A plain field write with no null check. The activity's onCreate reads these fields right after
   * AndroidInjection.inject, so they must already be set by then.
   */
  public static void injectPurchaseViewDelegate(AtvGoogleStoreActivity instance,
      PurchaseViewDelegate purchaseViewDelegate) {
    instance.purchaseViewDelegate = purchaseViewDelegate;
  }

  public static void injectFactory(AtvGoogleStoreActivity instance,
      GooglePurchaseController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectControllerStorage(AtvGoogleStoreActivity instance,
      ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }

  public static void injectSupportNavigator(AtvGoogleStoreActivity instance,
      GoogleSupportNavigator supportNavigator) {
    instance.supportNavigator = supportNavigator;
  }
}
