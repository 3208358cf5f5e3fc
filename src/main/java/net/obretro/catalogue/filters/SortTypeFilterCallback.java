/*
 * Callback that receives a single chosen sort type, unlike the list-based callbacks of the other
 * filters.
 */
package net.obretro.catalogue.filters;

import net.obretro.catalogue.filters.common.FilterItemCallback;
import net.obretro.model.SortType;

public interface SortTypeFilterCallback extends FilterItemCallback {
    void onSortTypeSelected(SortType sortType);
}
