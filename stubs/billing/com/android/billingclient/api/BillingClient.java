/*
 * Stand-in for the Play Billing 2.x client (com.android.billingclient.api.BillingClient): a store where
 * nothing is bought. It connects, owns no purchases, knows no products, and a purchase flow ends as
 * canceled without a purchase. Only a test's own call to StandInStore may add products or purchases.
 * Results arrive on the main thread, as from the real client.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        // The context is dropped here; the real client keeps it, and its build() throws when it is
        // null.
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connected = false;
    }

    /** The store sells in-app items only, so every owned purchase is an in-app one. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!connected) {
            return new Purchase.PurchasesResult(disconnected(), null);
        }
        List<Purchase> purchases = SkuType.INAPP.equals(skuType)
                ? StandInStore.ownedPurchases() : Collections.emptyList();
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), purchases);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult result = connected ? new BillingResult(BillingResponseCode.OK, "") : disconnected();
        List<SkuDetails> details = connected ? StandInStore.skuDetails(params.getSkusList()) : null;
        mainHandler.post(() -> listener.onSkuDetailsResponse(result, details));
    }

    /** The flow ends with a purchase only when a test has set one for this product; otherwise canceled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return disconnected();
        }
        Purchase purchase = StandInStore.completeFlow(params.getSkuDetails().getSku());
        mainHandler.post(() -> {
            if (purchase != null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "No payment was made"), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        BillingResult result;
        if (!connected) {
            result = disconnected();
        } else if (StandInStore.consume(token)) {
            result = new BillingResult(BillingResponseCode.OK, "");
        } else {
            result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        }
        mainHandler.post(() -> listener.onConsumeResponse(result, token));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /** Pending purchases are reported like others, with their own purchase state. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // Only the listener is checked here; the real 2.x client also throws when
            // enablePendingPurchases() was never called.
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
