/*
 * Creates GooglePurchaseVerifier objects for Dagger. get() pulls the API service, transaction
 * manager, Firebase tracker and Kibana tracker from their providers and passes them to
 * GoogleBaseModule.purchaseVerifier. That method has no scope, so every get() yields a new
 * verifier. The transaction manager provider, bound under @GoogleStoreScope, returns the same
 * manager within that scope.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.store.google.GooglePurchaseVerifier;
import net.obretro.billing.store.google.GoogleTransactionManager;

public final class GoogleBaseModule_PurchaseVerifierFactory implements Factory<GooglePurchaseVerifier> {
  private final GoogleBaseModule module;

  /**
   * The API service binding comes from outside the Google billing modules; the provider is only
   * read inside get().
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  /**
   * Backed by GoogleBaseModule.transactionManager, so all verifiers built in one scoped component
   * share a manager and its storage.
   */
  private final Provider<GoogleTransactionManager> transactionManagerProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  /**
   * The Kibana tracker is passed alongside the Firebase tracker; both are resolved on every get().
   */
  private final Provider<KibanaTracker> kibanaTrackerProvider;

  public GoogleBaseModule_PurchaseVerifierFactory(GoogleBaseModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<GoogleTransactionManager> transactionManagerProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
  }

  @Override
  public GooglePurchaseVerifier get() {
    // Resolves the four providers in the module method's parameter order, so each call may trigger
    // construction of any unscoped dependency.
    return purchaseVerifier(module, apiServiceProvider.get(), transactionManagerProvider.get(), analyticsTrackerProvider.get(), kibanaTrackerProvider.get());
  }

  public static GoogleBaseModule_PurchaseVerifierFactory create(GoogleBaseModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<GoogleTransactionManager> transactionManagerProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider) {
    // Static entry point mirroring the constructor, used to build the factory from providers.
    return new GoogleBaseModule_PurchaseVerifierFactory(module, apiServiceProvider, transactionManagerProvider, analyticsTrackerProvider, kibanaTrackerProvider);
  }

  public static GooglePurchaseVerifier purchaseVerifier(GoogleBaseModule instance,
      ObretroApiService obretroApiService, GoogleTransactionManager transactionManager,
      FirebaseAnalyticsTracker analyticsTracker, KibanaTracker kibanaTracker) {
    // A null verifier from the module is rejected here with a NullPointerException and the
    // standard non-@Nullable message.
    return Preconditions.checkNotNull(instance.purchaseVerifier(obretroApiService, transactionManager, analyticsTracker, kibanaTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
