/*
 * Gson model of a payment response: the order id from "order_id", a nested RawOrder, and message,
 * result and status strings.
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

public class RawPaymentResult {

    @SerializedName("order_id")
    public int orderId;

    public RawOrder order;
    public String message;
    public String result;
    public String status;

}
