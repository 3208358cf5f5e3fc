/*
 * A typed group of TV channels: the type name and type, an id from "type_id", a favorite flag, and
 * the channels from "objects".
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.raw.RawTvChannel;

public class RawTvChannelGroup {

    @SerializedName("type_name")
    public String typeName;

    public String type;

    @SerializedName("type_id")
    public int id;

    @SerializedName("is_favorite")
    public boolean favorite;

    @SerializedName("objects")
    public List<RawTvChannel> channels;
}
