package net.obretro.tv.categories.filters;

import android.support.v17.leanback.app.GuidedStepFragment;

import net.obretro.catalogue.categories.filters.FilterableVideoListView;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.model2.FilterList;
import net.obretro.model2.SortType;
import net.obretro.tv.R;
import net.obretro.tv.categories.videos.VideoListFragment;
import net.obretro.tv.categories.videos.VideoListViewDelegate;
import net.obretro.tv.category.filters.country.CountryFilterFragment;
import net.obretro.tv.category.filters.genres.GenreFilterFragment;
import net.obretro.tv.category.filters.sort.SortTypeFilterFragment;
import net.obretro.tv.category.filters.view.FilterTitleView;
import net.obretro.tv.category.filters.year.YearFilterFragment;
import net.obretro.tv.fragments.StateSwitcherVerticalGridFragment;
import net.obretro.utils.LangUtils;

/**
 * The view side of a filterable video list. It shows the applied filters on the fragment's
 * FilterTitleView and opens a chooser step for one filter type on request. updateFilterActions
 * needs the fragment's title view to be a FilterTitleView, as FilterableVideoListFragment
 * provides.
 */
public class FilterableVideoListViewDelegate extends VideoListViewDelegate implements FilterableVideoListView {

    public FilterableVideoListViewDelegate(VideoListFragment fragment) {
        super(fragment);
    }

    @Override
    public void updateFilterActions(FilterList filterList) {
        StateSwitcherVerticalGridFragment fragmentEx = getFragment();
        // The cast fails if the fragment's title view is not a FilterTitleView.
        FilterTitleView titleView = (FilterTitleView) fragmentEx.getTitleView();

        titleView.updateSortAction(filterList.getSortType());
        // Only the first chosen genre, country and year range is passed to each button.
        titleView.updateGenreAction(LangUtils.first(filterList.getGenres()));
        titleView.updateCountryAction(LangUtils.first(filterList.getCountries()));
        titleView.updateYearAction(LangUtils.first(filterList.getYears()));
    }

    @Override
    public void showFilterChooser(FilterType type,
                                  FilterList availableFilters, FilterList appliedFilters) {
        GuidedStepFragment filterFragment = null;
        switch (type) {
            case SORT:
                // The sort chooser always needs a selection, so it falls back to POPULAR. For
                // example, appliedFilters null, or a null sort type, opens the chooser on POPULAR.
                SortType sortType = SortType.POPULAR;
                if (appliedFilters != null && appliedFilters.getSortType() != null) {
                    sortType = appliedFilters.getSortType();
                }
                filterFragment = SortTypeFilterFragment.create(sortType);
                break;
            case COUNTRY:
                filterFragment = CountryFilterFragment.create(
                        availableFilters.getCountries(), appliedFilters != null ? appliedFilters.getCountries() : null);
                break;
            case YEAR:
                filterFragment = YearFilterFragment.create(
                        availableFilters.getYears(), appliedFilters != null ? appliedFilters.getYears() : null);
                break;
            case GENRE:
                filterFragment = GenreFilterFragment.create(
                        availableFilters.getGenres(), appliedFilters != null ? appliedFilters.getGenres() : null);
                break;
        }
        // A type with no case here leaves filterFragment null, so nothing is shown.
        if (filterFragment != null) {
            // Makes the list fragment the chooser's target, so the chooser can reach it, since it
            // implements the filter callbacks.
            filterFragment.setTargetFragment(getFragment(), 0);
            // The chooser is placed in the grid_frame container, over the grid.
            GuidedStepFragment.add(getFragment().getFragmentManager(), filterFragment, R.id.grid_frame);
        }
    }

}
