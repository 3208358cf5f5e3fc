/*
 * Shows a paged list of collections supplied by CollectionListProvider and sends a tapped
 * collection to the navigator. The Factory builds controllers that share one provider and error
 * converter.
 */
package net.obretro.catalogue.categories.collections;

import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListView;
import net.obretro.model.Collection;

public class CollectionListController extends ItemListController<ItemListView> {

    /**
     * Holds the fully qualified class name.
     */
    public static final String NAME = CollectionListController.class.getName();

    /**
     * This stays null until setNavigator is called, so onCollectionClicked throws a
     * NullPointerException before then.
     */
    private CollectionListNavigator navigator;

    public CollectionListController(CollectionListProvider provider,
                                    ErrorInfoConverter errorInfoConverter) {
        super(provider, errorInfoConverter);
    }

    public void onCollectionClicked(Collection collection) {
        navigator.openCollectionDetails(collection);
    }

    public void setNavigator(CollectionListNavigator navigator) {
        this.navigator = navigator;
    }


    /**
     * Takes no per-call argument, unlike the details factory, because the list is not tied to one
     * collection.
     */
    public static final class Factory implements ControllerFactory<CollectionListController> {

        private final CollectionListProvider provider;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(CollectionListProvider provider, ErrorInfoConverter errorInfoConverter) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public CollectionListController createController() {
            return new CollectionListController(provider, errorInfoConverter);
        }
    }

}
