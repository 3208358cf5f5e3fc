/*
 * Runs a paged list of recommended videos on top of ItemListController, fed by a
 * RecommendationsProvider, and reloads it when the user's state changes. The constructor
 * subscribes to user state changes on the io scheduler and handles each event on the Android main
 * thread. Video clicks go on to a VideoListNavigator, which setNavigator must supply before
 * onVideoClicked is called. The nested Factory builds controllers from the same three
 * dependencies.
 */
package net.obretro.catalogue.categories.recommendation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListView;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class RecommendationsController extends ItemListController<ItemListView> {

    /**
     * Equals the fully qualified class name,
     * net.obretro.catalogue.categories.recommendation.RecommendationsController.
     */
    public static final String NAME = RecommendationsController.class.getName();

    private VideoListNavigator navigator;

    public RecommendationsController(RecommendationsProvider provider,
                              ErrorInfoConverter errorInfoConverter,
                              UserManager userManager) {
        super(provider, errorInfoConverter);

        // update list on user state change
        Disposable disposable = userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userState -> {
                    // Every event invalidates the list, but a new first page is requested right
                    // away only while the controller is started.
                    invalidate();

                    if (isStarted()) {
                        requestFirstPage();
                    }
                });
        // The subscription is handed to the base class to be disposed there; no field in this
        // class keeps it.
        addDisposableSubscription(disposable);
    }

    public void setNavigator(VideoListNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClicked(CompactVideo video, SceneTransitionData data) {
        // setNavigator must have been called first; with a null navigator this line throws
        // NullPointerException.
        navigator.openVideoDetails(video, data);
    }

    public static final class Factory implements ControllerFactory<RecommendationsController> {

        private final RecommendationsProvider provider;
        private final ErrorInfoConverter errorInfoConverter;
        private final UserManager userManager;

        public Factory(RecommendationsProvider provider, ErrorInfoConverter errorInfoConverter, UserManager userManager) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
            this.userManager = userManager;
        }

        @Override
        public RecommendationsController createController() {
            return new RecommendationsController(provider, errorInfoConverter, userManager);
        }
    }

}
