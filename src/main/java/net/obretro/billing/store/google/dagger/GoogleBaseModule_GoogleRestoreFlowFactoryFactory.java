/*
 * Supplies GoogleVerificationFlowFactory instances to Dagger. get() resolves a verifier, an
 * e-commerce analytics tracker and a data provider from their providers and passes them to
 * GoogleBaseModule.googleRestoreFlowFactory. Because that module method is unscoped, each get()
 * produces a new flow factory together with whatever the three providers return.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.store.google.GooglePurchaseVerifier;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;
import net.obretro.billing.store.google.analytics.GoogleECommerceDataProvider;

public final class GoogleBaseModule_GoogleRestoreFlowFactoryFactory implements Factory<GoogleVerificationFlowFactory> {
  private final GoogleBaseModule module;

  /**
   * Backed by GoogleBaseModule.purchaseVerifier, so each resolution builds a new verifier around
   * the shared transaction manager.
   */
  private final Provider<GooglePurchaseVerifier> purchaseVerifierProvider;

  private final Provider<ECommerceAnalyticsTracker> eCommerceTrackerProvider;

  /**
   * Backed by GoogleBaseModule.eCommerceDataProvider, which has no scope, so each get() here
   * yields a new GoogleECommerceDataProvider.
   */
  private final Provider<GoogleECommerceDataProvider> eCommerceDataProvider;

  public GoogleBaseModule_GoogleRestoreFlowFactoryFactory(GoogleBaseModule module,
      Provider<GooglePurchaseVerifier> purchaseVerifierProvider,
      Provider<ECommerceAnalyticsTracker> eCommerceTrackerProvider,
      Provider<GoogleECommerceDataProvider> eCommerceDataProvider) {
    this.module = module;
    this.purchaseVerifierProvider = purchaseVerifierProvider;
    this.eCommerceTrackerProvider = eCommerceTrackerProvider;
    this.eCommerceDataProvider = eCommerceDataProvider;
  }

  @Override
  public GoogleVerificationFlowFactory get() {
    // All three providers are resolved on every call. A caller that needs a single flow factory
    // should keep the returned object rather than call get() again.
    return googleRestoreFlowFactory(module, purchaseVerifierProvider.get(), eCommerceTrackerProvider.get(), eCommerceDataProvider.get());
  }

  public static GoogleBaseModule_GoogleRestoreFlowFactoryFactory create(GoogleBaseModule module,
      Provider<GooglePurchaseVerifier> purchaseVerifierProvider,
      Provider<ECommerceAnalyticsTracker> eCommerceTrackerProvider,
      Provider<GoogleECommerceDataProvider> eCommerceDataProvider) {
    return new GoogleBaseModule_GoogleRestoreFlowFactoryFactory(module, purchaseVerifierProvider, eCommerceTrackerProvider, eCommerceDataProvider);
  }

  public static GoogleVerificationFlowFactory googleRestoreFlowFactory(GoogleBaseModule instance,
      GooglePurchaseVerifier verifier, ECommerceAnalyticsTracker analyticsTracker,
      GoogleECommerceDataProvider dataProvider) {
    // Rejects a null module result with a NullPointerException before it is handed to
    // GooglePurchaseFlowFactory or other consumers.
    return Preconditions.checkNotNull(instance.googleRestoreFlowFactory(verifier, analyticsTracker, dataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
