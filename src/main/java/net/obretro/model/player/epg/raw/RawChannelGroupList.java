/*
 * Gson model holding the list of channel groups read from the "channel_groups" key; an absent key
 * leaves it null.
 */
package net.obretro.model.player.epg.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.billing.raw.RawTvChannelGroup;

public class RawChannelGroupList {

    @SerializedName("channel_groups")
    public List<RawTvChannelGroup> channelGroups;

}
