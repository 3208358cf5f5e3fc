/*
 * Loads pages of videos for one category, plus the filter options on pages whose query asks for
 * them. When the query asks for filters, getItems uses getFirstPage, which zips the video list
 * with a filter request into one FilterableItemListPage. Otherwise only getVideos runs, and the
 * page reuses the query's own filter list. Both requests zip the current configuration with the
 * raw API response, so converters map raw data through a ConfigurationHelper.
 */
package net.obretro.catalogue.categories.videos;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.filters.FilterableItemListPage;
import net.obretro.catalogue.categories.filters.FilterableItemListProvider;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.FilterList;
import net.obretro.model.SortType;
import net.obretro.model.VideoList;
import net.obretro.model.converters.CompactVideoConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.FilterListConverter;
import net.obretro.model.converters.VideoListConverter;

public class VideoCategoryDataProvider extends FilterableItemListProvider {

    public VideoCategoryDataProvider(ObretroApiService service, ConfigurationManager manager) {
        super(service, manager);
    }

    /**
     * Emits only after both the video request and the filter request have emitted, and an error
     * from either fails the page. The filter names requested are fixed as genre, country and year.
     */
    public Observable<ItemListPage> getFirstPage(final VideoCategoryQuery query) {
        return Observable
                .zip(
                        getVideos(query),
                        getFilters(query.getCategoryId(), "genre,country,year", query.getFilterList(), query.getDesiredSortType(), query.isDownloadable()),
                        (videoList, filterList) -> new FilterableItemListPage(videoList.getTitle(), videoList.getItems(), videoList.getTotal(),
                                videoList.getNextPageToken(), videoList.getPrevPageToken(), filterList
                        )
                );
    }

    /**
     * The configuration and the raw list are zipped, so conversion waits for both. The converter
     * chain is rebuilt for each response from that configuration.
     */
    public Observable<VideoList> getVideos(VideoCategoryQuery query) {
        return Observable.zip(
                configManager.getConfiguration(),
                apiService.videos(query.getCategoryId(), query.getPageToken(), query.getLimit(),
                        buildFiltersQueryMap(query.getFilterList(), query.getDesiredSortType(), query.isDownloadable())
                ),
                (configuration, rawVideoList) -> {
                    ConfigurationHelper configHelper = new ConfigurationHelper(configuration);
                    CompactVideoConverter compactVideoConverter = new CompactVideoConverter(configHelper);
                    VideoListConverter videoListConverter = new VideoListConverter(compactVideoConverter);

                    return videoListConverter.convert(rawVideoList);
                }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * Builds its query map with the same buildFiltersQueryMap call as getVideos, so the filter
     * request and the video request describe the same selection, sort type and downloadable flag.
     */
    public Observable<FilterList> getFilters(int categoryId, String filters, FilterList filterList, SortType sortType, boolean isDownloadable) {
        return Observable.zip(
                configManager.getConfiguration(),
                apiService.videosFilters(categoryId, filters, buildFiltersQueryMap(filterList, sortType, isDownloadable)),
                (configuration, rawFilterList) -> new FilterListConverter(new ConfigurationHelper(configuration)).convert(rawFilterList)
        );
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery rawQuery) {
        // Throws ClassCastException for any query that is not a VideoCategoryQuery.
        VideoCategoryQuery query = (VideoCategoryQuery) rawQuery;
        if (query.shouldRequestFilters()) {
            return getFirstPage(query);
        }

        // Pages that do not request filters pass the query's filter list through unchanged, so
        // every page still carries a filter list.
        return getVideos(query).map(
                videoList -> new FilterableItemListPage(videoList.getTitle(), videoList.getItems(), videoList.getTotal(),
                        videoList.getNextPageToken(), videoList.getPrevPageToken(), query.getFilterList()
                )
        );
    }

    /**
     * Adds the category id and sort type to the filter list, downloadable flag, page token and
     * limit that FilterableQuery holds.
     */
    public static class VideoCategoryQuery extends FilterableQuery {

        private final int categoryId;
        private final SortType desiredSortType;

        public VideoCategoryQuery(
                int categoryId, SortType desiredSortType, FilterList filterList, boolean isDownloadable,
                String pageToken, int limit
        ) {
            super(filterList, isDownloadable, pageToken, limit);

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
