/*
 * Static helpers for TV channel navigation and playback checks over channel groups. Groups are
 * flattened, in group then channel order, into holders that pair each channel with its group, and
 * the previous and next lookups move through that flat list with wrap-around. Other helpers find
 * channels by id, mark favorites in every group and decide whether a timed request or a stream
 * allows seeking.
 */
package net.obretro.player.tv;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.player.MediaType;
import net.obretro.player.Playable;
import net.obretro.utils.LangUtils;

public class TvPlayerCoreUtils {

    private static final String TYPE_LIVE_SEGMENT = "/type.live/";

    private static final int UNKNOWN_POSITION = -1;

    /**
     * Accepts only a request for the channel already playing, and currentChannel must not be null.
     * A nonzero position is allowed only for Dvr or Vod channels, and a Dvr position later than
     * System.currentTimeMillis is refused.
     */
    static boolean isValidTimedPlaybackRequest(TvChannel currentChannel, TvChannel channel, long position) {
        if (channel == null) {
            return false;
        }
        if (!currentChannel.equals(channel)) {
            return false;
        }
        if (position != 0 && !currentChannel.isDvr() && !currentChannel.isVod()) {
            return false;
        }
        if (currentChannel.isDvr() && position > System.currentTimeMillis()) {
            return false;
        }
        return true;
    }

    /**
     * A channel listed in several groups yields one holder per group; unavailable channels are
     * left out.
     */
    static List<TvChannelHolder> extractAvailableChannels(List<TvChannelGroup> groups) {
        List<TvChannelHolder> channels = new ArrayList<>();
        if (groups == null) {
            return channels;
        }
        for (TvChannelGroup group : groups) {
            for (TvChannel ch : group.getChannels()) {
                if (ch.isAvailable()) {
                    channels.add(new TvChannelHolder(ch, group));
                }
            }
        }
        return channels;
    }

    static TvChannelHolder findPreviousAvailableChannel(List<TvChannelGroup> channelGroups,
                                                        TvChannelHolder channelHolder) {
        List<TvChannelHolder> availableChannels = extractAvailableChannels(channelGroups);
        int position = findChannelPosition(availableChannels, channelHolder);
        // A holder that is absent, or whose channel is unavailable, gives null.
        if (position == -1) {
            return null;
        }
        // Wraps around: with three available channels, the one before index 0 is index 2.
        if (position == 0) {
            position = availableChannels.size();
        }
        return availableChannels.get(position - 1);
    }

    static TvChannelHolder findNextAvailableChannel(List<TvChannelGroup> channelGroups,
                                                    TvChannelHolder channelHolder) {
        List<TvChannelHolder> availableChannels = extractAvailableChannels(channelGroups);
        int position = findChannelPosition(availableChannels, channelHolder);
        if (position == -1) {
            return null;
        }
        // Wraps around: the last channel is followed by index 0.
        if (position == availableChannels.size() - 1) {
            position = 0;
        } else {
            ++position;
        }
        return availableChannels.get(position);
    }

    static List<TvChannelHolder> extractChannels(List<TvChannelGroup> groups) {
        List<TvChannelHolder> holders = new ArrayList<>();
        if (groups == null) {
            return holders;
        }
        for (TvChannelGroup group : groups) {
            for (TvChannel channel : group.getChannels()) {
                holders.add(new TvChannelHolder(channel, group));
            }
        }
        return holders;
    }

    static int findChannelPosition(List<TvChannelHolder> channelHolders, TvChannelHolder channelHolder) {
        for (int i = 0; i < channelHolders.size(); i++) {
            TvChannelHolder item = channelHolders.get(i);
            if (item.equals(channelHolder)) {
                return i;
            }
        }
        return UNKNOWN_POSITION;
    }

    /**
     * Matches by channel id; when currentChannel is null or its id is absent, the first holder is
     * returned.
     */
    public static TvChannelHolder findStartChannel(List<TvChannelHolder> holders, TvChannel currentChannel) {
        if (currentChannel == null) {
            return LangUtils.first(holders);
        } else {
            TvChannelHolder channelHolder = findChannel(holders, currentChannel);
            return channelHolder == null ? LangUtils.first(holders) : channelHolder;
        }
    }

    private static TvChannelHolder findChannel(List<TvChannelHolder> channelHolders, TvChannel channel) {
        if (channel == null) {
            return null;
        }

        for (int i = 0; i < channelHolders.size(); i++) {
            TvChannelHolder holder = channelHolders.get(i);
            // Ids are compared instead of whole holders, so the first holder with that id wins
            // even if it belongs to another group.
            if (holder.getChannel().getId() == channel.getId()) {
                return holder;
            }
        }

        return null;
    }

    /**
     * Returns the first group flagged favorite, or null when there is none.
     */
    static TvChannelGroup findFavoriteChannelGroup(List<TvChannelGroup> channelGroups) {
        for (TvChannelGroup group : channelGroups) {
            if (group.isFavorite()) {
                return group;
            }
        }
        return null;
    }

    // Scans every group; a match in a later group replaces an earlier one.
    static TvChannel findChannel(List<TvChannelGroup> channelGroups, int channelId) {
        TvChannel found = null;
        for (TvChannelGroup group : channelGroups) {
            for (TvChannel channel : group.getChannels()) {
                if (channel.getId() == channelId) {
                    found = channel;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Updates every copy of the channel, since the same id can appear in several groups.
     */
    static void setChannelFavoriteState(List<TvChannelGroup> channelGroups, int channelId, boolean isFavorite) {
        for (TvChannelGroup group : channelGroups) {
            for (TvChannel channel : group.getChannels()) {
                if (channel.getId() == channelId) {
                    channel.isFavorite = isFavorite;
                }
            }
        }
    }


    /**
     * Requires HLS media whose URI contains the live segment marker; any other media type returns
     * false.
     */
    public static boolean supportsDvrPlayback(Playable playable) {
        return playable.getMedia().getType() == MediaType.HLS &&
                playable.getMedia().getUri().toString().contains(TYPE_LIVE_SEGMENT);
    }
}
