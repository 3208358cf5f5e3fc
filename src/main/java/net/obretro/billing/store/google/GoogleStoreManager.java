/*
 * Runs a single in-app purchase through the Play Billing client and reports the outcome on one
 * shared subject. Calling purchase stores the request and returns the subject. Subscribing opens
 * the connection and consumes any still-owned purchase of the same SKU. Then launchPurchaseFlow
 * looks up SKU details and shows the billing screen. The result arrives in
 * PurchaseUpdatedCallback, which consumes the new purchase, emits its JSON as Base64 and
 * completes. Every failure goes to the subject as onError, and dispose releases the activity and
 * ends the connection.
 */
package net.obretro.billing.store.google;

import android.app.Activity;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.billing.core.BillingUnavailableException;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseException;
import net.obretro.billing.core.UserCanceledException;
import net.obretro.billing.store.google.analytics.KibanaOrderEvent;
import net.obretro.utils.LangUtils;

public class GoogleStoreManager {

    /**
     * Held weakly so the manager does not keep the activity alive; it is only read when the
     * billing screen is launched.
     */
    private final WeakReference<Activity> activity;

    /**
     * Carries one Base64 receipt followed by completion, or one error. A PublishSubject does not
     * replay, so the connection is started inside doOnSubscribe so that nothing is emitted before
     * a subscriber exists.
     */
    final         PublishSubject<String>  subject;
    final         BillingClient           billingClient;
    final         KibanaTracker           kibanaTracker;
    /**
     * Written by each purchase call and read later by the update callback for tracking, so it
     * always refers to the most recent request.
     */
    private PurchaseData purchaseData;

    public GoogleStoreManager(Activity activity, KibanaTracker kibanaTracker) {
        this.activity = new WeakReference<>(activity);
        this.kibanaTracker = kibanaTracker;

        // Built from the application context. The listener routes every purchase update into
        // PurchaseUpdatedCallback.
        billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                .enablePendingPurchases()
                .setListener(new PurchaseUpdatedCallback())
                .build();
        subject = PublishSubject.create();
    }

    public Observable<String> purchase(PurchaseData purchaseData) {
        this.purchaseData = purchaseData;
        // Nothing happens until the returned observable is subscribed; calling purchase alone only
        // replaces purchaseData.
        return subject.doOnSubscribe(disposable -> {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    final int responseCode = billingResult.getResponseCode();
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        // Owned in-app purchases are read synchronously so a leftover purchase
                        // with the same external id can be found before buying again.
                        Purchase.PurchasesResult queryResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                        Purchase purchaseToConsume = findPurchaseBySku(queryResult.getPurchasesList(), purchaseData.getStoreData().getExternalId());
                        if (purchaseToConsume != null) {
                            // A previously bought item is still owned: consume it before buying again.
                            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchaseToConsume.getPurchaseToken())
                                    .build();
                            // The consume result is only tracked; the purchase flow starts whether
                            // consuming succeeded or not.
                            billingClient.consumeAsync(consumeParams,(result, outToken) -> {
                                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    kibanaTracker.track(KibanaOrderEvent.infoPurchaseConsumed(purchaseData));
                                } else {
                                    GooglePurchaseException exception = new GooglePurchaseException(result.getResponseCode(), result.getDebugMessage());
                                    kibanaTracker.track(KibanaOrderEvent.errorPurchaseConsume(purchaseData, exception));
                                }
                                launchPurchaseFlow(purchaseData);
                            });
                        } else {
                            launchPurchaseFlow(purchaseData);
                        }
                    } else if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                        subject.onError(new BillingUnavailableException(billingResult.getDebugMessage()));
                    } else {
                        subject.onError(new GooglePurchaseException(responseCode, billingResult.getDebugMessage()));
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A lost connection is reported as code -1 with no debug message.
                    subject.onError(new GooglePurchaseException(-1));
                }
            });
        });
    }

    /**
     * Returns the first purchase whose SKU matches ignoring case, for example "coins_10" matches
     * "COINS_10". Returns null for a null list, a null SKU or no match.
     */
    final Purchase findPurchaseBySku(List<Purchase> purchases, String sku) {
        if (purchases == null || sku == null) {
            return null;
        }

        for (Purchase purchase : purchases) {
            if (sku.equalsIgnoreCase(purchase.getSku())) {
                return purchase;
            }
        }
        return null;
    }

    /**
     * Queries details for the single SKU and launches the billing screen with them. Errors go to
     * the subject; success is reported later by the update listener.
     */
    final void launchPurchaseFlow(PurchaseData purchaseData) {
        String sku = purchaseData.getStoreData().getExternalId();
        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(Collections.singletonList(sku))
                .build();
        billingClient.querySkuDetailsAsync(skuDetailsParams, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                SkuDetails skuDetails = findSkuDetails(skuDetailsList, sku);
                if (skuDetails != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build();
                    // Only a failed launch is handled here. A launch that returns OK means the
                    // outcome will come through onPurchasesUpdated.
                    BillingResult responseCode = billingClient.launchBillingFlow(activity.get(), billingFlowParams);
                    if (responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        subject.onError(new GooglePurchaseException(responseCode.getResponseCode(), responseCode.getDebugMessage()));
                    }
                } else {
                    String debugMessage = billingResult.getDebugMessage();
                    // Here the response code is OK but the SKU was absent, so the error carries
                    // that code. Its message names the SKU plus the debug text, or is empty when
                    // the debug text is null.
                    subject.onError(new GooglePurchaseException(billingResult.getResponseCode(), debugMessage != null ? "Sku details for '" + sku + "' not found! " + debugMessage : ""));
                }
            } else {
                subject.onError(new GooglePurchaseException(billingResult.getResponseCode(), billingResult.getDebugMessage()));
            }
        });
    }

    /**
     * Matches with LangUtils.equals and returns the first hit or null. Unlike findPurchaseBySku,
     * case is not ignored here.
     */
    private SkuDetails findSkuDetails(List<SkuDetails> skuDetailsList, String sku) {
        for (SkuDetails skuDetails : skuDetailsList) {
            if (LangUtils.equals(skuDetails.getSku(), sku)) {
                return skuDetails;
            }
        }
        return null;
    }


    /**
     * Receives the result of the billing screen and turns it into exactly one terminal event on
     * the subject.
     */
    private class PurchaseUpdatedCallback implements PurchasesUpdatedListener {

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            final int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                // Only the first purchase is looked at. A missing purchase, or one in any state
                // other than PURCHASED, ends with PurchaseException.
                final Purchase purchase = LangUtils.first(purchases);
                if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    ConsumeParams consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    // Consumes the purchase so the same SKU can be bought again; the receipt is
                    // emitted after this regardless of the consume result.
                    billingClient.consumeAsync(consumeParams, (result, outToken) -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            kibanaTracker.track(KibanaOrderEvent.infoPurchaseConsumed(purchaseData));
                        } else {
                            GooglePurchaseException exception = new GooglePurchaseException(result.getResponseCode(), result.getDebugMessage());
                            kibanaTracker.track(KibanaOrderEvent.errorPurchaseConsume(purchaseData, exception));
                        }
                        // Flag 0 is Base64.DEFAULT. The JSON bytes use the platform default
                        // charset.
                        subject.onNext(new String(Base64.encode(purchase.getOriginalJson().getBytes(), 0)));
                        subject.onComplete();
                    });
                } else {
                    subject.onError(new PurchaseException(billingResult.getDebugMessage()));
                }
            } else {
                // A user cancel becomes UserCanceledException; every other non-OK code is wrapped
                // with its debug message.
                subject.onError(responseCode == BillingClient.BillingResponseCode.USER_CANCELED ? new UserCanceledException() : new GooglePurchaseException(responseCode, billingResult.getDebugMessage()));
            }
        }
    }

    /**
     * After this the client connection is closed, and a later purchase subscription would have to
     * start a new connection.
     */
    public void dispose() {
        activity.clear();
        billingClient.endConnection();
    }

}
