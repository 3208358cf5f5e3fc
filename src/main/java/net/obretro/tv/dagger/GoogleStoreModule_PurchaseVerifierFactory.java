/*
 * Supplies GooglePurchaseVerifier instances by fetching the API service from its provider and
 * passing it to GoogleStoreModule.purchaseVerifier, once per get() call.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.billing.store.google.GooglePurchaseVerifier;

public final class GoogleStoreModule_PurchaseVerifierFactory implements Factory<GooglePurchaseVerifier> {
  private final GoogleStoreModule module;
  private final Provider<ObretroApiService> apiServiceProvider;

  /**
   * Null checks are asserts, skipped unless assertions are enabled.
   */
  public GoogleStoreModule_PurchaseVerifierFactory(GoogleStoreModule module, Provider<ObretroApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call yields a verifier that the module constructs around the API service. checkNotNull
   * rejects a null result with NullPointerException.
   */
  @Override public GooglePurchaseVerifier get() {  
    return Preconditions.checkNotNull(
        module.purchaseVerifier(apiServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GooglePurchaseVerifier> create(GoogleStoreModule module, Provider<ObretroApiService> apiServiceProvider) {  
    return new GoogleStoreModule_PurchaseVerifierFactory(module, apiServiceProvider);
  }
}
