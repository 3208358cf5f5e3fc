/*
 * Holds how a purchase is managed as four public strings. Gson fills them from the JSON keys given
 * in the annotations, and the @Parcel annotation lets the wrapper copy the public fields directly.
 */
package net.obretro.model.billing;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PurchaseManagement {

    /**
     * Known market values; market itself is a free string, and the code shown here never checks it
     * against these constants.
     */
    public static final String MARKET_OBRETRO = "obretro";
    public static final String MARKET_GOOGLE = "google";
    public static final String MARKET_PARTNER = "partner";
    public static final String MARKET_APPLE = "apple";

    @SerializedName("market")
    public String market;

    @SerializedName("expiration_phrase")
    public String expirationPhrase;

    @SerializedName("managed_by")
    public String managedBy;

    @SerializedName("description")
    public String description;

    public String getMarket() {
        return market;
    }

    public String getManagedBy() {
        return managedBy;
    }

    public String getExpirationPhrase() {
        return expirationPhrase;
    }

    public String getDescription() {
        return description;
    }

}
