/*
 * Supplies the TV screen's channel groups by taking the flat channel stream from the player's
 * channel provider and mapping each emitted list through a new grouping converter.
 */
package net.obretro.tv.categories.tv.channels;

import java.util.List;

import net.obretro.player2.api.tv.ChannelsProvider;

import rx.Observable;

public class TvChannelsDataProvider {

    private final ChannelsProvider channelsProvider;

    public TvChannelsDataProvider(ChannelsProvider channelsProvider) {
        this.channelsProvider = channelsProvider;
    }

    public Observable<List<TvChannelsGroup>> getTvChannelGroups() {
        return channelsProvider.getChannels().map(new TvChannelsGroupingConverter());
    }
}
