/*
 * Contract for a featured category list view that adds a way to clear its shown data.
 */
package net.obretro.catalogue.categories.featured;

import net.obretro.itemlist.ItemListView;

public interface FeaturedCategoryView extends ItemListView {

    void clearData();

}
