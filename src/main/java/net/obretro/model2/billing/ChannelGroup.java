package net.obretro.model2.billing;

import java.util.List;

import net.obretro.model2.TvChannel;

import org.parceler.Parcel;

/**
 * The channels of a subscription that share one genre; the title comes from that genre.
 */
@Parcel
public class ChannelGroup {
    /**
     * Public so ChannelGroup$$Parcelable can read and write the fields directly. Items can be null
     * after unparcelling.
     */
    public int id;
    public String title;
    public String type;
    public List<TvChannel> items;

    /**
     * Used by ChannelGroup$$Parcelable.read, which then sets each field.
     */
    public ChannelGroup() {
    }

    public ChannelGroup(int id, String title, String type, List<TvChannel> items) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<TvChannel> getItems() {
        return items;
    }
}
