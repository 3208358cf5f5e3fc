/*
 * Strategy for deciding whether a channel counts as available: ONLY_AVAILABLE_CHANNELS defers to
 * the channel's own flag, and ALL_CHANNELS accepts every channel.
 */
package net.obretro.catalogue.tv;

import net.obretro.model.TvChannel;

public enum ChannelEpgLoadingPolicy {

    ONLY_AVAILABLE_CHANNELS {
        @Override
        public boolean isAvailable(TvChannel channel) {
            return channel.isAvailable();
        }
    },

    ALL_CHANNELS {
        @Override
        public boolean isAvailable(TvChannel channel) {
            return true;
        }
    };

    public abstract boolean isAvailable(TvChannel channel);
}
