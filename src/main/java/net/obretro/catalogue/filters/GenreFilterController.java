/*
 * Genre-typed filter controller that hands its item provider, its available items and its selected
 * items unchanged to the generic FilterItemController.
 */
package net.obretro.catalogue.filters;

import java.util.List;

import net.obretro.catalogue.filters.common.FilterItemController;
import net.obretro.catalogue.filters.common.FilterItemProvider;
import net.obretro.model.Genre;

public class GenreFilterController extends FilterItemController<Genre> {

    public GenreFilterController(FilterItemProvider<Genre> itemProvider,
                                 List<Genre> items,
                                 List<Genre> selectedItems) {
        super(itemProvider, items, selectedItems);
    }

    /**
     * Factory type fixed to Genre items and this controller, so callers can request it as one
     * type.
     */
    public interface Factory extends FilterItemController.Factory<Genre, GenreFilterController> {
    }

}
