/*
 * Runs the video-on-demand player screen as a small state machine that moves from loading the
 * config, to loading the playable, to playing either the video or a linear advert, with an error
 * state that remembers the step that failed. The config request (or, after a media change, the
 * playable request) yields a playable holder whose advert blocks seed the candidate list. A
 * preroll found there plays first, and otherwise the video starts. While the video plays, a 500 ms
 * timer matches the playback position against the candidate blocks, hands a match to a background
 * processor, and then either pauses the video for a linear advert or shows an overlay over it. The
 * lifecycle calls bindView, start, stop, unbindView and dispose each route to whichever
 * sub-controller the current state owns, and the interactive facade, favorite flags and advert
 * lists are shared across all of these paths.
 */
package net.obretro.player.vod;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.api.FavoriteManager;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.CompactVideo;
import net.obretro.model.advert.AdvertBlock;
import net.obretro.model.advert.AdvertConsumptionRule;
import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.VideoState;
import net.obretro.model.player.HierarchyTitles;
import net.obretro.model.player.PlayerContentType;
import net.obretro.model.player.TrackType;
import net.obretro.model.player.VodPlaybackParams;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlayableProvider;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlaybackUtils;
import net.obretro.player.PlaybackWindow;
import net.obretro.player.PlayerRxController;
import net.obretro.player.PlayerUtils;
import net.obretro.player.TrackPlayable;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.VideoScalingType;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.VastHolder;
import net.obretro.player.advert.VastOverlayPlayerView;
import net.obretro.player.advert.block.RollBlockHolder;
import net.obretro.player.advert.block.RollBlockMatcher;
import net.obretro.player.advert.block.RollBlockPlaybackHistory;
import net.obretro.player.advert.block.RollBlockPlayerController;
import net.obretro.player.advert.block.RollBlockProcessor;
import net.obretro.player.event.AnalyticsTitleConverter;
import net.obretro.player.event.PlaybackType;
import net.obretro.player.event.PlayerAction;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.Interactive;
import net.obretro.player.interactive.InteractiveElement;
import net.obretro.player.interactive.InteractiveElementEventType;
import net.obretro.player.interactive.InteractiveTarget;
import net.obretro.player.interactive.InteractiveTiming;
import net.obretro.player.interactive.InteractiveViewRectsConsumer;
import net.obretro.player.interactive.facade.InteractiveFacade;
import net.obretro.player.interactive.utils.SimpleInteractiveListener;
import net.obretro.player.kibana.KibanaPlayableLoadingErrorEvent;
import net.obretro.player.kibana.KibanaVodConfigLoadingErrorEvent;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsConverter;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;
import net.obretro.player.utils.PlayerTouchTarget;
import net.obretro.player.utils.StatefulPlaybackSettingsViewRenderer;
import net.obretro.player.utils.VodObjectTitle;
import net.obretro.player.utils.VodObjectTitleRenderer;
import net.obretro.utils.LangUtils;

/**
 * Presenter for the player view. It receives view rectangles as an InteractiveViewRectsConsumer
 * and media keys as a MediaNavigationListener; it registers for media keys in start and
 * unregisters in stop, so keys only arrive while it is started.
 */
@SuppressWarnings("unused")
public class VodPlayerController extends PlayerRxController<VodPlayerView> implements InteractiveViewRectsConsumer, MediaButtonsHandler.MediaNavigationListener {

    private static final String TAG = VodPlayerController.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * Period of the position poll; each tick runs checkAdvertPlaybackPosition on the main thread.
     */
    private static final long ADVERT_TRACKING_INTERVAL_MS = 500;

    /**
     * Values of state. They change through setInternalState, except that revertInternalState
     * restores a cached value and dispose resets to STATE_LOADING_CONFIG.
     */
    private static final int STATE_LOADING_CONFIG = 1;
    private static final int STATE_LOADING_PLAYABLE = 2;
    private static final int STATE_PLAYBACK_VOD = 3;
    private static final int STATE_PLAYBACK_LINEAR_AD = 4;
    private static final int STATE_ERROR = 5;

    private final UserManager userManager;
    private final FavoriteManager favoriteManager;

    private final KibanaTracker kibanaTracker;
    private final VodObjectPlaybackController.Factory vodPlaybackFactory;
    private final RollBlockPlayerController.Factory rollBlockControllerFactory;
    private final RollBlockProcessor.Factory rollBlockProcessorFactory;
    private final VodPlayerConfigProvider configProvider;
    private final PlayableProvider playableProvider;
    private final ObretroEventTracker obretroEventTracker;
    private final MediaButtonsHandler mediaButtonsHandler;
    private final PlaybackSettingsHolder playbackSettingsHolder;
    private final RandomIdGenerator randomIdGenerator;
    private final VodObjectTitleRenderer titleRenderer;
    private final AnalyticsTitleConverter analyticsTitleConverter;
    private final InteractiveSettingsManager interactiveSettingsManager;
    private final ErrorInfoConverter errorInfoConverter;

    private final VodPlaybackParams initialParams;

    /**
     * Carried from one video controller to the next: disposeVodController copies the outgoing
     * controller's mode back here, so the next controller created inherits it.
     */
    private VideoScalingMode scalingMode = new VideoScalingMode(VideoScalingType.UI, false);

    private int state = STATE_LOADING_CONFIG;
    /**
     * Holds the state that was current when STATE_ERROR was entered, so that revertInternalState
     * can send the next start back to the step that failed.
     */
    private int cachedState;

    /**
     * Null until the first user state arrives; toggleFavoriteState does nothing while it is null.
     */
    private UserState userState;
    private VodPlayerConfig config;

    private PlayableHolder playableHolder;
    /**
     * Last favorite state confirmed by the favorite manager; pendingAddedToFavorites is the
     * optimistic value shown in the view, and a failed request copies this value back into it.
     */
    private boolean addedToFavorites;
    private boolean pendingAddedToFavorites;

    /**
     * Media id used for playable loading, interactive startup and analytics. Loading a playable
     * sets it from the metadata, and a media change sets it to the requested id before loading.
     */
    private int currentObjectId;

    /**
     * Candidate blocks not yet consumed. Matched blocks are removed from it and come back only
     * through resubmitBlock, depending on their consumption rule.
     */
    private List<AdvertBlock> rollBlocks = new ArrayList<>();
    /**
     * Postponed blocks that return to rollBlocks at the next playback state change reported by the
     * video controller.
     */
    private List<AdvertBlock> pendingRollBlocks = new ArrayList<>();
    /**
     * Completion times of played blocks. The matcher is built on the same instance, so history
     * recorded here is visible to every findMatch call until a media change clears it.
     */
    private final RollBlockPlaybackHistory rollBlockPlaybackHistory = new RollBlockPlaybackHistory();
    private final RollBlockMatcher rollBlockMatcher = new RollBlockMatcher(rollBlockPlaybackHistory);

    /**
     * -1 means no playback state has been reported since the video controller was created or
     * stopped; the position poll does nothing while it is -1.
     */
    private int vodVideoState = -1;
    private final PlayerEventTracker eventTracker;

    /**
     * Which controller is active follows the state: the video controller in STATE_PLAYBACK_VOD and
     * the linear controller in STATE_PLAYBACK_LINEAR_AD, while the non-linear overlay controller
     * can exist alongside video playback.
     */
    private VodObjectPlaybackController vodPlaybackController;
    private RollBlockPlayerController linearBlockController;
    private RollBlockPlayerController nonLinearBlockController;

    /**
     * Non-null while a matched block is being processed in the background. Its block is already
     * out of rollBlocks, so cancelling it has to resubmit the block.
     */
    private RollBlockProcessor rollBlockProcessor;

    /**
     * Handle of the position poll, kept so that it can be disposed without stopping the other
     * subscriptions.
     */
    private Disposable advertPositionTracker;
    private final PlaybackSettingsViewRenderer settingsViewRenderer;

    /**
     * Cause shown in the error state; setInternalState clears it on any move to a non-error state.
     */
    private Throwable error;
    /**
     * Handle of the in-flight playable request, so that a newer load can dispose it first.
     */
    private Disposable playableDisposable;

    /**
     * Position and autoplay flag to restore after an expired playback is reloaded. While set, a
     * preroll is skipped, and proceedToVodPlayback consumes and clears it.
     */
    private PendingPlaybackState pendingPlaybackState;

    private final InteractiveFacade interactive;

    /**
     * The event tracker is created and told about the initial params before anything else, and the
     * interactive listener is registered here once. The user and favorite subscriptions use
     * addDisposableSubscription, unlike the stoppable ones used for loading, and they begin before
     * any view is bound.
     */
    VodPlayerController(UserManager userManager, FavoriteManager favoriteManager,
                        KibanaTracker kibanaTracker,
                        VodObjectPlaybackController.Factory vodPlaybackFactory,
                        RollBlockPlayerController.Factory rollBlockControllerFactory,
                        RollBlockProcessor.Factory rollBlockProcessorFactory,
                        VodPlayerConfigProvider configProvider,
                        PlayableProvider playableProvider,
                        MediaButtonsHandler mediaButtonsHandler, PlaybackSettingsHolder playbackSettingsHolder,
                        PlaybackSettingsConverter settingsConverter, RandomIdGenerator randomIdGenerator,
                        ObretroEventTracker obretroEventTracker, PlayerEventTracker.Factory eventTrackerFactory,
                        VodObjectTitleRenderer titleRenderer,
                        AnalyticsTitleConverter analyticsTitleConverter,
                        InteractiveFacade.Factory interactiveFactory,
                        InteractiveSettingsManager interactiveSettingsManager,
                        ErrorInfoConverter errorInfoConverter,
                        VodPlaybackParams initialParams) {
        this.userManager = userManager;
        this.favoriteManager = favoriteManager;

        this.kibanaTracker = kibanaTracker;
        this.vodPlaybackFactory = vodPlaybackFactory;
        this.rollBlockControllerFactory = rollBlockControllerFactory;
        this.rollBlockProcessorFactory = rollBlockProcessorFactory;
        this.configProvider = configProvider;
        this.playableProvider = playableProvider;
        this.obretroEventTracker = obretroEventTracker;
        this.mediaButtonsHandler = mediaButtonsHandler;
        this.playbackSettingsHolder = playbackSettingsHolder;
        this.randomIdGenerator = randomIdGenerator;
        this.titleRenderer = titleRenderer;
        this.analyticsTitleConverter = analyticsTitleConverter;
        this.interactiveSettingsManager = interactiveSettingsManager;
        this.errorInfoConverter = errorInfoConverter;

        this.initialParams = initialParams;

        this.settingsViewRenderer = new StatefulPlaybackSettingsViewRenderer(interactiveSettingsManager, settingsConverter);

        this.eventTracker = eventTrackerFactory.create();
        this.eventTracker.create(initialParams);

        this.interactive = interactiveFactory.create();
        this.interactive.addInteractiveListener(interactiveListener);

        observeUserStateChanges();
        observeFavoriteStateChanges();
    }

    /**
     * Reports the page view with the full video details when the params carry a compact video;
     * otherwise it sends only the object id, with no title and an empty delivery rule list.
     */
    public void trackPageView() {
        CompactVideo video = initialParams.getVideo();

        if (video != null) {
            obretroEventTracker.trackEvent(PageView.vodPlayer(video.getId(),
                                                             video.getTitle(),
                                                             video.getDeliveryRules()));
        } else {
            obretroEventTracker.trackEvent(PageView.vodPlayer(initialParams.getObjectId(),
                                                             null,
                                                             Collections.emptyList()));
        }
    }

    /**
     * The current user state has its errors turned into an empty stream so that the change stream
     * still flows when the first lookup fails. Each emission simply replaces userState on the main
     * thread, and stream errors are ignored.
     */
    private void observeUserStateChanges() {
        addDisposableSubscription(Observable.merge(userManager.gerUserState().onErrorResumeNext(throwable -> { return Observable.empty(); }),
                                                   userManager.getUserStateChanges())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    userState -> this.userState = userState,
                                                    throwable -> {}
                                            ));
    }

    /**
     * The filter reads playableHolder at emission time, so after a media change (which nulls it)
     * confirmations for the old media are dropped. A success stores the confirmed state, while a
     * failure rolls the view back only when started, since the rollback uses the view.
     */
    private void observeFavoriteStateChanges() {
        // Only changes for the current favorite target pass the filter: the parent media, or the
        // media itself when it has no parent.
        addDisposableSubscription(favoriteManager.getChanges()
                                        .filter(state -> playableHolder != null
                                                         && state.getId()
                                                            == (playableHolder.getMetadata().hasParentMedia()
                                                                ? playableHolder.getMetadata().getParentMedia().getObretroId()
                                                                : playableHolder.getMetadata().getMedia().getObretroId()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(state -> {
                                            if (state.isSuccess()) {
                                                // The confirmed state follows the action of the
                                                // request that finished: ADD means true and a
                                                // removal means false.
                                                addedToFavorites = state.getAction() == FavoriteManager.RequestAction.ADD;
                                            } else if (isStarted()) {
                                                rollbackFavoriteStateOnError(state.getError());
                                            }
                                        }));
    }

    /**
     * Optimistic toggle: it flips pendingAddedToFavorites, sends the matching add or remove
     * request and updates the view at once, and the outcome arrives later through
     * observeFavoriteStateChanges. Example: pending false leads to addVideo, pending becomes true
     * and the view shows the item as added; if that request fails, the rollback restores
     * addedToFavorites.
     */
    public void toggleFavoriteState() {
        // Ignored until both the user state and a playable have been loaded.
        if (userState == null || playableHolder == null) { return; }
        if (!userState.isLogged()) {
            getView().showAuthNeededToast();
        } else {
            PlayableMetadata metadata = playableHolder.getMetadata();

            // Episodes are favorited through their parent, using the same id rule as the change
            // filter, so the confirmation for this request passes that filter.
            int objectId = metadata.hasParentMedia()
                    ? metadata.getParentMedia().getObretroId()
                    : metadata.getMedia().getObretroId();

            if (pendingAddedToFavorites) {
                favoriteManager.removeVideo(objectId);
                pendingAddedToFavorites = false;
            } else {
                favoriteManager.addVideo(objectId);
                pendingAddedToFavorites = true;
            }

            getView().setFavoriteState(pendingAddedToFavorites);
            getView().showFavoriteStateChangeToast(pendingAddedToFavorites);
        }
    }

    /**
     * Copies the last confirmed state into the optimistic flag and re-renders the button before
     * showing the error toast.
     */
    private void rollbackFavoriteStateOnError(Throwable error) {
        pendingAddedToFavorites = addedToFavorites;

        getView().setFavoriteState(pendingAddedToFavorites);
        getView().showErrorToast();
    }

    /**
     * The interactive layer is always given the new view. Only the playback states have
     * sub-controllers to attach; the loading and error states are drawn by prepareViewForState. In
     * video playback an active overlay controller is re-attached too.
     */
    @Override
    public void bindView(VodPlayerView view) {
        super.bindView(view);

        interactive.setView(view.getInteractiveView());
        interactive.invalidate();

        if (state == STATE_PLAYBACK_LINEAR_AD) {
            linearBlockController.bindView(view.getVastView());
        } else if (state == STATE_PLAYBACK_VOD) {
            vodPlaybackController.bindView(view.getPlaybackView());
            if (nonLinearBlockController != null) {
                nonLinearBlockController.bindView(view.getVastOverlayView());
            }
        }
    }

    /**
     * The view is rendered for the current state before anything resumes. Loading states re-issue
     * their request. Playback states restart the interactive layer and the active controllers, so
     * a stop followed by start resumes where it left off.
     */
    @Override
    public void start(boolean initiated) {
        super.start(initiated);
        if (initiated) {
            eventTracker.setForeground(true);
        }

        mediaButtonsHandler.setMediaNavigationListener(this);

        prepareViewForState();

        if (state == STATE_LOADING_CONFIG) {
            loadConfig();
        } else if (state == STATE_LOADING_PLAYABLE) {
            loadPlayable();
        } else if (state == STATE_PLAYBACK_LINEAR_AD) {
            // The interactive layer is started for the current media but kept disabled while the
            // linear advert plays.
            interactive.setInteractiveEnabled(false);
            PlayerContentType contentType = playableHolder.getMetadata().getContentType();
            interactive.startInteractive(currentObjectId, contentType);
            linearBlockController.start();
        } else if (state == STATE_PLAYBACK_VOD) {
            vodPlaybackController.start();
            PlayerContentType contentType = playableHolder.getMetadata().getContentType();
            interactive.startInteractive(currentObjectId, contentType);
            if (nonLinearBlockController != null) {
                nonLinearBlockController.start();
            }
        }
    }

    /**
     * Teardown runs in this order: background block processing is cancelled (which resubmits its
     * block), the position poll and interactive tracking stop, and then every started controller
     * is stopped without being disposed, so that start can resume them.
     */
    @Override
    public void stop(boolean initiated, boolean permanent) {
        super.stop(initiated, permanent);

        if (initiated) {
            eventTracker.setForeground(false);
        }

        if (permanent) {
            eventTracker.terminate();
        }

        mediaButtonsHandler.setMediaNavigationListener(null);

        if (rollBlockProcessor != null) {
            cancelBackgroundBlockProcessing();
        }
        stopAdvertPositionTracking();

        stopInteractive();

        if (vodPlaybackController != null && vodPlaybackController.isStarted()) {
            vodPlaybackController.stop();
            // Forces the position poll to wait for a fresh playback state after the controller is
            // restarted.
            vodVideoState = -1;
        }
        if (linearBlockController != null && linearBlockController.isStarted()) {
            linearBlockController.stop();
        }
        if (nonLinearBlockController != null && nonLinearBlockController.isStarted()) {
            nonLinearBlockController.stop();
        }

        // isRecoverableError returns true, so any error state reverts to the cached state here and
        // the next start retries the failed step.
        if (state == STATE_ERROR && isRecoverableError(error)) {
            revertInternalState();
        }
    }

    /**
     * Releases the interactive layer and detaches every controller from its view. The controllers
     * themselves stay alive so that bindView can attach them again.
     */
    @Override
    public void unbindView() {
        super.unbindView();

        interactive.release();
        interactive.setView(null);
        interactive.invalidate();

        if (vodPlaybackController != null) {
            vodPlaybackController.unbindView();
        }
        if (linearBlockController != null) {
            linearBlockController.unbindView();
        }
        if (nonLinearBlockController != null) {
            nonLinearBlockController.unbindView();
        }
    }

    /**
     * Disposes all three controllers and resets to STATE_LOADING_CONFIG, so a later start begins
     * by requesting the config again.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (vodPlaybackController != null) {
            vodPlaybackController.dispose();
            vodPlaybackController = null;
            vodVideoState = -1;
        }
        if (linearBlockController != null) {
            linearBlockController.dispose();
            linearBlockController = null;
        }
        if (nonLinearBlockController != null) {
            nonLinearBlockController.dispose();
            nonLinearBlockController = null;
        }
        state = STATE_LOADING_CONFIG;
    }

    /**
     * One request returns both the config and the first playable. On success, prerolls are
     * stripped when the params carry a start position, so a resumed video starts at that position
     * without an advert. configLoaded=true lets the tracker report the config load. On failure,
     * the error is tracked and the error state is shown.
     */
    private void loadConfig() {
        eventTracker.loadConfig();

        addStoppableSubscription(
                configProvider.getVodPlayerConfig(initialParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                vodLoadHolder -> {
                                    config = vodLoadHolder.getConfig();

                                    PlayableHolder playableHolder = vodLoadHolder.getPlayableHolder();

                                    if (initialParams.hasStartPosition()) {
                                        playableHolder = removePrerolls(playableHolder);
                                    }

                                    proceedToPlayback(playableHolder, true);
                                },
                                throwable -> {
                                    trackConfigLoadingError(throwable);
                                    proceedToError(throwable);
                                }
                        )
        );
    }

    /**
     * Reports the failure to the Kibana tracker, keyed by the initial object id, and to the player
     * event tracker.
     */
    private void trackConfigLoadingError(Throwable error) {
        KibanaVodConfigLoadingErrorEvent kibanaEvent =
                new KibanaVodConfigLoadingErrorEvent(initialParams.getObjectId(), error);
        kibanaTracker.track(kibanaEvent);

        eventTracker.error(error);
    }

    /**
     * Disposing the previous request means only the latest media's result reaches
     * proceedToPlayback. For example, pressing next twice quickly applies only the second
     * response.
     */
    private void loadPlayable() {
        if (playableDisposable != null) {
            playableDisposable.dispose();
            playableDisposable = null;
        }
        eventTracker.loadPlayable();

        addStoppableSubscription(
                playableDisposable = playableProvider.getPlayable(currentObjectId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                playableHolder -> {
                                    proceedToPlayback(playableHolder);
                                },
                                throwable -> {
                                    trackPlayableLoadingError(throwable);
                                    proceedToError(throwable);
                                }
                        )
        );
    }

    /**
     * Same as the config case, but keyed by currentObjectId, which a media change has already set
     * to the requested id.
     */
    private void trackPlayableLoadingError(Throwable error) {
        KibanaPlayableLoadingErrorEvent kibanaEvent =
                new KibanaPlayableLoadingErrorEvent(currentObjectId, error);
        kibanaTracker.track(kibanaEvent);

        eventTracker.error(error);
    }

    private void proceedToError(Throwable error) {
        this.error = error;
        setInternalState(STATE_ERROR);
    }

    /**
     * The previous state is cached only when entering STATE_ERROR. Example: a playable failure
     * while in STATE_LOADING_PLAYABLE caches 2 and sets 5; a later revert returns to 2, and start
     * then calls loadPlayable again.
     */
    private void setInternalState(int state) {
        if (state == STATE_ERROR) {
            this.cachedState = this.state;
        }
        if (state != STATE_ERROR) {
            this.error = null;
        }
        this.state = state;
        prepareViewForState();
    }

    /**
     * Does not re-render; the start that follows calls prepareViewForState.
     */
    private void revertInternalState() {
        this.state = this.cachedState;
    }

    /**
     * A fresh ViewData snapshot is pushed every time, with config and holder possibly null during
     * loading, and then the view switches mode. It uses getView() without a null check, so a view
     * must be bound when this runs.
     */
    private void prepareViewForState() {
        VodObjectTitle title = createTitle(config, playableHolder);
        ViewData viewData =
                ViewData.create(config, playableHolder, rollBlocks, title, pendingAddedToFavorites);
        getView().setData(viewData);

        switch (state) {
            case STATE_LOADING_CONFIG:
            case STATE_LOADING_PLAYABLE:
                getView().setLoadingState();
                break;

            case STATE_PLAYBACK_VOD:
                getView().prepareVodState();
                break;

            case STATE_PLAYBACK_LINEAR_AD:
                getView().prepareAdvertState();
                break;

            case STATE_ERROR:
                // The stored Throwable becomes view-level error info only at render time.
                ErrorInfo errorInfo = errorInfoConverter.convert(error);
                getView().setErrorState(errorInfo);
                break;
        }
    }

    /**
     * Works with a null config or holder. The content type defaults to VOD, the series flag is
     * true if either source says so, and hierarchy titles come only from the metadata.
     */
    private VodObjectTitle createTitle(VodPlayerConfig config, PlayableHolder playableHolder) {
        PlayableMetadata metadata = playableHolder == null ? null : playableHolder.getMetadata();
        String configTitle = config == null ? null : config.getTitle();
        String configSubtitle = config == null ? null : config.getSubtitle();
        PlayerContentType contentType =
                metadata == null ? PlayerContentType.VOD : metadata.getContentType();
        boolean isSeries = (metadata != null && metadata.isSeries())
                           || (config != null && config.isSeries());
        HierarchyTitles hierarchyTitles = metadata != null ? metadata.getTitles() : null;

        return titleRenderer.render(configTitle, configSubtitle, contentType, isSeries,
                                    hierarchyTitles);
    }

    /**
     * Used after a playable load triggered by a media change, where no config event is reported.
     */
    private void proceedToPlayback(PlayableHolder playableHolder) {
        proceedToPlayback(playableHolder, false);
    }

    /**
     * Adopts the loaded media: it copies its blocks, resets both favorite flags from the metadata
     * and takes the media id. Track preferences are applied before any controller exists. Then a
     * preroll decides the path: with none, the video starts; with one and no pending state,
     * interactive is disabled and the preroll plays; with one and a pending state (reload after
     * expiry), the preroll is discarded and the video resumes.
     */
    private void proceedToPlayback(PlayableHolder playableHolder, boolean configLoaded) {
        this.playableHolder = playableHolder;
        // The copy lets blocks be removed as they are consumed without changing the holder's own
        // list.
        this.rollBlocks = new ArrayList<>(playableHolder.getAdvertBlocks());
        PlayableMetadata metadata = playableHolder.getMetadata();
        this.addedToFavorites = metadata.isFavorite();
        this.pendingAddedToFavorites = metadata.isFavorite();
        this.currentObjectId = metadata.getMedia().getObretroId();

        applyPreferredPlaybackSettings();

        trackPlayableLoaded(configLoaded);

        AdvertBlock preroll = findPrerolls();
        if (preroll == null) {
            PlayerContentType contentType = this.playableHolder.getMetadata().getContentType();
            interactive.startInteractive(currentObjectId, contentType);

            proceedToVodPlayback();
        } else {
            if (pendingPlaybackState == null) {
                interactive.setInteractiveEnabled(false);
                PlayerContentType contentType =
                        this.playableHolder.getMetadata().getContentType();
                interactive.startInteractive(currentObjectId, contentType);
                consumeLinearAdvertBlock(preroll);
            } else {
                rollBlocks.remove(preroll);
                PlayerContentType contentType =
                        this.playableHolder.getMetadata().getContentType();
                interactive.startInteractive(currentObjectId, contentType);
                proceedToVodPlayback();
            }
        }
    }

    /**
     * The analytics title comes from the same title rendering the view uses; the config event is
     * sent only for the first load.
     */
    private void trackPlayableLoaded(boolean configLoaded) {
        VodObjectTitle title = createTitle(config, playableHolder);
        String convertedTitle = analyticsTitleConverter.convertVodTitle(title);
        PlayableMetadata metadata = playableHolder.getMetadata();
        eventTracker.playableLoaded(PlaybackType.VOD, playableHolder.getPlayable(),
                                    metadata.getMedia().getObretroId(), null,
                                    convertedTitle, metadata.getContentType());

        if (configLoaded) {
            eventTracker.configLoaded();
        }
    }

    /**
     * Lets the matcher, with its playback history, choose the preroll among the candidates.
     */
    private AdvertBlock findPrerolls() {
        return rollBlockMatcher.findMatch(rollBlocks, AdvertType.PRE_ROLL);
    }

    /**
     * Matches a block for the given advert video state and playback position.
     */
    private AdvertBlock findRollBlock(VideoState videoState, long position) {
        return rollBlockMatcher.findMatch(rollBlocks, videoState, position);
    }

    /**
     * Any linear controller is disposed on the way back from an advert. An existing video
     * controller is reused (after a mid-roll it was only stopped and unbound); otherwise one is
     * created from the pending state or from the holder's start position with autoplay. The
     * listener is set again because advert consumption cleared it.
     */
    private void proceedToVodPlayback() {
        if (linearBlockController != null) {
            disposeLinearBlockController();
        }
        setInternalState(STATE_PLAYBACK_VOD);
        if (vodPlaybackController == null) {
            TrackPlayable trackPlayable = playableHolder.getPlayable();
            PlayableMetadata metadata = playableHolder.getMetadata();
            long startPositionMs;
            boolean play;
            // The pending state is read once and cleared, so only the first controller after an
            // expiry reload uses it.
            if (pendingPlaybackState != null) {
                startPositionMs = pendingPlaybackState.startPositionMs;
                play = pendingPlaybackState.shouldAutoPlay;
                pendingPlaybackState = null;
            } else {
                startPositionMs = playableHolder.getStartPositionMs();
                play = true;
            }

            vodPlaybackController =
                    createVodPlaybackController(trackPlayable, metadata, startPositionMs, play);
        }
        vodPlaybackController.bindView(getView().getPlaybackView());
        vodPlaybackController.setListener(vodPlaybackListener);
        vodPlaybackController.start();
    }

    /**
     * Chooses one of three controllers: non-live media get the default controller with the start
     * position; live media with no window or an expired window get a plain live controller without
     * a start position; live media with an open window get a DVR controller over that window.
     */
    private VodObjectPlaybackController createVodPlaybackController(TrackPlayable trackPlayable,
                                                                    PlayableMetadata metadata,
                                                                    long startPositionMs,
                                                                    boolean play) {
        if (!metadata.isLive()) {
            return vodPlaybackFactory.createDefaultPlaybackController(trackPlayable, metadata,
                                                                      startPositionMs, play,
                                                                      scalingMode,
                                                                      settingsViewRenderer,
                                                                      eventTracker);
        }

        PlaybackWindow window = metadata.getPlaybackWindow();
        // Example: a window whose end date passed a minute ago counts as expired, so playback
        // falls back to plain live.
        if (window == null || isPlaybackWindowExpired(window)) {
            return vodPlaybackFactory.createLivePlaybackController(trackPlayable, metadata, play,
                                                                   scalingMode,
                                                                   settingsViewRenderer,
                                                                   eventTracker);
        }


        return vodPlaybackFactory.createDvrLivePlaybackController(trackPlayable, metadata,
                                                                  window,
                                                                  startPositionMs, play,
                                                                  scalingMode,
                                                                  settingsViewRenderer,
                                                                  eventTracker);
    }

    /**
     * A window with no end date never expires; otherwise it is expired once its end time is before
     * the current wall-clock time.
     */
    private static boolean isPlaybackWindowExpired(PlaybackWindow<?> window) {
        long now = System.currentTimeMillis();

        return window.hasEndDate() && window.getEndDate()
                                            .getTime() < now;
    }

    /**
     * Callbacks from the active video controller. They are detached whenever the controller is
     * stopped for an advert or disposed.
     */
    private final VodObjectPlaybackController.Listener vodPlaybackListener =
            new VodObjectPlaybackController.Listener() {
                @Override
                public void onPlaybackStarted(long startPosition) {
                    interactive.setInteractiveEnabled(
                            !getView().isInPictureInPictureMode());

                    prepareAdvertBlocks();
                    startPositionTracking(startPosition);
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // Every state report also releases postponed blocks, so a REPEATABLE_POSTPONED
                    // block becomes eligible again after the next play, pause or similar change.
                    vodVideoState = playbackState;
                    invalidatePendingBlocks();
                }

                @Override
                public void onPlaybackCompleted() {
                    // Offline media close the player at the end instead of moving to a next
                    // episode.
                    if (playableHolder != null && playableHolder.getPlayable()
                                                                    .getMedia()
                                                                    .isOffline()) {
                        getView().close();
                        return;
                    }

                    if (isNextMediaAvailable()) {
                        int nextMediaId = playableHolder.getMetadata()
                                                     .getNextMedia()
                                                     .getObretroId();
                        // Moving to the next episode goes through the same full reload as a manual
                        // episode change.
                        onMediaChanged(nextMediaId);
                    } else {
                        getView().close();
                    }
                }

                @Override
                public void onPlaybackExpired(long startPosition, boolean play) {
                    // Reloads the current media with the position and play flag from the expired
                    // playback; the pending state set by this overload also suppresses the
                    // preroll.
                    onMediaChanged(startPosition, play);
                }

                @Override
                public void onPlaybackError(Throwable error, boolean permanent) {
                    // Stops the advert poll, cancelling any block in progress, and disables the
                    // interactive layer. For a non-permanent error the controller stays, so
                    // handleErrorAction can call retry on it.
                    stopAdvertPositionTracking();

                    interactive.stopPositionTracking();
                    interactive.setInteractiveEnabled(false);

                    if (permanent) {
                        getView().close();
                        return;
                    }
                }
            };

    /**
     * Blocks can only be prepared once the media duration is known. Each block is prepared once;
     * blocks already prepared are skipped on later start callbacks.
     */
    private void prepareAdvertBlocks() {
        if (!vodPlaybackController.hasDuration() || rollBlocks.isEmpty()) { return; }

        long mediaDuration = vodPlaybackController.getDuration();
        for (AdvertBlock block : rollBlocks) {
            if (!block.isPrepared()) {
                block.prepare(mediaDuration);
            }
        }
    }

    private void applyPreferredPlaybackSettings() {
        TrackPlayable playable = playableHolder.getPlayable();

        // A stored value of 0 means no resolution preference; selectTrack stores 0 for an empty
        // tag.
        int selectedResolution = playbackSettingsHolder.getBitrate();
        if (selectedResolution > 0) {
            playable.getTrackInfo().selectBitrateByResolution(selectedResolution);
        }

        String selectedAudio = playbackSettingsHolder.getAudioTrackLanguageCode();
        if (selectedAudio != null) {
            playable.getTrackInfo().selectAudioTrackByLanguage(selectedAudio);
        }

        // The subtitle language is chosen by PlaybackUtils from the stored preference and the
        // playable's own tracks, and it is applied only when the result is non-empty.
        String selectedText = PlaybackUtils.findInitialSubtitlesLanguage(playable, playbackSettingsHolder.getTextTrackLanguageCode());
        if (LangUtils.isNotEmpty(selectedText)) {
            playable.getTrackInfo().selectSubtitleByLanguage(selectedText);
        }
    }

    /**
     * Preroll path: the block is played straight from its data, with no background VAST
     * processing, and it leaves the candidates first so it is not matched again.
     */
    private void consumeLinearAdvertBlock(AdvertBlock advertBlock) {
        rollBlocks.remove(advertBlock);

        RollBlockPlayerController controller = rollBlockControllerFactory.create(advertBlock);
        proceedToLinearAdvertPlayback(controller);
    }

    /**
     * Linear blocks take over the screen; non-linear ones become an overlay on the running video.
     */
    private void consumeAdvertBlock(RollBlockHolder holder, VastHolder vast) {
        if (holder.block()
                  .getInternalType()
                  .isLinear()) {
            consumeLinearAdvertBlock(holder, vast);
        } else {
            consumeNonLinearAdvertBlock(holder, vast);
        }
    }

    /**
     * Clears rollBlockProcessor before stopAdvertPositionTracking, so that the tracking stop does
     * not cancel and resubmit the block that is about to play. The video controller is stopped and
     * unbound with its listener cleared, but not disposed, so proceedToVodPlayback can resume it.
     */
    private void consumeLinearAdvertBlock(RollBlockHolder holder, VastHolder vast) {
        interactive.setInteractiveEnabled(false);
        interactive.stopPositionTracking();

        rollBlockProcessor.stop();
        rollBlockProcessor = null;
        stopAdvertPositionTracking();

        if (vodPlaybackController != null) {
            vodPlaybackController.setListener(null);
            vodPlaybackController.stop();
            vodPlaybackController.unbindView();
        }
        RollBlockPlayerController controller = rollBlockControllerFactory.create(holder, vast);
        proceedToLinearAdvertPlayback(controller);
    }

    /**
     * The state is set first so that the view switches to advert mode and clears any error before
     * the VAST view is bound.
     */
    private void proceedToLinearAdvertPlayback(RollBlockPlayerController controller) {
        setInternalState(STATE_PLAYBACK_LINEAR_AD);
        this.linearBlockController = controller;
        linearBlockController.bindView(getView().getVastView());
        linearBlockController.setListener(new LinearBlockPlaybackListener());
        linearBlockController.start();
    }

    /**
     * When a linear block finishes, its completion time is recorded and it is resubmitted under
     * its rule before the video resumes.
     */
    private class LinearBlockPlaybackListener
            implements RollBlockPlayerController.Listener {

        @Override
        public void onVastPlaybackCompleted(AdvertBlock block, VastHolder vast) {}

        @Override
        public void onRollBlockConsumed(AdvertBlock block) {
            rememberBlockCompletionTime(block);

            resubmitBlock(block);
            proceedToVodPlayback();
        }
    }

    /**
     * The processor is dropped without a resubmit because the overlay controller now owns the
     * block. The video keeps playing and the position poll keeps running.
     */
    private void consumeNonLinearAdvertBlock(RollBlockHolder holder, VastHolder vast) {
        rollBlockProcessor.stop();
        rollBlockProcessor = null;

        RollBlockPlayerController controller = rollBlockControllerFactory.create(holder, vast);
        startNonLinearAdvertPlayback(controller);
    }

    /**
     * The overlay view is shown before the controller is bound to it.
     */
    private void startNonLinearAdvertPlayback(RollBlockPlayerController controller) {
        VastOverlayPlayerView overlayPlayerView = getView().getVastOverlayView();
        overlayPlayerView.show();

        nonLinearBlockController = controller;
        nonLinearBlockController.bindView(overlayPlayerView);
        nonLinearBlockController.setListener(new NonLinearBlockPlaybackListener());
        nonLinearBlockController.start();
    }

    /**
     * When the overlay block finishes, the overlay is hidden, the block is resubmitted and the
     * controller is disposed. Disposing it matters because the poll only searches for new blocks
     * while nonLinearBlockController is null.
     */
    private class NonLinearBlockPlaybackListener
            implements RollBlockPlayerController.Listener {

        @Override
        public void onVastPlaybackCompleted(AdvertBlock block, VastHolder vast) {}

        @Override
        public void onRollBlockConsumed(AdvertBlock block) {
            rememberBlockCompletionTime(block);

            getView().getVastOverlayView()
                    .hide();

            resubmitBlock(block);
            if (nonLinearBlockController != null) {
                disposeNonLinearBlockController();
            }
        }
    }

    /**
     * The scaling mode is saved before disposal so that the next controller keeps the user's
     * current scaling.
     */
    private void disposeVodController() {
        scalingMode = vodPlaybackController.getScalingMode();

        vodPlaybackController.setListener(null);
        vodPlaybackController.stop();
        vodPlaybackController.unbindView();
        vodPlaybackController.dispose();
        vodPlaybackController = null;
    }

    /**
     * Full teardown of the linear controller; the field is nulled so that proceedToVodPlayback and
     * the lifecycle methods skip it.
     */
    private void disposeLinearBlockController() {
        linearBlockController.stop();
        linearBlockController.unbindView();
        linearBlockController.setListener(null);
        linearBlockController.dispose();
        linearBlockController = null;
    }

    /**
     * Same teardown for the overlay controller; nulling it allows the position poll to search for
     * blocks again.
     */
    private void disposeNonLinearBlockController() {
        nonLinearBlockController.stop();
        nonLinearBlockController.unbindView();
        nonLinearBlockController.setListener(null);
        nonLinearBlockController.dispose();
        nonLinearBlockController = null;
    }

    /**
     * Sends touches back to the player controls. The view check covers calls made while no view is
     * bound, such as from stop.
     */
    private void stopInteractive() {
        VodPlayerView view = getView();
        if (view != null) {
            view.setTouchTarget(PlayerTouchTarget.CONTROLS);
        }
        interactive.stopPositionTracking();
        interactive.stopInteractive();
    }

    /**
     * Interactive tracking always starts; advert polling starts only when the reported start
     * position is not the unset marker.
     */
    private void startPositionTracking(long startPosition) {
        interactive.startPositionTracking(interactiveTarget);

        // -9223372036854775807L marks an unset start position
        if (startPosition != -9223372036854775807L) {
            trackAdvertPosition();
        }
    }

    /**
     * Supplies the interactive layer with timing from whichever video controller is current (null
     * when there is none) and with the last reported playback state, mapped to the interactive
     * video state.
     */
    private final InteractiveTarget interactiveTarget = new InteractiveTarget() {
        @Override
        public InteractiveTiming getTiming() {
            return vodPlaybackController == null
                   ? null
                   : vodPlaybackController.getInteractiveTiming();
        }

        @Override
        public VideoState getVideoState() {
            return PlayerUtils.getInteractiveVideoState(vodVideoState);
        }
    };

    /**
     * The interval ticks on the io scheduler and each check runs on the main thread, where all of
     * the controller's state is touched.
     */
    private void trackAdvertPosition() {
        addStoppableSubscription(
                advertPositionTracker = Observable.interval(ADVERT_TRACKING_INTERVAL_MS, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> checkAdvertPlaybackPosition())
        );
    }

    /**
     * No matching happens until a playback state has been reported, and none while an overlay
     * advert is showing.
     */
    private void checkAdvertPlaybackPosition() {
        if (vodVideoState == -1) { return; }

        if (nonLinearBlockController == null) {
            findRollBlockForBackgroundProcessing();
        }
    }

    private void stopAdvertPositionTracking() {
        if (rollBlockProcessor != null) {
            cancelBackgroundBlockProcessing();
        }

        if (advertPositionTracker != null) {
            advertPositionTracker.dispose();
            advertPositionTracker = null;
        }
    }

    /**
     * The position is matched against the candidates for the current advert video state. A match
     * replaces any block still in processing, which is resubmitted first.
     */
    private void findRollBlockForBackgroundProcessing() {
        long position = vodPlaybackController.getPosition();
        vodPlaybackController.getDuration();

        AdvertBlock block =
                findRollBlock(PlayerUtils.getAdvertVideoState(vodVideoState), position);

        if (block != null) {
            if (rollBlockProcessor != null) {
                cancelBackgroundBlockProcessing();
            }
            processRollBlockInBackground(block);
        }
    }

    /**
     * The block leaves the candidates so that the next tick does not match it again, and it gets a
     * random id for this attempt. The processor reports back through blockProcessorListener.
     */
    private void processRollBlockInBackground(AdvertBlock block) {
        rollBlocks.remove(block);

        RollBlockHolder blockHolder = new RollBlockHolder(block, randomIdGenerator.generateBlockId());
        rollBlockProcessor = rollBlockProcessorFactory.create(blockHolder);
        rollBlockProcessor.setListener(blockProcessorListener);
        rollBlockProcessor.start();
    }

    /**
     * Gives the processor's block back according to its rule before stopping the processor;
     * callers must check that rollBlockProcessor is non-null.
     */
    private void cancelBackgroundBlockProcessing() {
        AdvertBlock block = rollBlockProcessor.getBlock();
        resubmitBlock(block);
        rollBlockProcessor.stop();
        rollBlockProcessor = null;
    }

    /**
     * REPEATABLE_IMMEDIATE blocks return to the candidates at once. REPEATABLE_POSTPONED blocks
     * wait in pendingRollBlocks until the next playback state change. Any other rule drops the
     * block for the rest of this media.
     */
    private void resubmitBlock(AdvertBlock block) {
        switch (block.getInternalType().consumptionRule()) {
            case REPEATABLE_IMMEDIATE:
                rollBlocks.add(block);
                break;

            case REPEATABLE_POSTPONED:
                pendingRollBlocks.add(block);
                break;

            default:
                break;
        }
    }

    /**
     * Recorded by block id in wall-clock milliseconds; the matcher sees it through the shared
     * history.
     */
    private void rememberBlockCompletionTime(AdvertBlock block) {
        long now = System.currentTimeMillis();
        rollBlockPlaybackHistory.setRollPlaybackCompletionTime(block.getId(), now);
    }

    /**
     * Moves every postponed block back into the candidates in one step and empties the postponed
     * list.
     */
    private void invalidatePendingBlocks() {
        if (!pendingRollBlocks.isEmpty()) {
            rollBlocks.addAll(pendingRollBlocks);
            pendingRollBlocks.clear();
        }
    }

    /**
     * The VAST response decides how the block is shown. Exhaustion stops processing and resubmits
     * the block under its rule.
     */
    private final RollBlockProcessor.Listener blockProcessorListener = new RollBlockProcessor.Listener() {
        @Override
        public void onVastLoaded(RollBlockHolder holder, VastHolder vast) {
            consumeAdvertBlock(holder, vast);
        }

        @Override
        public void onRollBlockExhausted(AdvertBlock block, int consumeAttemptCount) {
            if (consumeAttemptCount == 1) {
                // at least 1 attempt to consume block was made,
                // no need to deal with this block again
                // even if REPEATABLE_IMMEDIATE playback rule is set

                AdvertConsumptionRule consumptionRule =
                        block.getInternalType()
                             .consumptionRule();
                // For an immediately repeatable block that failed after its single attempt, a
                // completion time is recorded just as for a played block.
                if (consumptionRule == AdvertConsumptionRule.REPEATABLE_IMMEDIATE) {
                    rememberBlockCompletionTime(block);
                }
            }

            cancelBackgroundBlockProcessing();
        }
    };

    /**
     * A fullscreen interactive element takes the touches, and hiding it gives them back to the
     * player controls.
     */
    private final Interactive.Listener interactiveListener = new SimpleInteractiveListener() {
        @Override
        public void onShowFullscreenElement(InteractiveElement element) {
            VodPlayerView view = getView();
            view.setTouchTarget(PlayerTouchTarget.INTERACTIVE);
        }

        @Override
        public void onHideFullscreenElement(InteractiveElement element) {
            VodPlayerView view = getView();
            view.setTouchTarget(PlayerTouchTarget.CONTROLS);
        }
    };

    /**
     * Skip, close and visit only act during a linear advert, which is the only state in which
     * linearBlockController is set.
     */
    public void skipLinearAdvert() {
        if (state == STATE_PLAYBACK_LINEAR_AD) {
            linearBlockController.skipAdvert();
        }
    }

    public void closeLinearAdvert() {
        if (state == STATE_PLAYBACK_LINEAR_AD) {
            linearBlockController.closeAdvert();
        }
    }

    public void openLinearAdvertLink() {
        if (state == STATE_PLAYBACK_LINEAR_AD) {
            linearBlockController.visitAdvertiser();
        }
    }

    /**
     * Overlay actions act only while an overlay controller exists.
     */
    public void closeNonLinearAdvert() {
        if (nonLinearBlockController != null) {
            nonLinearBlockController.closeAdvert();
        }
    }

    public void openNonLinearAdvertLink() {
        if (nonLinearBlockController != null) {
            nonLinearBlockController.visitAdvertiser();
        }
    }

    /**
     * In video playback the error came from the video controller, which retries in place. In other
     * states isRecoverableError returns true, so the controller restarts from the step that
     * failed.
     */
    public void handleErrorAction() {
        eventTracker.action(PlayerAction.RETRY);
        if (state == STATE_PLAYBACK_VOD) {
            vodPlaybackController.retry();
        } else if (isRecoverableError(error)) {
            restart();
        } else {
            getView().close();
        }
    }

    /**
     * Returns true for every error, including null.
     */
    private boolean isRecoverableError(Throwable error) {
        return true;
    }

    /**
     * Restores the cached state first, so the stop and start that follow resume the failed step,
     * for example by calling loadConfig or loadPlayable again.
     */
    private void restart() {
        revertInternalState();
        stop();
        start();
    }

    /**
     * Stores the choice from the variant's tag2 as the preference for later media, then applies it
     * to the current controller if there is one. Example: a video tag "720" stores bitrate 720,
     * and an empty tag stores 0, which means no preference.
     */
    public void selectTrack(TrackType type, PlaybackSettingsVariant variant) {
        String tag = variant.getTag2();

        switch (type) {
            case VIDEO:
                int selectedBitrate = LangUtils.isNotEmpty(tag) ? Integer.parseInt(variant.getTag2()) : 0;
                playbackSettingsHolder.setBitrate(selectedBitrate);
                break;

            case AUDIO:
                playbackSettingsHolder.setAudioTrackLanguageCode(tag);
                break;

            case TEXT:
                playbackSettingsHolder.setTextTrackLanguageCode(tag);
                break;
        }

        if (vodPlaybackController != null) {
            vodPlaybackController.selectTrack(type, variant);
        }
    }

    /**
     * Does nothing when no playable is loaded or the metadata has no previous media.
     */
    public void selectPreviousMedia() {
        if (isPreviousMediaAvailable()) {
            eventTracker.action(PlayerAction.PREVIOUS_EPISODE);
            onMediaChanged(playableHolder.getMetadata().getPreviousMedia().getObretroId());
        }
    }

    private boolean isPreviousMediaAvailable() {
        return playableHolder != null && playableHolder.getMetadata().hasPreviousMedia();
    }

    /**
     * Does nothing when no playable is loaded or the metadata has no next media.
     */
    public void selectNextMedia() {
        if (isNextMediaAvailable()) {
            eventTracker.action(PlayerAction.NEXT_EPISODE);
            onMediaChanged(playableHolder.getMetadata().getNextMedia().getObretroId());
        }
    }

    private boolean isNextMediaAvailable() {
        return playableHolder != null && playableHolder.getMetadata().hasNextMedia();
    }

    /**
     * The id comes from the episode picker and is loaded without a check against the current
     * media.
     */
    public void selectEpisode(int objectId) {
        eventTracker.action(PlayerAction.SELECT_EPISODE);
        onMediaChanged(objectId);
    }

    /**
     * Clearing the holder makes favorite toggles and favorite confirmations ignore the old media
     * until the new playable loads.
     */
    private void onMediaChanged(int objectId) {
        this.currentObjectId = objectId;
        this.playableHolder = null;

        onMediaChanged();
    }

    /**
     * Keeps the current media id and holder, and carries the position and play flag through to the
     * reloaded controller.
     */
    private void onMediaChanged(long startPositionMs, boolean play) {
        pendingPlaybackState = new PendingPlaybackState(startPositionMs, play);
        onMediaChangedInternal();
    }

    /**
     * A plain switch: starts from the playable's own start position, with autoplay and prerolls.
     */
    private void onMediaChanged() {
        pendingPlaybackState = null;
        onMediaChangedInternal();
    }

    /**
     * Resets all advert bookkeeping, including the history, stops polling and interactive, removes
     * any overlay and disposes the video controller, then shows loading and requests the playable
     * for currentObjectId.
     */
    private void onMediaChangedInternal() {
        pendingRollBlocks.clear();
        rollBlocks.clear();
        rollBlockPlaybackHistory.clear();

        stopAdvertPositionTracking();

        stopInteractive();

        if (nonLinearBlockController != null) {
            getView().getVastOverlayView().hide();
            disposeNonLinearBlockController();
        }

        if (vodPlaybackController != null) {
            disposeVodController();
            vodVideoState = -1;
        }

        setInternalState(STATE_LOADING_PLAYABLE);
        loadPlayable();
    }

    /**
     * Only media with a parent (episodes) offer selection; the current id lets the picker mark the
     * episode that is playing.
     */
    public void showMediaSelection() {
        if (playableHolder == null || !playableHolder.getMetadata().hasParentMedia()) { return; }
        PlayableMetadata metadata = playableHolder.getMetadata();

        getView().showEpisodeSelection(
                metadata.getTitles().getSeriesTitle(),
                metadata.getParentMedia().getObretroId(),
                currentObjectId);
    }

    /**
     * Before any config has loaded it passes the initial params on unchanged apart from remote.
     * Afterwards it passes the current media and position, using 0 when there is no controller yet
     * or no duration is known.
     */
    public void switchToRemotePlayback() {
        VodPlaybackParams newParams;
        if (config == null) {
            newParams = VodPlaybackParams.builder(initialParams)
                    .remote()
                    .build();
        } else {
            long startPosition = vodPlaybackController == null || !vodPlaybackController.hasDuration()
                                 ? 0 : vodPlaybackController.getPosition();
            newParams = VodPlaybackParams.builder(initialParams)
                    .objectId(currentObjectId)
                    .startPosition(startPosition)
                    .remote()
                    .build();
        }

        getView().startRemotePlayback(newParams);
    }

    /**
     * The media buttons handler sees each key first and may switch episodes; the event then goes
     * to every controller that is started.
     */
    public void handleKeyEvent(KeyEvent event) {
        mediaButtonsHandler.handleKeyEvent(event);

        if (vodPlaybackController != null && vodPlaybackController.isStarted()) {
            vodPlaybackController.handleKeyEvent(event);
        }

        if (linearBlockController != null && linearBlockController.isStarted()) {
            linearBlockController.handleKeyEvent(event);
        }

        if (nonLinearBlockController != null && nonLinearBlockController.isStarted()) {
            nonLinearBlockController.handleKeyEvent(event);
        }
    }

    /**
     * Media keys change episodes only while the video itself is playing, not during loading or
     * linear adverts.
     */
    @Override
    public void onMediaPreviousKeyPressed() {
        if (vodPlaybackController != null && vodPlaybackController.isStarted()) {
            selectPreviousMedia();
        }
    }

    @Override
    public void onMediaNextKeyPressed() {
        if (vodPlaybackController != null && vodPlaybackController.isStarted()) {
            selectNextMedia();
        }
    }

    public void handleInteractiveAction(InteractiveElement element,
                                        InteractiveElementEventType eventType) {
        interactive.handleInteractiveAction(element, eventType);
    }

    public boolean handleInteractiveTouchEvent(MotionEvent event) {
        return interactive.handleTouchEvent(event);
    }

    public boolean handleSystemBack() {
        return interactive.handleSystemBack();
    }

    /**
     * Only toggles interactive during healthy video playback; onPlaybackStarted also checks
     * picture-in-picture when playback begins.
     */
    public void onPictureInPictureModeChanged(boolean inPictureInPictureMode) {
        if (state == STATE_PLAYBACK_VOD && !vodPlaybackController.hasError()) {
            interactive.setInteractiveEnabled(!inPictureInPictureMode);
        }
    }

    @Override
    public void setInteractiveViewRect(Rect interactiveRect) {
        interactive.setInteractiveViewRect(interactiveRect);
    }

    @Override
    public void setInteractiveSafeRect(Rect safeRect) {
        interactive.setInteractiveSafeRect(safeRect);
    }

    /**
     * Saves the user's choice, redraws the settings view when one is bound, and lets the
     * interactive layer pick up the new setting.
     */
    public void setInteractiveEnabledByUser(boolean enabled) {
        interactiveSettingsManager.setInteractiveEnabledByUser(enabled);
        if (getView() != null) {
            settingsViewRenderer.invalidateSettings(getView().getPlaybackView());
        }
        interactive.invalidate();
    }

    public void backToLive() {
        if (vodPlaybackController != null) {
            vodPlaybackController.backToLive();
        }
    }

    /**
     * Builds a new holder with the same fields but with no PRE_ROLL blocks. The index advances
     * only when nothing was removed, so neighbouring prerolls are all caught. Example: [PRE, PRE,
     * MID] removes at 0, removes at 0 again, keeps MID and ends at index 1.
     */
    private static PlayableHolder removePrerolls(PlayableHolder holder) {
        List<AdvertBlock> blocks = new ArrayList<>(holder.getAdvertBlocks());
        for (int i = 0; i < blocks.size(); ) {
            AdvertBlock block = blocks.get(i);
            if (block.getInternalType() == AdvertType.PRE_ROLL) {
                blocks.remove(i);
            } else {
                i++;
            }
        }
        return new PlayableHolder(holder.getPlayable(),
                                  holder.getMetadata(),
                                  holder.getStartPositionMs(),
                                  blocks,
                                  holder.getPreviewLinesHolder(),
                                  holder.isAnchor());
    }


    /**
     * Position and autoplay flag captured when an expired playback is reloaded.
     */
    private static class PendingPlaybackState {
        private final long startPositionMs;
        private final boolean shouldAutoPlay;

        private PendingPlaybackState(long startPositionMs, boolean shouldAutoPlay) {
            this.startPositionMs = startPositionMs;
            this.shouldAutoPlay = shouldAutoPlay;
        }
    }
}
