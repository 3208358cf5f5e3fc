/*
 * Drives DVR playback of a TV channel. It loads the channel's playable, rejects it when it cannot
 * do DVR, then follows the channel's current EPG program and gives a DvrPlaybackController one
 * playback window per program. A small state machine with loading, playback and error states
 * decides what start, stop and retry do. While the player tracks the live edge, a program change
 * replaces the window at once. While time-shifted, changes queue in pendingPrograms and are
 * applied when the current window is consumed or the user goes back to live. The inner listener
 * relays player events upward and keeps the program view and back-to-live control in step with the
 * playback mode.
 */
package net.obretro.player.tv.playback;

import android.view.KeyEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.obretro.epg.CurrentProgramProvider;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannel;
import net.obretro.model.player.TrackType;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.BackToLiveAvailability;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.EpgProgramType;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlaybackWindow;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.SeekMode;
import net.obretro.player.TrackPlayerView;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.dvr.DvrPlaybackMode;
import net.obretro.player.event.PlaybackType;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.InteractiveTiming;
import net.obretro.player.tv.DvrPlaybackNotSupportedException;
import net.obretro.player.tv.ParentalControlAuthNeededException;
import net.obretro.player.tv.ProgramInfo;
import net.obretro.player.tv.TvChannelHolder;
import net.obretro.player.tv.TvNavigationConfig;
import net.obretro.player.tv.TvNavigationConfigProvider;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.tv.TvPlaybackView;
import net.obretro.player.tv.utils.TvPlayerCoreUtils;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;

public class TvChannelDvrPlaybackController extends TvChannelPlaybackController {

    /**
     * Lifecycle states kept in state. start(), stop(), maybeRetry() and onProgramChanged choose
     * their action from these states.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_PLAYBACK = 2;
    private static final int STATE_ERROR = 3;

    private final TvNavigationConfigProvider configProvider;
    private final CurrentProgramProvider programProvider;
    private final TvPlayableProvider playableProvider;
    private final DvrPlaybackController.Factory playbackControllerFactory;
    private final PlayerErrorInfoConverter errorInfoConverter;

    /**
     * Program configs that arrived while time-shifted, in arrival order. They are drained one at a
     * time when a window is consumed, or all at once by backToLive.
     */
    private final List<TvNavigationConfig> pendingPrograms;

    /**
     * Initial player offset within the program. It is also reported by getPosition and
     * getInteractivePosition while no player exists.
     */
    private final long startPositionOverrideMs;
    private final boolean initialShouldAutoPlay;

    private int state;
    private PlayableHolder playableHolder;
    private DvrPlaybackController<PlaybackWindow<EpgProgram>> playbackController;

    /**
     * Not final because dispose copies the player's current mode here, so a player created later
     * starts with the same scaling.
     */
    private VideoScalingMode scalingMode;

    /**
     * Whether the view has received a selected program since the last reset. Only the first
     * program after a reset asks the view to seek to it.
     */
    private boolean isCurrentProgramSet;
    /**
     * Null until the player reports a mode. While it is null, setCurrentProgram skips refreshing
     * the view, and state caching is unsupported.
     */
    private DvrPlaybackMode playbackMode;

    TvChannelDvrPlaybackController(TvNavigationConfigProvider configProvider,
                                   CurrentProgramProvider programProvider,
                                   TvPlayableProvider playableProvider,
                                   DvrPlaybackController.Factory playbackControllerFactory,
                                   MediaButtonsHandler mediaButtonsHandler,
                                   PlaybackSettingsHolder playbackSettingsHolder,
                                   PlayerErrorInfoConverter errorInfoConverter,
                                   TvChannelHolder channelHolder,
                                   long startPositionOverrideMs,
                                   boolean initialShouldAutoPlay,
                                   VideoScalingMode scalingMode,
                                   PlaybackSettingsViewRenderer settingsViewRenderer,
                                   PlayerEventTracker eventTracker) {
        super(mediaButtonsHandler, playbackSettingsHolder, channelHolder, null, settingsViewRenderer, eventTracker);
        this.configProvider = configProvider;
        this.programProvider = programProvider;
        this.playableProvider = playableProvider;
        this.playbackControllerFactory = playbackControllerFactory;
        this.errorInfoConverter = errorInfoConverter;
        this.startPositionOverrideMs = startPositionOverrideMs;
        this.initialShouldAutoPlay = initialShouldAutoPlay;
        this.scalingMode = scalingMode;
        this.pendingPrograms = new ArrayList<>();
        this.state = STATE_LOADING;
    }

    @Override
    public void bindView(TvPlaybackView view) {
        super.bindView(view);

        // DVR playback shows no preview lines. Back-to-live starts disabled and is updated once
        // the player reports its mode.
        getView().setPreviewLines(null);

        getView().getStateRenderer().setBackToLiveAvailability(BackToLiveAvailability.DISABLED);
        resetProgramView();

        // A player that outlives an unbind is reattached to the newly bound view.
        if (playbackController != null) {
            playbackController.bindView(view);
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (playbackController != null) {
            playbackController.unbindView();
        }
    }

    @Override
    public void start() {
        super.start();
        // In the loading state everything starts from the playable fetch. In the playback state
        // the existing player resumes, program changes are observed again and the outer listener
        // is told about the initialization again.
        if (state == STATE_LOADING) {
            loadPlayable();
        } else if (state == STATE_PLAYBACK) {
            playbackController.start();
            observeProgramChanges();
            onPlaybackInitialized(playableHolder);
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (playbackController != null) {
            playbackController.stop();
        }
        // Leaving the error state on stop lets the next start either resume the existing player or
        // reload from scratch.
        if (state == STATE_ERROR) {
            state = playbackController != null ? STATE_PLAYBACK : STATE_LOADING;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (playbackController != null) {
            // The scaling mode is saved before the player is dropped, so getScalingMode and any
            // later player keep it.
            scalingMode = playbackController.getScalingMode();

            playbackController.dispose();
            playbackController = null;
        }
    }

    @Override
    public boolean supportsStateCaching() {
        // Only time-shifted playback has a position worth caching; with any other mode,
        // getPosition returns 0.
        return playbackMode == DvrPlaybackMode.TIME_SHIFT;
    }

    @Override
    public long getPosition() {
        if (!supportsStateCaching()) {
            return 0;
        }
        // Before the player exists, the requested start offset is returned.
        return playbackController == null
                ? startPositionOverrideMs : playbackController.getPosition();
    }

    @Override
    public InteractiveTiming getInteractiveTiming() {
        long wallTime = System.currentTimeMillis();
        long position = getInteractivePosition(wallTime);
        return new InteractiveTiming(position, wallTime);
    }

    /**
     * Maps playback to wall-clock time. For example, a program starting at 1,000,000 ms with
     * player position 120,000 gives 1,120,000. Without a current program, or when the player is
     * not time-shifted, the current wall time is used.
     */
    private long getInteractivePosition(long wallTime) {
        final EpgProgram currentProgram = getCurrentProgram();
        if (currentProgram == null) {
            return wallTime;
        }
        if (playbackController == null) {
            return currentProgram.getStartDate().getTime() + startPositionOverrideMs;
        } else if (playbackMode == DvrPlaybackMode.TIME_SHIFT) {
            return currentProgram.getStartDate().getTime() + playbackController.getPosition();
        }
        return wallTime;
    }

    @Override
    public VideoScalingMode getScalingMode() {
        return playbackController == null ? scalingMode : playbackController.getScalingMode();
    }

    @Override
    public boolean hasError() {
        return state == STATE_ERROR;
    }

    private void loadPlayable() {
        state = STATE_LOADING;

        eventTracker.loadPlayable();

        getView().getStateRenderer().setLoadingState();

        // The playable is fetched on an io thread and delivered on the main thread. A playable
        // without DVR support becomes DvrPlaybackNotSupportedException, so proceedToError can ask
        // for linear playback instead.
        addStoppableSubscription(playableProvider.getChannelPlayable(getChannel())
                .flatMap(playableHolder -> TvPlayerCoreUtils.supportsDvrPlayback(playableHolder.getPlayable())
                        ? Single.just(playableHolder) : Single.error(new DvrPlaybackNotSupportedException(playableHolder)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlayableLoaded, e -> {
                    trackPlayableLoadingError(e);
                    proceedToError(e);
                }));
    }

    private void onPlayableLoaded(PlayableHolder playableHolder) {
        this.playableHolder = playableHolder;

        trackPlayableLoaded(playableHolder);

        // Playback does not start here. It waits for the first program config, which
        // onProgramChanged handles in the loading state.
        observeProgramChanges();
    }

    private void observeProgramChanges() {
        final TvChannel channel = getChannel();
        // Emissions equal to the current program are dropped, so repeats do not rebuild the
        // window. Each new program is then resolved into a navigation config.
        addStoppableSubscription(programProvider.getCurrentProgram(channel)
                .filter(program -> !Objects.equals(program, getCurrentProgram()))
                .flatMap(program -> configProvider.getConfig(channel, program).toObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProgramChanged, e -> {
                    // A failure anywhere in the program stream clears the program and config
                    // before the error state is entered.
                    clearCurrentProgram();
                    clearNavigationConfig();
                    proceedToError(e);
                }));
    }

    private void trackPlayableLoaded(PlayableHolder playableHolder) {
        PlayableMetadata metadata = playableHolder.getMetadata();

        // TV events report the media's obretro id and the channel title, with no program id.
        eventTracker.playableLoaded(
                PlaybackType.TV,
                playableHolder.getPlayable(),
                metadata.getMedia().getObretroId(),
                null,
                getChannel().getTitle(),
                metadata.getContentType()
        );
    }

    private void trackPlayableLoadingError(Throwable throwable) {
        eventTracker.error(throwable);
    }

    private void onProgramChanged(TvNavigationConfig config) {
        // In the loading state, the first config both selects the program and creates the player.
        if (state == STATE_LOADING) {
            setCurrentProgram(config.getAnchorProgram());
            setNavigationConfig(config);

            startPlayback(config.getAnchorProgram());
        } else if (state == STATE_PLAYBACK) {
            // At the live edge the window follows the schedule at once, without queueing.
            if (playbackController.getDvrPlaybackMode() == DvrPlaybackMode.LIVE_EDGE_TRACKING) {
                setCurrentProgram(config.getAnchorProgram());
                setNavigationConfig(config);

                PlaybackWindow<EpgProgram> playbackWindow = createPlaybackWindow(config.getAnchorProgram());
                playbackController.setPlaybackWindow(playbackWindow);
            } else {
                // Keep the update until the current window is consumed or the user goes back to live
                if (!isProgramPending(config.getAnchorProgram())) {
                    // Queued updates also make adjacent-program availability worth recomputing,
                    // since the queue now extends beyond the current window.
                    pendingPrograms.add(config);
                    invalidateAdjacentProgramsAvailability();
                }
            }
        }
    }

    /**
     * Duplicates are detected by anchor program with Objects.equals, so a program repeated by the
     * stream is queued once.
     */
    private boolean isProgramPending(EpgProgram program) {
        for (TvNavigationConfig pending : pendingPrograms) {
            if (Objects.equals(pending.getAnchorProgram(), program)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when the player consumes a window. It does nothing when the queue is empty.
     */
    private void proceedToNextProgram() {
        if (pendingPrograms.isEmpty()) {
            return;
        }

        // Pick nearest program

        TvNavigationConfig config = pendingPrograms.remove(0);
        // Index 0 is the oldest queued config, the program that followed the one just consumed.
        setCurrentProgram(config.getAnchorProgram());
        setNavigationConfig(config);

        PlaybackWindow<EpgProgram> playbackWindow = createPlaybackWindow(config.getAnchorProgram());
        playbackController.setPlaybackWindow(playbackWindow);
    }

    /**
     * Bridges player callbacks to this controller's state and to the outer listener, which may be
     * null at any call.
     */
    private final DvrPlaybackController.Listener<PlaybackWindow<EpgProgram>> dvrPlaybackListener
            = new DvrPlaybackController.Listener<PlaybackWindow<EpgProgram>>() {
        @Override
        public void onVideoStateChanged(int newState) {
            if (listener != null) {
                listener.onPlaybackStateChanged(newState);
            }
        }

        @Override
        public void onPlaybackStarted() {
            // A player that starts playing again after an error clears the error state.
            if (state == STATE_ERROR) {
                state = STATE_PLAYBACK;
            }
            if (listener != null) {
                listener.onPlaybackStarted();
            }
        }

        @Override
        public void onPlaybackCompleted() {
            // When no next program is available, completion changes nothing here.
            if (isNextProgramAvailable()) {
                playNextProgram();
            }
        }

        @Override
        public void onDvrPlaybackModeChanged(DvrPlaybackMode mode) {
            // The mode is stored before the view refresh because invalidateProgramView reads it to
            // choose between TIME_SHIFT and LIVE.
            TvChannelDvrPlaybackController.this.playbackMode = mode;

            EpgProgram program = getCurrentProgram();
            if (program != null) {
                invalidateProgramView(program);
            } else {
                resetProgramView();
            }

            // Back-to-live is enabled only for a real, non-gap program while time-shifted, and
            // disabled for one at the live edge. A gap or a missing program sets it to GONE.
            BackToLiveAvailability availability;
            if (program != null && !program.isGap()) {
                availability = (mode == DvrPlaybackMode.TIME_SHIFT)
                        ? BackToLiveAvailability.ENABLED : BackToLiveAvailability.DISABLED;
            } else {
                availability = BackToLiveAvailability.GONE;
            }
            getView().getStateRenderer().setBackToLiveAvailability(availability);
        }

        @Override
        public void onPlaybackWindowExpired(PlaybackWindow<EpgProgram> playbackWindow,
                                            long position, boolean autoPlay) {
            // An expired window is handed up: the outer listener is asked to play that window's
            // program at the given position.
            if (listener != null) {
                listener.onProgramPlaybackRequested(playbackWindow.getSource(), position, autoPlay);
            }
        }

        @Override
        public void onPlaybackWindowConsumed(PlaybackWindow<EpgProgram> playbackWindow) {
            proceedToNextProgram();
        }

        @Override
        public void onPlaybackError(Throwable throwable, boolean concealed) {
            // Marking the error state lets maybeRetry act and lets onPlaybackStarted recover.
            state = STATE_ERROR;
            if (listener != null) {
                listener.onPlaybackError(throwable, concealed);
            }
        }
    };

    @Override
    protected void setCurrentProgram(EpgProgram program) {
        super.setCurrentProgram(program);
        // Until the player reports a mode, the program type cannot be chosen.
        // onDvrPlaybackModeChanged refreshes the view once it arrives.
        if (playbackMode != null) {
            invalidateProgramView(program);
        }
    }

    private void invalidateProgramView(EpgProgram program) {
        // Only the first program shown after resetProgramView requests seeking. Later programs
        // update the view without moving it.
        boolean requestSeeking = !isCurrentProgramSet;
        if (!isCurrentProgramSet) {
            isCurrentProgramSet = true;
        }

        TvChannel channel = getChannel();
        EpgProgramType programType = playbackMode == DvrPlaybackMode.TIME_SHIFT ?
                EpgProgramType.TIME_SHIFT
                : EpgProgramType.LIVE;

        ProgramInfo selectedProgram = new ProgramInfo(channel, program, programType);
        getView().setSelectedProgram(selectedProgram, requestSeeking);
    }

    @Override
    protected void clearCurrentProgram() {
        super.clearCurrentProgram();
        // Also re-arms the seek request for the next program shown.
        resetProgramView();
    }

    private void resetProgramView() {
        isCurrentProgramSet = false;
        getView().resetProgram();
    }

    private void startPlayback(EpgProgram program) {
        // State switches first, so config updates delivered after this take the playback branch of
        // onProgramChanged. playableHolder must already have been loaded.
        state = STATE_PLAYBACK;

        resetPlaybackView();
        applyPreferredPlaybackSettings(playableHolder.getPlayable());

        PlaybackWindow<EpgProgram> playbackWindow = createPlaybackWindow(program);

        playbackController = playbackControllerFactory.create(
                playableHolder.getPlayable(),
                playableHolder.getMetadata(),
                playbackWindow,
                startPositionOverrideMs,
                initialShouldAutoPlay,
                scalingMode,
                settingsViewRenderer,
                eventTracker
        );

        // Assumes the bound view is also a TrackPlayerView, and that a view is bound when playback
        // starts.
        playbackController.bindView((TrackPlayerView) getView());
        playbackController.setListener(dvrPlaybackListener);

        playbackController.start();

        onPlaybackInitialized(playableHolder);
    }

    private void onPlaybackInitialized(PlayableHolder playableHolder) {
        if (listener != null) {
            listener.onPlaybackInitialized(getChannel(), playableHolder);
        }
    }

    private void proceedToError(Throwable error) {
        // Parental control shows its own state. Missing DVR support requests linear playback when
        // a listener exists. Any other error, or missing DVR support without a listener, shows the
        // converted error. A non-null listener is told of the error in every case.
        state = STATE_ERROR;

        if (error instanceof ParentalControlAuthNeededException) {
            getView().getStateRenderer().setParentalControlState(
                    ((ParentalControlAuthNeededException) error).getParentalControlInfo());
        } else if (error instanceof DvrPlaybackNotSupportedException && listener != null) {
            listener.onLinearPlaybackRequested();
        } else {
            ErrorInfo errorInfo = errorInfoConverter.convert(error);
            getView().getStateRenderer().setErrorState(errorInfo);
        }
        if (listener != null) {
            listener.onPlaybackError(error, false);
        }
    }

    @Override
    public void retry() {
        restart();
    }

    @Override
    public void maybeRetry() {
        if (state == STATE_ERROR) {
            restart();
        }
    }

    private void restart() {
        // An existing player retries in place. Otherwise stop turns the error state into loading,
        // so the following start reloads the playable.
        if (playbackController != null) {
            playbackController.retry();
        } else {
            stop();
            start();
        }
    }

    @Override
    public void backToLive() {
        super.backToLive();

        if (!pendingPrograms.isEmpty()) {
            // Pick latest update
            TvNavigationConfig config = pendingPrograms.get(pendingPrograms.size() - 1);
            // Older queued configs are discarded because returning to live skips past them.
            pendingPrograms.clear();

            setCurrentProgram(config.getAnchorProgram());
            setNavigationConfig(config);

            PlaybackWindow<EpgProgram> playbackWindow = createPlaybackWindow(config.getAnchorProgram());
            if (playbackController != null) {
                playbackController.setPlaybackWindow(playbackWindow);
            }
        }
        // The newest window is set before the player is sent back to live.
        if (playbackController != null) {
            playbackController.backToLive();
        }
    }

    @Override
    public void selectTrack(TrackType trackType, PlaybackSettingsVariant variant) {
        super.selectTrack(trackType, variant);

        if (playbackController != null) {
            playbackController.selectTrack(trackType, variant);
        }
    }

    @Override
    public void handleKeyEvent(KeyEvent event) {
        super.handleKeyEvent(event);

        if (this.playbackController != null) {
            this.playbackController.handleKeyEvent(event);
        }
    }

    private static PlaybackWindow<EpgProgram> createPlaybackWindow(EpgProgram program) {
        // Gaps allow no seeking. Real programs allow seeking bounded by their start and end dates,
        // which must be present.
        SeekMode seekMode = program.isGap() ? SeekMode.NONE : SeekMode.BOUNDED;
        return new PlaybackWindow<>(program.getStartDate(), program.getEndDate(), seekMode, program);
    }
}
