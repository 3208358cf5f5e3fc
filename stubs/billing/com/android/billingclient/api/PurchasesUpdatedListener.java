/* Stand-in for the Play Billing 2.x client (com.android.billingclient.api.PurchasesUpdatedListener): the outcome of a purchase flow. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
