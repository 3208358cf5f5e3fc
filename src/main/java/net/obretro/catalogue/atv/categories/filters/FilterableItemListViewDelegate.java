/*
 * Carries filter state from the controller to the TV screen. updateFilterActions writes the
 * current sort, genre, country and year onto the fragment's FilterTitleView. showFilterChooser
 * opens a guided-step chooser for one filter type over the grid. Disabling filters and showing
 * filter results do nothing here.
 */
package net.obretro.catalogue.atv.categories.filters;

import androidx.leanback.app.GuidedStepSupportFragment;

import java.util.List;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.categories.category.filters.CountryFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.FilterItemFragment;
import net.obretro.catalogue.atv.categories.category.filters.GenreFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.SortTypeFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.YearFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.view.FilterTitleView;
import net.obretro.catalogue.categories.filters.FilterableItemListView;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.itemlist.atv.ItemListViewDelegate;
import net.obretro.model.FilterList;
import net.obretro.model.SortType;
import net.obretro.utils.LangUtils;

public class FilterableItemListViewDelegate extends ItemListViewDelegate implements FilterableItemListView {

    public FilterableItemListViewDelegate(FilterableItemListFragment fragment) {
        super(fragment);
    }

    @Override
    public void disableFilters(boolean disable) {
        // nothing to do
    }

    @Override
    public void updateFilterResult(FilterList filterList) {
        // nothing to do here
    }

    @Override
    public void updateFilterActions(FilterList filterList) {
        // The cast holds because FilterableItemListFragment.getTitleView returns its
        // FilterTitleView; another fragment type would fail here.
        FilterTitleView titleView = (FilterTitleView) getFragment().getTitleView();
        titleView.updateSortAction(filterList.getSortType());
        // Each action shows a single value, the one LangUtils.first gives for that list, so a
        // multi-value selection shows only one entry.
        titleView.updateGenreAction(LangUtils.first(filterList.getGenres()));
        titleView.updateCountryAction(LangUtils.first(filterList.getCountries()));
        titleView.updateYearAction(LangUtils.first(filterList.getYears()));
    }

    @Override
    public void showFilterChooser(FilterType type, FilterList availableFilters, FilterList selectedFilters) {
        // Stays null for a type without a case, and then nothing is shown.
        FilterItemFragment fragment = null;
        // availableFilters is read without a null check and must be set, while selectedFilters may
        // be null, meaning nothing chosen yet.
        switch (type) {
            case GENRE:
                fragment = GenreFilterFragment.create(
                        availableFilters.getGenres(),
                        selectedFilters != null ? selectedFilters.getGenres() : null
                );
                break;
            case COUNTRY:
                fragment = CountryFilterFragment.create(
                        availableFilters.getCountries(),
                        selectedFilters != null ? selectedFilters.getCountries() : null
                );
                break;
            case YEAR:
                fragment = YearFilterFragment.create(
                        availableFilters.getYears(),
                        selectedFilters != null ? selectedFilters.getYears() : null
                );
                break;
            case SORT:
                // With no selection or no sort type, the chooser opens with POPULAR marked.
                SortType currentSortType = SortType.POPULAR;
                if (selectedFilters != null && selectedFilters.getSortType() != null) {
                    currentSortType = selectedFilters.getSortType();
                }
                fragment = SortTypeFilterFragment.create(currentSortType);
                break;
        }
        if (fragment != null) {
            // The list fragment implements the four filter callbacks, so as target it is the
            // chooser's receiver for the result.
            fragment.setTargetFragment(getFragment(), 0);
            // Adds the chooser into the grid_frame container of the list fragment's manager, over
            // the grid.
            GuidedStepSupportFragment.add(getFragment().getFragmentManager(), fragment, R.id.grid_frame);
        }
    }
}
