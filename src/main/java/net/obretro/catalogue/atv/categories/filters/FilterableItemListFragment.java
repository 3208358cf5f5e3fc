/*
 * Shows an item list whose title area is a filter bar. The fragment inflates a FilterTitleView,
 * routes its clicks to the controller and tells it which filter types to offer. When a chooser
 * reports a choice through one of the four filter callbacks, the fragment wraps that choice in a
 * new FilterList and passes it to controller.onFilterListSelected. The title view is kept in a
 * field, so chooser closing and later action updates reach the same instance.
 */
package net.obretro.catalogue.atv.categories.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;

import java.util.Arrays;
import java.util.List;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.categories.category.filters.view.FilterTitleView;
import net.obretro.catalogue.categories.filters.FilterableItemListController;
import net.obretro.catalogue.filters.CountryFilterCallback;
import net.obretro.catalogue.filters.GenreFilterCallback;
import net.obretro.catalogue.filters.SortTypeFilterCallback;
import net.obretro.catalogue.filters.YearFilterCallback;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.itemlist.atv.ItemListFragment;
import net.obretro.model.Country;
import net.obretro.model.FilterList;
import net.obretro.model.Genre;
import net.obretro.model.SortType;
import net.obretro.model.YearRange;

public class FilterableItemListFragment<C extends FilterableItemListController> extends ItemListFragment<C>
                                                                               implements GenreFilterCallback,
                                                                                          CountryFilterCallback,
                                                                                          YearFilterCallback,
                                                                                          SortTypeFilterCallback {

    private FilterTitleView titleView;

    @Override
    public View onInflateTitleView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        titleView = (FilterTitleView) inflater.inflate(R.layout.layout_filter_title_view, parent, false);
        // The method reference reads controller right now and throws if it is null, so the
        // controller must be set before the title view is inflated; a controller set later is not
        // seen by this listener.
        titleView.setListener(controller::onFilterClicked) ;
        titleView.setSupportedFilterTypes(getSupportedFilterTypes());
        return titleView;
    }

    @Override
    public void onFiltersClosed() {
        // Relies on onInflateTitleView having run; before that titleView is null and this call
        // throws.
        titleView.updateCurrentFocus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        VerticalGridView verticalGrid = getVerticalGrid();
        ViewGroup.MarginLayoutParams lp  = (ViewGroup.MarginLayoutParams) verticalGrid.getLayoutParams();
        // Moves the grid down by the padding_x3 dimension so rows start below the filter bar; the
        // cast needs the grid's parent to supply margin layout params.
        lp.topMargin = getResources().getDimensionPixelSize(R.dimen.padding_x3);
        verticalGrid.setLayoutParams(lp);
    }

    @Override
    public FilterTitleView getTitleView() {
        return titleView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_filterable_list;
    }

    // support all filter types by default
    protected List<FilterType> getSupportedFilterTypes() {
        // Builds a fixed-size list over a new values() array on each call; subclasses override
        // this to offer fewer filters.
        return Arrays.asList(FilterType.values());
    }


    @Override
    public void onSortTypeSelected(SortType sortType) {
        // Each callback sends a new FilterList with only the chosen field assigned, so the
        // controller gets one kind of choice per call, not the whole selection.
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
    public void onYearsSelected(List<YearRange> yearList) {
        FilterList filterList = new FilterList();
        filterList.years = yearList;
        controller.onFilterListSelected(filterList);
    }

    @Override
    public void onCountriesSelected(List<Country> countryList) {
        FilterList filterList = new FilterList();
        filterList.countries = countryList;
        controller.onFilterListSelected(filterList);
    }
}
