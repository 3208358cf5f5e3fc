/*
 * Fills SubscriptionPurchaseActivity's two @Inject fields from Dagger providers. injectMembers
 * takes a fresh value from each provider on every call and writes the package-private fields
 * directly, which is why this class sits in the activity's package. The static injectFactory and
 * injectControllerStorage methods each set one field on their own.
 */
package net.obretro.tv.bundles.purchase.susbcription;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.bundles.purchase.SubscriptionPurchaseController;
import net.obretro.commons.controllers.ControllerStorage;

public final class SubscriptionPurchaseActivity_MembersInjector implements MembersInjector<SubscriptionPurchaseActivity> {
  private final Provider<SubscriptionPurchaseController.Factory> factoryProvider;
  private final Provider<ControllerStorage> controllerStorageProvider;
  public SubscriptionPurchaseActivity_MembersInjector(Provider<SubscriptionPurchaseController.Factory> factoryProvider, Provider<ControllerStorage> controllerStorageProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
    assert controllerStorageProvider != null;
    this.controllerStorageProvider = controllerStorageProvider;
  }

  @Override
  public void injectMembers(SubscriptionPurchaseActivity instance) {  
    // A null activity is rejected with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
    instance.controllerStorage = controllerStorageProvider.get();
  }

  public static MembersInjector<SubscriptionPurchaseActivity> create(Provider<SubscriptionPurchaseController.Factory> factoryProvider, Provider<ControllerStorage> controllerStorageProvider) {  
      return new SubscriptionPurchaseActivity_MembersInjector(factoryProvider, controllerStorageProvider);
  }

  public static void injectFactory(SubscriptionPurchaseActivity instance, Provider<SubscriptionPurchaseController.Factory> factoryProvider) {
    instance.factory = factoryProvider.get();
  }

  public static void injectControllerStorage(SubscriptionPurchaseActivity instance, Provider<ControllerStorage> controllerStorageProvider) {
    instance.controllerStorage = controllerStorageProvider.get();
  }

}
