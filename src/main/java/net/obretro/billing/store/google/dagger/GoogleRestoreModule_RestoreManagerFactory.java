/*
 * Assembles a GoogleRestoreManager for Dagger from seven collaborators: the API service, purchase
 * flow manager, transaction manager, Firebase analytics tracker, purchase history manager, Kibana
 * tracker and verification flow factory. Each collaborator comes from its own Provider held in a
 * final field next to the GoogleRestoreModule. get resolves all seven and passes them, together
 * with the module, to the static restoreManager. That method calls
 * GoogleRestoreModule.restoreManager and throws if the result is null. create builds an instance
 * with the same argument order as the constructor.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.store.google.GooglePurchaseHistoryManager;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;
import net.obretro.billing.store.google.restoration.GoogleRestoreManager;

public final class GoogleRestoreModule_RestoreManagerFactory implements Factory<GoogleRestoreManager> {
  private final GoogleRestoreModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<PurchaseFlowManager> purchaseFlowManagerProvider;

  private final Provider<GoogleTransactionManager> transactionManagerProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies a GooglePurchaseHistoryManager, the same type that
   * GoogleRestoreModule_GooglePurchaseHistoryProviderFactory produces from a Context and a
   * KibanaTracker.
   */
  private final Provider<GooglePurchaseHistoryManager> purchaseHistoryManagerProvider;

  private final Provider<KibanaTracker> kibanaTrackerProvider;

  /**
   * Named for restoring but typed GoogleVerificationFlowFactory. Its value reaches the module as
   * the last argument, which is also called restoreFlowFactory there.
   */
  private final Provider<GoogleVerificationFlowFactory> restoreFlowFactoryProvider;

  public GoogleRestoreModule_RestoreManagerFactory(GoogleRestoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<PurchaseFlowManager> purchaseFlowManagerProvider,
      Provider<GoogleTransactionManager> transactionManagerProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<GooglePurchaseHistoryManager> purchaseHistoryManagerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider,
      Provider<GoogleVerificationFlowFactory> restoreFlowFactoryProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.purchaseFlowManagerProvider = purchaseFlowManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.purchaseHistoryManagerProvider = purchaseHistoryManagerProvider;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
    this.restoreFlowFactoryProvider = restoreFlowFactoryProvider;
  }

  @Override
  public GoogleRestoreManager get() {
    // Arguments are evaluated left to right, so the providers are queried in the order listed. If
    // any provider throws, the module method does not run and the values already obtained are
    // dropped.
    return restoreManager(module, apiServiceProvider.get(), purchaseFlowManagerProvider.get(), transactionManagerProvider.get(), analyticsTrackerProvider.get(), purchaseHistoryManagerProvider.get(), kibanaTrackerProvider.get(), restoreFlowFactoryProvider.get());
  }

  /**
   * Every provider parameter has a distinct type argument, so a call with two providers swapped
   * fails to compile instead of wiring the wrong collaborator.
   */
  public static GoogleRestoreModule_RestoreManagerFactory create(GoogleRestoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<PurchaseFlowManager> purchaseFlowManagerProvider,
      Provider<GoogleTransactionManager> transactionManagerProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<GooglePurchaseHistoryManager> purchaseHistoryManagerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider,
      Provider<GoogleVerificationFlowFactory> restoreFlowFactoryProvider) {
    return new GoogleRestoreModule_RestoreManagerFactory(module, apiServiceProvider, purchaseFlowManagerProvider, transactionManagerProvider, analyticsTrackerProvider, purchaseHistoryManagerProvider, kibanaTrackerProvider, restoreFlowFactoryProvider);
  }

  public static GoogleRestoreManager restoreManager(GoogleRestoreModule instance,
      ObretroApiService apiService, PurchaseFlowManager purchaseFlowManager,
      GoogleTransactionManager transactionManager, FirebaseAnalyticsTracker analyticsTracker,
      GooglePurchaseHistoryManager purchaseHistoryManager, KibanaTracker kibanaTracker,
      GoogleVerificationFlowFactory restoreFlowFactory) {
    // A null from the module becomes a NullPointerException with this message, so no caller ever
    // holds a null GoogleRestoreManager from this path.
    return Preconditions.checkNotNull(instance.restoreManager(apiService, purchaseFlowManager, transactionManager, analyticsTracker, purchaseHistoryManager, kibanaTracker, restoreFlowFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
