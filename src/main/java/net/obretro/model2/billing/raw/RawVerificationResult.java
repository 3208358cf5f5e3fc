/*
 * Gson model of a purchase verification response, with order_id read into orderId plus result,
 * message, numeric code and exception text.
 */
package net.obretro.model2.billing.raw;

import com.google.gson.annotations.SerializedName;

public class RawVerificationResult {
    @SerializedName("order_id")
    public int orderId;
    public String result;
    public String message;
    public int code;
    public String exception;
}
