/*
 * Turns transactions into verified payment results. Each transaction from the supplied observable
 * is checked by the verifier on the io scheduler. When a result is ok, e-commerce data built from
 * its order id and the transaction's purchase data is sent to the tracker. Every result is then
 * passed on unchanged, whether ok or not.
 */
package net.obretro.billing.store.google;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.billing.core.PurchaseFlow;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.core.analytics.ECommerceDataProvider;
import net.obretro.model.billing.PaymentResult;

public class GoogleVerificationFlow implements PurchaseFlow {

    private final GooglePurchaseVerifier       purchaseVerifier;
    private final ECommerceAnalyticsTracker    eCommerceTracker;
    private final ECommerceDataProvider        eCommerceDataProvider;
	/**
	 * Source of transactions to verify; each emission leads to one verification.
	 */
	private final Observable<GoogleStoreTransaction> transaction;

    public GoogleVerificationFlow(GooglePurchaseVerifier purchaseVerifier, ECommerceAnalyticsTracker eCommerceTracker, ECommerceDataProvider eCommerceDataProvider, Observable<GoogleStoreTransaction> transaction) {
        this.purchaseVerifier = purchaseVerifier;
        this.eCommerceTracker = eCommerceTracker;
        this.eCommerceDataProvider = eCommerceDataProvider;
		this.transaction = transaction;
		}

    @Override
    public Observable<PaymentResult> purchase() {
    	// flatMap lets several verifications run at once if the source emits more than one
    	// transaction.
    	return transaction
			.flatMap(transaction -> purchaseVerifier.verify(transaction)
				.subscribeOn(Schedulers.io())
				.flatMap(result -> {
					// Only successful results are tracked; failed ones are returned without any
					// analytics call.
					if (result.isOk()) {
						eCommerceTracker.send(eCommerceDataProvider.getData(result.getOrderId(), transaction.getPurchaseData()));
				    }
					return Observable.just(result);
		}));
    }

    /**
     * Holds no resources of its own, so there is nothing to release.
     */
    @Override
    public void dispose() {

    }

}
