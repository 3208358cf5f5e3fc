/*
 * Provider details for a payment system; PaymentSystemConverter copies both fields and checks the
 * name for "cards".
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

public class RawPaymentSystemProvider {
    public String name;

    @SerializedName("service_url")
    public String serviceUrl;
}
