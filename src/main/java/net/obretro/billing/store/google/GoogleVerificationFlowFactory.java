/*
 * Holds the verifier, tracker and data provider once and creates a GoogleVerificationFlow for each
 * transaction observable. The flows it creates share these dependencies, so only the transaction
 * source differs between them.
 */
package net.obretro.billing.store.google;

import io.reactivex.Observable;

import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.core.analytics.ECommerceDataProvider;

public class GoogleVerificationFlowFactory {

    private final GooglePurchaseVerifier       purchaseVerifier;
    private final ECommerceAnalyticsTracker    eCommerceAnalyticsTracker;
    private final ECommerceDataProvider        eCommerceDataProvider;

    public GoogleVerificationFlowFactory(GooglePurchaseVerifier purchaseVerifier,
                                         ECommerceAnalyticsTracker eCommerceAnalyticsTracker,
                                         ECommerceDataProvider eCommerceDataProvider) {

        this.purchaseVerifier = purchaseVerifier;
        this.eCommerceAnalyticsTracker = eCommerceAnalyticsTracker;
        this.eCommerceDataProvider = eCommerceDataProvider;
    }

    /**
     * Each call returns a new flow bound to the given observable; no flow is cached or reused.
     */
    public GoogleVerificationFlow create(Observable<GoogleStoreTransaction> transactionObs){
        return new GoogleVerificationFlow(purchaseVerifier, eCommerceAnalyticsTracker, eCommerceDataProvider, transactionObs);
    }
}
