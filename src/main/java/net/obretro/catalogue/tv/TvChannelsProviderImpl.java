/*
 * Builds the grouped channel list from three inputs: the app configuration, the grouped channels
 * from the API and the user's subscriptions. The raw groups are converted with a converter made
 * from the configuration and the subscriptions.
 */
package net.obretro.catalogue.tv;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.converters.TvChannelGroupListConverter;

public class TvChannelsProviderImpl implements TvChannelsProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;
    private final SubscriptionsManager subscriptionManager;

    public TvChannelsProviderImpl(ObretroApiService apiService, ConfigurationManager configurationManager,
                                  SubscriptionsManager subscriptionManager) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public Observable<List<TvChannelGroup>> getTvChannels() {
        // zip waits until all three sources have emitted and pairs their values in order, so each
        // output uses the nth value of every source. The shortest source limits the number of
        // outputs, and an error from any source ends the stream.
        return Observable.zip(
                configurationManager.getConfiguration(),
                apiService.tvChannelsGrouped(),
                subscriptionManager.getSubscriptions(),
                (config, groups, subscriptions) -> new TvChannelGroupListConverter(config, subscriptions).convert(groups)
        );
    }
}
