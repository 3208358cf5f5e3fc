/*
 * Single-method listener told when the filter screen has been closed.
 */
package net.obretro.catalogue.filters.common;

public interface FilterItemCallback {

    void onFiltersClosed();

}
