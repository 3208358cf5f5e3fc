/*
 * Fetches one page of search results for a query and converts them into compact videos. The
 * configuration stream and the search request are zipped, so each converted list pairs one
 * configuration emission with one result page. An error from either source ends the stream.
 */
package net.obretro.catalogue.categories.search;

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

public class SearchDataProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configManager;

    public SearchDataProvider(ObretroApiService apiService,
                              ConfigurationManager configManager) {
        this.apiService = apiService;
        this.configManager = configManager;
    }

    public Observable<List<CompactVideo>> getVideos(String query, int offset, int limit) {
        // The configuration is needed because a new converter is built from it for every page.
        return Observable.zip(
                configManager.getConfiguration(),
                apiService.search(query, offset, limit),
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
