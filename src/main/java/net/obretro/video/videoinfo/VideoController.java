/*
 * Drives a video details screen: it loads a video with its comments, recommendations, favorite,
 * vote and download state, and turns user taps into playback, purchase, download, vote and
 * favorite requests. Three subjects carry the work: stateSubject holds one-shot PresenterState
 * steps that are applied to the view on the main thread once start() subscribes; videoDataSubject
 * keeps the latest VideoDataUiState; uiStateSubject delivers click handlers that run against that
 * latest VideoData, the bound view and the navigator. Background streams for comments, user,
 * playback, purchase, favorite and download changes are subscribed in the constructor and feed
 * these subjects. Actions that need sign-in or first-time download settings are queued in the
 * PendingActionsManager and replayed once the user returns.
 */
package net.obretro.video.videoinfo;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.itemclick.ItemClickAction;
import net.obretro.api.FavoriteManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.api.utils.ObjectAccessHelper;
import net.obretro.commons.controllers.ControllerFactory2;
import net.obretro.commons.controllers.RxController;
import net.obretro.core.pending.PendingAction;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.download.analytics.DownloadAlertEvent;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadConfig;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.errors.TransformErrorInfoConverter;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.model.CatalogueContentType;
import net.obretro.model.Comment;
import net.obretro.model.CompactVideo;
import net.obretro.model.Episode;
import net.obretro.model.Image;
import net.obretro.model.Member;
import net.obretro.model.Restriction;
import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PaymentResult;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.utils.LangUtils;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.videoinfo.recommended.VideoRecommendedProvider;
import net.obretro.video.videoinfo.states.DownloadedState;
import net.obretro.video.videoinfo.states.FavoriteStateWithData;
import net.obretro.video.videoinfo.states.PresenterState;
import net.obretro.video.videoinfo.states.UiState;
import net.obretro.video.videoinfo.states.VideoDataUiState;

public class VideoController extends RxController<VideoView> {

    /**
     * Vote values sent to provider.addVote and compared with Video.getVote; onVoteClicked logs a
     * like only when the value equals VOTE_LIKE.
     */
    private static final int VOTE_LIKE = 1;
    private static final int VOTE_DISLIKE = -1;

    private final VideoDataProvider provider;
    @NonNull
    private final ErrorInfoConverter errorInfoConverter;
    private final UserManager userManager;
    private final FavoriteManager favoriteManager;
    private final PlaybackStateManager playbackStateManager;
    private final PurchaseResultsNotifier purchaseResultsNotifier;
    private final CommentsManager commentsManager;
    private final FirebaseAnalyticsTracker analyticsTracker;
    private final ObretroDownloadManager downloadManager;
    private final ObretroDownloadsStatusNotifier downloadsStatusNotifier;
    private final FirstDownloadAttemptPersister firstDownloadAttemptPersister;
    private final VideoRecommendedProvider videoRecommendedProvider;

    /**
     * Video the screen was opened with. Its id is the key that every event filter here compares
     * against, and reloads after a purchase or a manual refresh keep only this id.
     */
    private final CompactVideo initialData;
    /**
     * Number of comments requested with every video load and comment load.
     */
    private final int commentsToLoad;
    private final PendingActionsManager pendingActionsManager;

    /**
     * navigator, videoAccessHelper and castHelper are assigned only through their setters, so they
     * must be set before any click handler or playback path that uses them runs.
     */
    private VideoNavigator navigator;
    private ObjectAccessHelper videoAccessHelper;
    private VideoCastHelper castHelper;

    /**
     * Holds the next PresenterState step for the view. As a BehaviorSubject it retains only the
     * latest step, so a step pushed while start() has no subscription is replayed on the next
     * start, and any earlier step that was never applied is lost.
     */
    private BehaviorSubject<PresenterState> stateSubject;
    /**
     * Click and UI events. A PublishSubject keeps nothing, so events pushed while no view is bound
     * are dropped, and bindView also drops them until videoDataSubject has emitted at least once.
     */
    private PublishSubject<UiState> uiStateSubject = PublishSubject.create();

    /**
     * Latest loaded data. Its shouldUpdate flag is true after a full load or a download change,
     * and false after favorite, comment and most vote changes.
     */
    private BehaviorSubject<VideoDataUiState> videoDataSubject = BehaviorSubject.create();
    /**
     * Favorite changes for this video, paired with the latest data. The constructor subscribes to
     * it for successes and start() subscribes again for failures, and each subscription reads
     * favoriteManager.getChanges() separately.
     */
    @NonNull
    private Observable<FavoriteStateWithData> favoriteStateObservable;

    /**
     * Video, season and episode chosen when the download dialog was shown; startDownload reads the
     * latest one after the user picks a DownloadConfig.
     */
    private BehaviorSubject<DownloadedState> downloadedStateSubject = BehaviorSubject.create();

    /**
     * Subscriptions tied to the bound view, cleared in unbindView and rebuilt by the next
     * bindView.
     */
    private CompositeDisposable viewSubscriptions = new CompositeDisposable();

    /**
     * Set by onPendingDownloadConfirm and consumed by the queued download action with
     * compareAndSet(true, false), so one confirmation lets that action fire at most once.
     */
    private AtomicBoolean pendingActionConfirmed = new AtomicBoolean(false);

    /**
     * Collaborators are stored first. favoriteStateObservable must be built before
     * observeFavoriteStateChanges subscribes to it; otherwise that call would read a null field.
     */
    private VideoController(
            VideoDataProvider provider,
            @NonNull ErrorInfoConverter errorInfoConverter,
            UserManager userManager,
            FavoriteManager favoriteManager,
            PlaybackStateManager playbackStateManager,
            PurchaseResultsNotifier purchaseResultsNotifier,
            CommentsManager commentsManager,
            FirebaseAnalyticsTracker tracker,
            ObretroDownloadManager downloadManager,
            ObretroDownloadsStatusNotifier downloadsStatusNotifier,
            FirstDownloadAttemptPersister firstDownloadAttemptPersister,
            CompactVideo data,
            int commentsToLoad,
            PendingActionsManager pendingActionsManager,
            VideoRecommendedProvider videoRecommendedProvider) {

        this.provider = provider;
        this.errorInfoConverter = errorInfoConverter;
        this.userManager = userManager;
        this.favoriteManager = favoriteManager;
        this.playbackStateManager = playbackStateManager;
        this.purchaseResultsNotifier = purchaseResultsNotifier;
        this.commentsManager = commentsManager;
        this.analyticsTracker = tracker;
        this.downloadManager = downloadManager;
        this.downloadsStatusNotifier = downloadsStatusNotifier;
        this.firstDownloadAttemptPersister = firstDownloadAttemptPersister;
        this.videoRecommendedProvider = videoRecommendedProvider;

        this.initialData = data;
        this.commentsToLoad = commentsToLoad;

        this.pendingActionsManager = pendingActionsManager;

        // Seeded so that the first subscriber in start() at once receives a step that loads
        // initialData.
        this.stateSubject =
                BehaviorSubject.createDefault((PresenterState) view -> loadData(initialData));
        this.favoriteStateObservable = createFavoritesObservable();

        observeGeneralEvents();
        observeCommentEvents();
        observeFavoriteStateChanges();
        observeDownloadEvents();
    }

    /**
     * Reloads comments whenever the comments manager reports an event for this video. The event is
     * paired with the latest VideoData, which drops events that arrive before any data, and is
     * turned into a state step so the reload starts from the state stream.
     */
    private void observeCommentEvents() {
        addDisposableSubscription(commentsManager.getCommentEvents()
                .subscribeOn(Schedulers.io())
                .filter(event -> event.getVideoId() == initialData.getId())
                .withLatestFrom(videoDataSubject, (event, state) -> state.getVideoData())
                .subscribe(data -> stateSubject.onNext(
                        (PresenterState) view -> loadComments(data)))
        );
    }

    /**
     * Fetches only the comments and merges them into the VideoData captured when the comment event
     * arrived. It pushes a UI event that refreshes the comment list, stores the merged data
     * without the shouldUpdate flag, then pushes idle to hide progress. Any failure is swallowed,
     * so the screen keeps its current comments.
     */
    private void loadComments(VideoData data) {
        addStoppableSubscription(provider.loadComments(
                new VideoDataParams.Builder()
                        .video(initialData)
                        .commentsCount(commentsToLoad)
                        .build())
                .subscribeOn(Schedulers.io())
                .doOnNext(comments -> uiStateSubject.onNext(
                        (videoData, view, navigator) -> view.updateComments(data.copyWithComments(comments))
                ))
                .doOnNext(comments -> videoDataSubject.onNext(
                        new VideoDataUiState(data.copyWithComments(comments), false)
                ))
                .map(comments -> idle())
                .onErrorResumeNext(Observable.empty())
                .subscribe(idleState -> stateSubject.onNext(idleState))
        );
    }

    /**
     * Triggers a full reload on any user state change, on a successful purchase result, or on a
     * playback change for this video while the latest data shows a TVOD purchase. Errors end the
     * merged stream without a signal, so no later events are seen.
     */
    private void observeGeneralEvents() {
        addDisposableSubscription(Observable.merge(
                userManager.getUserStateChanges(),
                playbackStateManager.getPlaybackChanges()
                        .filter(playbackState -> playbackState.getId() == initialData.getId())
                        .withLatestFrom(
                                videoDataSubject.map(VideoDataUiState::getVideoData),
                                (playbackState, data) -> data)
                        .withLatestFrom(
                                videoDataSubject.map(VideoDataUiState::getVideoData),
                                (oldData, newData) -> newData)
                        .filter(videoData ->
                                videoData.getVideo().getPurchaseInfo() != null
                                && videoData.getVideo().getPurchaseInfo().isBought(DeliveryType.TVOD)),
                purchaseResultsNotifier.getPurchaseResults()
                        .filter(PaymentResult::isOk))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .subscribe(event -> stateSubject.onNext((PresenterState) view -> {
                    // A payment result reloads from a CompactVideo that holds only the id,
                    // dropping the initial data; for example a purchase of video 42 loads new
                    // CompactVideo(42). The other events reload from initialData.
                    if (event instanceof PaymentResult) {
                        loadData(new CompactVideo(initialData.getId()));
                    } else {
                        loadData(initialData);
                    }
                }))
        );
    }

    /**
     * Pairs each favorite change with the latest VideoData and keeps only changes for this video,
     * matched either by its own id with VIDEO content type or by its trailer id. Changes that
     * arrive before any data is loaded are dropped, and errors end the stream without an error
     * signal.
     */
    @NonNull
    private Observable<FavoriteStateWithData> createFavoritesObservable() {
        return favoriteManager.getChanges()
                .subscribeOn(Schedulers.io())
                .withLatestFrom(videoDataSubject.map(VideoDataUiState::getVideoData), FavoriteStateWithData::new)
                .filter(stateAndData -> isCurrentVideo(stateAndData.getState())
                        || isCurrentVideoTrailer(stateAndData.getState(), stateAndData.getData()))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Applies successful favorite changes. ADD sets the favorite flag and any other action clears
     * it; the data is stored without the shouldUpdate flag and the view is told to refresh its
     * favorite control. While isStarted() reports false, a reload step is also pushed, and
     * stateSubject keeps it for the next start.
     */
    private void observeFavoriteStateChanges() {
        addDisposableSubscription(favoriteStateObservable
                .filter(favoriteState -> favoriteState.getState().isSuccess())
                .map(stateAndData -> {
                    boolean isAdd = stateAndData.getState().getAction() == FavoriteManager.RequestAction.ADD;
                    return stateAndData.getData().copyWithFavorite(isAdd);
                })
                .doOnNext(data -> videoDataSubject.onNext(new VideoDataUiState(data, false)))
                .doOnNext(data -> uiStateSubject.onNext((d, view, n) -> view.setFavoriteState(data)))
                .filter(data -> !isStarted())
                .subscribe(data -> stateSubject.onNext((PresenterState) view -> loadData(initialData)))
        );
    }

    /**
     * Matches a favorite change against the opened video id; an item of another content type with
     * the same id does not match.
     */
    private boolean isCurrentVideo(FavoriteManager.FavoriteState state) {
        return state.getId() == initialData.getId()
                && state.getContentType() == CatalogueContentType.VIDEO;
    }

    // If current video is trailer then the item in favorites have trailer id.
    // But we need to update UI model with actual video id.
    private boolean isCurrentVideoTrailer(FavoriteManager.FavoriteState state, VideoData data) {
        // Null data or a null video means the change does not match.
        Video video = data != null ? data.getVideo() : null;
        return video != null && video.getTrailerId() == state.getId();
    }

    /**
     * Subscribes the view to data and UI events on the main thread. After each data emission that
     * passes the distinct filter is rendered, pending actions run, so actions queued before
     * sign-in or before the download settings can act once data is present.
     */
    @Override
    public void bindView(VideoView view) {
        super.bindView(view);

        viewSubscriptions.add(videoDataSubject.observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged((prev, current) -> current.shouldUpdate())
                .subscribe(dataState -> {
                    dataState.update(getView());

                    pendingActionsManager.performActions();
                })
        );

        // Each UI event runs with the latest VideoData, the current view and the navigator; events
        // that arrive before any data is loaded are discarded by withLatestFrom.
        viewSubscriptions.add(uiStateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(videoDataSubject.map(VideoDataUiState::getVideoData), Pair::new)
                .subscribe(stateAndData -> {
                    if (stateAndData.first != null) {
                        stateAndData.first.apply(stateAndData.second, getView(), navigator);
                    }
                }));
    }

    /**
     * Disposes all view subscriptions; CompositeDisposable.clear leaves the container usable, so
     * the next bindView can add to it again.
     */
    @Override
    public void unbindView() {
        super.unbindView();

        viewSubscriptions.clear();
    }

    /**
     * Starts applying state steps on the main thread. The BehaviorSubject replays the latest step
     * at once, and on the first start that step is the initial load. It also handles failed
     * favorite requests: the error is shown briefly and the favorite flag in the latest data is
     * flipped back, which undoes the optimistic toggle made in onFavoritesClicked.
     */
    @Override
    public void start() {
        super.start();

        addStoppableSubscription(stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> state.apply(getView())));

        addStoppableSubscription(favoriteStateObservable
                .filter(favoriteState -> !favoriteState.getState().isSuccess())
                .doOnNext(data -> stateSubject.onNext(temporaryErrorState(data.getState().getError())))
                .map(data -> data.getData().copyWithFavorite(!data.getData().isFavorite()))
                .doOnNext(data -> videoDataSubject.onNext(new VideoDataUiState(data, false)))
                .subscribe(data -> uiStateSubject.onNext((d, view, n) -> view.setFavoriteState(data)))
        );
    }

    /**
     * Pushes two steps in order: show progress, then reload by id only so fields cached from the
     * initial data are not reused. If start() has no subscription, the BehaviorSubject keeps only
     * the reload step and the progress step is lost.
     */
    public void reloadData() {
        stateSubject.onNext(VideoView::showTransientProgress);
        stateSubject.onNext((PresenterState) view -> loadData(new CompactVideo(initialData.getId())));
    }

    /**
     * Loads the video and the recommendations for the same id in parallel and combines them with
     * zip. A recommendations failure becomes an empty page, so it never blocks the video. On
     * success the data is stored with the shouldUpdate flag and the step that hides progress is
     * pushed; any remaining error becomes errorState.
     */
    private void loadData(CompactVideo data) {
        VideoRecommendedProvider.VideoRecommendedQuery query =
                new VideoRecommendedProvider.VideoRecommendedQuery(data.id, null, 20);

        addStoppableSubscription(Observable.zip(
                        provider.getVideo(new VideoDataParams.Builder()
                                .video(data)
                                .commentsCount(commentsToLoad)
                                .build()),
                        videoRecommendedProvider
                                .getItems(query)
                                .onErrorResumeNext(Observable.just(new DefaultItemListPage.Builder().build())),
                        (videoData, recommended) -> videoData.copyWithRecommended(recommended))
                .onErrorResumeNext(throwable -> {
                    // Whatever Observable transform returns replaces the failed stream and flows
                    // through the steps below, including onErrorReturn; any other converter leaves
                    // the original error.
                    if (errorInfoConverter instanceof TransformErrorInfoConverter) {
                        return ((TransformErrorInfoConverter) errorInfoConverter).transform(throwable);
                    } else {
                        return Observable.error(throwable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(downloadedVideo -> videoDataSubject.onNext(new VideoDataUiState(downloadedVideo, true)))
                .map(d -> (PresenterState) VideoView::hideTransientProgress)
                .onErrorReturn(this::errorState)
                .subscribe(stateSubject::onNext));
    }

    /**
     * Listens to all download status updates and applies them to the latest VideoData through the
     * UI stream, so updates that arrive while no view is bound are dropped. A whole-video download
     * is recognised when its object id equals the video id as a string, for example video 42 with
     * object id "42". Otherwise the object id is looked up among the series episodes, so "7"
     * matches episode 7.
     */
    private void observeDownloadEvents() {
        addDisposableSubscription(downloadsStatusNotifier.observeDownloads()
                .subscribeOn(Schedulers.io())
                .subscribe(item -> uiStateSubject.onNext((data, view, navigator) -> {
                    //if download update for current video
                    if ((item instanceof VideoDownloadItem
                            && ((VideoDownloadItem) item).getVideo().getId() == data.getVideo().getId())
                            || (item instanceof EpisodeDownloadItem
                            && ((EpisodeDownloadItem) item).getVideoId() == data.getVideo().getId())) {
                        Download download = item.getDownload();

                        if (download.getObjectId().equals(String.valueOf(data.getVideo().getId()))) {
                            VideoData updatedData = data.copyWithDownload(item);
                            videoDataSubject.onNext(new VideoDataUiState(updatedData, true));
                        } else {
                            // The flag ends both loops after the first matching episode whose item
                            // is an EpisodeDownloadItem; a matching id with any other item type
                            // keeps the search going.
                            boolean foundEpisode = false;
                            for (Season season : data.getSeriesData().getSeasons()) {
                                if (foundEpisode) {
                                    //we already found episode
                                    break;
                                }
                                for (Episode episode : season.getEpisodes()) {
                                    if (foundEpisode) {
                                        //we already found episode
                                        break;
                                    }
                                    if (!String.valueOf(episode.getId()).equals(download.getObjectId())) {
                                        continue;
                                    }
                                    // Only episode items update per-episode data, and the updated
                                    // data is stored with the shouldUpdate flag.
                                    if (item instanceof EpisodeDownloadItem) {
                                        VideoData updatedData = data.updateEpisodeDownload(
                                                episode, (EpisodeDownloadItem) item);
                                        videoDataSubject.onNext(new VideoDataUiState(updatedData, true));
                                        foundEpisode = true;
                                    }
                                }
                            }
                        }
                    }
                })));
    }

    public void setNavigator(VideoNavigator navigator) {
        this.navigator = navigator;
    }

    public void setVideoAccessHelper(ObjectAccessHelper videoAccessHelper) {
        this.videoAccessHelper = videoAccessHelper;
    }

    /**
     * castHelper is read at every playback start to decide whether remote streaming is preferred.
     */
    public void setCastHelper(VideoCastHelper castHelper) {
        this.castHelper = castHelper;
    }

    /**
     * Logs the share and shares the currently loaded video. Like the other click handlers, it acts
     * only once data exists and a view is bound.
     */
    public void onShareClicked() {
        uiStateSubject.onNext((data, view, navigator) -> {
            analyticsTracker.logEvent(ItemClickAction.share(data.getVideo()));
            navigator.shareVideo(data.getVideo());
        });
    }

    /**
     * Starts trailer playback with the full VideoData and lets the cast helper decide whether
     * remote streaming is preferred.
     */
    public void onTrailerClicked() {
        uiStateSubject.onNext((data, view, navigator) -> {
            analyticsTracker.logEvent(ItemClickAction.trailer(data.getVideo()));
            navigator.startTrailerPlayback(data, castHelper.preferRemoteStreaming());
        });
    }

    public void onScreenshotClicked(Image screenshot) {
        uiStateSubject.onNext((data, view, navigator) -> navigator.showGallery(data.getVideo(), screenshot));
    }

    /**
     * A restricted video shows the restriction and stops before anything is logged. An available
     * video starts playback; an unavailable one goes to the default purchase flow.
     */
    public void onPlayClicked() {
        uiStateSubject.onNext((data, view, navigator) -> {
            Video video = data.getVideo();

            Restriction restriction = video.getRestriction();
            if (restriction != null) {
                getView().showVideoRestrictionMessage(restriction);
                return;
            }

            analyticsTracker.logEvent(ItemClickAction.play(video, null));

            if (video.isAvailable()) {

                startVideoPlayback(data);

            } else {
                doPurchaseInternal(data);
            }
        });
    }

    /**
     * A series resumes the episode from its watch history, building an Episode that carries only
     * its id and title. Without history it starts the first episode of the first season, and a
     * series with no seasons or no episodes falls back to plain video playback.
     */
    private void startVideoPlayback(VideoData data) {
        Video video = data.getVideo();
        if (video.isSeries()) {

            if (video.getWatchHistory() != null && video.getWatchHistory().getSeriesHistory() != null) {

                Episode episode = new Episode();
                episode.id = video.getWatchHistory().getSeriesHistory().getEpisodeId();
                episode.title = video.getWatchHistory().getSeriesHistory().getEpisodeTitle();
                navigator.startEpisodePlayback(video, episode, castHelper.preferRemoteStreaming());

            } else if (data.getSeriesData().getSeasons().size() > 0
                    && data.getSeriesData().getSeasons().get(0).getEpisodes().size() > 0) {

                Episode episode = data.getSeriesData()
                        .getSeasons().get(0).getEpisodes().get(0);
                navigator.startEpisodePlayback(video, episode, castHelper.preferRemoteStreaming());

            } else {
                navigator.startVideoPlayback(data, castHelper.preferRemoteStreaming());
            }

        } else {
            navigator.startVideoPlayback(data, castHelper.preferRemoteStreaming());
        }
    }

    /**
     * Purchases with the default delivery types; the overload below passes the user's chosen types
     * unchanged.
     */
    public void onPurchaseClicked() {
        uiStateSubject.onNext((data, view, navigator) -> doPurchaseInternal(data));
    }

    public void onPurchaseClicked(List<DeliveryType> options) {
        uiStateSubject.onNext((data, view, navigator) -> doPurchaseInternal(data, options));
    }

    /**
     * Both purchase-for-download handlers act on the current video through videoAccessHelper.
     * startDownloadInternal also calls this one, which posts a second UI event.
     */
    public void onConfirmPurchaseClicked() {
        uiStateSubject.onNext((data, view, navigator) -> videoAccessHelper.performPurchaseForDownloadAccess(data.getVideo()));
    }

    public void onPurchaseDetailsClicked() {
        uiStateSubject.onNext((data, view, navigator) -> videoAccessHelper.openPurchaseForDownloadAccessDetails(data.getVideo()));
    }

    /**
     * A restricted video stops at the message. The analytics flag records whether download access
     * is allowed. A signed-out user goes to sign-in with nothing queued; a signed-in user starts
     * the whole-video download flow.
     */
    public void onDownloadClicked() {
        uiStateSubject.onNext((data, view, navigator) -> {
            Video video = data.getVideo();

            Restriction restriction = video.getRestriction();
            if (restriction != null) {
                getView().showVideoRestrictionMessage(restriction);
                return;
            }

            analyticsTracker.logEvent(ItemClickAction.download(video, !videoAccessHelper.isDownloadRestricted(video)));
            if (!data.getUserState().isLogged()) {
                navigator.startSignIn();
            } else {
                startDownloadInternal(video, null, null);
            }
        });
    }

    /**
     * Same checks as onDownloadClicked, but it passes LangUtils.first of the video's seasons as
     * the season, together with the tapped episode.
     */
    public void onDownloadEpisodeClicked(Episode episode) {
        uiStateSubject.onNext((data, view, navigator) -> {
            Video video = data.getVideo();

            Restriction restriction = video.getRestriction();
            if (restriction != null) {
                getView().showVideoRestrictionMessage(restriction);
                return;
            }

            analyticsTracker.logEvent(ItemClickAction.downloadEpisode(video, episode, !videoAccessHelper.isDownloadRestricted(video)));
            if (!data.getUserState().isLogged()) {
                navigator.startSignIn();
            } else {
                startDownloadInternal(video, LangUtils.first(video.getSeasons()), episode);
            }
        });
    }

    /**
     * Chooses one of three paths. If the download is restricted, purchase info offering TVOD or
     * DTO opens the purchase-for-download flow, and otherwise the offline subscription is shown
     * when one exists. After an earlier first attempt, the download dialog opens. On the first
     * attempt the download is queued as a pending action, the settings screen is shown and the
     * attempt is recorded, so a confirmed replay re-enters this method and reaches the dialog
     * branch.
     */
    private void startDownloadInternal(Video video, Season season, Episode episode) {
        if (videoAccessHelper.isDownloadRestricted(video)) {
            if (video.getPurchaseInfo().hasType(DeliveryType.TVOD, DeliveryType.DTO)) {
                onConfirmPurchaseClicked();
            } else {
                DomainSubscription domainSubscription = video.getPurchaseInfo().getOfflineSubscription();
                if (domainSubscription != null) {
                    getView().showOfflineSubscriptionInfo(domainSubscription);
                }
            }
        } else if (firstDownloadAttemptPersister.isFirstDownloadAttemptHappened(FirstDownloadAttemptPersister.ContentType.VIDEO)) {
            onReadyToShowDownloadDialog(video, season, episode);
        } else {
            createPendingDownloadAction(video, episode);
            getView().showDownloadSettings();
            firstDownloadAttemptPersister.saveFirstDownloadAttempt(FirstDownloadAttemptPersister.ContentType.VIDEO);
        }
    }

    /**
     * Queues a replay of the tap that started this download: an episode download for a series with
     * an episode, or a whole-video download for a non-series. A series without an episode queues
     * nothing. The action fires only if a confirmation was recorded, and it consumes that
     * confirmation, so a second run returns false.
     */
    private void createPendingDownloadAction(Video video, Episode episode) {
        if (video.isSeries && episode != null) {
            pendingActionsManager.performLater((PendingAction) () -> {
                if (pendingActionConfirmed.compareAndSet(true, false)) {
                    onDownloadEpisodeClicked(episode);
                    return true;
                } else {
                    return false;
                }
            });
        } else if (!video.isSeries) {
            pendingActionsManager.performLater((PendingAction) () -> {
                if (pendingActionConfirmed.compareAndSet(true, false)) {
                    onDownloadClicked();
                    return true;
                } else {
                    return false;
                }
            });
        }
    }

    /**
     * Receives the user's answer after the settings screen. True replays the queued actions at
     * once; false clears them.
     */
    public void onPendingDownloadConfirm(boolean confirmed) {
        pendingActionConfirmed.set(confirmed);

        if (confirmed) {
            pendingActionsManager.performActions();
        } else {
            pendingActionsManager.clear();
        }
    }

    /**
     * Records what is being downloaded before the dialog opens, because startDownload later reads
     * that record rather than the dialog's arguments.
     */
    private void onReadyToShowDownloadDialog(Video video, Season season, Episode episode) {
        downloadedStateSubject.onNext(new DownloadedState(video, season, episode));

        if (episode == null) {
            navigator.showVideoDownloadDialog(video);
        } else {
            navigator.showEpisodeDownloadDialog(video, episode);
        }
    }

    /**
     * The episode pause, delete and resume handlers address the download by the episode id as a
     * string and ignore both completion and errors. They run inside UI events, so they need loaded
     * data and a bound view even though they do not use the data.
     */
    public void onEpisodeDownloadPauseClick(Episode episode) {
        uiStateSubject.onNext((data, view, navigator) ->
                downloadManager.pauseDownload(String.valueOf(episode.getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, throwable -> { }));
    }

    public void onEpisodeDownloadDeleteClick(Episode episode) {
        uiStateSubject.onNext((data, view, navigator) ->
                downloadManager.removeDownload(String.valueOf(episode.getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, throwable -> { }));
    }

    public void onEpisodeDownloadResumeClick(Episode episode) {
        uiStateSubject.onNext((data, view, navigator) ->
                downloadManager.resumeDownload(String.valueOf(episode.getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, throwable -> { }));
    }

    /**
     * Calls resumeDownload, the same as onEpisodeDownloadResumeClick.
     */
    public void onEpisodeDownloadFirstClick(Episode episode) {
        uiStateSubject.onNext((data, view, navigator) ->
                downloadManager.resumeDownload(String.valueOf(episode.getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, throwable -> { }));
    }

    /**
     * Only an episode download that has an error reacts: the error is logged and the restriction
     * dialog is shown. Any other state does nothing.
     */
    public void onEpisodeDownloadStatusClicked(Episode episode) {
        uiStateSubject.onNext((data, view, navigator) -> {
            DownloadItem downloadItem = data.getSeriesData().getEpisodeDownload(episode);

            if (downloadItem instanceof EpisodeDownloadItem) {
                if (downloadItem.hasError()) {
                    logEpisodeDownloadError((EpisodeDownloadItem) downloadItem);
                    getView().showRestrictionDialog(downloadItem);
                }
            }
        });
    }

    private void logEpisodeDownloadError(EpisodeDownloadItem downloadItem) {
        analyticsTracker.logEvent(DownloadAlertEvent.create(
                downloadItem, "episodes"
        ));
    }

    /**
     * Unlike most handlers this one runs at once rather than through the UI stream, and it shows
     * the short message text.
     */
    public void onDownloadConfigError(Throwable throwable) {
        ErrorInfo errorInfo = errorInfoConverter.convert(throwable);
        getView().setTemporaryError(errorInfo.getShortMessageText());
    }

    /**
     * Checks the restriction first, then starts the whole-video download through resumeDownload,
     * keyed by the video id.
     */
    public void onDownloadFirstClicked() {
        uiStateSubject.onNext((data, view, navigator) -> {
            if (data.getVideo().getRestriction() != null) {
                getView().showVideoRestrictionMessage(data.getVideo().getRestriction());
                return;
            }
            downloadManager.resumeDownload(String.valueOf(data.getVideo().getId()))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, throwable -> { });
        });
    }

    public void onDownloadDeleteClicked() {
        uiStateSubject.onNext((data, view, navigator) ->
                downloadManager.removeDownload(String.valueOf(data.getVideo().getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, throwable -> { }));
    }

    /**
     * Routes a download item to the episode delete or the whole-video delete; any other item type
     * is ignored.
     */
    public void onDownloadDeleteClicked(DownloadItem item) {
        if (item instanceof EpisodeDownloadItem) {
            onEpisodeDownloadDeleteClick(((EpisodeDownloadItem) item).getEpisode());
        }
        if (item instanceof VideoDownloadItem) {
            onDownloadDeleteClicked();
        }
    }

    public void onDownloadResumeClicked() {
        uiStateSubject.onNext((data, view, navigator) ->
                downloadManager.resumeDownload(String.valueOf(data.getVideo().getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, throwable -> { }));
    }

    public void onDownloadPauseClicked() {
        uiStateSubject.onNext((data, view, navigator) ->
                downloadManager.pauseDownload(String.valueOf(data.getVideo().getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, throwable -> { }));
    }

    /**
     * Returns without action when there is no purchase info or the restriction is DEVICE. A video
     * available for purchase gets TVOD and DTO as its delivery types; otherwise an empty list is
     * passed on.
     */
    private void doPurchaseInternal(VideoData data) {
        Video video = data.getVideo();
        if (video.getPurchaseInfo() == null || video.getRestriction() == Restriction.DEVICE) {
            return;
        }
        List<DeliveryType> defaultQualities = video.isAvailableForPurchase()
                ? new ArrayList<>(Arrays.asList(DeliveryType.TVOD, DeliveryType.DTO))
                : Collections.emptyList();
        doPurchaseInternal(data, defaultQualities);
    }

    /**
     * A signed-out user goes to sign-in. Unlike voting and favorites, nothing is queued, so the
     * purchase does not resume afterwards.
     */
    private void doPurchaseInternal(VideoData data, List<DeliveryType> deliveryTypes) {
        if (data.getUserState().isLogged()) {
            videoAccessHelper.performPurchaseForPlaybackAccess(data.getVideo(), deliveryTypes);
        } else {
            navigator.startSignIn();
        }
    }

    public void onOpenDownloadSettingsClicked() {
        uiStateSubject.onNext((data, view, navigator) -> navigator.showDownloadSettings());
    }

    /**
     * Mirrors onEpisodeDownloadStatusClicked for the whole-video download item.
     */
    public void onDownloadStatusClicked() {
        uiStateSubject.onNext((data, view, navigator) -> {
            DownloadItem downloadItem = data.getDownloadItem();

            if (downloadItem instanceof VideoDownloadItem) {
                if (downloadItem.hasError()) {
                    logVideoDownloadError((VideoDownloadItem) downloadItem);
                    getView().showRestrictionDialog(downloadItem);
                }
            }
        });
    }

    /**
     * The "video" label passed with the alert event tells these alerts apart from the "episodes"
     * ones.
     */
    private void logVideoDownloadError(VideoDownloadItem videoDownloadItem) {
        analyticsTracker.logEvent(DownloadAlertEvent.create(
                videoDownloadItem, "video"
        ));
    }


    /**
     * Checks the restriction first. An available video logs the tap and plays the tapped episode
     * directly; otherwise the default purchase flow runs without logging.
     */
    public void onEpisodeItemClicked(Episode episode) {
        uiStateSubject.onNext((data, view, navigator) -> {
            Video video = data.getVideo();

            Restriction restriction = video.getRestriction();
            if (restriction != null) {
                getView().showVideoRestrictionMessage(restriction);
                return;
            }

            if (video.isAvailable()) {
                analyticsTracker.logEvent(ItemClickAction.play(video, episode));
                navigator.startEpisodePlayback(video, episode, castHelper.preferRemoteStreaming());
            } else {
                doPurchaseInternal(data);
            }
        });
    }

    /**
     * Logs the series download tap, then posts onExpandEpisodesClick as a new UI event, so the
     * restriction check happens there.
     */
    public void onDownloadEpisodesClicked() {
        uiStateSubject.onNext((data, view, navigator) -> {
            Video video = data.getVideo();
            analyticsTracker.logEvent(ItemClickAction.downloadSeries(video, !videoAccessHelper.isDownloadRestricted(video)));
            onExpandEpisodesClick();
        });
    }

    public void onExpandEpisodesClick() {
        uiStateSubject.onNext((data, view, navigator) -> {
            Video video = data.getVideo();

            Restriction restriction = video.getRestriction();
            if (restriction != null) {
                getView().showVideoRestrictionMessage(restriction);
                return;
            }

            navigator.showAllEpisodes(video);
        });

    }

    public void onLikeClicked() {
        onVoteClicked(VOTE_LIKE);
    }

    public void onDislikeClicked() {
        onVoteClicked(VOTE_DISLIKE);
    }

    /**
     * Logs the vote. A signed-in user's vote is sent at once. For a signed-out user the view's
     * previous vote display is restored, sign-in opens and a LikeDislikeAction is queued to repeat
     * the vote afterwards.
     */
    private void onVoteClicked(int value) {
        uiStateSubject.onNext((data, view, navigator) -> {
            analyticsTracker.logEvent(ItemClickAction.vote(data.getVideo(), value == VOTE_LIKE));
            if (data.getUserState().isLogged()) {
                performVoteUpdate(value, data, false);
            } else {
                //manually restore previous state (voteState)
                view.setVoteState(data);
                navigator.startSignIn();
                pendingActionsManager.performLater(new LikeDislikeAction(value));
            }
        });
    }

    /**
     * Sends the vote and stores the returned vote in a copy of the given data, with
     * shouldUpdateView as the flag; only the pending action passes true. On failure the vote error
     * step restores the view and shows a brief error, and the error is then swallowed.
     */
    private void performVoteUpdate(int value, VideoData data, boolean shouldUpdateView) {
        addDisposableSubscription(provider.addVote(data.getVideo().getId(), value)
                .subscribeOn(Schedulers.io())
                .doOnError(error -> stateSubject.onNext(voteErrorState(error, data)))
                .doOnNext(vote -> videoDataSubject.onNext(
                        new VideoDataUiState(data.copyWithVote(vote), shouldUpdateView)
                ))
                .onErrorResumeNext(Observable.empty())
                .subscribe());
    }

    /**
     * Toggles the favorite optimistically: the new flag is stored and shown with a toast before
     * the manager request, and the failure handler in start() flips it back if the request fails.
     * A signed-out user is sent to sign-in with an AddToFavoriteAction queued.
     */
    public void onFavoritesClicked() {
        uiStateSubject.onNext((data, view, navigator) -> {
            analyticsTracker.logEvent(ItemClickAction.favorite(data.getVideo(), !data.isFavorite()));
            if (data.getUserState().isLogged()) {
                VideoData updatedData = data.copyWithFavorite(!data.isFavorite());
                videoDataSubject.onNext(new VideoDataUiState(updatedData, false));

                // The view is updated directly because UI events are already observed on the main
                // thread with the bound view.
                view.setFavoriteState(updatedData);

                if (updatedData.isFavorite()) {
                    view.showVideoAddedToFavoritesToast();
                    favoriteManager.addVideo(initialData.getId());
                } else {
                    view.showVideoRemovedFromFavoritesToast();
                    favoriteManager.removeVideo(initialData.getId());
                }
            } else {
                navigator.startSignIn();
                pendingActionsManager.performLater(new AddToFavoriteAction());
            }

        });
    }

    public void onExpandDescriptionClick(List<SceneTransitionData> sharedElements) {
        uiStateSubject.onNext((data, view, navigator) -> navigator.showExpandedInfo(data.getVideo(), sharedElements));
    }

    /**
     * Redraws the favorite control from the latest data.
     */
    public void updateFavoriteState() {
        uiStateSubject.onNext((data, view, navigator) -> view.setFavoriteState(data));
    }

    /**
     * Both item handlers navigate at once without waiting for loaded data or a bound view.
     */
    public void onVideoItemClicked(CompactVideo video, SceneTransitionData sceneTransitionData) {
        navigator.showVideoDetails(video, sceneTransitionData);
    }

    public void onMemberItemClicked(Member member, SceneTransitionData sceneTransitionData) {
        navigator.showMemberDetails(member, sceneTransitionData);
    }

    /**
     * Opens the full comment list with the loaded page and its next-page token, passing 0 where
     * onCommentItemClicked passes the tapped comment's id.
     */
    public void onShowCommentsClicked() {
        uiStateSubject.onNext((data, view, navigator) -> navigator.showCommentsList(
                data.getVideo(),
                data.getCommentsData().getComments(),
                data.getCommentsData().getNextPageToken(),
                0));
    }

    public void onCommentItemClicked(Comment comment) {
        uiStateSubject.onNext((data, view, navigator) -> navigator.showCommentsList(
                data.getVideo(),
                data.getCommentsData().getComments(),
                data.getCommentsData().getNextPageToken(),
                comment.getId()));
    }

    /**
     * Starts the download chosen in the dialog. take(1) reads the latest DownloadedState, and if
     * none has been recorded the chain waits for the first one. An episode in the record selects
     * an episode download with its season; otherwise the whole video is downloaded.
     */
    public void startDownload(DownloadConfig downloadConfig) {
        uiStateSubject.onNext((data, view, navigator) ->
                downloadedStateSubject.take(1).flatMapSingle(downloadedState -> {
                    if (downloadedState.getEpisode() != null) {
                        return downloadManager.downloadEpisode(downloadConfig, downloadedState.getVideo(),
                                downloadedState.getSeason(), downloadedState.getEpisode());
                    }
                    return downloadManager.downloadVideo(downloadConfig, downloadedState.getVideo());
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe());
    }

    /**
     * Full-screen error step: hides progress and shows the converted error.
     */
    private PresenterState errorState(Throwable error) {
        return view -> {
            ErrorInfo errorInfo = errorInfoConverter.convert(error);
            getView().hideTransientProgress();
            getView().setError(errorInfo);
        };
    }

    /**
     * Shows a brief error, then pushes idle so that idle becomes the retained latest step; a later
     * start() therefore replays idle instead of showing the error again.
     */
    private PresenterState temporaryErrorState(Throwable error) {
        return view -> {
            view.setTemporaryError(errorInfoConverter.convert(error).getMessageText());
            stateSubject.onNext(idle());
        };
    }

    /**
     * Restores the vote control from the data captured before the vote, then chains to the
     * temporary error step.
     */
    private PresenterState voteErrorState(Throwable error, VideoData data) {
        return view -> {
            view.setVoteState(data);
            stateSubject.onNext(temporaryErrorState(error));
        };
    }

    /**
     * Neutral step that only hides progress; successful loads and the temporary error step end
     * with it.
     */
    private PresenterState idle() {
        return VideoView::hideTransientProgress;
    }

    /**
     * Holds the shared collaborators and builds one controller per screen from the opened video
     * and the comment count. The factory constructor takes the tracker before the comments
     * manager, while the controller constructor takes them the other way round, so
     * createController reorders them.
     */
    public static class Factory implements ControllerFactory2<CompactVideo, Integer, VideoController> {

        private final VideoDataProvider provider;
        @NonNull
        private final ErrorInfoConverter errorInfoConverter;
        private final UserManager userManager;
        private final FavoriteManager favoriteManager;
        private final PlaybackStateManager playbackStateManager;
        private final PurchaseResultsNotifier purchaseResultsNotifier;
        private final FirebaseAnalyticsTracker analyticsTracker;
        private final CommentsManager commentsManager;
        private final ObretroDownloadManager downloadManager;
        private final ObretroDownloadsStatusNotifier downloadsStatusNotifier;
        private final FirstDownloadAttemptPersister firstDownloadAttemptPersister;
        private final PendingActionsManager pendingActionsManager;
        private final VideoRecommendedProvider videoRecommendedProvider;

        public Factory(VideoDataProvider provider,
                       @NonNull ErrorInfoConverter errorInfoConverter,
                       UserManager userManager,
                       FavoriteManager favoriteManager,
                       PlaybackStateManager playbackStateManager,
                       PurchaseResultsNotifier purchaseResultsNotifier,
                       FirebaseAnalyticsTracker tracker,
                       CommentsManager commentsManager,
                       ObretroDownloadManager downloadManager,
                       ObretroDownloadsStatusNotifier downloadsStatusNotifier,
                       FirstDownloadAttemptPersister firstDownloadAttemptPersister,
                       PendingActionsManager pendingActionsManager,
                       VideoRecommendedProvider videoRecommendedProvider) {

            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
            this.userManager = userManager;
            this.favoriteManager = favoriteManager;
            this.playbackStateManager = playbackStateManager;
            this.purchaseResultsNotifier = purchaseResultsNotifier;
            this.analyticsTracker = tracker;
            this.commentsManager = commentsManager;
            this.downloadManager = downloadManager;
            this.downloadsStatusNotifier = downloadsStatusNotifier;
            this.firstDownloadAttemptPersister = firstDownloadAttemptPersister;
            this.pendingActionsManager = pendingActionsManager;
            this.videoRecommendedProvider = videoRecommendedProvider;
        }


        /**
         * The Integer commentsToLoad is unboxed into the controller's int parameter, so a null
         * count throws a NullPointerException here.
         */
        @Override
        public VideoController createController(CompactVideo data, Integer commentsToLoad) {
            return new VideoController(provider, errorInfoConverter, userManager, favoriteManager,
                    playbackStateManager, purchaseResultsNotifier, commentsManager, analyticsTracker,
                    downloadManager, downloadsStatusNotifier, firstDownloadAttemptPersister,
                    data, commentsToLoad, pendingActionsManager, videoRecommendedProvider);
        }
    }

    /**
     * Replays a favorite add after sign-in. It adds only when the video is not already a favorite,
     * shows the added toast either way, and does nothing if the user is still signed out. perform
     * returns true whether or not the UI event runs.
     */
    private class AddToFavoriteAction implements PendingAction {

        @Override
        public boolean perform() {
            uiStateSubject.onNext((data, view, navigator) -> {
                if (data.getUserState().isLogged()) {
                    if (!data.isFavorite()) {
                        // Negating isFavorite here always yields true, because this branch is
                        // reached only when the video is not a favorite.
                        VideoData updatedData = data.copyWithFavorite(!data.isFavorite());
                        videoDataSubject.onNext(new VideoDataUiState(updatedData, false));

                        view.setFavoriteState(updatedData);
                        favoriteManager.addVideo(initialData.getId());
                    }
                    view.showVideoAddedToFavoritesToast();
                }
            });
            return true;
        }
    }

    /**
     * Replays a like or dislike after sign-in. The vote is sent only for a signed-in user and only
     * when it differs from the video's current vote, and it is stored with the shouldUpdate flag
     * set.
     */
    private class LikeDislikeAction implements PendingAction {

        /**
         * VOTE_LIKE or VOTE_DISLIKE, as passed from onVoteClicked.
         */
        private int like;

        private LikeDislikeAction(int like) {
            this.like = like;
        }

        @Override
        public boolean perform() {
            uiStateSubject.onNext((data, view, navigator) -> {
                if (data.getUserState().isLogged()) {
                    if (data.getVideo().getVote() != like) {
                        performVoteUpdate(like, data, true);
                    }
                }
            });
            return true;
        }
    }
}
