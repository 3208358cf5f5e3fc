/*
 * Adds no members; it only reuses FilterableVideoListView under another type.
 */
package net.obretro.catalogue.categories.videos;

import net.obretro.catalogue.categories.filters.FilterableVideoListView;

public interface VideoCategoryView extends FilterableVideoListView {
}
