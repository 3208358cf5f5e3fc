/*
 * Receives every entry with the initial selection, then the chosen values once selection
 * completes.
 */
package net.obretro.catalogue.filters.common;

import java.util.List;

public interface FilterItemView<T> {

    void onShowFilters(List<FilterItem<T>> allFilters,
                       List<FilterItem<T>> selectedFilters);

    void onCompleted(List<T> items);

}
