/*
 * A TV channel group with an id, title, type, favourite flag and an ordered channel list, plus
 * helpers to add, prepend, remove and count channels. It is marked for Parceler, which copies its
 * public fields directly through the companion wrapper.
 */
package net.obretro.model;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TvChannelGroup {

    public int     id;
    public String  type;
    public String  title;
    public List<TvChannel> channels;
    public boolean isFavorite;

    /**
     * Leaves channels null, so the add, remove, isEmpty and size helpers only work after channels
     * has been assigned.
     */
    public TvChannelGroup() { }

    public TvChannelGroup(int id, String title, String type, List<TvChannel> channels, boolean isFavorite) {
        this.id       = id;
        this.title    = title;
        this.type     = type;
        // Copies into a new ArrayList, so later changes to the caller's list do not reach the
        // group, and a null argument gives an empty list.
        this.channels = new ArrayList<>();
        if (channels != null) {
            this.channels.addAll(channels);
        }
        this.isFavorite = isFavorite;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the live list, so changes made through it change the group.
     */
    public List<TvChannel> getChannels() {
        return channels;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void addChannel(TvChannel tvChannel) {
        channels.add(tvChannel);
    }

    public void addLeadingChannel(TvChannel tvChannel) {
        // Inserting at index 0 shifts the others, so [A, B] becomes [X, A, B].
        channels.add(0, tvChannel);
    }

    public void removeChannel(TvChannel tvChannel) {
        // Removes only the first element equal to the argument and does nothing if there is none.
        channels.remove(tvChannel);
    }

    public boolean isEmpty() {
        return channels.isEmpty();
    }

    public int size() {
        return channels.size();
    }
}
