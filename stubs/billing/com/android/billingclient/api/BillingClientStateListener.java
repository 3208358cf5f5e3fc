/* Stand-in for the Play Billing 2.x client (com.android.billingclient.api.BillingClientStateListener): connection results. */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
