/*
 * Drives the watch-history list. It builds paged queries that include a skip count, opens video
 * details through a navigator, and deletes entries through the manager. From construction onward
 * it listens for user-state changes and for starts of video playback. Each such event invalidates
 * the list and, while started, reloads the first page, so the history follows login changes and
 * newly watched videos. Removal outcomes are reported by video id through successfulRemove or
 * failedRemove.
 */
package net.obretro.catalogue.categories.history;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.PlaybackStateManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.BaseRemovableItemListController;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.CatalogueContentType;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class WatchHistoryController extends BaseRemovableItemListController {

    public static final String NAME = WatchHistoryController.class.getName();

    private final WatchHistoryManager manager;
    /**
     * Must be set through setNavigator before onVideoClicked is called.
     */
    private VideoListNavigator navigator;

    public WatchHistoryController(WatchHistoryManager manager,
                                  ErrorInfoConverter errorInfoConverter,
                                  UserManager userManager,
                                  PlaybackStateManager playbackStateManager) {
        super(manager, errorInfoConverter);
        this.manager = manager;

        // Subscribed in the constructor, so events are received even while stopped. Only the
        // reload waits for isStarted.
        observeChanges(userManager, playbackStateManager);
    }

    private void observeChanges(UserManager userManager, PlaybackStateManager playbackStateManager) {
        // Both streams are mapped to plain Objects so that merge can combine them. Only the fact
        // that an event happened matters.
        Observable<Object> userStates = userManager.getUserStateChanges().map(userState -> new Object());
        // Counts only STARTED playback of VIDEO content. Other states and content types do not
        // refresh the history.
        Observable<Object> history = playbackStateManager.getPlaybackChanges()
                .filter(playbackChange -> playbackChange.getState() == PlaybackStateManager.PlaybackState.STARTED
                        && playbackChange.getType() == CatalogueContentType.VIDEO)
                .map(playbackChange -> new Object());

        addDisposableSubscription(Observable.merge(userStates, history)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    invalidate();
                    if(isStarted()) {
                        requestFirstPage();
                    }
                }));
    }

    public void onVideoClicked(CompactVideo video, SceneTransitionData transitionData) {
        navigator.openVideoDetails(video, transitionData);
    }

    public void setNavigator(VideoListNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    protected ItemListQuery createQuery(int pageIndex) {
        return new WatchHistoryQuery(
                getSkipItemsCount(),
                getNextPageToken(pageIndex),
                getPageItemsCount());
    }

    @Override
    public void sendRemovalRequest(Object object) {
        // Captured once so that the error handler and the result handler report the same id.
        final int id = getId(object);
        // On an error, the id is reported through failedRemove and the error is then replaced by
        // an empty stream, so the subscriber receives neither a value nor an error.
        addDisposableSubscription(manager.deleteHistoryItem(getId(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t -> failedRemove(id))
                .onErrorResumeNext(Observable.empty())
                .subscribe(delete -> {
                    // A response that arrives but says the item was not deleted is also reported
                    // as a failed removal.
                    if (delete.isDeleted()) {
                        successfulRemove(id);
                    } else {
                        failedRemove(id);
                    }
                })
        );
    }

    @Override
    public int getId(Object object) {
        // Items in this list must be CompactVideo. Any other type throws ClassCastException.
        return ((CompactVideo) object).getId();
    }

    /**
     * Holds the dependencies so that each createController call builds a new controller that uses
     * the same managers.
     */
    public static class Factory implements ControllerFactory<WatchHistoryController> {

        private final WatchHistoryManager manager;
        private final ErrorInfoConverter errorInfoConverter;
        private final UserManager userManager;
        private final PlaybackStateManager playbackStateManager;

        public Factory(WatchHistoryManager manager,
                       ErrorInfoConverter errorInfoConverter,
                       UserManager userManager,
                       PlaybackStateManager playbackStateManager) {
            this.manager = manager;
            this.errorInfoConverter = errorInfoConverter;
            this.userManager = userManager;
            this.playbackStateManager = playbackStateManager;
        }

        @Override
        public WatchHistoryController createController() {
            return new WatchHistoryController(manager, errorInfoConverter, userManager, playbackStateManager);
        }
    }
}
