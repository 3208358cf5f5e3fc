/*
 * Stand-in for the Play Billing 2.x client: the store behind the stand-in BillingClient (not part of
 * the real library). It starts empty: no products, no purchases. Only tests call its public methods.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInStore {

    private static final List<SkuDetails> products = new ArrayList<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static final Map<String, Purchase> nextPurchases = new HashMap<>();

    private StandInStore() {
    }

    /** Test only: the store offers this product. */
    public static synchronized void addSkuDetails(SkuDetails details) {
        products.add(details);
    }

    /** Test only: the user already owns this purchase. */
    public static synchronized void addOwnedPurchase(Purchase purchase) {
        owned.add(purchase);
    }

    /** Test only: the next purchase flow for this purchase's product ends with it. */
    public static synchronized void setNextPurchase(Purchase purchase) {
        nextPurchases.put(purchase.getSku(), purchase);
    }

    /** Test only: back to an empty store. */
    public static synchronized void reset() {
        products.clear();
        owned.clear();
        nextPurchases.clear();
    }

    static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(owned);
    }

    static synchronized List<SkuDetails> skuDetails(List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (skus.contains(details.getSku())) {
                found.add(details);
            }
        }
        return found;
    }

    static synchronized Purchase completeFlow(String sku) {
        Purchase purchase = nextPurchases.remove(sku);
        if (purchase != null) {
            owned.add(purchase);
        }
        return purchase;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return owned.remove(purchase);
            }
        }
        return false;
    }
}
