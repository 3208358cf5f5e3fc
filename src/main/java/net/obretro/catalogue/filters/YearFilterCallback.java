/*
 * Callback that receives the list of year ranges chosen in the year filter.
 */
package net.obretro.catalogue.filters;

import java.util.List;

import net.obretro.catalogue.filters.common.FilterItemCallback;
import net.obretro.model.YearRange;

public interface YearFilterCallback extends FilterItemCallback {
    void onYearsSelected(List<YearRange> years);
}
