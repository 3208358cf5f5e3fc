/*
 * Gson model for a channel listing response that carries both the channels and their EPG blocks,
 * exposing the channels through the RawObjectList contract.
 */
package net.obretro.model.player.epg.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.raw.RawObjectList;
import net.obretro.model.raw.RawTvChannel;

public class RawTvChannelList extends RawObjectList<RawTvChannel> {

    @Override
    public List<RawTvChannel> getItems() {
        return tvChannels;
    }

    @SerializedName("channels")
    public List<RawTvChannel> tvChannels;

    @SerializedName("epg_programs")
    public List<RawEpgChannel> epgChannels;

}
