/*
 * Builds the TvConfig the player starts from. Callers may first pass a start channel and a channel
 * list through the chained setters. load() then wraps the given list directly or, when it is null
 * or empty, fetches the list from the ChannelsProvider. Each load() consumes the values set before
 * it, so a second load() with no new setters fetches from the provider with a null start channel.
 */
package net.obretro.tv.player.tv;

import java.util.List;

import net.obretro.model2.TvChannel;
import net.obretro.player2.api.tv.ChannelsProvider;

import rx.Single;
import rx.functions.Func1;

public class TvConfigProvider {

    private final ChannelsProvider channelsProvider;

    private List<TvChannel> channels;
    private TvChannel startChannel;

    public TvConfigProvider(ChannelsProvider channelsProvider) {
        this.channelsProvider = channelsProvider;
    }

    public TvConfigProvider startChannel(TvChannel startChannel) {
        this.startChannel = startChannel;
        return this;
    }

    public TvConfigProvider channels(List<TvChannel> channels) {
        this.channels = channels;
        return this;
    }

    public Single<TvConfig> load() {
        // The values are copied into locals and the fields cleared before building, so the mapper
        // captures this call's start channel and not one stored by a later setter.
        final List<TvChannel> cachedChannels = channels;
        final TvChannel cachedStartChannel = startChannel;
        channels = null;
        startChannel = null;

        final Single<TvConfig> single;
        if (cachedChannels == null || cachedChannels.isEmpty()) {
            single = channelsProvider.getChannels()
                    .map(new Func1<List<TvChannel>, TvConfig>() {
                        @Override
                        public TvConfig call(List<TvChannel> channels) {
                            return new TvConfig(channels, cachedStartChannel);
                        }
                    })
                    .toSingle();
        } else {
            TvConfig tvConfig = new TvConfig(cachedChannels, cachedStartChannel);
            single = Single.just(tvConfig);
        }
        return single;
    }
}
