/*
 * Gson wrapper whose RawPaymentSystem list is read from the JSON key "payment_systems".
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawPaymentSystemList {
    @SerializedName("payment_systems")
    public List<RawPaymentSystem> paymentSystems;
}
