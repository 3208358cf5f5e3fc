/*
 * Resolves one channel for the check screen. It fetches the configuration, the grouped channels
 * and the subscriptions together, converts the groups using the configuration and subscriptions,
 * and then scans the result for the requested id.
 */
package net.obretro.catalogue.tv.check;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.converters.TvChannelGroupListConverter;

/**
 * Looks a channel up by id among the grouped channels, with its availability worked out from the
 * user's subscriptions.
 */
public class TvChannelCheckManager {

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;
    private final SubscriptionsManager subscriptionsManager;

    public TvChannelCheckManager(ObretroApiService apiService,
                                 ConfigurationManager configurationManager,
                                 SubscriptionsManager subscriptionsManager) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
        this.subscriptionsManager = subscriptionsManager;
    }

    /**
     * Fails with NoSuchElementException when no group holds the channel.
     */
    public Single<TvChannel> getChannel(int channelId) {
        // zip pairs the first value of each of the three sources, and firstOrError keeps only the
        // first converted list. If any source errors, or completes before emitting, the Single
        // fails instead of emitting a channel.
        return Observable.zip(configurationManager.getConfiguration(),
                apiService.tvChannelsGrouped(),
                subscriptionsManager.getSubscriptions(),
                (configuration, groups, subscriptions) -> new TvChannelGroupListConverter(configuration, subscriptions).convert(groups))
                .firstOrError()
                .map(groups -> findChannel(groups, channelId));
    }

    /**
     * Scans the groups in list order and each group's channels in order, and returns the first
     * match. A channel listed in two groups therefore comes from the earlier group, and an empty
     * group list goes straight to the throw.
     */
    static TvChannel findChannel(List<TvChannelGroup> groups, int channelId) {
        for (TvChannelGroup group : groups) {
            for (TvChannel channel : group.getChannels()) {
                if (channel.getId() == channelId) {
                    return channel;
                }
            }
        }
        throw new NoSuchElementException("No TV channel with id " + channelId);
    }
}
