/*
 * Pages through the items of one Collection and routes item taps to screens. The base
 * ItemListController drives paging by asking createQuery for each page index. This class answers
 * with a query carrying the collection id, the page token and the page size, and
 * CollectionDetailsProvider consumes that query. The Factory binds the shared provider and error
 * converter, and it builds one controller per Collection.
 */
package net.obretro.catalogue.categories.collections;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.itemlist.ItemListView;
import net.obretro.model.CatchUp;
import net.obretro.model.Collection;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class CollectionDetailsController extends ItemListController<ItemListView> {

    /**
     * This stays null until setNavigator is called, so any click handler invoked before that
     * throws a NullPointerException.
     */
    private CollectionDetailsNavigator navigator;
    /**
     * Fixed at construction, so every page query targets the same collection id.
     */
    private final Collection collection;

    public CollectionDetailsController(CollectionDetailsProvider provider,
                                       ErrorInfoConverter errorInfoConverter,
                                       Collection collection) {
        super(provider, errorInfoConverter);
        this.collection = collection;
    }

    @Override
    protected ItemListQuery createQuery(int pageIndex) {
        // The token comes from the base class for the requested index, and it is passed on
        // unchanged together with the collection id and the base page size.
        String pageToken = getNextPageToken(pageIndex);
        return new CollectionDetailsProvider.CollectionDetailsQuery(collection.getId(), pageToken, getPageItemsCount());
    }

    public void onVideoClicked(CompactVideo item, SceneTransitionData transitionData) {
        navigator.openVideoDetails(item, transitionData);
    }

    public void onAudioClicked(CompactAudio audio) {
        navigator.openAudioDetails(audio);
    }

    public void onCatchUpClicked(CatchUp catchUp) {
        navigator.openCatchUp(catchUp);
    }

    public void setNavigator(CollectionDetailsNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * The Collection is the per-call argument, while the provider and converter are shared by all
     * controllers this factory creates.
     */
    public static class Factory implements ControllerFactory1<Collection, CollectionDetailsController> {

        private final CollectionDetailsProvider provider;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(CollectionDetailsProvider provider, ErrorInfoConverter errorInfoConverter) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public CollectionDetailsController createController(Collection collection) {
            return new CollectionDetailsController(provider, errorInfoConverter, collection);
        }
    }

}
