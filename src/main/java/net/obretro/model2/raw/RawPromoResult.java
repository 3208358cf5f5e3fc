/*
 * Holds the result of a promo code request: message, status and status code as strings, plus the
 * subscription it gives, if any.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model2.billing.raw.RawSubscription;

public class RawPromoResult {

    public String message;
    public String status;

    @SerializedName("status_code")
    public String statusCode;

    public RawSubscription subscription;
}
