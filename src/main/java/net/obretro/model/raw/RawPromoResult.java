/*
 * Result of a promo request parsed by Gson: status, status code, message and a RawSubscription.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model.billing.raw.RawSubscription;

public class RawPromoResult {

    public String status;

    @SerializedName("status_code")
    public String statusCode;

    public String message;

    public RawSubscription subscription;

}
