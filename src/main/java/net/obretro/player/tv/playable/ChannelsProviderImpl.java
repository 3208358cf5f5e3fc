/*
 * Loads the TV channel groups by combining three sources into one list of TvChannelGroup. Those
 * sources are the configuration, the grouped channel list from the API service and the user's
 * subscriptions. TvChannelGroupListConverter does the conversion. The result is then checked: if
 * no channel in any group is available, the observable fails with MissingChannelsException instead
 * of emitting.
 */
package net.obretro.player.tv.playable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.model.Configuration;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.converters.TvChannelGroupListConverter;
import net.obretro.model.player.epg.raw.RawChannelGroupList;
import net.obretro.player.tv.ChannelsProvider;

public class ChannelsProviderImpl implements ChannelsProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;
    private final SubscriptionsManager subscriptionManager;

    public ChannelsProviderImpl(ObretroApiService apiService,
                                ConfigurationManager configurationManager,
                                SubscriptionsManager subscriptionManager) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public Observable<List<TvChannelGroup>> getChannelGroups() {
        Observable<Configuration> configurationObservable = configurationManager.getConfiguration();
        Observable<RawChannelGroupList> apiChannelsObservable = apiService.tvChannelsGrouped();
        // zip pairs the first item of each source, the second of each, and so on. It emits only
        // when all three have produced a value, and an error from any of them ends the stream. If
        // one source completes without emitting, nothing is converted.
        return Observable.zip(configurationObservable, apiChannelsObservable, subscriptionManager.getSubscriptions(),
                (configuration, rawChannelGroupList, subscriptions) -> new TvChannelGroupListConverter(configuration, subscriptions).convert(rawChannelGroupList))
                .flatMap(tvChannelGroups -> {
                    // Collects available channels only to decide whether any exist. The emitted
                    // groups are left unfiltered, so unavailable channels still reach subscribers.
                    List<TvChannel> channels = new ArrayList<>();
                    for (TvChannelGroup group : tvChannelGroups) {
                        for (TvChannel channel : group.getChannels()) {
                            if (channel.isAvailable()) {
                                channels.add(channel);
                            }
                        }
                    }
                    // For example, two groups whose channels all report isAvailable() false give
                    // an empty list and hence an error. An empty group list also gives an error.
                    if (channels.isEmpty()) {
                        return Observable.error(new MissingChannelsException());
                    }
                    return Observable.just(tvChannelGroups);
                });
    }
}
