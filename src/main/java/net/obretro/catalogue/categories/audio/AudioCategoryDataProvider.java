/*
 * Loads a category's audio pages from the API and, on demand, the filter choices that go with
 * them, converting raw responses with the current configuration. getItems is the entry point. When
 * the query asks for filters, it zips an audio page with a filter list; otherwise it reuses the
 * filters already on the query. Audio and filter requests are each zipped with the configuration
 * stream, so every result waits for a configuration value before it is converted.
 */
package net.obretro.catalogue.categories.audio;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.filters.FilterableItemListPage;
import net.obretro.catalogue.categories.filters.FilterableItemListProvider;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.AudioList;
import net.obretro.model.FilterList;
import net.obretro.model.SortType;
import net.obretro.model.converters.AudioListConverter;
import net.obretro.model.converters.CompactAudioConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.FilterListConverter;

public class AudioCategoryDataProvider extends FilterableItemListProvider {

    public AudioCategoryDataProvider(ObretroApiService apiService, ConfigurationManager configManager) {
        super(apiService, configManager);
    }

    public Observable<ItemListPage> getFirstPage(AudioCategoryQuery query) {
        // zip pairs the nth audio list with the nth filter list, so a page is emitted only after
        // both requests have produced a value; the names string picks which filter groups the
        // server returns.
        return Observable.zip(
                getAudios(query),
                getFilters(query.getCategoryId(), "genre,country,year",
                        query.getFilterList(), query.getDesiredSortType(), query.isDownloadable()),
                (audioList, filterList) -> new FilterableItemListPage(audioList.getTitle(), audioList.getItems(),
                        audioList.getTotal(), audioList.getNextPageToken(), audioList.getPrevPageToken(), filterList));
    }

    public Observable<AudioList> getAudios(final AudioCategoryQuery query) {
        // Each API response is paired with a configuration value, and fresh converters are built
        // from that value, so conversion always uses the configuration zipped with that response;
        // the work is subscribed on the io scheduler.
        return Observable.zip(
                configManager.getConfiguration(),
                apiService.audios(query.getCategoryId(), query.getPageToken(), query.getLimit(),
                        buildFiltersQueryMap(query.getFilterList(), query.getDesiredSortType(), query.isDownloadable())),
                (configuration, rawList) -> {
                    final CompactAudioConverter converter =
                            new CompactAudioConverter(new ConfigurationHelper(configuration));
                    return new AudioListConverter(converter).convert(rawList);
                }
        ).subscribeOn(Schedulers.io());
    }

    public Observable<FilterList> getFilters(int categoryId, String filterNames, FilterList selectedFilters,
                                             SortType sortType, boolean downloadable) {
        // An error from either the configuration or the filter request is replaced by a single
        // empty FilterList, so a filter failure does not fail the first page zipped in
        // getFirstPage.
        return Observable.zip(
                configManager.getConfiguration(),
                apiService.audiosFilters(categoryId, filterNames,
                        buildFiltersQueryMap(selectedFilters, sortType, downloadable)),
                (configuration, rawFilters) ->
                        new FilterListConverter(new ConfigurationHelper(configuration)).convert(rawFilters)
        ).onErrorResumeNext(Observable.just(new FilterList()));
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {
        // The cast requires every query passed here to be an AudioCategoryQuery; any other
        // ItemListQuery throws ClassCastException.
        final AudioCategoryQuery audioQuery = (AudioCategoryQuery) query;
        if (audioQuery.shouldRequestFilters()) {
            return getFirstPage(audioQuery);

        } else {
            // This path skips the filter request and carries the query's own filter list forward,
            // so the page still reports the selection in force.
            return getAudios(audioQuery)
                    .map(audios -> (ItemListPage) new FilterableItemListPage(audios.getTitle(), audios.getItems(),
                            audios.getTotal(), audios.getNextPageToken(), audios.getPrevPageToken(),
                            audioQuery.getFilterList()));
        }
    }

    /**
     * Adds a category id and a sort type to the filter list, downloadable flag, page token and
     * limit that FilterableQuery keeps.
     */
    public static class AudioCategoryQuery extends FilterableQuery {
        private final int categoryId;
        private final SortType desiredSortType;

        public AudioCategoryQuery(int categoryId, SortType desiredSortType, FilterList filterList,
                                  boolean downloadable, String page, int limit) {
            super(filterList, downloadable, page, limit);
            this.categoryId = categoryId;
            this.desiredSortType = desiredSortType;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public SortType getDesiredSortType() {
            return desiredSortType;
        }
    }

}
