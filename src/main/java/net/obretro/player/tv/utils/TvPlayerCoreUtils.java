/*
 * Static helpers that flatten channel groups into channel-plus-group holders, step through the
 * available ones with wrap-around, look up channels by id, set favorite flags and vet playback
 * requests. The previous/next methods rebuild the available list from the groups on every call,
 * find the start holder's index with findChannelPosition and move one step. Their result therefore
 * follows the current availability flags and group order. Id lookups compare channel ids, while
 * position lookups use the holder's equals.
 */
package net.obretro.player.tv.utils;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.player.MediaType;
import net.obretro.player.Playable;
import net.obretro.player.tv.TvChannelHolder;
import net.obretro.utils.LangUtils;

public class TvPlayerCoreUtils {
    /**
     * Path segment whose presence in an HLS media URI makes supportsDvrPlayback return true.
     */
    private static final String TYPE_LIVE_SEGMENT = "/type.live/";

    private static final int UNKNOWN_POSITION = -1;

    /**
     * Valid only when targetChannel is non-null and equals channel; channel itself must be
     * non-null since equals is called on it. A seek time of 0 means no seek and passes. Any other
     * value needs a DVR or VOD channel, and a DVR channel also rejects times after the current
     * wall-clock time. For example, a VOD-only channel with a seek time one hour ahead passes,
     * while a DVR channel with that time fails.
     */
    public static boolean isValidTimedPlaybackRequest(TvChannel channel, TvChannel targetChannel, long seekTimeMillis) {
        if (targetChannel == null) {
            // no target channel
            return false;
        } else if (!channel.equals(targetChannel)) {
            // channel was changed
            return false;
        }
        if (seekTimeMillis != 0) {
            if (!(channel.isDvr() || channel.isVod())) {
                // no seek support
                return false;
            } else if (channel.isDvr() && seekTimeMillis > System.currentTimeMillis()) {
                // time in future
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps group order and channel order within each group, so a channel listed in two groups
     * yields two holders; null groups give an empty list.
     */
    public static List<TvChannelHolder> extractAvailableChannels(List<TvChannelGroup> allGroups) {
        List<TvChannelHolder> result = new ArrayList<>();
        if (allGroups == null)
            return result;

        for (TvChannelGroup group : allGroups) {
            for (TvChannel channel : group.getChannels()) {
                if (channel.isAvailable())
                    result.add(new TvChannelHolder(channel, group));
            }
        }

        return result;
    }

    /**
     * Returns null when the start holder is not in the available list. Wraps at the start: with
     * three available channels and the start at index 0, position becomes 3 and then 2, the last
     * one.
     */
    public static TvChannelHolder findPreviousAvailableChannel(List<TvChannelGroup> allGroups, TvChannelHolder startChannel) {
        List<TvChannelHolder> availableChannels = extractAvailableChannels(allGroups);

        int position = findChannelPosition(availableChannels, startChannel);
        if (position == UNKNOWN_POSITION)
            return null;

        if (position == 0)
            position = availableChannels.size();
        position--;

        return availableChannels.get(position);
    }

    /**
     * Wraps at the end: with three available channels the start at index 2 moves to 0, and a
     * single channel returns itself. Returns null when the start is not in the available list.
     */
    public static TvChannelHolder findNextAvailableChannel(List<TvChannelGroup> allGroups, TvChannelHolder startChannel) {
        List<TvChannelHolder> availableChannels = extractAvailableChannels(allGroups);

        int position = findChannelPosition(availableChannels, startChannel);
        if (position == UNKNOWN_POSITION)
            return null;

        if (position == availableChannels.size() - 1)
            position = 0;
        else position++;

        return availableChannels.get(position);
    }

    /**
     * Same walk as extractAvailableChannels, but unavailable channels are kept.
     */
    public static List<TvChannelHolder> extractChannels(List<TvChannelGroup> allGroups) {
        List<TvChannelHolder> result = new ArrayList<>();
        if (allGroups == null)
            return result;

        for (TvChannelGroup group : allGroups) {
            for (TvChannel channel : group.getChannels()) {
                result.add(new TvChannelHolder(channel, group));
            }
        }

        return result;
    }

    /**
     * Linear search returning the first holder whose channel id equals the target's id; a null
     * target or no match gives null.
     */
    private static TvChannelHolder findChannel(List<TvChannelHolder> allChannels, TvChannel target) {
        if (target == null)
            return null;

        for (int i = 0; i < allChannels.size(); i++) {
            TvChannelHolder current = allChannels.get(i);
            if (current.getChannel().getId() == target.getId())
                return current;
        }

        return null;
    }

    /**
     * Returns the index of the first holder equal to target, or UNKNOWN_POSITION (-1).
     */
    private static int findChannelPosition(List<TvChannelHolder> allChannels, TvChannelHolder target) {
        for (int i = 0; i < allChannels.size(); i++) {
            if (allChannels.get(i).equals(target))
                return i;
        }

        return UNKNOWN_POSITION;
    }

    /**
     * A null startChannel, or one whose id is not in the list, falls back to LangUtils.first of
     * the list.
     */
    public static TvChannelHolder findStartChannel(List<TvChannelHolder> allChannels, TvChannel startChannel) {
        TvChannelHolder result;
        if (startChannel == null) {
            result = LangUtils.first(allChannels);
        } else {
            result = findChannel(allChannels, startChannel);
            if (result == null) {
                result = LangUtils.first(allChannels);
            }
        }
        return result;
    }

    public static TvChannelGroup findFavoriteChannelGroup(List<TvChannelGroup> allGroups) {
        for (TvChannelGroup group : allGroups) {
            if (group.isFavorite()) {
                return group;
            }
        }

        return null;
    }

    /**
     * Only available channels are searched, so an unavailable channel gives null even when a group
     * lists it.
     */
    public static TvChannelHolder findAvailableChannel(List<TvChannelGroup> allGroups, TvChannel channel) {
        return findChannel(extractAvailableChannels(allGroups), channel);
    }

    public static TvChannel findChannel(List<TvChannelGroup> allGroups, int channelId) {
        TvChannel result = null;
        for (TvChannelGroup group : allGroups) {
            for (TvChannel channel : group.getChannels()) {
                if (channel.getId() == channelId) {
                    result = channel;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Writes the field directly on every entry with this id in every group, not only the first
     * match.
     */
    public static void setChannelFavoriteState(List<TvChannelGroup> allGroups, int channelId, boolean isFavorite) {
        for (TvChannelGroup group : allGroups) {
            for (TvChannel channel : group.getChannels()) {
                if (channel.getId() == channelId) {
                    channel.isFavorite = isFavorite;
                }
            }
        }
    }

    /**
     * True only for HLS media whose URI string contains TYPE_LIVE_SEGMENT; playable and its media
     * must be non-null.
     */
    public static boolean supportsDvrPlayback(Playable playable) {
        return playable.getMedia().getType() == MediaType.HLS && playable.getMedia().getUri().toString().contains(TYPE_LIVE_SEGMENT);
    }
}
