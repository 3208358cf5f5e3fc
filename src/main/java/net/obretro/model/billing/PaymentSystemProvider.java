package net.obretro.model.billing;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Billing provider entry deserialized by Gson and carried across Android parcels via Parceler.
 */
@Parcel
public class PaymentSystemProvider {

    public static final String PROVIDER_NAME_CARDS = "cards";

    public String name;

    @SerializedName("service_url")
    public String serviceUrl;

    public String getName() {
        return name;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }
}
