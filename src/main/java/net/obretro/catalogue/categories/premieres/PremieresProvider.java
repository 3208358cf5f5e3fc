/*
 * Loads one page of premieres for the filterable list, optionally together with the available
 * filters. getItems reads the query to decide whether filters are needed and, if so, zips the
 * premieres stream with the filter stream. Each helper pairs the current configuration with a raw
 * API response and converts it with converters built from that configuration.
 */
package net.obretro.catalogue.categories.premieres;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.filters.FilterableItemListPage;
import net.obretro.catalogue.categories.filters.FilterableItemListProvider;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.FilterList;
import net.obretro.model.VideoList;
import net.obretro.model.converters.CompactVideoConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.FilterListConverter;
import net.obretro.model.converters.VideoListConverter;

public class PremieresProvider extends FilterableItemListProvider {

    public PremieresProvider(ObretroApiService apiService, ConfigurationManager configManager) {
        super(apiService, configManager);
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery itemListQuery) {
        // Only a FilterableQuery is accepted; any other ItemListQuery type throws
        // ClassCastException here.
        FilterableQuery query = (FilterableQuery) itemListQuery;

        if (!query.shouldRequestFilters()) {
            // When filters are not requested, the page carries the filter list the query already
            // holds, so the existing filters are reused unchanged.
            return getPremieres(query)
                    .map(videoList -> new FilterableItemListPage(
                            videoList.getTitle(),
                            videoList.getItems(),
                            videoList.getTotal(),
                            videoList.getNextPageToken(),
                            videoList.getPrevPageToken(),
                            query.getFilterList()
                    ));

        } else {
            // zip emits a page only after both the premieres and the filters have emitted, and an
            // error in either stream fails the whole page.
            return Observable.zip(
                    getPremieres(query),
                    getFilters(query),

                    (videoList, filterList) -> new FilterableItemListPage(
                            videoList.getTitle(),
                            videoList.getItems(),
                            videoList.getTotal(),
                            videoList.getNextPageToken(),
                            videoList.getPrevPageToken(),
                            filterList
                    )
            );
        }
    }

    /**
     * Requests filter options for the genre, country and year fields. It uses the same query map
     * as the premieres call, built from the query's filters and downloadable flag.
     */
    private Observable<? extends FilterList> getFilters(FilterableQuery query) {
        return Observable.zip(
                configManager.getConfiguration(),

                apiService.premieresFilters(
                        "genre,country,year",
                        "single",
                        buildFiltersQueryMap(query.getFilterList(), query.isDownloadable())
                ),

                (configuration, rawFilterList) ->
                        new FilterListConverter(new ConfigurationHelper(configuration))
                                .convert(rawFilterList)
        );
    }

    /**
     * Fetches one page using the query's page token and limit. The zipped result is subscribed on
     * the IO scheduler, so the configuration and API sources are subscribed off the caller's
     * thread.
     */
    private Observable<VideoList> getPremieres(FilterableQuery query) {
        // zip pairs each response with a configuration emission, so the converter is built from
        // the configuration that arrived with that response.
        return Observable.zip(
                configManager.getConfiguration(),

                apiService.premieres(
                        query.getPageToken(),
                        query.getLimit(),
                        "single",
                        buildFiltersQueryMap(query.getFilterList(), query.isDownloadable())
                ),

                (configuration, rawVideoList) -> {
                    CompactVideoConverter compactVideoConverter =
                            new CompactVideoConverter(new ConfigurationHelper(configuration));

                    return new VideoListConverter(compactVideoConverter).convert(rawVideoList);
                }
        ).subscribeOn(Schedulers.io());
    }

}
