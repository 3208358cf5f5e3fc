/*
 * A video list whose title area is a bar of filter buttons. Button clicks go to the controller,
 * which opens choosers through the delegate. The choosers report back through the four callback
 * interfaces. Each callback wraps one choice in a new FilterList for
 * controller.onFilterListSelected. Subclasses can narrow the filter types shown by overriding
 * getSupportedFilterTypes.
 */
package net.obretro.tv.categories.filters;

import android.os.Bundle;
import android.support.v17.leanback.widget.VerticalGridView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import net.obretro.catalogue.categories.filters.FilterableVideoListController;
import net.obretro.catalogue.filters.CountryFilterCallback;
import net.obretro.catalogue.filters.GenreFilterCallback;
import net.obretro.catalogue.filters.SortTypeFilterCallback;
import net.obretro.catalogue.filters.YearFilterCallback;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.model2.Country;
import net.obretro.model2.FilterList;
import net.obretro.model2.Genre;
import net.obretro.model2.SortType;
import net.obretro.model2.YearRange;
import net.obretro.tv.R;
import net.obretro.tv.categories.videos.VideoListFragment;
import net.obretro.tv.categories.videos.VideoListViewDelegate;
import net.obretro.tv.category.filters.view.FilterTitleView;
import net.obretro.tv.category.filters.view.FilterTitleViewListener;

public class FilterableVideoListFragment<C extends FilterableVideoListController>
        extends VideoListFragment<C>
        implements GenreFilterCallback, CountryFilterCallback, YearFilterCallback, SortTypeFilterCallback {

    private FilterTitleView titleView;

    @Override
    protected VideoListViewDelegate getVideoListViewDelegate() {
        // Returns the delegate that opens the filter choosers and refreshes the title bar, in
        // place of the plain video delegate.
        return new FilterableVideoListViewDelegate(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_category;
    }

    @Override
    public View onInflateTitleView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The view is kept in a field so getTitleView and onFiltersClosed can reach it; both see
        // null until this method has run.
        titleView = (FilterTitleView) inflater.inflate(R.layout.layout_filter_title_view, parent, false);
        titleView.setListener(new FilterTitleViewListener() {
            @Override
            public void onFilterViewClicked(FilterType filterType) {
                // controller is read when the click happens, not when the listener is made, so a
                // controller set later is still used.
                controller.onFilterClicked(filterType);
            }
        });

        titleView.setSupportedFilterTypes(getSupportedFilterTypes());

        return titleView;
    }

    protected List<FilterType> getSupportedFilterTypes() {
        // Every FilterType value is offered by default.
        return Arrays.asList(FilterType.values());
    }

    @Override
    public void onFiltersClosed() {
        // Called when a chooser closes, so focus goes back to the title bar and not to wherever it
        // was lost.
        titleView.updateCurrentFocus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VerticalGridView verticalGrid = getVerticalGrid();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) verticalGrid.getLayoutParams();
        // Adds space between the filter bar and the grid; setLayoutParams below is what applies
        // the changed margin.
        lp.topMargin = getResources().getDimensionPixelSize(R.dimen.padding_half_and_quarter);
        verticalGrid.setLayoutParams(lp);
    }

    @Override
    public FilterTitleView getTitleView() {
        return titleView;
    }

    @Override
    public void onSortTypeSelected(SortType sortType) {
        // Each callback sets only the dimension the user just chose and leaves the other
        // FilterList fields unset. For example, picking a sort gives a list with only sortType
        // set.
        FilterList filterList = new FilterList();
        filterList.sortType = sortType;
        controller.onFilterListSelected(filterList);
    }

    @Override
    public void onGenresSelected(List<Genre> genres) {
        FilterList filterList = new FilterList();
        filterList.genres = genres;
        controller.onFilterListSelected(filterList);
    }

    @Override
    public void onYearsSelected(List<YearRange> years) {
        FilterList filterList = new FilterList();
        filterList.years = years;
        controller.onFilterListSelected(filterList);
    }

    @Override
    public void onCountriesSelected(List<Country> countries) {
        FilterList filterList = new FilterList();
        filterList.countries = countries;
        controller.onFilterListSelected(filterList);
    }

}
