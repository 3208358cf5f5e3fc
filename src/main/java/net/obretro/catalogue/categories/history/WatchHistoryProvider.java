/*
 * Loads one page from the watch-history endpoint and turns it into compact videos. getVideos zips
 * the configuration stream with the history request, so conversion waits until both have emitted,
 * and an error from either source ends the result.
 */
package net.obretro.catalogue.categories.history;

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

public class WatchHistoryProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configManager;

    public WatchHistoryProvider(ObretroApiService apiService,
                                ConfigurationManager configManager) {
        this.apiService = apiService;
        this.configManager = configManager;
    }

    public Observable<List<CompactVideo>> getVideos(int offset, int limit) {
        // zip pairs the n-th configuration with the n-th raw list. The two are combined because
        // the converter is built from the configuration, not from the list alone.
        return Observable.zip(
                configManager.getConfiguration(),
                apiService.watchHistory(offset, limit),
                new Func2<Configuration, RawVideoList, List<CompactVideo>>() {

                    @Override
                    public List<CompactVideo> call(Configuration cfg, RawVideoList list) {
                        return new CompactVideoConverter(new ConfigurationHelper(cfg))
                                .convertAll(list.getItems());
                    }
                })
        .subscribeOn(Schedulers.io());
    }
}
