/*
 * Keeps two filter lists for a paged item list: every filter the server offers, taken from the
 * first loaded page, and the user's selection, which is sent with every page query. Choosing or
 * clearing a filter changes the selection, refreshes the view's filter actions, invalidates the
 * loaded data and, while started, asks for the first page again. Whether filters should be
 * disabled is held in a BehaviorSubject. A view that subscribes on start therefore gets the value
 * from a load that finished earlier.
 */
package net.obretro.catalogue.categories.filters;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListData;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.Country;
import net.obretro.model.FilterList;
import net.obretro.model.Genre;
import net.obretro.model.SortType;
import net.obretro.model.YearRange;
import net.obretro.utils.LangUtils;

public abstract class FilterableItemListController<V extends FilterableItemListView> extends ItemListController<V> {

    /**
     * Keeps its latest value for new subscribers, so each start() receives the disabled state even
     * when the initial data arrived while stopped.
     */
    private BehaviorSubject<Boolean> filtersDisableSubject = BehaviorSubject.create();

    /**
     * Every filter offered by the server. It stays null until the initial data loads, and until
     * then onFilterClicked does nothing.
     */
    private FilterList currentFilterList;
    /**
     * The user's current choice, passed into every query built by createQuery. Null means no
     * filters are selected.
     */
    private FilterList selectedFilterList;

    private boolean downloadable;

    public FilterableItemListController(FilterableItemListProvider provider, ErrorInfoConverter errorInfoConverter, boolean downloadable) {
        super(provider, errorInfoConverter);
        this.downloadable = downloadable;
    }

    public void onFilterClicked(FilterType filterType) {
        if (currentFilterList != null) {
            getView().showFilterChooser(filterType, currentFilterList, selectedFilterList);
        }
    }

    public void onFilterClearClicked(FilterType filterType) {
        if (selectedFilterList == null) {
            return;
        }

        // There is no default branch, so any other filter type leaves the selection unchanged but
        // still causes the invalidation and reload below.
        switch (filterType) {
            case GENRE:
                selectedFilterList.genres = null;
                break;
            case COUNTRY:
                selectedFilterList.countries = null;
                break;
            case YEAR:
                selectedFilterList.years = null;
                break;
        }
        getView().updateFilterActions(selectedFilterList);
        invalidate();
        // The first page is requested only while started. When stopped, only the invalidation
        // happens here.
        if (isStarted()) {
            requestFirstPage();
        }
    }

    public void onFilterListSelected(FilterList filterList) {
        if (selectedFilterList == null) {
            selectedFilterList = filterList;
        } else {
            // Categories set in the new list replace those already chosen, and the rest are kept.
            // A cleared category is null, so merging cannot clear one; clearing goes through
            // onFilterClearClicked.
            selectedFilterList = mergeFilterLists(selectedFilterList, filterList);
        }
        getView().updateFilterActions(selectedFilterList);

        invalidate();
        if (isStarted()) {
            requestFirstPage();
        }
    }

    @Override
    public void start() {
        super.start();
        if (getData() != null) {
            getView().updateFilterResult(selectedFilterList);
        }
        addStoppableSubscription(filtersDisableSubject.subscribe(disabled -> getView().disableFilters(disabled)));
    }

    @Override
    protected ItemListQuery createQuery(int pageIndex) {
        return new FilterableItemListProvider.FilterableQuery(selectedFilterList, downloadable,
                getNextPageToken(pageIndex), getPageItemsCount());
    }

    @Override
    public void bindView(V view) {
        super.bindView(view);
        // A new, empty FilterList, so the bound view starts with no active filter actions whatever
        // selectedFilterList holds.
        getView().updateFilterActions(new FilterList());
    }

    public void setCurrentFilterList(FilterList currentFilterList) {
        this.currentFilterList = currentFilterList;
    }

    public FilterList getCurrentFilterList() {
        return currentFilterList;
    }

    public void setSelectedFilterList(FilterList selectedFilterList) {
        // The argument must not be null. Data is invalidated only when the list differs, so
        // restoring an equal selection keeps the loaded pages.
        if(!selectedFilterList.equals(this.selectedFilterList)) {
            invalidate();
        }
        this.selectedFilterList = selectedFilterList;
    }

    public FilterList getSelectedFilterList() {
        return selectedFilterList;
    }

    @Override
    protected void doOnInitialDataLoaded(ItemListData data) {
        // Only the first page is read for filters. The cast requires the provider to return
        // FilterableItemListPage pages.
        FilterableItemListPage filterablePage = (FilterableItemListPage) LangUtils.first(data.getPages());
        if (filterablePage != null) {
            setCurrentFilterList(filterablePage.getFilters());
            if (selectedFilterList != null) {
                getView().updateFilterResult(selectedFilterList);
            }
            // An empty set of offered filters disables filtering in the view.
            filtersDisableSubject.onNext(filterablePage.getFilters().isEmpty());
        }
    }

    /**
     * Builds the result from list1 and overrides each category that list2 sets. For example, list1
     * has genres [A] and countries [X], and list2 has genres [B] and countries null. The result
     * has genres [B] and countries [X].
     */
    protected FilterList mergeFilterLists(FilterList list1, FilterList list2) {
        FilterList result = new FilterList(list1);
        SortType sortType = list2.getSortType();
        if (sortType != null) {
            result.sortType = sortType;
        }

        List<Genre> genres = list2.getGenres();
        if (genres != null) {
            result.genres = genres;
        }

        List<Country> countries = list2.getCountries();
        if (countries != null) {
            result.countries = countries;
        }

        List<YearRange> years = list2.getYears();
        if (years != null) {
            result.years = years;
        }
        return result;
    }
}
