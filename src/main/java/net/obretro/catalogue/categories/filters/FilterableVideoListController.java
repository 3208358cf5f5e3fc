/*
 * Adds filtering to a video list controller. It keeps two filter lists: the available filters,
 * supplied from outside, and the user's accumulated selection. Each new selection is merged into
 * the previous one and pushed to the view. The list is then invalidated and, if the controller is
 * started, reloaded from the first page.
 */
package net.obretro.catalogue.categories.filters;

import java.util.List;

import net.obretro.catalogue.categories.VideoListController;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.model2.Country;
import net.obretro.model2.FilterList;
import net.obretro.model2.Genre;
import net.obretro.model2.SortType;
import net.obretro.model2.YearRange;

public abstract class FilterableVideoListController<V extends FilterableVideoListView> extends VideoListController<V> {

    private FilterList currentFilterList;
    private FilterList selectedFilterList;

    public void onFilterClicked(FilterType type) {
        getView().showFilterChooser(type, currentFilterList, selectedFilterList);
    }

    public void onFilterListSelected(FilterList selectedList) {
        // The first selection is stored as given; later ones replace only the fields they set, so
        // choosing a genre keeps an earlier sort choice.
        if (selectedFilterList == null) {
            selectedFilterList = selectedList;
        } else {
            selectedFilterList = mergeFilterLists(selectedFilterList, selectedList);
        }
        getView().updateFilterActions(selectedFilterList);

        invalidate();

        // When the controller is not started, the list is only invalidated and no page is
        // requested.
        if (isStarted()) {
            requestFirstPage();
        }
    }

    @Override
    public void bindView(V view) {
        super.bindView(view);
        // The view starts from an empty filter list, not from any stored selection.
        getView().updateFilterActions(new FilterList());
    }

    public void setCurrentFilterList(FilterList currentFilterList) {
        this.currentFilterList = currentFilterList;
    }

    protected FilterList getCurrentFilterList() {
        return currentFilterList;
    }

    protected FilterList getSelectedFilterList() {
        return selectedFilterList;
    }

    /**
     * A null field in the update means unchanged; a non-null field, even an empty list, replaces
     * the original value in a copy of originalList.
     */
    protected FilterList mergeFilterLists(FilterList originalList, FilterList update) {
        FilterList mergedFilterList = new FilterList(originalList);

        SortType updatedSort = update.getSortType();
        if (updatedSort != null) mergedFilterList.sortType = updatedSort;

        List<Genre> updatedGenres = update.getGenres();
        if (updatedGenres != null) mergedFilterList.genres = updatedGenres;

        List<Country> updatedCountries = update.getCountries();
        if (updatedCountries != null) mergedFilterList.countries = updatedCountries;

        List<YearRange> updatedYears = update.getYears();
        if (updatedYears != null) mergedFilterList.years = updatedYears;

        return mergedFilterList;
    }

}
