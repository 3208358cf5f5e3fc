/*
 * Gson model for one promotion, with its id, type, URL and tracking data.
 */
package net.obretro.model.promotion;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class RawPromotion {

    public String id;
    public String type;
    public String url;

    /**
     * Kept as an unparsed Gson JSON tree, not a typed model.
     */
    @SerializedName("tracking_data")
    public JsonElement trackingDataJson;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
