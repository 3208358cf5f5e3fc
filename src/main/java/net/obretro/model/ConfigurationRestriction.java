/*
 * Says whether the country is available and gives the message to show if it is not; Gson fills it
 * from JSON keys is_country_available and country_restriction_message.
 */
package net.obretro.model;

import com.google.gson.annotations.SerializedName;

public class ConfigurationRestriction {
    @SerializedName("is_country_available")
    public boolean isCountryAvailable;

    @SerializedName("country_restriction_message")
    public String restrictionMessage;

    public boolean isCountryAvailable() {
        return isCountryAvailable;
    }

    public String getRestrictionMessage() {
        return restrictionMessage;
    }
}
