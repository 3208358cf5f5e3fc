/*
 * Keeps the channel groups, a flat channel list built from them, and the index of the current
 * channel in that flat list. The flat list is the non-empty groups joined in map order, so
 * favorites come first and previous/next walk channels in display order. Moving a channel into or
 * out of favorites edits the groups and then rebuilds the flat list, keeping the current channel
 * by id.
 */
package net.obretro.tv.player.tv;

import android.support.v4.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.obretro.model2.Genre;
import net.obretro.model2.TvChannel;

class TvConfig {
    private List<TvChannel> channels;
    private int currentChannelPosition;
    private final LinkedHashMap<Integer, ChannelGroup> groups;

    TvConfig(List<TvChannel> channels, TvChannel currentChannel) {
        this.groups = new ChannelGroupper().group(channels);
        this.channels = createChannelList();

        // select current channel
        if (currentChannel != null) {
            selectChannel(currentChannel.getId());
        }
    }

    private List<TvChannel> createChannelList() {
        List<TvChannel> result = new ArrayList<>();
        for (ChannelGroup group : groups.values()) {
            if (!group.isEmpty()) {
                result.addAll(group.getChannels());
            }
        }
        return result;
    }

    private void invalidateChannelList() {
        // The id is saved before rebuilding because the same channel usually moves; for example
        // favoriting the channel at index 5 puts it at index 0.
        int cachedChannelId = currentChannel().getId();

        channels = createChannelList();

        // select cached channel after invalidate channel list
        selectChannel(cachedChannelId);
    }

    public TvChannel currentChannel() {
        return channels.get(currentChannelPosition);
    }

    public LinkedHashMap<Integer, ChannelGroup> channelGroups() {
        return groups;
    }

    public void selectPreviousChannel() {
        // Wraps around: with 10 channels, previous from position 0 gives 9.
        if (currentChannelPosition == 0) {
            currentChannelPosition = channels.size() - 1;
        } else {
            currentChannelPosition--;
        }
    }

    public void selectNextChannel() {
        // Next from the last position wraps back to 0.
        if (currentChannelPosition == (channels.size() - 1)) {
            currentChannelPosition = 0;
        } else {
            currentChannelPosition++;
        }
    }

    /**
     * Linear search for the first channel with this id; an unknown id leaves the position
     * unchanged.
     */
    public void selectChannel(int channelId) {
        int position = -1;
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getId() == channelId) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            currentChannelPosition = position;
        }
    }

    public Pair<ChannelGroup, ChannelGroup> addChannelToFavorites(TvChannel channel) {
        // The channel is taken from its first genre's group, or from others when it has no genre,
        // matching where ChannelGroupper put it, and placed at the front of favorites. Returns the
        // source group and the favorites group, in that order.
        channel.setFavorite(true);

        final ChannelGroup sourceGroup;
        if (channel.hasGenres()) {
            int genreId = channel.getFirstGenre().getId();
            ChannelGroup genreGroup = groups.get(genreId);
            genreGroup.removeChannel(channel);
            sourceGroup = genreGroup;
        } else {
            ChannelGroup uncategorizedGroup = groups.get(ChannelGroupper.UNCATEGORIZED_GROUP_ID);
            uncategorizedGroup.removeChannel(channel);
            sourceGroup = uncategorizedGroup;
        }
        ChannelGroup favoritesGroup = groups.get(ChannelGroupper.FAVORITES_GROUP_ID);
        favoritesGroup.insertChannel(channel);
        invalidateChannelList();

        return new Pair<>(sourceGroup, favoritesGroup);
    }

    public Pair<ChannelGroup, ChannelGroup> removeChannelFromFavorites(TvChannel channel) {
        channel.setFavorite(false);

        ChannelGroup favoritesGroup = groups.get(ChannelGroupper.FAVORITES_GROUP_ID);
        favoritesGroup.removeChannel(channel);

        final ChannelGroup destinationGroup;
        if (channel.hasGenres()) {
            Genre genre = channel.getFirstGenre();
            ChannelGroup genreGroup = groups.get(genre.getId());
            // A genre group is missing when every channel of that genre was a favorite at grouping
            // time; a new one-channel group is then made.
            if (genreGroup != null) {
                genreGroup.insertChannel(channel);
            } else {
                genreGroup = createGenreGroup(genre, channel);
                insertGenreGroup(genreGroup);
            }
            destinationGroup = genreGroup;
        } else {
            ChannelGroup uncategorizedGroup = groups.get(ChannelGroupper.UNCATEGORIZED_GROUP_ID);
            uncategorizedGroup.insertChannel(channel);
            destinationGroup = uncategorizedGroup;
        }
        invalidateChannelList();

        return new Pair<>(favoritesGroup, destinationGroup);
    }

    private ChannelGroup createGenreGroup(Genre genre, TvChannel channel) {
        List<TvChannel> channels = new ArrayList<>();
        channels.add(channel);
        return new ChannelGroup(genre, channels);
    }

    private void insertGenreGroup(ChannelGroup genreGroup) {
        // Removing and re-putting the others group moves it to the end of the LinkedHashMap, so
        // the new genre group lands just before it.
        ChannelGroup uncategorizedGroup = groups.remove(ChannelGroupper.UNCATEGORIZED_GROUP_ID);
        groups.put(genreGroup.getId(), genreGroup);
        groups.put(uncategorizedGroup.getId(), uncategorizedGroup);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\tCurrent channel:\n\t[").append(currentChannelPosition).append("]");
        // The bounds check lets toString run even with an empty channel list.
        if (currentChannelPosition >= 0 && currentChannelPosition < channels.size()) {
            builder.append(" ").append(channels.get(currentChannelPosition));
        }
        builder.append("\n\t").append("Available channels:").append("\n");
        int i = 0;
        for (TvChannel channel: channels) {
            builder.append("\t[").append(i++).append("] ").append(channel).append("\n");
        }
        return builder.toString();
    }
}
