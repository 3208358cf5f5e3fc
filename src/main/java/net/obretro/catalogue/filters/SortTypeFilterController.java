/*
 * Sort-type filter controller that hands its provider and item lists to FilterItemController and
 * overrides only the default-item check.
 */
package net.obretro.catalogue.filters;

import java.util.List;

import net.obretro.catalogue.filters.common.FilterItemController;
import net.obretro.catalogue.filters.common.FilterItemProvider;
import net.obretro.model.SortType;

public class SortTypeFilterController extends FilterItemController<SortType> {

    public SortTypeFilterController(FilterItemProvider<SortType> itemProvider,
                                    List<SortType> items,
                                    List<SortType> selectedItems) {
        super(itemProvider, items, selectedItems);
    }

    /**
     * Answers false where the base class asks whether a default item is supported. The country,
     * genre and year controllers leave the base answer as it is.
     */
    @Override
    protected boolean isSupportDefaultItem() {
        return false;
    }

    public interface Factory extends FilterItemController.Factory<SortType, SortTypeFilterController> {
    }

}
