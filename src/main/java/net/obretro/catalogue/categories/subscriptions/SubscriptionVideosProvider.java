/*
 * Loads a page from the videos-by-subscription endpoint and converts it into compact videos using
 * the current configuration. getItems zips the configuration stream with the API request, so
 * conversion waits for both, and any error from either ends the result.
 */
package net.obretro.catalogue.categories.subscriptions;

import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Configuration;
import net.obretro.model2.converters.CompactVideoConverter;
import net.obretro.model2.converters.ConfigurationHelper;
import net.obretro.model2.raw.RawVideoList;

import rx.Observable;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class SubscriptionVideosProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;

    public SubscriptionVideosProvider(ObretroApiService apiService,
                                      ConfigurationManager configurationManager) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
    }

    public Observable<List<CompactVideo>> getItems(int offset, int limit) {
        // zip emits only once both sources have produced an item, pairing them in order.
        return Observable.zip(
                configurationManager.getConfiguration(),
                apiService.videosBySubscription(offset, limit),
                new Func2<Configuration, RawVideoList, List<CompactVideo>>() {
                    @Override
                    public List<CompactVideo> call(Configuration config, RawVideoList videos) {
                        return new CompactVideoConverter(new ConfigurationHelper(config))
                        .convertAll(videos.getItems());
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
