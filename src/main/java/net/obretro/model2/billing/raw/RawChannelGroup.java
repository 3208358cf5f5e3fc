/*
 * Gson model of one channel group: the JSON type_id fills id and the objects array fills channels.
 */
package net.obretro.model2.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model2.raw.RawTvChannel;

public class RawChannelGroup {
    @SerializedName("type_id")
    public int id;
    public String type;

    @SerializedName("objects")
    public List<RawTvChannel> channels;
}
