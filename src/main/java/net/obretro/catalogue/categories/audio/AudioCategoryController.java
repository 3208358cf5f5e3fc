/*
 * Drives one audio category's paged, filterable list. Each page request becomes an
 * AudioCategoryQuery built from the fixed category and sort type, plus the filter selection and
 * paging state held by the base controller. Clicks on an item go to a navigator that has to be set
 * before the first click. The nested Factory creates one controller per category and sort type,
 * and every controller it creates shares the same data provider and error converter.
 */
package net.obretro.catalogue.categories.audio;

import net.obretro.catalogue.categories.filters.FilterableItemListController;
import net.obretro.catalogue.categories.filters.FilterableItemListProvider;
import net.obretro.catalogue.categories.filters.FilterableItemListView;
import net.obretro.commons.controllers.ControllerFactory2;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.Category;
import net.obretro.model.CompactAudio;
import net.obretro.model.SortType;

public class AudioCategoryController extends FilterableItemListController<FilterableItemListView> {

    /**
     * Fixed for the controller's lifetime; its id and downloadable flag go into every query built.
     */
    private final Category category;
    private final SortType sortType;

    /**
     * Assigned after construction through setNavigator; onAudioClicked dereferences it without a
     * check, so it must be set before any click arrives.
     */
    private AudioCategoryNavigator navigator;

    public AudioCategoryController(FilterableItemListProvider provider, ErrorInfoConverter errorConverter,
                                   Category category, SortType sortType) {
        super(provider, errorConverter, false);
        this.category = category;
        this.sortType = sortType;
    }

    public void setNavigator(AudioCategoryNavigator navigator) {
        this.navigator = navigator;
    }

    public void onAudioClicked(CompactAudio audio) {
        navigator.openAudio(audio);
    }

    @Override
    protected ItemListQuery createQuery(int pageNumber) {
        // The base class turns the page number into that page's token, and the filter selection is
        // read at call time, so a changed selection takes effect in the next query built.
        return new AudioCategoryDataProvider.AudioCategoryQuery(category.getId(), sortType,
                getSelectedFilterList(), category.isDownloadable(), getNextPageToken(pageNumber), getPageItemsCount());
    }

    public static class Factory implements ControllerFactory2<Category, SortType, AudioCategoryController> {

        private final AudioCategoryDataProvider categoryProvider;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(AudioCategoryDataProvider categoryProvider, ErrorInfoConverter errorInfoConverter) {
            this.categoryProvider = categoryProvider;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public AudioCategoryController createController(Category category, SortType sortType) {
            return new AudioCategoryController(categoryProvider, errorInfoConverter, category, sortType);
        }
    }
}
