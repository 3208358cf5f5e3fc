/*
 * Top-level Gson model of an advert list, read from the JSON array under the "Adlist" key.
 */
package net.obretro.model.advert.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawAdlist {
    @SerializedName("Adlist")
    List<RawAdvert> adverts;

    public List<RawAdvert> getAdverts() {
        return adverts;
    }
}
