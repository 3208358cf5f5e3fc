/*
 * Gson model of one VAST URL inside an advert, with its analytics tag read from the
 * "analytics_tag" key.
 */
package net.obretro.model.advert.raw;

import com.google.gson.annotations.SerializedName;

public class RawVastUrl {

    public String url;
    @SerializedName("analytics_tag")
    public String tag;

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }
}
