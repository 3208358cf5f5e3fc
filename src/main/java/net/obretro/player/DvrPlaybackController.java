/*
 * Drives a DVR video player for one playable inside a playback window, and shows the result on the
 * bound view's state renderer. It tracks three states: idle (shown as loading), started and error.
 * start() hooks up the audio focus, noisy-output and media-button sources, then creates and
 * prepares a player, unless the window's end date has passed, in which case the listener is told
 * the window expired. stop() unhooks those sources and releases the player, saving its play flag
 * and resume position when it had started so the next start resumes there. Player callbacks pass
 * buffering, pause and resume, cues, aspect ratio and DVR mode on to the view and the listener. An
 * externalPendingPausePlay flag marks pauses and resumes that came from back-to-live, audio focus
 * loss, noisy output or media keys.
 */
package net.obretro.player;

import android.view.KeyEvent;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.PlaybackStateManager;
import net.obretro.commons.controllers.RxController;
import net.obretro.model.CatalogueContentType;
import net.obretro.model.player.TrackType;
import net.obretro.player.dvr.DvrPlaybackMode;
import net.obretro.player.dvr.DvrVideoPlayer;
import net.obretro.player.dvr.DvrVideoPlayerControl;
import net.obretro.player.event.PlayerAction;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.errors.ErrorInfo;
import net.obretro.player.kibana.KibanaPlaybackErrorEvent;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;
import net.obretro.player.watcher.PlayerStateWatcher;

/**
 * The window type parameter lets the listener get back the same window subclass that was supplied,
 * including windows the player reports as consumed.
 */
public class DvrPlaybackController<T extends PlaybackWindow<?>>
    extends RxController<TrackPlayerView<?>>
    implements AudioFocusStateManager.Listener, BecomingNoisyNotifier.Listener, MediaButtonsHandler.PausePlayListener {

    /**
     * The controller begins in idle, moves to started when the player reports playback, and moves
     * to error through proceedToError; stopInternal returns started and recoverable-error states
     * to idle, while an UnsupportedDrmException error stays and blocks startInternal.
     */
    private static final int STATE_PLAYBACK_STARTED = 1;
    private static final int STATE_PLAYBACK_IDLE = 2;
    private static final int STATE_ERROR = 3;

    /**
     * Adds window expiry, DVR mode and consumed-window callbacks to the general playback listener.
     */
    public interface Listener<T extends PlaybackWindow<?>> extends PlaybackController.Listener {
        /**
         * The position and play flag come from the live player, else from the saved state, else 0
         * and true.
         */
        void onPlaybackWindowExpired(T expiredWindow, long position, boolean playWhenReady);
        void onDvrPlaybackModeChanged(DvrPlaybackMode mode);
        void onPlaybackWindowConsumed(T consumedWindow);
    }

    /**
     * Holds the collaborators shared by all controllers, so create only needs the per-playback
     * arguments.
     */
    public static class Factory {
        private final VideoPlayerFactory playerFactory;
        private final PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory;
        private final PlaybackStateManager playbackStateManager;
        private final KibanaTracker kibanaTracker;
        private final PlayerErrorInfoConverter errorInfoConverter;
        private final AudioFocusStateManager audioFocusStateManager;
        private final BecomingNoisyNotifier becomingNoisyNotifier;
        private final MediaButtonsHandler mediaButtonsHandler;

        public Factory(VideoPlayerFactory playerFactory,
                       PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory,
                       PlaybackStateManager playbackStateManager,
                       KibanaTracker kibanaTracker,
                       PlayerErrorInfoConverter errorInfoConverter,
                       AudioFocusStateManager audioFocusStateManager,
                       BecomingNoisyNotifier becomingNoisyNotifier,
                       MediaButtonsHandler mediaButtonsHandler) {
            this.playerFactory = playerFactory;
            this.playerStateWatcherFactory = playerStateWatcherFactory;
            this.playbackStateManager = playbackStateManager;
            this.kibanaTracker = kibanaTracker;
            this.errorInfoConverter = errorInfoConverter;
            this.audioFocusStateManager = audioFocusStateManager;
            this.becomingNoisyNotifier = becomingNoisyNotifier;
            this.mediaButtonsHandler = mediaButtonsHandler;
        }

        /**
         * Each call builds a new controller in the idle state; every argument is passed through
         * unchanged.
         */
        public <T extends PlaybackWindow<?>> DvrPlaybackController<T> create(TrackPlayable playable,
                                                                           PlayableMetadata metadata,
                                                                           T window,
                                                                           long startPositionOverrideMs,
                                                                           boolean initialShouldAutoPlay,
                                                                           VideoScalingMode scalingMode,
                                                                           PlaybackSettingsViewRenderer settingsViewRenderer,
                                                                           PlayerEventTracker eventTracker) {
            return new DvrPlaybackController<>(playerFactory, playerStateWatcherFactory, playbackStateManager,
                    kibanaTracker, errorInfoConverter, audioFocusStateManager, becomingNoisyNotifier,
                    mediaButtonsHandler, playable, metadata, window, startPositionOverrideMs,
                    initialShouldAutoPlay, scalingMode, settingsViewRenderer, eventTracker);
        }
    }

    private final VideoPlayerFactory playerFactory;
    private final PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory;
    private final PlaybackStateManager playbackStateManager;
    private final KibanaTracker kibanaTracker;
    private final PlayerErrorInfoConverter errorInfoConverter;
    private final AudioFocusStateManager audioFocusStateManager;
    private final BecomingNoisyNotifier becomingNoisyNotifier;
    private final MediaButtonsHandler mediaButtonsHandler;

    private final TrackPlayable playable;
    private final PlayableMetadata metadata;
    /**
     * Not final: setPlaybackWindow swaps it and forwards it to a live player.
     */
    private T playbackWindow;
    /**
     * Only applied when a player is created with no saved state, and only when greater than 0;
     * otherwise the player keeps its own start position.
     */
    private final long startPositionOverrideMs;
    private final boolean initialShouldAutoPlay;
    private VideoScalingMode scalingMode;
    private final PlaybackSettingsViewRenderer settingsViewRenderer;
    private final PlayerEventTracker eventTracker;

    private final PlaybackTrackSelector trackSelector;

    private DvrVideoPlayer player;
    private PlayerStateWatcher playerStateWatcher;
    private Listener<T> listener;

    /**
     * One of the STATE_ constants; it changes only through setInternalState, apart from the
     * initial idle set in the constructor.
     */
    private int state;
    /**
     * Meaningful only in STATE_ERROR; setInternalState clears it for any other state.
     */
    private Throwable error;
    /**
     * Null until a player is released while started. After that, later player creations,
     * getPosition and shouldAutoPlay read this snapshot.
     */
    private PlayerStateHolder playerState;
    /**
     * Starts at -1 so the first reported value always differs and reaches the listener; the
     * listeners use 1 to 4 for user or external resume and pause.
     */
    private int videoState = -1;

    // avoid bothering of the user with play state change notifications if he didn't interact with player
    private boolean externalPendingPausePlay;
    /**
     * Stays null until the player first reports a DVR mode.
     */
    private DvrPlaybackMode playbackMode;

    private DvrPlaybackController(VideoPlayerFactory playerFactory,
                                  PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory,
                                  PlaybackStateManager playbackStateManager,
                                  KibanaTracker kibanaTracker,
                                  PlayerErrorInfoConverter errorInfoConverter,
                                  AudioFocusStateManager audioFocusStateManager,
                                  BecomingNoisyNotifier becomingNoisyNotifier,
                                  MediaButtonsHandler mediaButtonsHandler,
                                  TrackPlayable playable,
                                  PlayableMetadata metadata,
                                  T playbackWindow,
                                  long startPositionOverrideMs,
                                  boolean initialShouldAutoPlay,
                                  VideoScalingMode scalingMode,
                                  PlaybackSettingsViewRenderer settingsViewRenderer,
                                  PlayerEventTracker eventTracker) {
        this.playerFactory = playerFactory;
        this.playerStateWatcherFactory = playerStateWatcherFactory;
        this.playbackStateManager = playbackStateManager;
        this.kibanaTracker = kibanaTracker;
        this.errorInfoConverter = errorInfoConverter;;
        this.audioFocusStateManager = audioFocusStateManager;
        this.becomingNoisyNotifier = becomingNoisyNotifier;
        this.mediaButtonsHandler = mediaButtonsHandler;
        this.playable = playable;
        this.metadata = metadata;
        this.playbackWindow = playbackWindow;
        this.startPositionOverrideMs = startPositionOverrideMs;
        this.initialShouldAutoPlay = initialShouldAutoPlay;
        this.scalingMode = scalingMode;
        this.settingsViewRenderer = settingsViewRenderer;
        this.eventTracker = eventTracker;
        this.trackSelector = new PlaybackTrackSelector(settingsViewRenderer);
        // Each time the player reports track tags, the playable and tag sets go to the settings
        // renderer, which is then redrawn against the current view.
        this.trackListener = (tagsSet, audioTags, subtitleTags, trickSupported) -> {
            settingsViewRenderer.setPlayable(playable);
            settingsViewRenderer.setTrackTags(tagsSet, audioTags, subtitleTags, trickSupported);
            settingsViewRenderer.invalidateSettings(getView());
        };

        // Starting idle makes the first setupViewState show the loading state.
        this.state = STATE_PLAYBACK_IDLE;
    }

    @Override
    public void bindView(TrackPlayerView<?> view) {
        super.bindView(view);

        // A player may not exist yet; applyScalingMode then updates only the view.
        applyScalingMode();
    }

    @Override
    public void start() {
        super.start();

        // The sources are registered before the player is created, so focus loss or noisy output
        // during preparation already reaches pausePlaybackOnExternalReason.
        audioFocusStateManager.setListener(this);
        becomingNoisyNotifier.start();
        becomingNoisyNotifier.setListener(this);
        mediaButtonsHandler.setPausePlayListener(this);

        // getView() is used here without a null check, so a view must be bound before start.
        setupViewState();
        startInternal();
    }

    @Override
    public void stop() {
        super.stop();

        audioFocusStateManager.setListener(null);
        becomingNoisyNotifier.stop();
        becomingNoisyNotifier.setListener(null);
        mediaButtonsHandler.setPausePlayListener(null);

        // Runs after the sources are unregistered; releasePlayer also abandons audio focus.
        stopInternal();
    }

    /**
     * Falls back in order: live player, saved state, start override. For example, after stopping a
     * started player at 42000 ms, the saved 42000 is returned.
     */
    public long getPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        } else if (playerState != null) {
            return playerState.resumePositionMs;
        } else {
            return startPositionOverrideMs;
        }
    }

    /**
     * Read from the window alone; the player is not consulted.
     */
    public long getDuration() {
        return this.playbackWindow.getDuration();
    }

    /**
     * Same fallback order as getPosition, applied to the play flag.
     */
    public boolean shouldAutoPlay() {
        if (player != null) {
            return player.getPlayWhenReady();
        } else if (playerState != null) {
            return playerState.shouldAutoPlay;
        } else {
            return initialShouldAutoPlay;
        }
    }

    /**
     * The expiry check is not rerun here. When already started, the view is re-rendered so the
     * controls pick up the new window's seek mode.
     */
    public void setPlaybackWindow(T playbackWindow) {
        this.playbackWindow = playbackWindow;
        if (player != null) {
            player.setPlaybackWindow(playbackWindow);
        }

        if (state==STATE_PLAYBACK_STARTED) {
            setupViewState();
        }
    }

    public DvrPlaybackMode getDvrPlaybackMode() {
        return playbackMode;
    }

    /**
     * A recoverable error restarts the player. Otherwise the stored error is reported again, this
     * time with the boolean set to true.
     */
    public void retry() {
        if (isRecoverableError(error)) {
            restart();
        } else {
            if (listener!=null) {
                listener.onPlaybackError(error, true);
            }
        }
    }

    /**
     * stopInternal must come first: it moves a recoverable error back to idle, and without that
     * startInternal would return at once.
     */
    private void restart() {
        stopInternal();
        startInternal();
    }

    public void setListener(Listener<T> listener) {
        this.listener = listener;
    }

    // ------ player management -----------------------------------------------------------------

    private void startInternal() {
        // stop and restart clear recoverable errors first, so in practice only a non-recoverable
        // error stops the start here.
        if (state==STATE_ERROR) {
            return;
        }

        // When the window has expired, no player is created; the listener decides what happens
        // next.
        if (isCurrentPlaybackWindowExpired()) {
            onPlaybackWindowExpired();
        } else {
            initializePlayer();
        }
    }

    /**
     * A null window or one without an end date never counts as expired; otherwise it expires once
     * the current time passes the end date.
     */
    private boolean isCurrentPlaybackWindowExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        return playbackWindow != null && playbackWindow.hasEndDate() && currentTimeMillis > playbackWindow.getEndDate().getTime();
    }

    private void onPlaybackWindowExpired() {
        if (listener == null) {
            return;
        }

        long position = 0;
        boolean playWhenReady = true;
        if (player != null) {
            // Uses the player's resume position, not getCurrentPosition, matching what
            // releasePlayer saves.
            position = player.getResumePosition();
            playWhenReady = player.getPlayWhenReady();
        } else if (playerState != null) {
            position = playerState.resumePositionMs;
            playWhenReady = playerState.shouldAutoPlay;
        }

        listener.onPlaybackWindowExpired(playbackWindow, position, playWhenReady);
    }

    private void stopInternal() {
        // Releasing first lets releasePlayer still see STATE_PLAYBACK_STARTED, so it saves the
        // playback snapshot and sends STOPPED before the state drops to idle.
        if (player!=null) {
            releasePlayer();
        }

        // step back to the ready state with unavailable/error cleanup
        if (state==STATE_PLAYBACK_STARTED || (state==STATE_ERROR && isRecoverableError(error))) {
            setInternalState(STATE_PLAYBACK_IDLE);
        }
    }

    /**
     * Every state change re-renders the view, including a change to the same state.
     */
    private void setInternalState(int state) {
        this.state = state;
        if (state != STATE_ERROR) {
            this.error = null;
        }
        setupViewState();
    }

    /**
     * The started state needs a live player, because the control built for it wraps the current
     * player.
     */
    private void setupViewState() {
        VideoPlayerViewStateRenderer stateRenderer = getView().getStateRenderer();
        switch (this.state) {
            case STATE_ERROR:
                ErrorInfo errorInfo = errorInfoConverter.convert(this.error);
                stateRenderer.setErrorState(errorInfo);
                break;
            case STATE_PLAYBACK_IDLE:
                stateRenderer.setLoadingState();
                break;
            case STATE_PLAYBACK_STARTED:
                PlayerControl playerControl = createPlayerControl();
                stateRenderer.setPlaybackStartedState(playerControl, playbackWindow.getSeekMode());
                break;
        }
    }

    /**
     * The returned control logs each user action before delegating, and asks for audio focus
     * before resuming; scaling calls go back to this controller.
     */
    private PlayerControl createPlayerControl() {
        return new DvrVideoPlayerControl(player) {
            @Override
            public void resume() {
                audioFocusStateManager.requestAudioFocus();
                eventTracker.action(PlayerAction.RESUME);
                super.resume();
            }

            @Override
            public void pause() {
                eventTracker.action(PlayerAction.PAUSE);
                super.pause();
            }

            @Override
            public void seekTo(long positionMs) {
                eventTracker.action(PlayerAction.SEEK);
                super.seekTo(positionMs);
            }

            @Override
            public VideoScalingMode getScalingMode() {
                return DvrPlaybackController.this.getScalingMode();
            }

            @Override
            public void setScalingMode(VideoScalingMode scalingMode) {
                DvrPlaybackController.this.setScalingMode(scalingMode);
            }
        };
    }

    /**
     * The flag makes the resume or pause caused by the seek count as external, reported as video
     * state 2 or 4, and not as a user action.
     */
    public void backToLive() {
        if (player == null) {
            return;
        }

        externalPendingPausePlay = true;
        audioFocusStateManager.requestAudioFocus();
        player.seekToLiveEdge();
    }

    public void selectTrack(TrackType trackType, PlaybackSettingsVariant variant) {
        // Passes the current player as it is, including when it is null before start or after
        // stop.
        trackSelector.selectTrack(player, getView(), playable, trackType, variant, eventTracker);
    }

    /**
     * All listeners and watchers attach before prepare(), so the player's first callbacks are
     * delivered.
     */
    private void initializePlayer() {
        player = playerFactory.createDvrVideoPlayer();
        player.setPlaybackWindow(playbackWindow);
        player.setPlayable(playable);
        getView().setSurfaceToPlayer(player);
        player.addListener(videoPlayerListener);
        player.addPlaybackStateListener(playbackStateListener);
        player.addTrackListener(trackListener);
        player.addDvrStateListener(dvrStateListener);

        // The state watcher is created once and reused across restarts; only attach and detach
        // repeat.
        if (playerStateWatcher == null) {
            PlayableHolder holder = new PlayableHolder(playable, metadata);
            playerStateWatcher = playerStateWatcherFactory.create(holder);
        }
        playerStateWatcher.attach(player);
        eventTracker.attach(player);

        // Playback only auto-starts when focus is granted. For example, a saved shouldAutoPlay of
        // true with focus refused prepares the player paused.
        boolean gotAudioFocus = audioFocusStateManager.requestAudioFocus();
        if (playerState != null) {
            // restore saved playback state
            player.setPlayWhenReady(gotAudioFocus && playerState.shouldAutoPlay);
            player.setResumePosition(playerState.resumePositionMs);
        } else {
            player.setPlayWhenReady(gotAudioFocus && initialShouldAutoPlay);
            if (startPositionOverrideMs > 0) {
                player.setResumePosition(startPositionOverrideMs);
            }
        }
        applyScalingMode();

        // Called last, after the window, playable, surface, start position and scaling are set.
        player.prepare();
    }

    private void releasePlayer() {
        // The event tracker records the stop before listeners are detached and the player is
        // released.
        eventTracker.playbackStop();
        player.removeListener(videoPlayerListener);
        player.removePlaybackStateListener(playbackStateListener);
        player.removeTrackListener(trackListener);
        player.removeDvrStateListener(dvrStateListener);
        playerStateWatcher.detach(player);
        eventTracker.detach(player);
        player.release();

        audioFocusStateManager.abandonAudioFocus();
        settingsViewRenderer.resetTrackData();
        settingsViewRenderer.invalidateSettings(getView());

        // The snapshot is read after release(), and only for a player that had started; a player
        // that never started leaves the earlier snapshot unchanged.
        if (state == STATE_PLAYBACK_STARTED) {
            playerState = new PlayerStateHolder(player.getPlayWhenReady(), player.getResumePosition());
            notifyPlaybackStateChange(PlaybackStateManager.PlaybackState.STOPPED);
        }

        // Cleared so an external marker set for the old player cannot label the next player's
        // first pause or resume.
        externalPendingPausePlay = false;
        player = null;
    }

    private void notifyPlaybackStateChange(PlaybackStateManager.PlaybackState playbackState) {
        // Sends nothing unless the metadata and its media exist and the media's isObretroObject()
        // is true.
        if (metadata == null || metadata.getMedia() == null || !metadata.getMedia().isObretroObject()) {
            return;
        }

        CatalogueContentType contentType = PlaybackUtils.getCatalogueContentType(metadata.getContentType());
        playbackStateManager.notify(metadata.getMedia().getObretroId(), contentType, playbackState);
    }

    /**
     * Each player error goes to both the Kibana tracker and the event tracker.
     */
    private void trackError(Throwable error) {
        KibanaPlaybackErrorEvent event = new KibanaPlaybackErrorEvent(playable, metadata, error);
        kibanaTracker.track(event);
        eventTracker.error(error);
    }

    private void proceedToError(Throwable error) {
        // Stored before the state change, so the error render converts this error; the listener is
        // then told with the boolean false.
        this.error = error;
        setInternalState(STATE_ERROR);

        if (listener != null) {
            listener.onPlaybackError(error, false);
        }
    }

    // ------ player listeners -------------------------------------------------------------------

    private final VideoPlayer.TrackListener trackListener;

    /**
     * Repeated values are dropped: a second pause reported as 3 after a first 3 does not reach the
     * listener.
     */
    private void maybeSetVideoState(int newVideoState) {
        if (newVideoState == videoState) {
            return;
        }

        if (listener != null) {
            listener.onVideoStateChanged(newVideoState);
        }
        videoState = newVideoState;
    }

    private final VideoPlayer.Listener videoPlayerListener = new VideoPlayer.Listener() {

        @Override
        public void onPlaybackStarted() {
            // The state is set first so the view shows the playback controls before the listeners
            // run; the video state is then 1 if playing, 3 if paused.
            setInternalState(STATE_PLAYBACK_STARTED);
            notifyPlaybackStateChange(PlaybackStateManager.PlaybackState.STARTED);
            if (listener != null) {
                listener.onPlaybackStarted();
            }
            eventTracker.playbackStart();

            // 1 - resumed by user, 3 - paused by user
            int videoState = player.getPlayWhenReady() ? 1 : 3;
            maybeSetVideoState(videoState);
        }

        @Override
        public void onPlaybackCompleted() {
            if (listener != null) {
                listener.onPlaybackCompleted();
            }
        }

        @Override
        public void onPlaybackError(Exception e) {
            // The error is tracked first. A live player is released while still in its current
            // state, so a started player's position is saved, then the state goes to idle and
            // finally to error.
            trackError(e);
            if (player != null) {
                releasePlayer();
                setInternalState(STATE_PLAYBACK_IDLE);
            }
            proceedToError(e);
        }

        @Override
        public void onNewWindowStarted(int windowIndex, Object manifest) {

        }

        @Override
        public void onVideoAspectRatioChanged(float videoAspectRatio) {
            getView().setVideoAspectRatio(videoAspectRatio);
        }

        @Override
        public void onCues(List<Cue> cues) {
            getView().setCues(cues);
        }

        @Override
        public void onPlaybackSpeedChanged(float newSpeed) {
            // ignore
        }

    };

    private final VideoPlayer.PlaybackStateListener playbackStateListener = new VideoPlayer.PlaybackStateListener() {
        @Override
        public void onPlaybackResumed() {
            // 2 - resumed externally, 1 - resumed by user
            int videoState = externalPendingPausePlay ? 2 : 1;
            maybeSetVideoState(videoState);
            // The renderer is told whether the resume was external.
            getView().getStateRenderer().onPlaybackResumed(externalPendingPausePlay);
            externalPendingPausePlay = false;
            eventTracker.playbackResume();
        }

        @Override
        public void onPlaybackPaused() {
            // 4 - paused externally, 3 - paused by user
            int videoState = externalPendingPausePlay ? 4 : 3;
            maybeSetVideoState(videoState);
            // Same pattern as a resume: the renderer gets the external marker, then the flag
            // resets.
            getView().getStateRenderer().onPlaybackPaused(externalPendingPausePlay);
            externalPendingPausePlay = false;
            eventTracker.playbackPause();
        }

        @Override
        public void onPlaybackLoading() {
            // Buffering start and end only toggle the renderer's buffering display; the state is
            // not changed.
            getView().getStateRenderer().onBufferingStarted();
        }

        @Override
        public void onPlaybackReady() {
            getView().getStateRenderer().onBufferingEnded();
        }
    };

    private final DvrVideoPlayer.DvrStateListener dvrStateListener = new DvrVideoPlayer.DvrStateListener() {
        @Override
        public void onDvrPlaybackModeChanged(DvrPlaybackMode mode) {
            // Kept so getDvrPlaybackMode can return the last reported mode.
            playbackMode = mode;
            if (listener != null) {
                listener.onDvrPlaybackModeChanged(mode);
            }
        }

        @Override
        public void onDvrOffsetChanged(long offsetMs) {

        }

        @Override
        @SuppressWarnings("unchecked")
        public void onPlaybackWindowConsumed(PlaybackWindow<?> completedPlaybackWindow) {
            if (listener != null) {
                // Assumes any window the player reports is one passed in through
                // setPlaybackWindow, which is why the cast to T is made.
                listener.onPlaybackWindowConsumed((T) completedPlaybackWindow);
            }
        }
    };

    // ------ video scaling mode support ------------------------------------------------------------------

    public VideoScalingMode getScalingMode() {
        return scalingMode;
    }

    /**
     * Takes effect at once on the view and on any live player.
     */
    public void setScalingMode(VideoScalingMode scalingMode) {
        this.scalingMode = scalingMode;
        applyScalingMode();
    }

    /**
     * Each target is null-checked, so this works before a view is bound and while no player
     * exists.
     */
    private void applyScalingMode() {
        if (getView() != null) {
            getView().setVideoScalingMode(scalingMode);
        }

        if (player != null) {
            player.setCodecVideoScalingEnabled(scalingMode.isEnabled());
        }
    }

    // ----- external window events support --------------------------------------------------------------

    public void handleKeyEvent(KeyEvent keyEvent) {
        // The handler calls back the onMedia methods, which take effect only between start and
        // stop while a player exists.
        mediaButtonsHandler.handleKeyEvent(keyEvent);
    }

    @Override
    public void onAudioFocusGained() {
        // ignore
    }

    @Override
    public void onAudioFocusLost() {
        pausePlaybackOnExternalReason();
    }

    @Override
    public void onBecomingNoisy() {
        pausePlaybackOnExternalReason();
    }

    /**
     * With no player but a saved snapshot, auto-play is turned off so the next start prepares
     * paused; with neither, nothing happens.
     */
    private void pausePlaybackOnExternalReason() {
        if (player != null) {
            externalPendingPausePlay = true;
            player.pause();
        } else if (playerState != null) {
            playerState.shouldAutoPlay = false;
        }
    }

    @Override
    public void onMediaPlayKeyPressed() {
        // Acts only when paused; the pause key below acts only while playing, and play/pause
        // always toggles.
        if (player != null && !player.getPlayWhenReady()) {
            externalPendingPausePlay = true;
            player.resume();
        }
    }

    @Override
    public void onMediaPauseKeyPressed() {
        if (player != null && player.getPlayWhenReady()) {
            externalPendingPausePlay = true;
            player.pause();
        }
    }

    @Override
    public void onMediaPlayPauseKeyPressed() {
        if (player == null) {
            return;
        }

        externalPendingPausePlay = true;
        if (player.getPlayWhenReady()) {
            player.pause();
        } else {
            player.resume();
        }
    }

    // ------ util ------------------------------------------------------------------------------

    private static boolean isRecoverableError(Throwable e) {
        // Only an UnsupportedDrmException is treated as unrecoverable; a null error counts as
        // recoverable.
        return !(e instanceof UnsupportedDrmException);
    }

    /**
     * Mutable because pausePlaybackOnExternalReason clears shouldAutoPlay on a saved snapshot.
     */
    private static class PlayerStateHolder {
        boolean shouldAutoPlay;
        long resumePositionMs;

        PlayerStateHolder(boolean shouldAutoPlay, long resumePositionMs) {
            this.shouldAutoPlay = shouldAutoPlay;
            this.resumePositionMs = resumePositionMs;
        }
    }


}
