/*
 * Callback that receives the FilterType of each filter action the user clicks.
 */
package net.obretro.catalogue.atv.categories.category.filters.view;

import net.obretro.catalogue.filters.common.FilterType;

public interface FilterTitleViewListener {

    void onFilterViewClicked(FilterType filterType);
}
