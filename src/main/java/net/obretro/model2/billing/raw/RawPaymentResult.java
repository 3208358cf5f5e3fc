/*
 * Gson model of a payment response, with order_id read into orderId and the remaining text fields
 * kept as strings.
 */
package net.obretro.model2.billing.raw;

import com.google.gson.annotations.SerializedName;

public class RawPaymentResult {
    @SerializedName("order_id")
    public int orderId;
    public String result;
    public String message;
    public String status;
}
