/*
 * Holds one page of TV data: the offset, limit and total paging numbers, plus two separate lists,
 * one of channels and one of per-channel programme guide blocks under epg_programs.
 */
package net.obretro.model2.player.epg.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model2.raw.RawTvChannel;

public class RawTvChannelList {

    public int offset;
    public int limit;
    public int total;

    @SerializedName("channels")
    public List<RawTvChannel> tvChannels;

    @SerializedName("epg_programs")
    public List<RawEpgChannel> epgChannels;
}
