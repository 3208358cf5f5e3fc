/*
 * Drives the premieres list. Filtering, paging and loading come from FilterableItemListController
 * fed by a PremieresProvider, and this class only adds routing of clicked videos to a navigator.
 * The nested Factory holds one provider and one error converter and gives the same pair to every
 * controller it creates, varying only the downloadable flag.
 */
package net.obretro.catalogue.categories.premieres;

import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.filters.FilterableItemListController;
import net.obretro.catalogue.categories.filters.FilterableItemListView;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class PremieresController extends FilterableItemListController<FilterableItemListView> {

    public static final String NAME = PremieresController.class.getName();

    /**
     * Stays null until setNavigator is called. onVideoClicked dereferences it directly, so a click
     * before that throws a NullPointerException.
     */
    private VideoListNavigator navigator;

    public PremieresController(PremieresProvider premieresProvider,
                               ErrorInfoConverter errorInfoConverter,
                               boolean downloadable) {

        super(premieresProvider, errorInfoConverter, downloadable);
    }

    public void setNavigator(VideoListNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClicked(CompactVideo video, SceneTransitionData transitionData) {
        navigator.openVideoDetails(video, transitionData);
    }

    public static class Factory implements ControllerFactory1<Boolean, PremieresController> {

        private final PremieresProvider provider;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(PremieresProvider provider, ErrorInfoConverter errorInfoConverter) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public PremieresController createController(Boolean downloadable) {
            return new PremieresController(provider, errorInfoConverter, downloadable);
        }
    }
}
