/*
 * Wraps a single TvChannel in its own type; the channel is set once at construction and returned
 * as given.
 */
package net.obretro.catalogue.tv.item;

import net.obretro.model.TvChannel;

public class UnavailableTvChannel {

    private final TvChannel channel;

    public UnavailableTvChannel(TvChannel channel) {
        this.channel = channel;
    }

    public TvChannel getChannel() {
        return channel;
    }
}
