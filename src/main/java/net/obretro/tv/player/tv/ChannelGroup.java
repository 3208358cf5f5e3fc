/*
 * Holds an id, an optional genre and a mutable channel list that the grouping and config code
 * share and edit in place. Genre groups take their id from the genre, while the favorites and
 * others groups pass one of the fixed ids from ChannelGroupper and no genre.
 */
package net.obretro.tv.player.tv;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model2.Genre;
import net.obretro.model2.TvChannel;

class ChannelGroup {
    private final int id;
    private final Genre genre;
    private final List<TvChannel> channels;

    ChannelGroup(int id, List<TvChannel> channels) {
        this(id, null, channels);
    }

    ChannelGroup(Genre genre, List<TvChannel> channels) {
        this(genre.getId(), genre, channels);
    }

    private ChannelGroup(int id, Genre genre, List<TvChannel> channels) {
        this.id = id;
        this.genre = genre;
        // The passed list is copied, so later inserts and removals leave the caller's list alone;
        // a null or empty list gives an empty group.
        this.channels = new ArrayList<>();
        if (channels != null && !channels.isEmpty()) {
            this.channels.addAll(channels);
        }
    }

    int getId() {
        return id;
    }

    Genre getGenre() {
        return genre;
    }

    void insertChannel(TvChannel channel) {
        // Channels are added at the front, so a channel just moved into a group shows first.
        channels.add(0, channel);
    }

    void removeChannel(TvChannel channel) {
        channels.remove(channel);
    }

    List<TvChannel> getChannels() {
        // Returns the live list, not a copy; changes through it change the group.
        return channels;
    }

    boolean isEmpty() {
        return channels.isEmpty();
    }

    @Override
    public String toString() {
        // Only the two fixed ids print a fixed name; every other id reads the genre title.
        return "Group '" + (id == ChannelGroupper.FAVORITES_GROUP_ID ? "Favorites" : id == ChannelGroupper.UNCATEGORIZED_GROUP_ID ? "Others" : genre.getTitle())
                + "' contains " + channels.size() + " channels";
    }
}
