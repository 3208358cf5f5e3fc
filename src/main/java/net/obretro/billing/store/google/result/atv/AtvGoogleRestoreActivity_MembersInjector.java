/*
 * Assigns the four @Inject fields of AtvGoogleRestoreActivity from dependency providers.
 * injectMembers asks each Provider for a value in turn and writes it through a static per-field
 * method. Those methods assign the field directly, which works because the activity's fields are
 * package-private and this class shares their package. create is a static factory equivalent to
 * the constructor.
 */
package net.obretro.billing.store.google.result.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.billing.store.google.restoration.GoogleRestoreController;
import net.obretro.commons.controllers.ControllerStorage;

public final class AtvGoogleRestoreActivity_MembersInjector
    implements MembersInjector<AtvGoogleRestoreActivity> {
  /**
   * One provider for each injected field; get is called on every injection, so whether instances
   * are shared depends on how each provider is scoped.
   */
  private final Provider<PurchaseViewDelegate> purchaseViewDelegateProvider;

  private final Provider<ControllerStorage> storageProvider;

  private final Provider<GoogleRestoreController.Factory> factoryProvider;

  private final Provider<GoogleSupportNavigator> supportNavigatorProvider;

  public AtvGoogleRestoreActivity_MembersInjector(
      Provider<PurchaseViewDelegate> purchaseViewDelegateProvider,
      Provider<ControllerStorage> storageProvider,
      Provider<GoogleRestoreController.Factory> factoryProvider,
      Provider<GoogleSupportNavigator> supportNavigatorProvider) {
    this.purchaseViewDelegateProvider = purchaseViewDelegateProvider;
    this.storageProvider = storageProvider;
    this.factoryProvider = factoryProvider;
    this.supportNavigatorProvider = supportNavigatorProvider;
  }

  public static MembersInjector<AtvGoogleRestoreActivity> create(
      Provider<PurchaseViewDelegate> purchaseViewDelegateProvider,
      Provider<ControllerStorage> storageProvider,
      Provider<GoogleRestoreController.Factory> factoryProvider,
      Provider<GoogleSupportNavigator> supportNavigatorProvider) {
    return new AtvGoogleRestoreActivity_MembersInjector(
        purchaseViewDelegateProvider, storageProvider, factoryProvider, supportNavigatorProvider);
  }

  @Override
  public void injectMembers(AtvGoogleRestoreActivity instance) {
    // Each call writes a separate field and none reads another, so the order of these four lines
    // carries no dependency.
    injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
    injectStorage(instance, storageProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSupportNavigator(instance, supportNavigatorProvider.get());
  }

  /**
   * Static, so a field can be set from a given value without a provider or an injector instance.
   */
  public static void injectPurchaseViewDelegate(
      AtvGoogleRestoreActivity instance, PurchaseViewDelegate purchaseViewDelegate) {
    instance.purchaseViewDelegate = purchaseViewDelegate;
  }

  public static void injectStorage(
      AtvGoogleRestoreActivity instance, ControllerStorage storage) {
    instance.storage = storage;
  }

  public static void injectFactory(
      AtvGoogleRestoreActivity instance, GoogleRestoreController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSupportNavigator(
      AtvGoogleRestoreActivity instance,
      GoogleSupportNavigator supportNavigator) {
    instance.supportNavigator = supportNavigator;
  }
}
