/* Stand-in for the Play Billing 2.x client (com.android.billingclient.api.ConsumeResponseListener): the outcome of a consume. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
