/*
 * Display operations the filterable controller drives: refreshing filter actions and results from
 * the selection, opening a chooser for one filter type, and turning filters on or off.
 */
package net.obretro.catalogue.categories.filters;

import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.itemlist.ItemListView;
import net.obretro.model.FilterList;

public interface FilterableItemListView extends ItemListView {

    void updateFilterActions(FilterList selectedFilterList);

    void updateFilterResult(FilterList selectedFilterList);

    void showFilterChooser(FilterType filterType, FilterList fullFilterList, FilterList selectedFilterList);

    void disableFilters(boolean disabled);
}
