/*
 * Keeps the page state across view recreation: the last loaded snapshot or error, and whether the
 * bound view has already received that snapshot. The fragment binds a view, calls start and stop,
 * and forwards clicks, which go straight to the navigator. start either shows cached data followed
 * by a diff-based refresh, re-shows a stored error, or runs a full load. Results arrive on the
 * main thread and pass through the setup methods, which clear the error on success and the data on
 * failure. A user-state change from UserManager drops the snapshot and reloads if started.
 */
package net.obretro.catalogue.atv.iwatch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.UserManager;
import net.obretro.api.UserNotFoundException;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.navigation.SceneTransitionData;

public class IWatchController extends RxController<IWatchView> {

    public static final String NAME = IWatchController.class.getName();

    /**
     * Lets ControllerStorage create the controller on demand with the injected dependencies; the
     * constructor itself is private.
     */
    public static class Factory implements ControllerFactory<IWatchController> {

        private final IWatchDataProvider provider;
        private final UserManager userManager;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(IWatchDataProvider provider, UserManager userManager, ErrorInfoConverter errorInfoConverter) {
            this.provider = provider;
            this.userManager = userManager;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public IWatchController createController() {
            return new IWatchController(provider, userManager, errorInfoConverter);
        }
    }

    private final UserManager userManager;
    private final IWatchDataProvider provider;
    private final ErrorInfoConverter errorInfoConverter;

    private IWatchNavigator navigator;
    private IWatchData data;
    /**
     * True once the currently bound view has received data through setData; cleared in unbindView
     * so a newly bound view gets full data before any incremental update.
     */
    private boolean isDataSet;
    private Throwable error;

    private IWatchController(IWatchDataProvider provider, UserManager userManager, ErrorInfoConverter errorInfoConverter) {
        this.provider = provider;
        this.userManager = userManager;
        this.errorInfoConverter = errorInfoConverter;

        // Subscribes at construction, so user changes are seen even while no view is bound or
        // started.
        observeExternalChanges();
    }

    @Override
    public void start() {
        super.start();

        // Example: after rotation data is cached but isDataSet is false, so the new view first
        // gets setData and then a diff-based refresh through loadUpdates.
        if (data != null) {
            // try update data
            if (!isDataSet) {
                isDataSet = true;
                getView().setData(data);
            }
            loadUpdates();
        } else if (error != null) {
            getView().showError(errorInfoConverter.convert(error));
        } else {
            // load initial data
            loadInitialData();
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        isDataSet = false;
    }

    public void setNavigator(IWatchNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClick(CompactVideo video, SceneTransitionData transitionData) {
        navigator.openVideoDetails(video, transitionData);
    }

    public void onTvChannelClick(TvChannel channel) {
        // Available channels play; others go to purchase.
        if (channel.isAvailable()) {
            navigator.playTvChannel(channel);
        } else {
            navigator.purchaseTvChannel(channel);
        }
    }

    public void onAllFavoriteVideosClick() {
        navigator.showFavoriteVideos();
    }

    public void onAllFavoriteChannelsClick() {
        navigator.showFavoriteChannels();
    }

    public void onAllBoughtClick() {
        navigator.showBought();
    }

    public void onAllWatchedClick() {
        navigator.showWatchHistory();
    }

    public void onAllRecommendedClick() {
        navigator.showRecommended();
    }

    public void onAuthClicked() {
        navigator.startAuthorization();
    }

    public void onRetryClick() {
        if (data == null) {
            loadInitialData();
        } else {
            loadUpdates();
        }
    }

    private void setupData(IWatchData data) {
        error = null;
        this.data = data;
        isDataSet = true;
        getView().setData(data);
    }

    private void setupEmpty() {
        error = null;
        data = null;
        getView().showEmptyView();
    }

    private void setupUpdate(IWatchDataUpdate update) {
        error = null;
        getView().updateData(update);
    }

    private void setupError(Throwable e) {
        // Dropping data makes the next start or retry do a full load instead of an update.
        data = null;
        error = e;
        getView().showError(errorInfoConverter.convert(e));
    }

    private void loadInitialData() {
        // Pending loads are cleared first so an earlier load cannot finish later and overwrite
        // this one.
        clearStoppableSubscriptions();
        getView().showProgress();
        addStoppableSubscription(
                provider.getData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                data -> {
                                    if (data.isEmpty()) {
                                        setupEmpty();
                                    } else {
                                        setupData(data);
                                    }
                                },
                                e -> {
                                    // The provider throws this for a logged-out user; it shows the
                                    // sign-in state without storing an error.
                                    if (e instanceof UserNotFoundException) {
                                        getView().showSignInRequired();
                                    } else {
                                        setupError(e);
                                    }
                                }
                        )
        );
    }

    /**
     * Unlike loadInitialData it keeps the current content visible, with no progress state; a
     * failure goes through setupError and drops the cached data.
     */
    private void loadUpdates() {
        addStoppableSubscription(
                provider.getUpdates(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setupUpdate,
                                this::setupError
                        )
        );
    }

    private void observeExternalChanges() {
        addDisposableSubscription(
                userManager.getUserStateChanges()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                userState -> {
                                    // The cached data belongs to the previous user state, so it is
                                    // dropped; when not started, the next start performs the full
                                    // load.
                                    data = null;
                                    if (isStarted()) {
                                        loadInitialData();
                                    }
                                }
                        )
        );
    }

}
