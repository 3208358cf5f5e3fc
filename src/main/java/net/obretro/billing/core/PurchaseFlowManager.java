/*
 * Keeps purchase flows under caller-chosen keys and returns a connectable stream of their results;
 * cleanUpPurchaseFlow releases the flow stored for a key.
 */
package net.obretro.billing.core;

import io.reactivex.observables.ConnectableObservable;

import net.obretro.model.billing.PaymentResult;

public interface PurchaseFlowManager {
    ConnectableObservable<PaymentResult> retainPurchaseFlow(Object key, PurchaseFlow purchaseFlow);
    void cleanUpPurchaseFlow(Object key);
}
