/*
 * Drives the video details screen: it shows a placeholder built from the compact video as soon as
 * a view is first bound, loads the full VideoData together with the age-restriction state when
 * started, and pushes data, progress or errors to the view. Four observers set up in the
 * constructor react to user state changes, successful purchases, playback changes for a
 * TVOD-bought copy of this video, and favorite results for this video. Most of them call
 * invalidate, which drops the cached data and reloads at once if started, or on the next start
 * otherwise. Click handlers hand off to the navigator or, for favorites, update the view
 * optimistically and later confirm or roll back from the favorite manager's result.
 */
package net.obretro.tv.video;

import android.util.Pair;

import java.util.List;

import net.obretro.api.AgeRestrictionsManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.billing.core.PurchaseResult;
import net.obretro.billing.core.PurchaseResultsNotifier;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.controllers.RxController2;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Comment;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Episode;
import net.obretro.model2.Image;
import net.obretro.model2.Member;
import net.obretro.model2.Video;
import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.tv.R;
import net.obretro.tv.loggers.video.ContentViewLogger;
import net.obretro.tv.player.PlaybackStateManager;
import net.obretro.tv.utils.ErrorType;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class VideoController extends RxController2<VideoView> implements NavigableController<VideoNavigator> {

    private final VideoDataProvider provider;
    private final UserManager userManager;
    private final FavoriteManager favoriteManager;
    private final PlaybackStateManager playbackStateManager;
    private final AgeRestrictionsManager ageRestrictionManager;
    private final PurchaseResultsNotifier notifier;
    private final ContentViewLogger contentViewLogger;

    /**
     * Compact video the controller was created for; its id keys the data load, the playback and
     * favorite filters, and the favorite manager calls.
     */
    private CompactVideo initialData;
    /**
     * Last loaded full data; null before the first load, after an error and after invalidate. Most
     * click handlers do nothing while it is null.
     */
    private VideoData data;
    /**
     * Load failure kept so start can show it again; set only by setupError and cleared by new data
     * or invalidate.
     */
    private Throwable error;
    /**
     * Favorite flag taken from loaded data or from the last successful favorite result; the
     * optimistic toggle in onFavoritesClicked does not change it, so rollbackFavoriteStateOnError
     * can restore it.
     */
    private boolean added;

    private VideoNavigator navigator;
    /**
     * Makes the content view get logged once per controller, even across reloads and rebinds.
     */
    private boolean isEventLogged;
    /**
     * True once the current view has received the loaded data; unbindView and invalidate clear it
     * so start pushes the data again.
     */
    private boolean isDataSet;
    /**
     * Guards the placeholder so it is pushed only on the first bindView of this controller.
     */
    private boolean isInitialDataSet;

    public VideoController(CompactVideo initialVideo, VideoDataProvider provider,
                           UserManager userManager, FavoriteManager favoriteManager,
                           PlaybackStateManager playbackStateManager, AgeRestrictionsManager ageRestrictionManager,
                           PurchaseResultsNotifier notifier, ContentViewLogger contentViewLogger) {
        this.initialData           = initialVideo;
        this.provider              = provider;
        this.userManager           = userManager;
        this.favoriteManager       = favoriteManager;
        this.playbackStateManager  = playbackStateManager;
        this.ageRestrictionManager = ageRestrictionManager;
        this.notifier              = notifier;
        this.contentViewLogger     = contentViewLogger;

        // These observers can fire while the controller is not started, which is why invalidate
        // and the favorite observer check isStarted.
        observeUserStateChanges();
        observePurchaseResults();
        observePlaybackStateChanges();
        observeFavoriteStateChanges();
    }

    private void observeUserStateChanges() {
        addDisposableSubscription(
            userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserState>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {}
                    @Override
                    public void onNext(UserState userState) {
                        // Any user state change makes the UserState inside the loaded data stale,
                        // so everything is reloaded.
                        invalidate();
                    }
                })
        );
    }

    private void observePurchaseResults() {
        addDisposableSubscription(
            notifier.getPurchaseResults()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchaseResult>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {}
                    @Override
                    public void onNext(PurchaseResult result) {
                        // Only successful purchases change what the user owns, so only they
                        // trigger a reload.
                        if (result.isOk()) {
                            invalidate();
                        }
                    }
                })
        );
    }

    private void observePlaybackStateChanges() {
        addDisposableSubscription(
            playbackStateManager.getPlaybackChanges()
                .filter(new Func1<PlaybackStateManager.PlaybackStateChange, Boolean>() {
                    @Override
                    public Boolean call(PlaybackStateManager.PlaybackStateChange stateChange) {
                        return stateChange.getId() == initialData.getId();
                    }
                })
                .filter(new Func1<PlaybackStateManager.PlaybackStateChange, Boolean>() {
                    @Override
                    public Boolean call(PlaybackStateManager.PlaybackStateChange stateChange) {
                        // Reloads only when the loaded video has been bought as TVOD; with no data
                        // yet there is nothing to refresh.
                        return data != null
                               && data.getVideo().getPurchaseInfo() != null
                               && data.getVideo().getPurchaseInfo().isBought(DeliveryType.TVOD);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlaybackStateManager.PlaybackStateChange>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {}
                    @Override
                    public void onNext(PlaybackStateManager.PlaybackStateChange stateChange) {
                        invalidate();
                    }
                })
        );
    }

    private void observeFavoriteStateChanges() {
        addDisposableSubscription(
            favoriteManager.getChanges()
                .filter(new Func1<FavoriteManager.FavoriteState, Boolean>() {
                    @Override
                    public Boolean call(FavoriteManager.FavoriteState state) {
                        // The id is compared together with the content type, so events for
                        // non-video content with the same id are dropped.
                        return state.getId() == initialData.getId()
                               && state.getContentType() == FavoriteManager.ContentType.VIDEO;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FavoriteManager.FavoriteState>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {}
                    @Override
                    public void onNext(FavoriteManager.FavoriteState state) {
                        if (state.isSuccess()) {
                            // The confirmed state becomes the new rollback target. A started view
                            // already shows it from the optimistic update, so only a stopped
                            // controller is invalidated, and its reload happens on the next start.
                            added = state.getAction() == FavoriteManager.RequestAction.ADD;
                            if (!isStarted()) {
                                invalidate();
                            }
                        } else {
                            // A failure restores the last confirmed flag, but only while the view
                            // is shown and there is data to update.
                            if (isStarted() && data != null) {
                                rollbackFavoriteStateOnError(state.getError());
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void bindView(VideoView view) {
        super.bindView(view);
        // The placeholder comes from the compact video with resetBackground true, so its
        // background image is an empty Image; later binds rely on start to push the loaded data
        // instead.
        if (!isInitialDataSet) {
            isInitialDataSet = true;
            VideoData videoInitialData = VideoData.from(initialData, true);
            getView().setData(videoInitialData);
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // A newly bound view has not received the loaded data yet, so start must push it again.
        isDataSet = false;
    }

    @Override
    public void start() {
        super.start();
        // Order matters: a stored error wins, then cached data this view has not yet received,
        // otherwise a fresh load; if the view already has the data nothing happens.
        if (error != null) {
            getView().setError(error);
        } else if (data != null) {
            if (!isDataSet) {
                setupData(data);
            }
        } else {
            loadData();
        }
    }

    private void setupData(VideoData data) {
        this.data = data;
        // Resets the rollback target to the favorite flag of the data being shown.
        this.added = data.isFavorite();
        this.error = null;
        this.isDataSet = true;

        getView().hideProgress();
        getView().setData(data);

        // Logged only on the first successful setup, so reloads from invalidate or rebinds do not
        // log again.
        if (!isEventLogged) {
            isEventLogged = true;
            contentViewLogger.log(data.getVideo());
        }
    }

    private void loadData() {
        // The progress indicator is hidden by setupData or setupError once the load finishes.
        getView().showProgress();
        // zipWith pairs the video data with the age-restriction state, so nothing is shown until
        // both have emitted; an error from either stream goes to setupError.
        addStoppableSubscription(
            provider.getVideo(initialData.getId())
                .zipWith(ageRestrictionManager.getState(),
                            new Func2<VideoData, AgeRestrictionsManager.State,
                                    Pair<VideoData, AgeRestrictionsManager.State>>() {
                                @Override
                                public Pair<VideoData, AgeRestrictionsManager.State> call(VideoData videoData,
                                                                                          AgeRestrictionsManager.State restrictionsState) {
                                    return new Pair<>(videoData, restrictionsState);
                                }
                            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Pair<VideoData, AgeRestrictionsManager.State>>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable error) {
                        setupError(error);
                    }
                    @Override
                    public void onNext(Pair<VideoData, AgeRestrictionsManager.State> result) {
                        maybeSetupData(result.first, result.second);
                    }
                })
        );
    }

    /**
     * Caches the data even when the age check fails, but then leaves isDataSet false, so a later
     * start finds data != null with isDataSet false and passes it to setupData. Example: a
     * restricted video loads, allows returns false, the auth screen opens, and the next start
     * shows the cached data without loading again. The navigator must already be set when this
     * runs.
     */
    private void maybeSetupData(VideoData videoData, AgeRestrictionsManager.State restrictionsState) {
        this.data  = videoData;
        this.added = data.isFavorite();
        this.error = null;

        Video video = videoData.getVideo();
        if (restrictionsState.allows(video)) {
            setupData(data);
        } else {
            navigator.startAgeRestrictionsAuth(video);
        }
    }

    /**
     * Keeps the error so a later start shows it again without reloading; data is dropped so the
     * data-dependent click handlers become no-ops.
     */
    private void setupError(Throwable error) {
        this.error = error;
        this.data  = null;

        getView().hideProgress();
        getView().setError(error);
    }

    /**
     * Clearing error as well as data makes the next start load instead of redisplaying an old
     * failure; when stopped, the reload waits for start.
     */
    private void invalidate() {
        this.data  = null;
        this.error = null;
        isDataSet  = false;
        if (isStarted()) {
            loadData();
        }
    }

    @Override
    public void setNavigator(VideoNavigator navigator) {
        this.navigator = navigator;
    }

    public void onTrailerClicked() {
        if (data != null) {
            navigator.startTrailerPlayback(data);
        }
    }

    public void onWatchClicked() {
        if (data != null) {
            navigator.startVideoPlayback(data);
        }
    }

    public void onPurchaseClicked() {
        if (data != null) {
            doPurchaseInternal();
        }
    }

    /**
     * Requires data to be non-null; every caller checks it first. Signed-out users go to sign-in.
     * A video offered by SVOD opens the purchase of its first SVOD subscription, any other video
     * is bought directly, and both paths pass the video's background image.
     */
    private void doPurchaseInternal() {
        UserState state = data.getUserState();
        if (state.isLogged()) {
            Video      video           = data.getVideo();
            Image      backgroundImage = data.getVideo().getBackgroundImage();
            PurchaseInfo purchaseInfo  = video.getPurchaseInfo();
            if (purchaseInfo.hasType(DeliveryType.SVOD)) {
                navigator.startPurchase(purchaseInfo.getFirstSubscription(DeliveryType.SVOD), backgroundImage);
            } else {
                navigator.startPurchase(video, backgroundImage);
            }
        } else {
            navigator.startSignIn();
        }
    }

    /**
     * Availability is checked on the series video, not on the episode; an unavailable video leads
     * to the same purchase or sign-in flow as the purchase button.
     */
    public void onEpisodeItemClicked(Episode episode) {
        if (data != null) {
            Video video = data.getVideo();
            if (video.isAvailable()) {
                navigator.startEpisodePlayback(data, episode);
            } else {
                doPurchaseInternal();
            }
        }
    }

    /**
     * Called only while started with data loaded. Restores the flag saved in added, which still
     * holds the last confirmed state, and shows a caption chosen from the error.
     */
    private void rollbackFavoriteStateOnError(Throwable error) {
        data.setFavorite(added);
        getView().setData(data);
        getView().showMessage(ErrorType.getCaptionResId(error));
    }

    /**
     * Favorites update optimistically: the flag and view change and a toast shows before the
     * manager is asked. The outcome arrives through observeFavoriteStateChanges, which keeps the
     * new flag on success or rolls back on failure. Example: with added true, a click clears the
     * flag at once; if the removal fails, added is still true and the flag is set back.
     */
    public void onFavoritesClicked() {
        if (data != null) {
            UserState state = data.getUserState();
            if (state.isLogged()) {
                if (data.isFavorite()) {
                    data.setFavorite(false);
                    getView().setData(data);
                    getView().showMessage(R.string.toast_removed_from_favorite, R.drawable.ic_favorite_remove);
                    favoriteManager.removeVideo(initialData.getId());
                } else {
                    data.setFavorite(true);
                    getView().setData(data);
                    getView().showMessage(R.string.toast_added_to_favorite, R.drawable.ic_favorite_add);
                    favoriteManager.addVideo(initialData.getId());
                }
            } else {
                navigator.startSignIn();
            }
        }
    }

    public void onExpandDescriptionClick(List<SceneTransitionData> transitionData) {
        getView().expandDescription(transitionData);
    }

    public void onVideoItemClicked(CompactVideo video, SceneTransitionData data) {
        navigator.showVideoDetails(video, data);
    }

    public void onMemberItemClicked(Member member, SceneTransitionData transitionData) {
        // Works before the data loads by passing a null background image.
        Image image = (data == null) ? null : data.getVideo().getBackgroundImage();
        navigator.showMemberDetails(member, image, transitionData);
    }

    public void onCommentItemClicked(Comment comment) {
        if (data != null) {
            // Opens the list with the comments already loaded alongside the video, positioned by
            // the clicked comment's id.
            navigator.showCommentsList(data.getVideo(), data.getComments(), comment.getId());
        }
    }

    /**
     * Called when the age check started from maybeSetupData is cancelled; the screen is closed
     * instead of showing the cached data.
     */
    public void ageConfirmCancelled() {
        getView().close();
    }

    public interface Factory extends ControllerFactory1<CompactVideo, VideoController> {}

}
