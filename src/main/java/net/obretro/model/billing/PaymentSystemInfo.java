/*
 * Pairs a payment system id with an external id. With Gson, the SerializedName annotations map
 * them to the JSON keys payment_system_id and external_id.
 */
package net.obretro.model.billing;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PaymentSystemInfo {

    @SerializedName("payment_system_id")
    public int paymentSystemId;
    @SerializedName("external_id")
    public String externalId;

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public String getExternalId() {
        return externalId;
    }
}
