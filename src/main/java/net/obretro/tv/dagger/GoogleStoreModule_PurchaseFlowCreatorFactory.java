/*
 * Builds GooglePurchaseFlowCreator objects by fetching a GoogleStoreManager and a
 * GooglePurchaseVerifier from their providers. It passes them to
 * GoogleStoreModule.purchaseFlowCreator, which constructs a new creator from them. Resolution
 * happens inside get(), once per call, and the manager is requested before the verifier each time.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.GooglePurchaseFlowCreator;
import net.obretro.billing.store.google.GooglePurchaseVerifier;
import net.obretro.billing.store.google.GoogleStoreManager;

public final class GoogleStoreModule_PurchaseFlowCreatorFactory implements Factory<GooglePurchaseFlowCreator> {
  private final GoogleStoreModule module;
  private final Provider<GoogleStoreManager> storeManagerProvider;
  private final Provider<GooglePurchaseVerifier> purchaseVerifierProvider;

  /**
   * Only asserts guard against null providers, so with assertions off a null is stored and the
   * failure comes at get().
   */
  public GoogleStoreModule_PurchaseFlowCreatorFactory(GoogleStoreModule module, Provider<GoogleStoreManager> storeManagerProvider, Provider<GooglePurchaseVerifier> purchaseVerifierProvider) {
    assert module != null;
    this.module = module;
    assert storeManagerProvider != null;
    this.storeManagerProvider = storeManagerProvider;
    assert purchaseVerifierProvider != null;
    this.purchaseVerifierProvider = purchaseVerifierProvider;
  }

  /**
   * purchaseFlowCreator as shown wraps the two values in a new object, so the not-null check
   * passes for it.
   */
  @Override public GooglePurchaseFlowCreator get() {  
    return Preconditions.checkNotNull(
        module.purchaseFlowCreator(storeManagerProvider.get(), purchaseVerifierProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GooglePurchaseFlowCreator> create(GoogleStoreModule module, Provider<GoogleStoreManager> storeManagerProvider, Provider<GooglePurchaseVerifier> purchaseVerifierProvider) {  
    return new GoogleStoreModule_PurchaseFlowCreatorFactory(module, storeManagerProvider, purchaseVerifierProvider);
  }
}
