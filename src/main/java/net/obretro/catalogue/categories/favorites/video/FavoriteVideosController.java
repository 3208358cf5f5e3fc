/*
 * Backs the favorite videos list: it loads pages through FavoriteVideosProvider and keeps them
 * current by listening to user state changes and to favorite changes for videos. Any user state
 * change reloads the list. While the controller is started, video removal results resolve pending
 * removals through successfulRemove or failedRemove. While stopped, any successful favorite change
 * reloads the list. Clicks open video details through a VideoListNavigator that must be set first.
 */
package net.obretro.catalogue.categories.favorites.video;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.FavoriteManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.BaseRemovableItemListController;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.favorites.FavoritesListQuery;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.CatalogueContentType;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class FavoriteVideosController extends BaseRemovableItemListController {

    public static final String NAME = FavoriteVideosController.class.getName();

    /**
     * Used both to watch favorite changes and to send video removal requests.
     */
    private final FavoriteManager favoriteManager;
    /**
     * Stays null until setNavigator is called, and onVideoClicked needs it to be set.
     */
    private VideoListNavigator navigator;

    public FavoriteVideosController(FavoriteVideosProvider listProvider,
                                    ErrorInfoConverter errorInfoConverter,
                                    UserManager userManager,
                                    FavoriteManager favoriteManager) {
        super(listProvider, errorInfoConverter);
        // This has to be assigned before observeChanges, because observeFavoriteChanges is passed
        // this field.
        this.favoriteManager = favoriteManager;

        observeChanges(userManager);
    }

    private void observeChanges(UserManager userManager) {
        // Unlike the channel list, purchases do not trigger a reload here; only user state changes
        // do, and invalidate runs on the main thread.
        Disposable userBus = userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> invalidate());
        // The base class owns this subscription and disposes of it.
        addDisposableSubscription(userBus);

        // Subscribed for its doOnNext side effects only.
        Disposable favoriteBus = observeFavoriteChanges(favoriteManager).subscribe();
        addDisposableSubscription(favoriteBus);
    }

    public void setNavigator(VideoListNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClicked(CompactVideo video, SceneTransitionData transitionData) {
        // Passes the transition data along so the navigator can animate into the details screen.
        navigator.openVideoDetails(video, transitionData);
    }

    /**
     * isStarted() is checked for each event when it arrives. For example, a failed REMOVE while
     * started calls failedRemove(id), but the same event while stopped is dropped by the isSuccess
     * filter.
     */
    private Observable<FavoriteManager.FavoriteState> observeFavoriteChanges(FavoriteManager favoriteManager) {
        Observable<FavoriteManager.FavoriteState> favoritesChanges = favoriteManager
                .getChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(state -> state.getContentType() == CatalogueContentType.VIDEO);

        return Observable.merge(
                favoritesChanges.filter(state -> isStarted())
                        .filter(state -> state.getAction() == FavoriteManager.RequestAction.REMOVE)
                        .doOnNext(state -> {
                            int id = state.getId();
                            if(!state.isSuccess()) {
                                failedRemove(id);
                            } else {
                                successfulRemove(id);
                            }
                        }),
                favoritesChanges.filter(state -> !isStarted())
                        .filter(FavoriteManager.FavoriteState::isSuccess)
                        .doOnNext(state -> invalidate())
        );
    }

    @Override
    protected ItemListQuery createQuery(int page) {
        // FavoriteVideosProvider casts the query to this type.
        return new FavoritesListQuery(
                getSkipItemsCount(),
                getNextPageToken(page),
                getPageItemsCount()
        );
    }

    @Override
    public void sendRemovalRequest(Object item) {
        // The result arrives later through getChanges and is handled in observeFavoriteChanges.
        favoriteManager.removeVideo(getId(item));
    }

    @Override
    public int getId(Object item) {
        // Throws ClassCastException for items that are not CompactVideo.
        return ((CompactVideo) item).getId();
    }

    /**
     * Keeps the dependencies so that each createController call builds a separate controller.
     */
    public static final class Factory implements ControllerFactory<FavoriteVideosController> {

        private final FavoriteVideosProvider provider;
        private final ErrorInfoConverter errorInfoConverter;
        private final UserManager userManager;
        private final FavoriteManager favoriteManager;

        public Factory(FavoriteVideosProvider provider,
                       ErrorInfoConverter errorInfoConverter,
                       UserManager userManager,
                       FavoriteManager favoriteManager) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
            this.userManager = userManager;
            this.favoriteManager = favoriteManager;
        }

        @Override
        public FavoriteVideosController createController() {
            return new FavoriteVideosController(provider, errorInfoConverter, userManager,
                    favoriteManager);
        }
    }
}
