/*
 * Drives the info screen for a series video: it loads the user state and video, fetching the
 * download restriction first when it is unknown, then hands the season and episode display to a
 * nested controller built on each load, and routes episode play, purchase and download clicks.
 * Loaded data is pushed through a behavior subject, and the download-status stream waits on it
 * before forwarding updates for this video's episodes to the view. User-state changes and
 * successful purchases call invalidate, which tears down the nested controller and reloads if
 * started. Clicks that need sign-in or first-download confirmation are queued in the
 * pending-actions manager and replayed later.
 */
package net.obretro.video.series;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicBoolean;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.movieitem.DownloadItemAction;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.series.SeriesController;
import net.obretro.catalogue.series.VideoSeriesController;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.download.DownloadError;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.download.analytics.DownloadAlertEvent;
import net.obretro.download.analytics.DownloadPlayEvent;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadConfig;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.Episode;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.video.videoinfo.VideoAccessHelper;

public class VideoInfoSeriesController extends RxController<VideoInfoSeriesView>
        implements SeriesController<VideoInfoSeriesNavigator, VideoInfoSeriesView> {

    private final VideoSeriesController.Factory controllerFactory;
    private final UserManager userManager;
    private final PurchaseResultsNotifier purchaseResultsNotifier;
    private final VideoInfoSeriesProvider seriesVideoProvider;
    private final ErrorInfoConverter errorConverter;
    private final FirstDownloadAttemptPersister firstDownloadAttemptPersister;
    private final ObretroDownloadManager downloadManager;
    private final ObretroDownloadsStatusNotifier downloadsStatusNotifier;
    private final FirebaseAnalyticsTracker analyticsTracker;
    private final PendingActionsManager pendingActionsManager;

    private final Video video;
    /**
     * Set by onPendingDownloadConfirm and reset to false by the queued first-download action, so
     * one confirmation replays the click once.
     */
    private AtomicBoolean pendingActionConfirmed = new AtomicBoolean(false);

    /**
     * Null means unknown: refreshDownloadRestriction then fetches it. Invalidate resets it, so
     * each reload fetches it again.
     */
    private VideoDownloadRestriction downloadRestriction;
    private VideoInfoSeriesNavigator navigator;
    /**
     * Error and data exclude each other: setError clears data, setData clears error, and start
     * shows a stored error instead of reloading.
     */
    private Throwable error;
    private VideoInfoSeriesData data;
    /**
     * Nested controller for seasons and episodes. It is null before the first successful load and
     * after invalidate or dispose, so every lifecycle call is forwarded only when it exists.
     */
    private VideoSeriesController controller;
    /**
     * Replays the latest loaded data to new subscribers, which lets observeDownloads subscribe in
     * the constructor before anything has loaded.
     */
    private BehaviorSubject<VideoInfoSeriesData> dataSubject = BehaviorSubject.create();
    private VideoAccessHelper videoAccessHelper;

    /**
     * Episode picked for download; startDownload reads it once the dialog returns a config.
     */
    private Episode downloadedEpisode;


    private VideoInfoSeriesController(Video video,
                                      VideoSeriesController.Factory controllerFactory,
                                      UserManager userManager,
                                      PurchaseResultsNotifier purchaseResultsNotifier,
                                      VideoInfoSeriesProvider seriesVideoProvider,
                                      ErrorInfoConverter errorConverter,
                                      ObretroDownloadManager downloadManager,
                                      ObretroDownloadsStatusNotifier downloadsStatusNotifier,
                                      FirstDownloadAttemptPersister firstDownloadAttemptPersister,
                                      FirebaseAnalyticsTracker analyticsTracker,
                                      PendingActionsManager pendingActionsManager) {
        this.controllerFactory = controllerFactory;
        this.userManager = userManager;
        this.purchaseResultsNotifier = purchaseResultsNotifier;
        this.seriesVideoProvider = seriesVideoProvider;
        this.errorConverter = errorConverter;
        this.downloadManager = downloadManager;
        this.downloadsStatusNotifier = downloadsStatusNotifier;
        this.firstDownloadAttemptPersister = firstDownloadAttemptPersister;
        this.pendingActionsManager = pendingActionsManager;

        this.video = video;
        this.downloadRestriction = video.getDownloadRestriction();
        this.analyticsTracker = analyticsTracker;

        // These three streams are subscribed once per controller. loadData, by contrast, runs on
        // each start that finds no data.
        observeUserStateChanges();
        observePurchaseResults();
        observeDownloads();
    }


    private void observeUserStateChanges() {
        // Any emission of the user state discards the loaded data through invalidate.
        addDisposableSubscription(userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userState -> invalidate()));
    }

    private void observePurchaseResults() {
        addDisposableSubscription(purchaseResultsNotifier.getPurchaseResults()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentResult -> {
                    // Only successful purchases reload, so availability and the download
                    // restriction are fetched again; failed ones leave the screen unchanged.
                    if (paymentResult.isOk()) {
                        invalidate();
                    }
                }));
    }

    @Override
    public void bindView(VideoInfoSeriesView view) {
        super.bindView(view);

        // Before the first load there is no nested controller; setData binds the current view to
        // it when it is created.
        if (controller != null) {
            controller.bindView(view);
        }
    }

    @Override
    public void start() {
        super.start();

        // A stored error is shown again without retrying. An existing nested controller is just
        // restarted. Otherwise the data is loaded.
        if (error != null) {
            getView().setError(errorConverter.convert(error));
        } else if (controller != null) {
            controller.start();
        } else {
            loadData();
        }
    }

    private void observeDownloads() {
        // Nothing reaches the view until data has been pushed and the nested controller current at
        // that moment reports its seasons ready.
        addDisposableSubscription(observeDataReady()
                .flatMap(data -> controller.observeSeasonsReady())
                .flatMap(data -> downloadsStatusNotifier.observeDownloads())
                .filter(downloadItem -> {
                    // Keeps only downloads of this video: whole-video items compare the video id,
                    // and episode items compare their parent video id. Any other item type is
                    // dropped.
                    if (downloadItem instanceof VideoDownloadItem) {
                        VideoDownloadItem videoDownload = (VideoDownloadItem) downloadItem;
                        return videoDownload.getVideo().getId() == video.getId();
                    } else if (downloadItem instanceof EpisodeDownloadItem) {
                        EpisodeDownloadItem episodeDownload = (EpisodeDownloadItem) downloadItem;
                        return episodeDownload.getVideoId() == video.getId();
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadItem -> {
                    Download download = downloadItem.getDownload();
                    // The download's object id is looked up among the nested controller's
                    // episodes. A null controller, as after invalidate, or an unknown id makes the
                    // update be ignored.
                    Episode episode = controller != null ? controller.findEpisodeById(download.getObjectId()) : null;
                    if (episode != null) {
                        EpisodeDownloadItem episodeDownloadItem = (EpisodeDownloadItem) downloadItem;
                        controller.updateEpisodeDownloads(episode, episodeDownloadItem);
                        getView().updateEpisodeDownload(episode, downloadRestriction, episodeDownloadItem);
                    }
                }));
    }

    @Override
    public void stop() {
        super.stop();

        if (controller != null) {
            controller.stop();
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();

        if (controller != null) {
            controller.unbindView();
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        if (controller != null) {
            controller.dispose();
            controller = null;
        }
    }


    /**
     * Shows progress, resolves the download restriction, then fetches series data on the io
     * scheduler and delivers it on the main thread. A failure is stored so that a later start
     * shows it again.
     */
    private void loadData() {
        getView().setProgress();
        addStoppableSubscription(refreshDownloadRestriction()
                .flatMap(restriction -> seriesVideoProvider.getSeriesVideoData(video))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setData, e -> {
                    setError(e);
                    getView().setError(errorConverter.convert(e));
                }));
    }

    private Observable<VideoDownloadRestriction> refreshDownloadRestriction() {
        // A known restriction is reused. Null triggers a fetch, and a failed fetch yields an empty
        // restriction rather than an error.
        Observable<VideoDownloadRestriction> restrictionObservable = downloadRestriction == null ?
                seriesVideoProvider.getDownloadRestriction(video.getId()) :
                Observable.just(downloadRestriction);

        return restrictionObservable
                .doOnNext(videoDownloadRestriction -> {
                    downloadRestriction = videoDownloadRestriction;
                    // Also written onto the Video passed to the factory, so holders of that object
                    // see the refreshed value.
                    video.downloadRestriction = videoDownloadRestriction;
                });
    }

    private void setError(Throwable e) {
        // With data cleared, pushData emits nothing, so the subject keeps the last good data for
        // its subscribers.
        this.error = e;
        this.data = null;
        pushData();
    }

    private void setData(VideoInfoSeriesData data) {
        this.error = null;
        this.data = data;

        // A fresh nested controller per load; any previous one is stopped, unbound and disposed
        // first.
        if (controller != null) {
            if (controller.isStarted()) {
                controller.stop();
            }
            controller.unbindView();
            controller.dispose();
        }
        // The nested controller is built from the freshly loaded video, not the one given to this
        // controller, and receives the stored view and navigator.
        controller = controllerFactory.createController(data.getVideo());
        controller.bindView(getView());
        controller.setNavigator(navigator);
        controller.start();

        // Pushed only after the new controller exists and has started, because observeDownloads
        // reads controller when the data arrives. Pushing earlier would reach the old or null
        // controller.
        pushData();
        // Replays queued actions, such as a download click made while signed out, now that the
        // user state has been reloaded.
        pendingActionsManager.performActions();
    }

    public Observable<VideoInfoSeriesData> observeDataReady() {
        return dataSubject;
    }

    private void pushData() {
        // Null data, as after an error, is never emitted, since RxJava subjects reject null.
        if (this.data != null) {
            dataSubject.onNext(data);
        }
    }

    @Override
    public void setNavigator(VideoInfoSeriesNavigator navigator) {
        // Stored for nested controllers created later, and forwarded to the current one.
        this.navigator = navigator;

        if (controller != null) {
            controller.setNavigator(navigator);
        }
    }

    public void setVideoAccessHelper(VideoAccessHelper videoAccessHelper) {
        this.videoAccessHelper = videoAccessHelper;
    }

    @Override
    public void invalidate() {
        error = null;
        data = null;
        // The restriction is dropped too, so the next load requests it again through the provider.
        downloadRestriction = null;

        if (controller != null) {
            if (controller.isStarted()) {
                controller.stop();
            }

            controller.unbindView();
            controller.dispose();
            controller = null;
        }

        // When stopped, the reload waits for the next start, which then finds no error and no
        // controller and calls loadData.
        if (isStarted()) {
            loadData();
        }
    }


    @Override
    public void onEpisodeClick(Episode episode, boolean cast) {
        // Clicks made before data has loaded are ignored.
        if (data == null) {
            return;
        }
        // An available video logs a play event and plays through the nested controller. Otherwise
        // logged-in users are sent to purchase and everyone else to sign-in.
        if (data.getVideo().isAvailable()) {
            analyticsTracker.logEvent(new DownloadPlayEvent(video.getId(), video.getTitle(), episode.getId(),
                    episode.getTitle(), "episodes"));
            controller.onEpisodeClick(episode, cast);
        } else if (data.getUserState().isLogged()) {
            videoAccessHelper.performPurchaseForPlaybackAccess(data.getVideo());
        } else {
            navigator.startSignIn();
        }
    }

    public void onEpisodeDownloadClick(Episode episode) {
        // For signed-out users the click is queued and sign-in is started. The performActions call
        // in setData replays it after the reload that the user-state change triggers.
        if (!data.getUserState().isLogged()) {
            pendingActionsManager.performLater(() -> {
                onEpisodeDownloadClick(episode);
                return true;
            });
            navigator.startSignIn();
            return;
        }

        // The event records whether the download is allowed. A restricted video offered as TVOD or
        // DTO goes to purchase; any other restricted video shows its offline subscription info.
        boolean restricted = videoAccessHelper.isDownloadRestricted(video);
        analyticsTracker.logEvent(new DownloadItemAction(video.getId(), video.getTitle(), episode.getId(),
                episode.getTitle(), !restricted));
        if (restricted) {
            if (video.getPurchaseInfo().hasType(DeliveryType.TVOD, DeliveryType.DTO)) {
                videoAccessHelper.performPurchaseForDownloadAccess(video);
            } else {
                DomainSubscription subscription = video.getPurchaseInfo().getOfflineSubscription();
                getView().showOfflineSubscriptionInfo(subscription);
            }
            return;
        }

        // After the first attempt the download dialog opens directly. The first attempt instead
        // shows the download settings, records the attempt and queues the click.
        if (firstDownloadAttemptPersister.isFirstDownloadAttemptHappened()) {
            onReadyToShowDownloadDialog(episode);
        } else {
            // Repeated only after the user confirms the download settings shown on the first attempt.
            pendingActionsManager.performLater(() -> {
                // compareAndSet consumes the confirmation, so the replay runs once; without a
                // confirmation the action returns false.
                if (pendingActionConfirmed.compareAndSet(true, false)) {
                    onEpisodeDownloadClick(episode);
                    return true;
                }
                return false;
            });

            getView().showDownloadSettings();
            firstDownloadAttemptPersister.saveFirstDownloadAttempt();
        }
    }

    public void onPendingDownloadConfirm(boolean confirmed) {
        // Set before performActions so the queued first-download action sees it. Declining clears
        // the queue, which drops that action.
        pendingActionConfirmed.set(confirmed);
        if (confirmed) {
            pendingActionsManager.performActions();
        } else {
            pendingActionsManager.clear();
        }
    }

    private void onReadyToShowDownloadDialog(Episode episode) {
        downloadedEpisode = episode;
        navigator.showEpisodeDownloadDialog(video, episode);
    }

    public void onOpenDownloadSettingsClicked() {
        navigator.showDownloadSettings();
    }

    public void onDownloadPurchaseClick() {
        videoAccessHelper.performPurchaseForDownloadAccess(video);
    }

    public void onConfirmPurchaseClicked() {
        videoAccessHelper.performPurchaseForDownloadAccess(video);
    }

    public void onPurchaseDetailsClicked() {
        videoAccessHelper.openPurchaseForDownloadAccessDetails(video);
    }

    public void onEpisodeDownloadPauseClick(Episode episode) {
        // Downloads are keyed by the episode id as a string; results are ignored and errors are
        // swallowed. The same pattern holds for delete, resume and first click.
        addDisposableSubscription(downloadManager.pauseDownload(String.valueOf(episode.getId()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> { }));
    }

    public void onEpisodeDownloadDeleteClick(Episode episode) {
        addDisposableSubscription(downloadManager.removeDownload(String.valueOf(episode.getId()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> { }));
    }

    public void onEpisodeDownloadResumeClick(Episode episode) {
        addDisposableSubscription(downloadManager.resumeDownload(String.valueOf(episode.getId()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> { }));
    }

    /**
     * Makes the same resumeDownload call as the resume handler.
     */
    public void onEpisodeDownloadFirstClick(Episode episode) {
        addDisposableSubscription(downloadManager.resumeDownload(String.valueOf(episode.getId()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> { }));
    }

    public void onEpisodeDownloadStatusClick(Episode episode) {
        // Expects a loaded nested controller. Only a download with an error opens the restriction
        // dialog, after the error is logged.
        EpisodeDownloadItem downloadItem = controller.findDownloadForEpisode(episode);
        if (downloadItem != null && downloadItem.hasError()) {
            logEpisodeDownloadError(episode, downloadItem);
            getView().showRestrictionDialog(downloadItem);
        }
    }

    private void logEpisodeDownloadError(Episode episode, EpisodeDownloadItem downloadItem) {
        // A storage error takes precedence: an item with a storage error reports
        // UNAVAILABLE_STORAGE whatever the download's own error is.
        DownloadError error = downloadItem.getStorageError() != null
                ? DownloadError.UNAVAILABLE_STORAGE
                : downloadItem.getDownload().getError();

        analyticsTracker.logEvent(new DownloadAlertEvent(downloadItem.getVideoId(), downloadItem.getVideoTitle(),
                episode.getId(), episode.getTitle(), error.name(), "episodes"));
    }

    public void startDownload(DownloadConfig downloadConfig) {
        // Downloads the episode stored by onReadyToShowDownloadDialog, with its season taken from
        // the nested controller. A failure becomes an empty item, so the subscription ends without
        // an error.
        addDisposableSubscription(downloadManager.downloadEpisode(downloadConfig, video, controller.findSeason(downloadedEpisode),
                downloadedEpisode)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(throwable -> new EpisodeDownloadItem())
                .subscribe());
    }

    /**
     * Holds the shared collaborators so that each call builds a controller for the given video.
     * The new controller subscribes to its streams in its constructor.
     */
    public static class Factory implements ControllerFactory1<Video, VideoInfoSeriesController> {

        private final UserManager userManager;
        private final PurchaseResultsNotifier purchaseResultsNotifier;
        private final VideoInfoSeriesProvider seriesVideoProvider;
        private final ErrorInfoConverter errorInfoConverter;
        private final VideoSeriesController.Factory controllerFactory;
        private final ObretroDownloadManager downloadManager;
        private final ObretroDownloadsStatusNotifier downloadsStatusNotifier;
        private final FirstDownloadAttemptPersister firstDownloadAttemptPersister;
        private final FirebaseAnalyticsTracker analyticsTracker;
        private final PendingActionsManager pendingActionsManager;

        public Factory(UserManager userManager,
                       PurchaseResultsNotifier purchaseResultsNotifier,
                       VideoInfoSeriesProvider seriesVideoProvider,
                       ErrorInfoConverter errorInfoConverter,
                       VideoSeriesController.Factory controllerFactory,
                       ObretroDownloadManager downloadManager,
                       ObretroDownloadsStatusNotifier downloadsStatusNotifier,
                       FirstDownloadAttemptPersister firstDownloadAttemptPersister,
                       FirebaseAnalyticsTracker analyticsTracker,
                       PendingActionsManager pendingActionsManager) {
            this.userManager = userManager;
            this.purchaseResultsNotifier = purchaseResultsNotifier;
            this.seriesVideoProvider = seriesVideoProvider;
            this.errorInfoConverter = errorInfoConverter;
            this.controllerFactory = controllerFactory;
            this.downloadManager = downloadManager;
            this.downloadsStatusNotifier = downloadsStatusNotifier;
            this.firstDownloadAttemptPersister = firstDownloadAttemptPersister;
            this.analyticsTracker = analyticsTracker;
            this.pendingActionsManager = pendingActionsManager;
        }

        @Override
        public VideoInfoSeriesController createController(Video video) {
            return new VideoInfoSeriesController(video, controllerFactory, userManager, purchaseResultsNotifier,
                    seriesVideoProvider, errorInfoConverter,
                    downloadManager, downloadsStatusNotifier,
                    firstDownloadAttemptPersister,
                    analyticsTracker,
                    pendingActionsManager);
        }
    }
}
