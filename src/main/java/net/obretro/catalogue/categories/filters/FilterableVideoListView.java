/*
 * View contract for filterable video lists: show a chooser for one filter type with the available
 * and selected filters, and refresh the filter actions after a selection.
 */
package net.obretro.catalogue.categories.filters;

import net.obretro.catalogue.categories.VideoListView;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.model2.FilterList;

public interface FilterableVideoListView extends VideoListView {

    void showFilterChooser(FilterType filterType, FilterList currentFilters, FilterList selectedFilters);

    void updateFilterActions(FilterList selectedFilters);

}
