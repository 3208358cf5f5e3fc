/*
 * Gson model of one video group: type_id fills id and the objects array fills videos as compact
 * videos.
 */
package net.obretro.model2.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model2.raw.RawCompactVideo;

public class RawVideoGroup {
    @SerializedName("type_id")
    public int id;
    public String type;

    @SerializedName("objects")
    public List<RawCompactVideo> videos;
}
