/*
 * Gets told which FilterType action was clicked in FilterTitleView.
 */
package net.obretro.tv.category.filters.view;

import net.obretro.catalogue.filters.common.FilterType;

public interface FilterTitleViewListener {
    void onFilterViewClicked(FilterType filterType);
}
