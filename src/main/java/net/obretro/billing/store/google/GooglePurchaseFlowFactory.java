/*
 * Holds the collaborators shared by all Google purchases and builds a GooglePurchaseFlow for each
 * PurchaseData. Every flow it creates shares the same API service, transaction manager, store
 * manager, verification flow factory and trackers, while keeping its own purchase data.
 */
package net.obretro.billing.store.google;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseFlow;

public class GooglePurchaseFlowFactory {
    private final ObretroApiService apiService;
    private final GoogleTransactionManager transactionManager;
    private final GoogleStoreManager storeManager;
    private final GoogleVerificationFlowFactory verificationFlowFactory;
    private final FirebaseAnalyticsTracker analyticsTracker;
    private final KibanaTracker kibanaTracker;

    public GooglePurchaseFlowFactory(ObretroApiService apiService, GoogleTransactionManager transactionManager, GoogleStoreManager storeManager, GoogleVerificationFlowFactory verificationFlowFactory,
                                     FirebaseAnalyticsTracker analyticsTracker, KibanaTracker kibanaTracker) {
        this.apiService = apiService;
        this.transactionManager = transactionManager;
        this.storeManager = storeManager;
        this.verificationFlowFactory = verificationFlowFactory;
        this.analyticsTracker = analyticsTracker;
        this.kibanaTracker = kibanaTracker;
    }

    /**
     * Returns a new flow on each call. Because the store manager is shared, calling dispose() on
     * any returned flow disposes the store manager used by all of them.
     */
    public PurchaseFlow create(PurchaseData data) {
        return new GooglePurchaseFlow(apiService, transactionManager, storeManager,
                verificationFlowFactory, analyticsTracker, kibanaTracker, data);
    }
}
