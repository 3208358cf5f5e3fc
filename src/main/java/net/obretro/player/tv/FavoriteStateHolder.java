/*
 * Tracks favorite flags per channel id in two layers: a pending value for the UI and the committed
 * flag on the channel object itself. Posting changes only the pending value, committing writes
 * both, and reverting copies the channel's flag back into the pending value.
 */
package net.obretro.player.tv;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.List;

import net.obretro.model.TvChannel;

public class FavoriteStateHolder {

    private final SparseBooleanArray pendingStates = new SparseBooleanArray();
    private final SparseArray<TvChannel> internalChannels = new SparseArray<>();

    public void addChannel(TvChannel channel) {
        internalChannels.put(channel.getId(), channel);
        pendingStates.put(channel.getId(), channel.isFavorite());
    }

    public void addChannels(List<TvChannelHolder> channels) {
        for (TvChannelHolder holder : channels) {
            addChannel(holder.getChannel());
        }
    }

    /**
     * Ids that were never stored read as false, the SparseBooleanArray default.
     */
    public boolean getState(int channelId) {
        return pendingStates.get(channelId);
    }

    public void postState(int channelId, boolean value) {
        pendingStates.put(channelId, value);
    }

    public void commitState(int channelId, boolean value) {
        TvChannel channel = internalChannels.get(channelId);
        if (channel != null)  {
            channel.setFavorite(value);
        }
        // The pending value is stored even when the id was never added.
        pendingStates.put(channelId, value);
    }

    public void revertState(int channelId) {
        TvChannel channel = internalChannels.get(channelId);
        // Ids that were never added are left untouched, so a value posted for them survives a
        // revert.
        if (channel != null) {
            pendingStates.put(channelId, channel.isFavorite());
        }
    }

    public void invalidate() {
        pendingStates.clear();
        internalChannels.clear();
    }
}
