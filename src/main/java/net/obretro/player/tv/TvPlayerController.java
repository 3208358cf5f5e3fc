/*
 * Runs a TV player screen. It loads channel groups, picks a start channel and keeps exactly one
 * playback controller at a time, for DVR, linear, catch-up or VOD playback, replacing it on every
 * channel or program change. A two-value state field drives start(): in the loading state it
 * fetches the channels, and in the playback state it resumes the existing controller or creates
 * one. Channel switches are debounced through a Handler message and resume from a per-channel
 * cache of program and position. Rx streams for user state, favorites and purchases run on the
 * main thread and trigger reloads or favorite updates. The interactive facade follows playback
 * through a controller listener and a target that reads the current timing.
 */
package net.obretro.player.tv;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.api.FavoriteManager;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.epg.ScheduleUtils;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.CatalogueContentType;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.advert.VideoState;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.player.PlayerContentType;
import net.obretro.model.player.TrackType;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlayerRxController;
import net.obretro.player.PlayerUtils;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.VideoScalingType;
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
import net.obretro.player.kibana.KibanaTvConfigLoadingErrorEvent;
import net.obretro.player.tv.playback.TvChannelPlaybackController;
import net.obretro.player.tv.utils.TvPlayerCoreUtils;
import net.obretro.player.utils.PlaybackSettingsConverter;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;
import net.obretro.player.utils.PlayerTouchTarget;
import net.obretro.player.utils.StatefulPlaybackSettingsViewRenderer;
import net.obretro.utils.LangUtils;

/**
 * Player controller bound to a TvPlayerView. It also receives interactive view and safe rectangles
 * and passes them to the interactive facade unchanged.
 */
public class TvPlayerController extends PlayerRxController<TvPlayerView> implements InteractiveViewRectsConsumer {

    /**
     * Set while channel groups are being fetched or reloaded, and during a timed start until the
     * program lookup finishes; start() calls loadConfig in this state.
     */
    private static final int STATE_LOADING_CONFIG  = 1;
    /**
     * Entered once a start channel or program has been chosen; start() then resumes or recreates
     * the playback controller instead of loading.
     */
    private static final int STATE_PLAYBACK        = 2;

    /**
     * The only message kind the handler acts on; other `what` values are ignored.
     */
    private static final int MSG_START_PLAYBACK = 1;
    /**
     * Each new channel switch within this window removes the pending message, so only the last
     * selected channel actually starts playback.
     */
    private static final long PLAYBACK_DELAY_MS = 300;

    private final UserManager userManager;
    private final FavoriteManager favoriteManager;
    private final PurchaseResultsNotifier purchaseResultsNotifier;
    private final KibanaTracker kibanaTracker;
    private final ObretroEventTracker obretroEventTracker;
    private final PlaybackSettingsHolder playbackSettingsHolder;
    private final InteractiveSettingsManager interactiveSettingsManager;
    private final ChannelsProvider channelsProvider;
    private final CatchupProgramProvider programProvider;

    private final PlayerEventTracker eventTracker;
    private final TvChannelPlaybackController.Factory playbackControllerFactory;
    private final PlaybackSettingsViewRenderer settingsViewRenderer;

    private final InteractiveFacade interactive;

    private TvPlayerNavigator navigator;
    private final Handler handler;
    /**
     * Keyed by channel id. Filled by cacheChannelPlaybackState when a controller is released and
     * read by the delayed switch, so returning to a channel can resume its program and position.
     */
    private final SparseArray<ChannelPlaybackState> channelPlaybackStates;
    /**
     * Holds committed and pending favorite flags per channel id; the view reads favorite state
     * from here rather than from the channel objects.
     */
    private final FavoriteStateHolder favoriteStateHolder;
    private final ErrorInfoConverter errorInfoConverter;

    /**
     * Kept unchanged for the page-view event and as the base for remote playback parameters.
     */
    private final TvPlaybackParams initialParams;
    /**
     * Null until the first user state arrives; toggleFavoriteState ignores taps while it is null.
     */
    private UserState userState;

    /**
     * Null before the first load. reloadChannels empties this list but keeps the reference.
     */
    private List<TvChannelGroup> channelGroups;

    /**
     * Neighbours of the current channel, recomputed in setCurrentChannelHolder; null means there
     * is no neighbour, and the previous/next selection methods then do nothing.
     */
    private TvChannelHolder prevChannelHolder;
    private TvChannelHolder nextChannelHolder;
    private TvChannelHolder currentChannelHolder;

    /**
     * Every start method releases the existing controller before creating a new one, so at most
     * one is alive.
     */
    private TvChannelPlaybackController playbackController;

    /**
     * Copied back from the outgoing controller on release, so each new controller inherits the
     * user's scaling choice.
     */
    private VideoScalingMode scalingMode;
    private int state;
    /**
     * True while the bound view holds the channel list; unbindView resets it so that bindView
     * pushes the data again.
     */
    private boolean isDataSet;
    /**
     * Pending start request, consumed once playback state is entered. reloadChannels resets it to
     * the current channel with time 0, so the same channel is requested again live.
     */
    private TvChannel requestedStartChannel;
    /**
     * Zero means no timed start, that is, live playback.
     */
    private long requestedTargetTimeMs;

    /**
     * Program of the running catch-up or VOD playback, null for live and linear; playProgram uses
     * it to ignore a request for the program already playing.
     */
    private EpgProgram currentProgram;
    /**
     * Latest video state mapped for the interactive target; cleared whenever the controller is
     * stopped or released.
     */
    private VideoState interactiveVideoState;
    /**
     * Set only by proceedToError after a failed channel load; maybeRetry restarts only when it is
     * non-null.
     */
    private Throwable error;

    /**
     * Stores dependencies, derives the start request from the params, begins in the loading state
     * and immediately subscribes to user, favorite and purchase streams, so those updates can
     * arrive before start().
     */
    TvPlayerController(UserManager userManager, FavoriteManager favoriteManager,
                       TvParentalControlManager parentalControlManager,
                       PurchaseResultsNotifier purchaseResultsNotifier, KibanaTracker kibanaTracker,
                       ChannelsProvider channelsProvider, CatchupProgramProvider programProvider,
                       TvChannelPlaybackController.Factory playbackControllerFactory,
                       ObretroEventTracker obretroEventTracker,
                       PlaybackSettingsHolder playbackSettingsHolder,
                       PlaybackSettingsConverter playbackSettingsConverter,
                       PlayerEventTracker.Factory playerEventTrackerFactory,
                       InteractiveFacade.Factory interactiveFacadeFactory,
                       InteractiveSettingsManager interactiveSettingsManager,
                       ErrorInfoConverter errorInfoConverter,
                       TvPlaybackParams params) {

        this.userManager = userManager;
        this.favoriteManager = favoriteManager;
        this.purchaseResultsNotifier = purchaseResultsNotifier;
        this.kibanaTracker = kibanaTracker;
        this.channelsProvider = channelsProvider;
        this.programProvider = programProvider;
        this.playbackControllerFactory = playbackControllerFactory;
        this.obretroEventTracker = obretroEventTracker;
        this.playbackSettingsHolder = playbackSettingsHolder;
        this.interactiveSettingsManager = interactiveSettingsManager;
        this.errorInfoConverter = errorInfoConverter;

        this.initialParams = params;

        scalingMode = new VideoScalingMode(VideoScalingType.UI, false);
        requestedStartChannel = params.getChannel();
        // Without a start time the target is 0, which playStartChannel treats as a live start.
        requestedTargetTimeMs = params.hasStartTime()? params.getStartTime() : 0;

        state = STATE_LOADING_CONFIG;
        favoriteStateHolder = new FavoriteStateHolder();
        channelPlaybackStates = new SparseArray<>();

        settingsViewRenderer = new StatefulPlaybackSettingsViewRenderer(interactiveSettingsManager,
                playbackSettingsConverter);

        eventTracker = playerEventTrackerFactory.create();
        // The tracker receives the params right away, before any config is loaded.
        eventTracker.create(params);

        interactive = interactiveFacadeFactory.create();
        interactive.addInteractiveListener(interactiveListener);

        // The handler keeps only a weak reference to this controller.
        handler = new MessageHandler(this);

        observeUserStateChanges();
        observeFavoriteStateChanges();
        observePurchaseResults();

        // Parental restriction is switched on once, when the controller is built.
        parentalControlManager.enableRestriction();
    }

    /**
     * Reports the initially requested channel, not the current one; -1 stands for no channel in
     * the params.
     */
    public void trackPageView() {
        final TvChannel channel = initialParams.getChannel();
        final int channelId = (channel != null) ? channel.getId() : -1;
        obretroEventTracker.trackEvent(
                PageView.tvPlayer(channelId, initialParams.hasStartTime())
        );
    }

    /**
     * Merges the current state, whose errors are swallowed into an empty stream, with the change
     * stream. distinctUntilChanged drops repeated values, so only real changes reach the
     * subscriber.
     */
    private void observeUserStateChanges() {
        addDisposableSubscription(
            Observable.merge(
                    userManager.gerUserState()
                            .onErrorResumeNext(Observable.empty()),
                    userManager.getUserStateChanges()
            )
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userState -> {
                // The first state is only stored; any later distinct state means a login or logout
                // and triggers a full reload.
                final boolean userStateInitialized = (this.userState != null);
                this.userState = userState;
                if (userStateInitialized) {
                    // reload data on user login or logout
                    reloadChannels();
                }
            }, err -> {
                // fail silently
            })
        );
    }

    /**
     * Handles TV channel results only. A success commits the flag and updates the groups; a
     * failure reverts the optimistic flag, but only while the controller is started.
     */
    private void observeFavoriteStateChanges() {
        addDisposableSubscription(
                favoriteManager.getChanges()
                .filter(state -> state.getContentType() == CatalogueContentType.TV_CHANNEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    if (state.isSuccess()) {
                        // Any action other than ADD is treated as a removal.
                        final boolean isAdded = state.getAction() == FavoriteManager.RequestAction.ADD;
                        favoriteStateHolder.commitState(state.getId(), isAdded);
                        handleFavoriteChange(state.getId(), isAdded);
                    } else if (isStarted()) {
                        revertFavoriteState(state.getId());
                    }
                })
        );
    }

    /**
     * Edits the loaded groups in place, then mirrors the change onto the view only when the view
     * already holds the data. Returns quietly when nothing is loaded, when there is no favorites
     * group, or when the channel is unknown.
     */
    private void handleFavoriteChange(int channelId, boolean isFavorite) {
        if (channelGroups == null) {
            // data is not yet loaded
            return;
        }
        // add/remove from channels list
        final TvChannelGroup favoriteGroup = TvPlayerCoreUtils.findFavoriteChannelGroup(channelGroups);
        if (favoriteGroup == null) {
            return;
        }
        final TvChannel change = TvPlayerCoreUtils.findChannel(channelGroups, channelId);
        if (change == null) {
            // modified channel is not among the loaded groups
            return;
        }
        TvPlayerCoreUtils.setChannelFavoriteState(channelGroups, channelId, isFavorite);
        if (isFavorite) {
            // New favorites are added at the front of the favorites group.
            favoriteGroup.addLeadingChannel(change);
        } else {
            favoriteGroup.removeChannel(change);
        }
        // update channel states on the view
        if (isDataSet) {
            // The holder ties the channel to the favorites group, which is the group being edited
            // on the view.
            final TvChannelHolder changeHolder = new TvChannelHolder(change, favoriteGroup);
            if (isFavorite) {
                getView().addChannel(changeHolder, favoriteGroup);
            } else {
                // playback has to be switched when
                // channel is about to be deleted from "Favorites" group
                final boolean switchPlayback = (change.equals(currentChannelHolder.getChannel())
                        && currentChannelHolder.isFavoriteGroup());
                getView().removeChannel(changeHolder, favoriteGroup, switchPlayback);
            }
        }
    }

    /**
     * Each successful payment reloads the whole channel list; failed results are filtered out.
     */
    private void observePurchaseResults() {
        addDisposableSubscription(
                purchaseResultsNotifier.getPurchaseResults()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(PaymentResult::isOk)
                    .subscribe(paymentResult -> reloadChannels())
        );
    }

    /**
     * Resets to the loading state while remembering the current channel as a live start request,
     * so after reload the same channel is looked up again. Playback is released, which caches its
     * state. Loading runs now only if started; otherwise the next start() does it.
     */
    private void reloadChannels() {
        if (channelGroups!= null) {
            // The list is emptied in place rather than replaced.
            channelGroups.clear();
        }
        favoriteStateHolder.invalidate();
        if (currentChannelHolder != null) {
            requestedStartChannel = currentChannelHolder.getChannel();
            requestedTargetTimeMs = 0;
        }

        prevChannelHolder = null;
        nextChannelHolder = null;

        // Must be set before loadConfig, because start() relies on this state to decide whether to
        // load.
        state = STATE_LOADING_CONFIG;
        stopInteractive();
        if (playbackController != null) {
            releasePlaybackController();
        }
        if (isStarted()) {
            loadConfig();
        }
    }

    /**
     * Hands touches back to the player controls and stops interactive tracking; called before
     * every controller swap and on stop.
     */
    private void stopInteractive() {
        TvPlayerView view = getView();
        if (view != null) {
            view.setTouchTarget(PlayerTouchTarget.CONTROLS);
        }
        interactive.stopPositionTracking();
        interactive.stopInteractive();
    }

    @Override
    public void bindView(TvPlayerView view) {
        // The interactive view is attached and refreshed on every bind.
        super.bindView(view);
        interactive.setView(view.getInteractiveView());
        interactive.invalidate();
        // After an unbind the view lost its data; if playback was already set up, the channel list
        // and the favorite flag are pushed again here.
        if (state == STATE_PLAYBACK && !isDataSet) {
            isDataSet = true;
            // The view receives a copy of the group list.
            final ArrayList<TvChannelGroup> groups = new ArrayList<>(channelGroups);
            final List<TvChannelHolder> channels = TvPlayerCoreUtils.extractAvailableChannels(groups);
            view.setChannels(groups, channels, currentChannelHolder);
            boolean isFavorite = favoriteStateHolder.getState(currentChannelHolder.getChannel().getId());
            getView().setFavoriteState(isFavorite);
        }
        if (playbackController != null) {
            // An existing controller is reattached to the new playback view without being
            // recreated.
            playbackController.bindView(view.getPlaybackView());
        }
    }

    @Override
    public void start(boolean fromUserAction) {
        super.start(fromUserAction);
        if (fromUserAction) {
            eventTracker.setForeground(true);
        }
        if (state == STATE_LOADING_CONFIG) {
            loadConfig();
        } else if (state == STATE_PLAYBACK) {
            // Reached, for example, when stop() dropped a pending delayed channel switch: the old
            // controller was already released, so the current channel starts live.
            if (playbackController == null) {
                // no active playback, start the current channel
                startChannelPlayback();
            } else {
                playbackController.start();
            }
        }
    }

    @Override
    public void stop(boolean fromUserAction, boolean finishing) {
        super.stop(fromUserAction, finishing);
        if (fromUserAction) {
            eventTracker.setForeground(false);
        }
        if (finishing) {
            eventTracker.terminate();
        }
        stopInteractive();
        if (playbackController != null) {
            playbackController.stop();
            interactiveVideoState = null;
        }
        error =  null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // The interactive facade is released, and isDataSet is reset so the next bindView
        // repopulates the view.
        interactive.release();
        interactive.setView(null);
        interactive.invalidate();
        isDataSet = false;
        if (playbackController != null) {
            playbackController.unbindView();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (playbackController != null) {
            playbackController.dispose();
            playbackController = null;
        }
    }

    public void setNavigator(TvPlayerNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Expects a bound view. Shows the loading state, fetches channel groups on the io scheduler,
     * and on failure logs the error and shows the error state.
     */
    private void loadConfig() {
        eventTracker.loadConfig();

        getView().setLoadingState();
        addStoppableSubscription(
                channelsProvider.getChannelGroups()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setConfig,
                                error -> {
                                    trackConfigLoadingError(error);
                                    proceedToError(error);
                                })
        );
    }

    /**
     * The error goes both to the Kibana tracker and to the player event tracker.
     */
    private void trackConfigLoadingError(Throwable error) {
        KibanaTvConfigLoadingErrorEvent event =
                new KibanaTvConfigLoadingErrorEvent(error);
        kibanaTracker.track(event);
        eventTracker.error(error);
    }

    /**
     * Order matters: favorites are registered before any favorite flag is read, the start channel
     * is chosen and playback starts, and only then is the view filled.
     */
    private void setConfig(List<TvChannelGroup> channelGroups) {
        this.channelGroups = channelGroups;

        eventTracker.configLoaded();

        initFavoriteState();
        final List<TvChannelHolder> channels = TvPlayerCoreUtils.extractAvailableChannels(channelGroups);
        // The match uses requestedStartChannel, which is null after the first start unless a
        // reload set it to the current channel.
        final TvChannelHolder startChannelHolder = TvPlayerCoreUtils.findStartChannel(channels, requestedStartChannel);
        // Also computes the previous and next neighbours from the freshly loaded groups.
        setCurrentChannelHolder(startChannelHolder);
        playStartChannel();

        isDataSet = true;
        getView().setChannels(channelGroups, channels, startChannelHolder);
        getView().setPlaybackState();
        boolean isFavorite = favoriteStateHolder.getState(startChannelHolder.getChannel().getId());
        getView().setFavoriteState(isFavorite);
    }

    /**
     * Neighbours are searched across all loaded groups, relative to the new current holder.
     */
    private void setCurrentChannelHolder(TvChannelHolder currentHolder) {
        this.currentChannelHolder = currentHolder;
        this.prevChannelHolder = TvPlayerCoreUtils.findPreviousAvailableChannel(channelGroups, currentHolder);
        this.nextChannelHolder = TvPlayerCoreUtils.findNextAvailableChannel(channelGroups, currentChannelHolder);
    }

    /**
     * Registers every channel in the groups, not only the available ones, so favorite flags exist
     * for all of them.
     */
    private void initFavoriteState() {
        final List<TvChannelHolder> channels = TvPlayerCoreUtils.extractChannels(channelGroups);
        favoriteStateHolder.addChannels(channels);
    }

    /**
     * The requested time is used only when isValidTimedPlaybackRequest accepts it for the chosen
     * channel; otherwise it becomes 0. A live start enters playback state at once, while a timed
     * start stays in the loading state until the program lookup in playStartProgram finishes.
     */
    private void playStartChannel() {
        final TvChannel startChannel = currentChannelHolder.getChannel();
        final long startTimeMs = TvPlayerCoreUtils.isValidTimedPlaybackRequest(
                startChannel, requestedStartChannel, requestedTargetTimeMs
        ) ? requestedTargetTimeMs : 0;
        if (startTimeMs == 0) {
            resetInitialPlaybackRequest();
            state = STATE_PLAYBACK;
            startChannelPlayback();
        } else {
            playStartProgram(startChannel, startTimeMs);
        }
    }

    private void resetInitialPlaybackRequest() {
        requestedStartChannel = null;
        requestedTargetTimeMs = 0;
    }

    /**
     * Looks up the program airing at the requested time and plays it from the matching offset. For
     * example, a start time of 1,000,900,000 ms with a program starting at 1,000,000,000 ms gives
     * an offset of 900,000 ms.
     */
    private void playStartProgram(TvChannel channel, long startTime) {
        addStoppableSubscription(
                programProvider.getProgram(channel, startTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(program -> {
                    resetInitialPlaybackRequest();
                    state = STATE_PLAYBACK;
                    long offset = startTime - program.getStartDate().getTime();
                    // A request before the program start gives a negative difference, which is
                    // clamped to 0.
                    offset = offset > 0? offset : 0;
                    playProgram(program, offset, true);
                }, error -> {
                    // A failed lookup still enters playback state, but falls back to live channel
                    // playback instead of showing an error.
                    resetInitialPlaybackRequest();
                    state = STATE_PLAYBACK;
                    startChannelPlayback();
                })
        );
    }

    /**
     * Returns true only when the controller is started and an untimed request names the channel
     * already current. Timed requests, missing channels and a stopped controller all give false.
     */
    public boolean handleExternalPlaybackRequest(TvPlaybackParams params) {
        if (params == null || params.getChannel() == null
                || params.hasStartTime()
                || !isStarted()) {
            return false;
        }
        final TvChannel paramsChannel = params.getChannel();
        final TvChannel currentChannel = (currentChannelHolder != null)?
                currentChannelHolder.getChannel() : null;
        return Objects.equals(paramsChannel, currentChannel);
    }

    /**
     * The action is tracked only when a previous channel exists.
     */
    public void selectPreviousChannel() {
        if (prevChannelHolder != null) {
            eventTracker.action(PlayerAction.PREVIOUS_CHANNEL);
            selectChannelInternal(prevChannelHolder);
        }
    }

    public void selectNextChannel() {
        if (nextChannelHolder != null) {
            eventTracker.action(PlayerAction.NEXT_CHANNEL);
            selectChannelInternal(nextChannelHolder);
        }
    }

    /**
     * A pick from the list is tracked as previous or next when it matches a neighbour. Picking the
     * current channel changes nothing.
     */
    public void selectChannel(TvChannelHolder channelHolder) {
        if (channelHolder.equals(prevChannelHolder)) {
            eventTracker.action(PlayerAction.PREVIOUS_CHANNEL);
        } else if (channelHolder.equals(nextChannelHolder)) {
            eventTracker.action(PlayerAction.NEXT_CHANNEL);
        }
        if (!channelHolder.equals(currentChannelHolder)) {
            selectChannelInternal(channelHolder);
        }
    }

    /**
     * Updates the view at once, releases the old controller (caching its state) and defers the new
     * playback, so rapid switching stays cheap.
     */
    private void selectChannelInternal(TvChannelHolder selected) {
        setCurrentChannelHolder(selected);

        // clear current program cache
        currentProgram = null;

        // change state on the view
        getView().getPlaybackView().getStateRenderer().setLoadingState();
        getView().setCurrentChannel(currentChannelHolder);
        boolean isFavorite = favoriteStateHolder.getState(currentChannelHolder.getChannel().getId());
        getView().setFavoriteState(isFavorite);

        // stop prev playback
        stopInteractive();
        if (playbackController != null) {
            releasePlaybackController();
        }

        // schedule a playback of a channel after a delay
        postponePlayback();
    }

    /**
     * Three switches 100 ms apart leave only the last message, which fires 300 ms after the third
     * switch.
     */
    private void postponePlayback() {
        // playback start is postponed
        // to avoid unnecessary initialization when user switches between channels quickly
        handler.removeMessages(MSG_START_PLAYBACK);
        handler.sendEmptyMessageDelayed(MSG_START_PLAYBACK, PLAYBACK_DELAY_MS);
    }

    /**
     * Without a controller a fresh live playback of the current channel starts.
     */
    public void backToLive() {
        if (playbackController != null) {
            playbackController.backToLive();
        } else {
            startChannelPlayback();
        }
    }

    /**
     * Runs from the delayed message. It replays the cached program at its cached position, and
     * falls back to live playback when there is no cache entry or playProgram returns false.
     */
    private void startChannelPlaybackWithCachedState() {
        final TvChannel channel = currentChannelHolder.getChannel();
        ChannelPlaybackState channelPlaybackState = channelPlaybackStates.get(channel.getId());
        if (channelPlaybackState != null) {
            // play cached program
            if (!playProgram(channelPlaybackState.program, channelPlaybackState.positionMs, true)) {
                // cached program is no longer playable, fallback to linear playback
                startChannelPlayback();
            }
        } else {
            // fallback to linear playback
            startChannelPlayback();
        }
    }

    private void startChannelPlayback() {
        startChannelPlayback(0, true);
    }

    /**
     * A pure DVR channel gets a controller that honours the position and autoStart. Any other
     * channel gets linear playback, which ignores both values.
     */
    private void startChannelPlayback(long startPositionMs, boolean autoStart) {
        final TvChannel channel = currentChannelHolder.getChannel();
        if (channel.isDvr() && !channel.isVod()) {
            // pure time shifted TV
            startLiveChannelPlayback(startPositionMs, autoStart);
        } else {
            // allows combination of TVOD & TIME SHIFTED TV as well as forces LINEAR broadcasting
            startLinearChannelPlayback();
        }
    }

    /**
     * Same swap sequence as the other start methods: clear the program, stop interactive, release,
     * create, bind, attach the listener, then start.
     */
    private void startLiveChannelPlayback(long startPositionMs, boolean autoStart) {
        currentProgram = null;
        stopInteractive();
        if (playbackController != null) {
            releasePlaybackController();
        }
        playbackController = playbackControllerFactory.createDvrPlaybackController(
                currentChannelHolder, startPositionMs, autoStart,
                scalingMode, settingsViewRenderer, eventTracker
        );
        // The view and listener are attached before start(), so early callbacks reach this
        // controller.
        playbackController.bindView(getView().getPlaybackView());
        playbackController.setListener(playbackControllerListener);
        playbackController.start();
    }

    /**
     * Linear playback has no program, position or autoStart; it always starts from the live
     * stream.
     */
    private void startLinearChannelPlayback() {
        currentProgram = null;
        stopInteractive();
        if (playbackController != null) {
            releasePlaybackController();
        }
        playbackController = playbackControllerFactory.createLinearPlaybackController(
                currentChannelHolder, scalingMode, settingsViewRenderer, eventTracker
        );
        playbackController.bindView(getView().getPlaybackView());
        playbackController.setListener(playbackControllerListener);
        playbackController.start();
    }

    /**
     * The EPG action is tracked even when the program turns out not to be playable.
     */
    public boolean handleProgramSelection(EpgProgram program) {
        eventTracker.action(PlayerAction.EPG_CHANNEL);
        return playProgram(program);
    }

    /**
     * Plays from the beginning with auto start.
     */
    private boolean playProgram(EpgProgram program) {
        // start from the beginning
        return playProgram(program, 0, true);
    }

    /**
     * Checks in order: the program already playing gives false; a currently airing program gives
     * channel playback; a program inside the catch-up window gives catch-up; a program with an
     * obretro id plays as VOD on a VOD channel, otherwise its details are shown. True means a new
     * controller was started.
     */
    private boolean playProgram(EpgProgram program, long startPositionMs, boolean autoStart) {
        if (ScheduleUtils.equalPrograms(program, currentProgram)) {
            return false;
        }

        // Sampled once so that the current-program and catch-up checks use the same instant.
        long nowTime = System.currentTimeMillis();
        if (ScheduleUtils.isCurrentProgram(program, nowTime)) {
            // start playback from live
            startChannelPlayback(startPositionMs, autoStart);
            return true;

        } else if (ScheduleUtils.allowsCatchUpPlayback(program, nowTime)) {
            startCatchupPlayback(program, startPositionMs, autoStart);
            return true;

        } else if (program.hasObretroId()) {
            // TVOD

            final TvChannel channel = currentChannelHolder.getChannel();
            if (channel.isVod()) {
                // start playback from current program
                startVodPlayback(program, startPositionMs, autoStart, false);
                return true;
            } else {
                // show VOD details to the user
                getView().showVodDetails(program);
                return false;
            }
        }
        return false;
    }

    /**
     * Records the program first, so a repeated request for it is ignored by playProgram.
     */
    private void startCatchupPlayback(EpgProgram program, long offsetInMs, boolean autoStart) {
        currentProgram = program;
        stopInteractive();
        if (playbackController != null) {
            releasePlaybackController();
        }
        playbackController = playbackControllerFactory.createCatchupPlaybackController(
                currentChannelHolder, program, offsetInMs, autoStart,
                scalingMode, settingsViewRenderer, eventTracker
        );
        playbackController.bindView(getView().getPlaybackView());
        playbackController.setListener(playbackControllerListener);
        playbackController.start();
    }

    /**
     * Always starts from the beginning, with auto start and preview mode on.
     */
    public void startVodPlayback(EpgProgram program) {
        // starts VOD playback in preview mode
        startVodPlayback(program, 0, true, true);
    }

    /**
     * The preview flag is passed to the factory; the internal path from playProgram always uses
     * false.
     */
    private void startVodPlayback(EpgProgram program, long startPositionMs, boolean autoStart,
                                  boolean isPreview) {
        currentProgram = program;
        stopInteractive();
        if (playbackController != null) {
            releasePlaybackController();
        }
        playbackController = playbackControllerFactory.createVodPlaybackController(
                currentChannelHolder, program, startPositionMs, autoStart,
                scalingMode, isPreview, settingsViewRenderer, eventTracker
        );
        playbackController.bindView(getView().getPlaybackView());
        playbackController.setListener(playbackControllerListener);
        playbackController.start();
    }

    /**
     * The state must be cached and the scaling mode copied while the controller is still alive,
     * since both read from it; only then is it stopped, unbound, detached and disposed.
     */
    private void releasePlaybackController() {
        cacheChannelPlaybackState();
        scalingMode = playbackController.getScalingMode();
        playbackController.stop();
        playbackController.unbindView();
        playbackController.setListener(null);
        playbackController.dispose();
        playbackController = null;
        interactiveVideoState = null;
    }

    /**
     * When the controller cannot cache its state, any older entry for that channel is removed, so
     * switching back never resumes stale state.
     */
    private void cacheChannelPlaybackState() {
        final TvChannel channel = playbackController.getChannel();
        if (playbackController.supportsStateCaching()) {
            ChannelPlaybackState state = new ChannelPlaybackState(
                    playbackController.getCurrentProgram(),
                    playbackController.getPosition());
            channelPlaybackStates.put(channel.getId(), state);
        } else {
            channelPlaybackStates.remove(channel.getId());
        }
    }

    /**
     * False whenever no controller exists.
     */
    public boolean isPreviousProgramAvailable() {
        return playbackController != null && playbackController.isPreviousProgramAvailable();
    }

    public boolean isNextProgramAvailable() {
        return playbackController != null && playbackController.isNextProgramAvailable();
    }

    /**
     * The action is tracked even when there is no controller to act on.
     */
    public void playPreviousProgram() {
        eventTracker.action(PlayerAction.PREVIOUS_CATCHUP);
        if (playbackController != null) {
            playbackController.playPreviousProgram();
        }
    }

    public void playNextProgram() {
        eventTracker.action(PlayerAction.NEXT_CATCHUP);
        if (playbackController != null) {
            playbackController.playNextProgram();
        }
    }

    /**
     * Expects the navigator to be set and a current channel to exist.
     */
    public void startParentalControl(TvParentalControlInfo info) {
        navigator.openParentalControl(currentChannelHolder.getChannel(), info);
    }

    /**
     * Without a controller this falls back to a full restart, which reloads the channels if the
     * state is still loading.
     */
    public void retry() {
        if (playbackController != null) {
            playbackController.retry();
        } else {
            restart();
        }
    }

    /**
     * Unlike retry, restarts only after a recorded config-loading error, and does nothing
     * otherwise.
     */
    public void maybeRetry() {
        if (playbackController != null) {
            playbackController.maybeRetry();
        } else if (error != null) {
            restart();
        }
    }

    /**
     * The error is cleared before the stop and start cycle.
     */
    private void restart() {
        error = null;
        stop();
        start();
    }

    /**
     * Persists the chosen variant tag in the settings holder, then applies it to the running
     * controller. A video tag is read as a bitrate, with an empty tag giving 0; audio and text
     * tags are stored as language codes.
     */
    public void selectTrack(TrackType trackType, PlaybackSettingsVariant variant) {
        // update settings holder
        final String tag = variant.getTag2();
        switch (trackType) {
            case VIDEO:
                final int bitrate = LangUtils.isNotEmpty(tag) ? Integer.parseInt(variant.getTag2()) : 0;
                playbackSettingsHolder.setBitrate(bitrate);
                break;
            case AUDIO:
                playbackSettingsHolder.setAudioTrackLanguageCode(tag);
                break;
            case TEXT:
                playbackSettingsHolder.setTextTrackLanguageCode(tag);
                break;
        }

        if (playbackController != null) {
            playbackController.selectTrack(trackType, variant);
        }
    }

    /**
     * Stores the error for maybeRetry and shows its converted form on the view.
     */
    private void proceedToError(Throwable error) {
        this.error = error;
        getView().setErrorState(errorInfoConverter.convert(error));
    }

    /**
     * Optimistic update: sends the request, posts a pending flag and updates the view at once. The
     * favorites stream later commits the flag or reverts it. Logged-out users only get a toast.
     */
    public void toggleFavoriteState() {
        if (userState == null) {
            return;
        }
        if (!userState.isLogged()) {
            getView().showAuthNeededToast();
            return;
        }
        final TvChannel channel = currentChannelHolder.getChannel();
        if (favoriteStateHolder.getState(channel.getId())) {
            favoriteManager.removeChannel(channel.getId());
            favoriteStateHolder.postState(channel.getId(), false);
            getView().setFavoriteState(false);
            getView().showFavoriteStateChangeToast(false);
        } else {
            favoriteManager.addChannel(channel.getId());
            favoriteStateHolder.postState(channel.getId(), true);
            getView().setFavoriteState(true);
            getView().showFavoriteStateChangeToast(true);
        }
    }

    public void openChannels() {
        if (navigator != null) {
            // The navigator receives a copy of the groups.
            final ArrayList<TvChannelGroup> groups = new ArrayList<>(channelGroups);
            navigator.openChannels(groups, currentChannelHolder);
        }
    }

    public void openSchedule() {
        eventTracker.action(PlayerAction.EPG_PROGRAM);
        if (navigator != null) {
            // The current program is null when no controller is active.
            final EpgProgram program = (playbackController != null)? playbackController.getCurrentProgram() : null;
            navigator.openSchedule(currentChannelHolder.getChannel(), program);
        }
    }

    public void switchToRemotePlayback() {
        // Uses the current channel when one exists; otherwise the initial params are reused with
        // only the remote flag added.
        final TvPlaybackParams params = (currentChannelHolder == null) ?
                TvPlaybackParams.builder(initialParams).remote().build() :
                TvPlaybackParams.builder(initialParams).channel(currentChannelHolder.getChannel()).remote().build();
        getView().startRemotePlayback(params);
    }

    public void handleKeyEvent(KeyEvent event) {
        if (playbackController != null) {
            playbackController.handleKeyEvent(event);
        }
    }

    /**
     * The result comes from the interactive facade alone.
     */
    public boolean handleSystemBack() {
        return interactive.handleSystemBack();
    }

    /**
     * The flag is always rolled back, but the view and the error toast are updated only when the
     * failed change concerns the current channel.
     */
    private void revertFavoriteState(int channelId) {
        favoriteStateHolder.revertState(channelId);
        if (currentChannelHolder != null && currentChannelHolder.getChannel().getId() == channelId) {
            boolean isFavorite = favoriteStateHolder.getState(channelId);
            getView().setFavoriteState(isFavorite);
            getView().showErrorToast();
        }
    }

    public void handleInteractiveAction(InteractiveElement element, InteractiveElementEventType type) {
        interactive.handleInteractiveAction(element, type);
    }

    public boolean handleInteractiveTouchEvent(MotionEvent event) {
        return interactive.handleTouchEvent(event);
    }

    /**
     * Left unchanged while the controller reports an error, because onPlaybackError already turned
     * interactive off.
     */
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        if (playbackController == null || !playbackController.hasError()) {
            interactive.setInteractiveEnabled(!isInPictureInPictureMode);
        }
    }

    @Override
    public void setInteractiveViewRect(Rect rect) {
        interactive.setInteractiveViewRect(rect);
    }

    @Override
    public void setInteractiveSafeRect(Rect rect) {
        interactive.setInteractiveSafeRect(rect);
    }

    /**
     * Persists the user's choice, refreshes the settings view when one is bound, then refreshes
     * the interactive facade.
     */
    public void setInteractiveEnabled(boolean enabled) {
        // store the user's choice
        interactiveSettingsManager.setInteractiveEnabledByUser(enabled);
        if (getView() != null) {
            settingsViewRenderer.invalidateSettings(getView().getPlaybackView());
        }
        interactive.invalidate();
    }

    /**
     * Callbacks from the active controller. Every playback request goes through the same start
     * paths, which replace the controller that raised it.
     */
    private final TvChannelPlaybackController.Listener playbackControllerListener =
            new TvChannelPlaybackController.Listener() {

        @Override
        public void onPlaybackInitialized(TvChannel channel, PlayableHolder holder) {
            final PlayerContentType contentType = holder.getMetadata().getContentType();
            // Interactive content is started per channel id and content type once the playable is
            // initialized.
            interactive.startInteractive(channel.getId(), contentType);
        }

        @Override
        public void onPlaybackStateChanged(int videoState) {
            // Only stored here; the interactive target reads it on demand.
            interactiveVideoState = PlayerUtils.getInteractiveVideoState(videoState);
        }

        @Override
        public void onPlaybackStarted() {
            // Interactive is enabled only outside picture-in-picture.
            interactive.setInteractiveEnabled(!getView().isInPictureInPictureMode());
            interactive.startPositionTracking(interactiveTarget);
        }

        @Override
        public void onPlaybackError(Throwable throwable, boolean fatal) {
            interactive.stopPositionTracking();
            // Any error stops interactive; a fatal one also closes the player view.
            interactive.setInteractiveEnabled(false);

            if (fatal) {
                getView().close();
            }
        }

        @Override
        public void onProgramPlaybackRequested(EpgProgram scheduleProgram) {
            playProgram(scheduleProgram);
        }

        @Override
        public void onProgramPlaybackRequested(EpgProgram scheduleProgram,
                                               long startPositionMs, boolean autoStart) {
            playProgram(scheduleProgram, startPositionMs, autoStart);
        }

        @Override
        public void onChannelPlaybackRequested() {
            // channel resume requested
            startChannelPlayback();
        }

        @Override
        public void onLinearPlaybackRequested() {
            // channel playback requested
            startLinearChannelPlayback();
        }
    };

    /**
     * Fullscreen interactive elements take touch input; hiding them returns touches to the
     * controls.
     */
    private final Interactive.Listener interactiveListener = new SimpleInteractiveListener() {
        @Override
        public void onShowFullscreenElement(InteractiveElement element) {
            getView().setTouchTarget(PlayerTouchTarget.INTERACTIVE);
        }

        @Override
        public void onHideFullscreenElement(InteractiveElement element) {
            getView().setTouchTarget(PlayerTouchTarget.CONTROLS);
        }
    };

    /**
     * Reads whichever controller is current at call time, so it keeps working across controller
     * swaps; returns null when there is none.
     */
    private final InteractiveTarget interactiveTarget = new InteractiveTarget() {
        @Override
        public InteractiveTiming getTiming() {
            return playbackController != null
                    ? playbackController.getInteractiveTiming() : null;
        }

        @Override
        public VideoState getVideoState() {
            return interactiveVideoState;
        }
    };

    /**
     * Holds the controller weakly, so pending messages do not keep it alive; a message that
     * arrives after the controller is collected is ignored.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<TvPlayerController> ref;

        private MessageHandler(TvPlayerController controller) {
            this.ref = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            final TvPlayerController controller = ref.get();
            if (controller == null) {
                return;
            }
            if (msg.what == MSG_START_PLAYBACK) {
                controller.startChannelPlaybackWithCachedState();
            }
        }
    }

    /**
     * Snapshot of a channel's program and position, taken on release and used to resume that
     * channel later.
     */
    private static class ChannelPlaybackState {
        final EpgProgram program;
        final long positionMs;

        ChannelPlaybackState(EpgProgram program, long positionMs) {
            this.program = program;
            this.positionMs = positionMs;
        }
    }
}
