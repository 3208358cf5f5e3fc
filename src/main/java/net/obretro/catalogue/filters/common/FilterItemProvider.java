/*
 * Supplies each value's filter id and title, and the default entry's title.
 */
package net.obretro.catalogue.filters.common;

public interface FilterItemProvider<T> {

    String getDefaultFilterTitle();

    int getFilterId(T item);

    String getFilterTitle(T item);
}
