/*
 * Builds a GooglePurchaseFlowFactory for Dagger by pulling six dependencies from Provider objects
 * and passing them to GoogleBaseModule.googlePurchaseFlowCreator. The providers stay unresolved
 * until get() runs, and each get() asks every provider again. Whether that yields a shared or a
 * new object is decided by each provider's own scoping, not here. The static methods let a
 * component build the factory or call the module method with already-resolved arguments.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.store.google.GooglePurchaseFlowFactory;
import net.obretro.billing.store.google.GoogleStoreManager;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;

/**
 * Holds the module instance because googlePurchaseFlowCreator is an instance method, not a static
 * one.
 */
public final class GoogleBaseModule_GooglePurchaseFlowCreatorFactory implements Factory<GooglePurchaseFlowFactory> {
  private final GoogleBaseModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<GoogleTransactionManager> transactionManagerProvider;

  /**
   * Resolved into the GoogleStoreManager argument, third in the module method's parameter list.
   */
  private final Provider<GoogleStoreManager> storeManageProvider;

  /**
   * Backed by GoogleBaseModule.googleRestoreFlowFactory, which is unscoped, so each get() here
   * also builds a new verification flow factory and verifier.
   */
  private final Provider<GoogleVerificationFlowFactory> restoreFlowFactoryProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<KibanaTracker> kibanaTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so constructing this factory has
   * no side effects on the graph.
   */
  public GoogleBaseModule_GooglePurchaseFlowCreatorFactory(GoogleBaseModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<GoogleTransactionManager> transactionManagerProvider,
      Provider<GoogleStoreManager> storeManageProvider,
      Provider<GoogleVerificationFlowFactory> restoreFlowFactoryProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.storeManageProvider = storeManageProvider;
    this.restoreFlowFactoryProvider = restoreFlowFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
  }

  @Override
  public GooglePurchaseFlowFactory get() {
    // Java evaluates these arguments left to right, so providers are resolved in the module
    // method's parameter order. All six types differ, so any mismatch in order would fail to
    // compile rather than swap values.
    return googlePurchaseFlowCreator(module, apiServiceProvider.get(), transactionManagerProvider.get(), storeManageProvider.get(), restoreFlowFactoryProvider.get(), analyticsTrackerProvider.get(), kibanaTrackerProvider.get());
  }

  /**
   * Same signature as the constructor; components use this static entry point instead of new.
   */
  public static GoogleBaseModule_GooglePurchaseFlowCreatorFactory create(GoogleBaseModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<GoogleTransactionManager> transactionManagerProvider,
      Provider<GoogleStoreManager> storeManageProvider,
      Provider<GoogleVerificationFlowFactory> restoreFlowFactoryProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider) {
    return new GoogleBaseModule_GooglePurchaseFlowCreatorFactory(module, apiServiceProvider, transactionManagerProvider, storeManageProvider, restoreFlowFactoryProvider, analyticsTrackerProvider, kibanaTrackerProvider);
  }

  public static GooglePurchaseFlowFactory googlePurchaseFlowCreator(GoogleBaseModule instance,
      ObretroApiService obretroApiService, GoogleTransactionManager transactionManager,
      GoogleStoreManager storeManageProvider,
      GoogleVerificationFlowFactory restoreFlowFactory,
      FirebaseAnalyticsTracker analyticsTracker, KibanaTracker kibanaTracker) {
    // A null result from the module method fails here with a NullPointerException instead of
    // surfacing later inside purchase flow code.
    return Preconditions.checkNotNull(instance.googlePurchaseFlowCreator(obretroApiService, transactionManager, storeManageProvider, restoreFlowFactory, analyticsTracker, kibanaTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
