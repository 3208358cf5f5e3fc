/*
 * Controller for a paged, filterable list of videos in one category with one sort order. The base
 * controller calls createQuery for each page. The query combines the category id, sort type,
 * selected filters and downloadable flag with the page token and page size, and
 * VideoCategoryDataProvider serves it. Video clicks go to the navigator.
 */
package net.obretro.catalogue.categories.videos;

import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.filters.FilterableItemListController;
import net.obretro.catalogue.categories.filters.FilterableItemListView;
import net.obretro.commons.controllers.ControllerFactory2;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.Category;
import net.obretro.model.CompactVideo;
import net.obretro.model.SortType;
import net.obretro.navigation.SceneTransitionData;

public class VideoCategoryController extends FilterableItemListController<FilterableItemListView> {

    /**
     * Must be set through setNavigator before onVideoClicked runs; otherwise that call throws
     * NullPointerException.
     */
    private VideoListNavigator navigator;

    private final Category category;
    private final SortType desiredSortType;

    public VideoCategoryController(VideoCategoryDataProvider provider, ErrorInfoConverter errorInfoConverter, Category category, SortType sortType) {
        super(provider, errorInfoConverter, false);

        this.category = category;
        this.desiredSortType = sortType;
    }

    public void setNavigator(VideoListNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClicked(CompactVideo video, SceneTransitionData transitionData) {
        navigator.openVideoDetails(video, transitionData);
    }

    /**
     * Builds a new query for every page, so a change in the selected filters is picked up by the
     * next request. The page token for pageIndex and the page size come from the base controller.
     */
    @Override
    protected ItemListQuery createQuery(int pageIndex) {
        return new VideoCategoryDataProvider.VideoCategoryQuery(
                category.getId(), desiredSortType, getSelectedFilterList(), category.isDownloadable(),
                getNextPageToken(pageIndex), getPageItemsCount()
        );
    }

    /**
     * Category and sort type vary with each controller, while every controller this factory makes
     * shares the same provider and error converter.
     */
    public static class Factory implements ControllerFactory2<Category, SortType, VideoCategoryController> {

        private final VideoCategoryDataProvider provider;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(VideoCategoryDataProvider provider, ErrorInfoConverter errorInfoConverter) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public VideoCategoryController createController(Category category, SortType sortType) {
            return new VideoCategoryController(provider, errorInfoConverter, category, sortType);
        }
    }
}
