/*
 * Year-range filter controller that passes its item provider, its available items and its selected
 * items unchanged to the generic FilterItemController.
 */
package net.obretro.catalogue.filters;

import java.util.List;

import net.obretro.catalogue.filters.common.FilterItemController;
import net.obretro.catalogue.filters.common.FilterItemProvider;
import net.obretro.model.YearRange;

public class YearFilterController extends FilterItemController<YearRange> {

    public YearFilterController(FilterItemProvider<YearRange> itemProvider,
                                List<YearRange> items,
                                List<YearRange> selectedItems) {
        super(itemProvider, items, selectedItems);
    }

    /**
     * Factory type fixed to YearRange items and this controller, so callers can request it as one
     * type.
     */
    public interface Factory extends FilterItemController.Factory<YearRange, YearFilterController> {
    }

}
