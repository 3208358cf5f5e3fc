/*
 * Builds a GoogleStore on demand by passing a store description, a store checker and a purchase
 * flow creator to GoogleStoreModule.store. Each of the three comes from its own Provider. The
 * constructor and create only store the module and the providers, and get does all the work. get
 * keeps no result, so every call asks each provider again and calls the module method anew.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.GooglePurchaseFlowCreator;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.store.google.GoogleStoreChecker;
import net.obretro.billing.store.google.GoogleStoreDescription;

public final class GoogleStoreModule_StoreFactory implements Factory<GoogleStore> {
  private final GoogleStoreModule module;

  private final Provider<GoogleStoreDescription> descriptionProvider;

  private final Provider<GoogleStoreChecker> storeCheckerProvider;

  private final Provider<GooglePurchaseFlowCreator> purchaseFlowCreatorProvider;

  public GoogleStoreModule_StoreFactory(
      GoogleStoreModule module,
      Provider<GoogleStoreDescription> descriptionProvider,
      Provider<GoogleStoreChecker> storeCheckerProvider,
      Provider<GooglePurchaseFlowCreator> purchaseFlowCreatorProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null argument
    // is stored and fails later with a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert descriptionProvider != null;
    this.descriptionProvider = descriptionProvider;
    assert storeCheckerProvider != null;
    this.storeCheckerProvider = storeCheckerProvider;
    assert purchaseFlowCreatorProvider != null;
    this.purchaseFlowCreatorProvider = purchaseFlowCreatorProvider;
  }

  @Override
  public GoogleStore get() {
    // Java evaluates the arguments left to right, so the description provider is queried first,
    // then the checker, then the flow creator; a null result from store throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.store(
            descriptionProvider.get(),
            storeCheckerProvider.get(),
            purchaseFlowCreatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleStore> create(
      GoogleStoreModule module,
      Provider<GoogleStoreDescription> descriptionProvider,
      Provider<GoogleStoreChecker> storeCheckerProvider,
      Provider<GooglePurchaseFlowCreator> purchaseFlowCreatorProvider) {
    return new GoogleStoreModule_StoreFactory(
        module, descriptionProvider, storeCheckerProvider, purchaseFlowCreatorProvider);
  }
}
