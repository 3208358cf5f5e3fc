/*
 * Country-typed filter controller that passes its item provider, its available items and its
 * selected items unchanged to the generic FilterItemController.
 */
package net.obretro.catalogue.filters;

import java.util.List;

import net.obretro.catalogue.filters.common.FilterItemController;
import net.obretro.catalogue.filters.common.FilterItemProvider;
import net.obretro.model.Country;

public class CountryFilterController extends FilterItemController<Country> {

    public CountryFilterController(FilterItemProvider<Country> itemProvider,
                                   List<Country> items,
                                   List<Country> selectedItems) {
        super(itemProvider, items, selectedItems);
    }

    /**
     * Factory type fixed to Country items and this controller, so callers can ask for it as one
     * type.
     */
    public interface Factory extends FilterItemController.Factory<Country, CountryFilterController> {
    }

}
