/*
 * Runs one video player for a bound TrackPlayerView, moving it through idle (loading), started and
 * error states. start() builds and prepares a player from the PlaybackConfig. stop() releases it
 * and, if playback had started, saves its play/pause flag, window, position, volume and repeat
 * into a holder so the next start resumes from there. Player callbacks render each state on the
 * view's state renderer and report progress to the client Listener, the event tracker, the Kibana
 * tracker and the playback state manager. Audio focus, becoming-noisy and media-key callbacks
 * pause or resume the live player and mark the change as external. Controllers are built by the
 * nested Factory, which combines shared dependencies with per-session config, settings renderer
 * and event tracker.
 */
package net.obretro.player;

import android.view.KeyEvent;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.List;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.PlaybackStateManager;
import net.obretro.commons.controllers.RxController;
import net.obretro.model.CatalogueContentType;
import net.obretro.model.player.TrackType;
import net.obretro.player.event.PlayerAction;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.kibana.KibanaPlaybackErrorEvent;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;
import net.obretro.player.watcher.PlayerStateWatcher;

/**
 * The three listener roles are registered in start() and cleared in stop(), so focus, noisy and
 * media-key callbacks only arrive between those calls.
 */
public class PlaybackController extends RxController<TrackPlayerView<?>> implements AudioFocusStateManager.Listener,
        BecomingNoisyNotifier.Listener, MediaButtonsHandler.PausePlayListener {

    private final PlaybackStateManager playbackStateManager;
    private final VideoPlayerFactory videoPlayerFactory;
    private final PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory;
    private final KibanaTracker kibanaTracker;
    private final PlayerErrorInfoConverter errorInfoConverter;
    private final AudioFocusStateManager audioFocusStateManager;
    private final BecomingNoisyNotifier becomingNoisyNotifier;
    private final MediaButtonsHandler mediaButtonsHandler;
    private final PlaybackConfig playbackConfig;
    private final PlaybackSettingsViewRenderer settingsViewRenderer;
    private final PlaybackTrackSelector trackSelector;
    private final PlayerEventTracker eventTracker;

    /**
     * Seeded from the config and kept across player instances; this volume reaches a new player
     * only when no saved PlayerStateHolder exists, because a snapshot's volume takes precedence in
     * initializePlayer.
     */
    private VideoScalingMode scalingMode;
    private float volume;

    /**
     * Non-null only between initializePlayer and releasePlayer; getPosition and shouldAutoPlay
     * fall back to playerState and then to the config while it is null.
     */
    private VideoPlayer player;
    private PlayerStateWatcher playerStateWatcher;
    /**
     * Playlist index the current watcher was created for; -1 means none, so the first
     * attachWatcher call always creates a watcher.
     */
    private int cachedWatcherAttachedWindow = -1;
    /**
     * Duration captured when playback started, so getDuration can still answer after the player is
     * released; stays C.TIME_UNSET until the first start.
     */
    private long cachedDurationMs = C.TIME_UNSET;

    /**
     * Snapshot taken in releasePlayer only while started; null until then, and once set it
     * replaces the config's resume, autoplay, volume and repeat values in initializePlayer.
     */
    private PlayerStateHolder playerState;
    private Throwable error;
    /**
     * Last value sent through onVideoStateChanged; -1 matches none of the reported states, so the
     * first one is always delivered.
     */
    private int videoState = -1;
    private int currentWindow;
    private int state;

    /**
     * Set just before a pause or resume caused by focus loss, a noisy event or a media key; the
     * next paused or resumed callback reads it to pick the external variant and resets it, and
     * releasePlayer also clears it.
     */
    private boolean externalPendingPausePlay;

    private Listener listener;

    /**
     * Internal lifecycle states; state starts as idle and setupViewState maps each one to a view
     * rendering.
     */
    private static final int STATE_PLAYBACK_STARTED = 1;
    private static final int STATE_PLAYBACK_IDLE = 2;
    private static final int STATE_ERROR = 3;

    private PlaybackController(VideoPlayerFactory videoPlayerFactory,
                               PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory,
                               PlaybackStateManager playbackStateManager,
                               KibanaTracker kibanaTracker,
                               PlayerErrorInfoConverter errorInfoConverter,
                               AudioFocusStateManager audioFocusStateManager,
                               BecomingNoisyNotifier becomingNoisyNotifier, MediaButtonsHandler mediaButtonsHandler,
                               PlaybackConfig playbackConfig, PlaybackSettingsViewRenderer settingsViewRenderer,
                               PlayerEventTracker eventTracker) {
        this.playbackStateManager = playbackStateManager;
        this.videoPlayerFactory = videoPlayerFactory;
        this.playerStateWatcherFactory = playerStateWatcherFactory;
        this.kibanaTracker = kibanaTracker;
        this.errorInfoConverter = errorInfoConverter;
        this.audioFocusStateManager = audioFocusStateManager;
        this.becomingNoisyNotifier = becomingNoisyNotifier;
        this.mediaButtonsHandler = mediaButtonsHandler;
        this.playbackConfig = playbackConfig;
        this.settingsViewRenderer = settingsViewRenderer;
        this.eventTracker = eventTracker;

        this.scalingMode   = playbackConfig.getScalingMode();
        this.volume        = playbackConfig.getVolume();
        this.trackSelector = new PlaybackTrackSelector(settingsViewRenderer);

        // Assigned here because it uses the constructor's settings renderer; on each track change
        // it pushes the current window's playable and track data into the renderer and redraws the
        // settings on the view.
        trackListener = (availableTracks, trackGroups, selectedTracks, currentPlayables) -> {
            settingsViewRenderer.setPlayable(getCurrentPlayable().getPlayable());
            settingsViewRenderer.setTrackTags(availableTracks, trackGroups, selectedTracks, currentPlayables);
            settingsViewRenderer.invalidateSettings(getView());
        };

        // The playlist index to start from; it is updated as the player moves to new windows.
        this.currentWindow = playbackConfig.getPlaylistPosition();
        this.state         = STATE_PLAYBACK_IDLE;
    }

    @Override
    public void bindView(TrackPlayerView<?> view) {
        super.bindView(view);
        // Runs after super.bindView so getView() returns the new view and the stored scaling mode
        // is applied to it.
        applyScalingMode();
    }

    @Override
    public void start() {
        super.start();

        audioFocusStateManager.setListener(this);
        becomingNoisyNotifier.start();
        becomingNoisyNotifier.setListener(this);

        mediaButtonsHandler.setPausePlayListener(this);

        // Renders the current state before a player exists; setupViewState calls getView() without
        // a null check, so a view must be bound before start().
        setupViewState();
        // Builds a player unless the state is error; a stop() before this start() has already
        // moved a recoverable error back to idle.
        startInternal();
    }

    @Override
    public void stop() {
        super.stop();

        audioFocusStateManager.setListener(null);
        becomingNoisyNotifier.stop();
        becomingNoisyNotifier.setListener(null);
        mediaButtonsHandler.setPausePlayListener(null);

        // Runs after every external listener is cleared, so no focus or media-key callback reaches
        // the player while it is being released.
        stopInternal();
    }

    public void retry() {
        // A null error also counts as recoverable, so retry() without an error simply restarts;
        // only an UnsupportedDrmException leaves the controller in the error state.
        if (isRecoverableError(error)) {
            restart();
        } else {
            // just notify client
            if (listener != null) {
                listener.onPlaybackError(error, true);
            }
        }
    }

    /**
     * stopInternal moves a recoverable error back to idle, which is what lets startInternal create
     * a new player.
     */
    private void restart() {
        stopInternal();
        startInternal();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void startInternal() {
        // In the error state no player is built and the view keeps showing the error.
        if (state != STATE_ERROR) {
            initializePlayer();
        }
    }

    private void stopInternal() {
        if (player != null) {
            releasePlayer();
        }

        // Started moves to idle so the next start shows loading; a non-recoverable error stays,
        // and the state only leaves the error state through here.
        if (state == STATE_PLAYBACK_STARTED
                || (state == STATE_ERROR && isRecoverableError(error))) {
            setInternalState(STATE_PLAYBACK_IDLE);
        }
    }

    private void setInternalState(int st) {
        state = st;

        // Any non-error state drops the stored error, so proceedToError assigns the error before
        // it switches to the error state.
        if (st != STATE_ERROR) {
            error = null;
        }

        setupViewState();
    }

    private void setupViewState() {
        VideoPlayerViewStateRenderer stateRenderer = getView().getStateRenderer();

        switch (state) {
            case STATE_PLAYBACK_STARTED:
                // Each time the state becomes started, a fresh control is built around the current
                // player instance.
                stateRenderer.setPlaybackStartedState(createPlayerControl(), getSeekMode());
                break;
            case STATE_PLAYBACK_IDLE:
                stateRenderer.setLoadingState();
                break;
            case STATE_ERROR:
                stateRenderer.setErrorState(errorInfoConverter.convert(error));
                break;
        }
    }

    /**
     * Wraps the current player so actions from the UI are reported to the event tracker. Resume
     * asks for audio focus again, since focus may have been lost after it was first granted.
     * Scaling changes go through the controller so they outlast this player, and volume changes
     * are also shown on the state renderer.
     */
    private PlayerControl createPlayerControl() {
        return new VideoPlayerControl(player) {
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
                return PlaybackController.this.scalingMode;
            }

            @Override
            public void setScalingMode(VideoScalingMode mode) {
                PlaybackController.this.setScalingMode(mode);
            }

            @Override
            public void setVolume(float value) {
                super.setVolume(value);

                getView().getStateRenderer().onVolumeChanged(value);
            }
        };
    }

    public void selectTrack(TrackType type, PlaybackSettingsVariant variant) {
        // Works on the playable of the current playlist window, and the event tracker is passed so
        // the selection is recorded.
        trackSelector.selectTrack(player, getView(), getCurrentPlayable().getPlayable(), type, variant, eventTracker);
    }

    private void initializePlayer() {
        // A playlist gets a grouped player fed every playable in config order; otherwise only the
        // playable at index 0 is used.
        if (playbackConfig.isPlaylist()) {
            player = videoPlayerFactory.createGroupedVideoPlayer();
            player.setPlayables(extractPlayables(playbackConfig.getPlayables()));
        } else {
            player = videoPlayerFactory.createVideoPlayer();
            player.setPlayable(playbackConfig.getPlayable(0).getPlayable());
        }

        getView().setSurfaceToPlayer(player);

        // Listeners and the tracker are attached before prepare() so no early player events are
        // missed.
        player.addListener(videoPlayerListener);
        player.addPlaybackStateListener(playbackStateListener);
        player.addTrackListener(trackListener);

        eventTracker.attach(player);

        // Playback starts automatically only when focus was granted and autoplay is wanted;
        // without focus the player is prepared paused.
        boolean hasFocus = audioFocusStateManager.requestAudioFocus();

        if (playerState != null) {
            player.setResumeWindow(playerState.resumeWindow);
            player.setResumePosition(playerState.resumePositionMs);
            player.setPlayWhenReady(hasFocus && playerState.shouldAutoPlay);
            player.setRepeatEnabled(playerState.repeatEnabled);
            player.setVolume(playerState.volume);
        } else {
            // Without a snapshot, a config position of 0 leaves the player's default start, while
            // 30000 resumes 30 s into window currentWindow.
            long playbackPosition = playbackConfig.getPlaybackPosition();
            if (playbackPosition > 0) {
                player.setResumePosition(playbackPosition);
            }
            player.setResumeWindow(currentWindow);
            player.setPlayWhenReady(hasFocus && playbackConfig.shouldAutoPlay());

            player.setRepeatEnabled(playbackConfig.isRepeatEnabled());
            player.setVolume(volume);
        }

        // Runs after the player exists so the codec scaling flag reaches it as well as the view.
        applyScalingMode();

        player.prepare();
    }

    private void releasePlayer() {
        // The stop event is recorded while the tracker is still attached; listeners are then
        // removed so the release does not call back into this controller.
        eventTracker.playbackStop();

        player.removeListener(videoPlayerListener);
        player.removePlaybackStateListener(playbackStateListener);
        player.removeTrackListener(trackListener);

        eventTracker.detach(player);

        // The watcher is detached before release() and before player is set to null, because
        // detach receives the player.
        detachWatcher();

        player.release();

        audioFocusStateManager.abandonAudioFocus();

        settingsViewRenderer.resetTrackData();
        settingsViewRenderer.invalidateSettings(getView());

        // A snapshot and a STOPPED notice are made only if playback had started; if it had not,
        // the previous snapshot or the config values stay in use for the next start.
        if (state == STATE_PLAYBACK_STARTED) {
            playerState = new PlayerStateHolder(
                    player.getPlayWhenReady(),
                    player.getResumeWindow(),
                    player.getResumePosition(),
                    player.getVolume(),
                    player.isRepeatEnabled());

            notifyPlaybackStateChange(PlaybackStateManager.PlaybackState.STOPPED);
        }
        externalPendingPausePlay = false;

        player = null;
    }

    private SeekMode getSeekMode() {
        // The seek mode follows the anchor playable chosen among all playables, not the current
        // window; a live anchor disables seeking and anything else allows bounded seeking.
        PlayableMetadata metadata = PlaybackUtils.findAnchorPlayable(playbackConfig.getPlayables()).getMetadata();
        if (metadata.isLive()) {
            return SeekMode.NONE;
        } else {
            return SeekMode.BOUNDED;
        }
    }

    private void notifyPlaybackStateChange(PlaybackStateManager.PlaybackState state) {
        PlayableMetadata metadata = getCurrentPlayable().getMetadata();
        // Only media marked as an Obretro object is reported to the playback state manager, with
        // its ID, catalogue type and foreground flag; other media is skipped.
        if (metadata.getMedia() != null && metadata.getMedia().isObretroObject()) {
            CatalogueContentType contentType = PlaybackUtils.getCatalogueContentType(metadata.getContentType());
            playbackStateManager.notify(metadata.getMedia().getObretroId(), contentType, state,
                    playbackConfig.isForegroundPlayback());
        }
    }

    private void attachWatcher(int index) {
        if (player == null) {
            return;
        }

        // A watcher is reused when it was created for this index; for example moving from window 0
        // to 1 creates a new one, while reattaching to window 1 reuses it.
        if (playerStateWatcher == null || index != cachedWatcherAttachedWindow) {
            cachedWatcherAttachedWindow = index;
            playerStateWatcher = playerStateWatcherFactory.create(playbackConfig.getPlayable(index));
        }

        playerStateWatcher.setOnSessionIdChangeListener(eventTracker);
        playerStateWatcher.attach(player);
    }

    private void detachWatcher() {
        if (playerStateWatcher != null) {
            playerStateWatcher.setOnSessionIdChangeListener(null);
            playerStateWatcher.detach(player);
        }
    }

    /**
     * Detaches from the old window before attaching, so the player never has two watchers
     * attached.
     */
    private void onNewWindowStartedInternal(int index) {
        detachWatcher();
        attachWatcher(index);
    }

    /**
     * Falls back from the live player to the saved snapshot and then to the config's start
     * position.
     */
    public long getPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        } else if (playerState != null) {
            return playerState.resumePositionMs;
        } else {
            // return initial start position in ms
            return playbackConfig.getPlaybackPosition();
        }
    }

    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        // After release this is the duration cached at the last start, or C.TIME_UNSET if playback
        // never started.
        return cachedDurationMs;
    }

    /**
     * Uses the same player, snapshot, config fallback as getPosition.
     */
    public boolean shouldAutoPlay() {
        if (player != null) {
            return player.getPlayWhenReady();
        } else if (playerState != null) {
            return playerState.shouldAutoPlay;
        } else {
            return playbackConfig.shouldAutoPlay();
        }
    }

    /**
     * The Kibana event carries the current window's playable and metadata along with the error.
     */
    private void trackError(Throwable error) {
        PlayableHolder playable = getCurrentPlayable();
        KibanaPlaybackErrorEvent event = new KibanaPlaybackErrorEvent(
                playable.getPlayable(), playable.getMetadata(), error
        );
        kibanaTracker.track(event);
        eventTracker.error(error);
    }

    private void proceedToError(Throwable error) {
        this.error = error;
        // The error is stored before the state change so setInternalState keeps it and the view
        // can show the converted error info.
        setInternalState(STATE_ERROR);

        if (listener != null) {
            // manual is false here, telling the listener apart from retry(), which reports a
            // non-recoverable error with manual true.
            listener.onPlaybackError(error, false);
        }
    }

    private void maybeSetVideoState(int newState) {
        // Drops repeats; for example a second paused report (3) after a first one is not sent to
        // the listener.
        if (newState == videoState) return;

        if (listener != null) {
            listener.onVideoStateChanged(newState);
        }

        videoState = newState;
    }

    public VideoScalingMode getScalingMode() {
        return scalingMode;
    }

    /**
     * Stored and applied at once, and re-applied to every later view and player.
     */
    public void setScalingMode(VideoScalingMode scalingMode) {
        this.scalingMode = scalingMode;
        applyScalingMode();
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Also applied to the live player; a later player takes this value only when no snapshot
     * exists.
     */
    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Each target is optional, so this works before a view is bound and while no player exists.
     */
    private void applyScalingMode() {
        if (getView() != null) {
            getView().setVideoScalingMode(scalingMode);
        }
        if (player != null) {
            player.setCodecVideoScalingEnabled(scalingMode.isEnabled());
        }
    }

    public void handleKeyEvent(KeyEvent keyEvent) {
        // The handler decodes the key and calls the play, pause or play/pause callbacks below.
        mediaButtonsHandler.handleKeyEvent(keyEvent);
    }

    public boolean hasError() {
        return state == STATE_ERROR;
    }

    @Override
    public void onAudioFocusLost() {
        // Focus loss pauses only when the config asks for it; the player keeps running otherwise.
        if (playbackConfig.pauseWhenAudioFocusLost()) {
            pausePlaybackOnExternalReason();
        }
    }

    @Override
    public void onAudioFocusGained() {

    }

    @Override
    public void onBecomingNoisy() {
        // A becoming-noisy event always pauses, whatever the config says.
        pausePlaybackOnExternalReason();
    }

    /**
     * With no player, only the snapshot's autoplay flag is cleared so the next start begins
     * paused; with neither, the config's autoplay applies.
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
        // The flag is set only when a resume is actually requested, so it is not left set when the
        // player is already playing.
        if (player != null && !player.getPlayWhenReady()) {
            externalPendingPausePlay = true;
            player.resume();
        }
    }

    @Override
    public void onMediaPauseKeyPressed() {
        // Mirrors the play key: acts only while the player is set to play.
        if (player != null && player.getPlayWhenReady()) {
            externalPendingPausePlay = true;
            player.pause();
        }
    }

    @Override
    public void onMediaPlayPauseKeyPressed() {
        // Toggles on the player's current play flag and marks the change as external either way.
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

    private PlayableHolder getCurrentPlayable() {
        // Resolves the config entry for currentWindow; tracking, metadata and settings all read
        // the item through this.
        return playbackConfig.getPlayable(currentWindow);
    }

    // Video states reported to the listener: 1 playing, 2 resumed externally, 3 paused, 4 paused externally.
    private final VideoPlayer.Listener videoPlayerListener = new VideoPlayer.Listener() {

        @Override
        public void onCues(List<Cue> cues) {
            getView().setCues(cues);
        }

        @Override
        public void onVideoAspectRatioChanged(float videoAspectRatio) {
            getView().setVideoAspectRatio(videoAspectRatio);
        }

        @Override
        public void onPlaybackSpeedChanged(float playbackSpeed) {
            // do nothing
        }

        @Override
        public void onPlaybackStarted() {
            // Becoming started renders the started view with a new player control before the
            // listener and trackers hear about it.
            setInternalState(STATE_PLAYBACK_STARTED);

            cachedDurationMs = player.getDuration();
            notifyPlaybackStateChange(PlaybackStateManager.PlaybackState.STARTED);

            if (listener != null) {
                listener.onPlaybackStarted();
            }
            eventTracker.playbackStart();

            // Reports paused (3) when prepared without autoplay, otherwise playing (1).
            final int newState = !player.getPlayWhenReady() ? 3 : 1;
            maybeSetVideoState(newState);
        }

        @Override
        public void onNewWindowStarted(int index, Object tag) {
            // currentWindow is updated first so the watcher and later metadata lookups use the new
            // item.
            currentWindow = index;
            onNewWindowStartedInternal(index);
        }

        @Override
        public void onPlaybackCompleted() {
            // Completion is reported to the state manager and listener but the player is not
            // released.
            notifyPlaybackStateChange(PlaybackStateManager.PlaybackState.COMPLETED);

            if (listener != null) {
                listener.onPlaybackCompleted();
            }
        }

        @Override
        public void onPlaybackError(Exception e) {
            // The error is tracked first, while the current playable is still known; releasing
            // while started also takes a snapshot and sends STOPPED.
            trackError(e);

            if (player != null) {
                releasePlayer();
                // The view passes through the loading state before proceedToError switches it to
                // the error state.
                setInternalState(STATE_PLAYBACK_IDLE);
            }
            proceedToError(e);
        }
    };

    private final VideoPlayer.PlaybackStateListener playbackStateListener = new VideoPlayer.PlaybackStateListener() {
        @Override
        public void onPlaybackResumed() {
            // For example a resume from a media key reports 2, and resetting the flag makes the
            // next UI resume report 1.
            int newState = externalPendingPausePlay ? 2 : 1;
            maybeSetVideoState(newState);

            getView().getStateRenderer().onPlaybackResumed(externalPendingPausePlay);
            externalPendingPausePlay = false;

            eventTracker.playbackResume();
        }

        @Override
        public void onPlaybackPaused() {
            // Pause uses the same rule: 4 for an external pause, 3 otherwise.
            int newState = externalPendingPausePlay ? 4 : 3;
            maybeSetVideoState(newState);

            getView().getStateRenderer().onPlaybackPaused(externalPendingPausePlay);
            externalPendingPausePlay = false;

            eventTracker.playbackPause();
        }

        @Override
        public void onPlaybackLoading() {
            // Buffering start and end are forwarded to the state renderer only; the internal state
            // does not change.
            getView().getStateRenderer().onBufferingStarted();
        }

        @Override
        public void onPlaybackReady() {
            getView().getStateRenderer().onBufferingEnded();
        }
    };

    /**
     * Final and assigned in the constructor, because its lambda needs the settings renderer passed
     * there.
     */
    private final VideoPlayer.TrackListener trackListener;

    /**
     * Only an UnsupportedDrmException is treated as non-recoverable; any other throwable, or null,
     * allows a restart.
     */
    private static boolean isRecoverableError(Throwable t) {
        return !(t instanceof UnsupportedDrmException);
    }

    /**
     * Keeps config order, so grouped-player window indexes line up with the config positions used
     * by currentWindow.
     */
    private static List<Playable> extractPlayables(List<PlayableHolder> holders) {
        List<Playable> playables = new ArrayList<>();
        for (PlayableHolder holder : holders) {
            playables.add(holder.getPlayable());
        }
        return playables;
    }

    /**
     * onPlaybackError's manual flag is true only from retry() on a non-recoverable error;
     * onVideoStateChanged receives the values 1 to 4.
     */
    public interface Listener {
        void onPlaybackStarted();
        void onPlaybackCompleted();
        void onPlaybackError(Throwable error, boolean manual);
        void onVideoStateChanged(int state);
    }

    /**
     * shouldAutoPlay is mutable so an external pause can cancel autoplay while no player exists.
     */
    private static class PlayerStateHolder {
        boolean shouldAutoPlay;
        int resumeWindow;
        long resumePositionMs;
        float volume;
        boolean repeatEnabled;

        PlayerStateHolder(boolean shouldAutoPlay, int resumeWindow, long resumePositionMs, float volume, boolean repeatEnabled) {
            this.shouldAutoPlay = shouldAutoPlay;
            this.resumeWindow = resumeWindow;
            this.resumePositionMs = resumePositionMs;
            this.volume = volume;
            this.repeatEnabled = repeatEnabled;
        }
    }

    /**
     * Holds the shared dependencies so each playback session only supplies its config, settings
     * renderer and event tracker.
     */
    public static class Factory {
        private final PlaybackStateManager playbackStateManager;
        private final VideoPlayerFactory videoPlayerFactory;
        private final PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory;
        private final KibanaTracker kibanaTracker;
        private final PlayerErrorInfoConverter errorInfoConverter;
        private final AudioFocusStateManager audioFocusStateManager;
        private final BecomingNoisyNotifier becomingNoisyNotifier;
        private final MediaButtonsHandler mediaButtonsHandler;

        public Factory(VideoPlayerFactory videoPlayerFactory,
                       PlayerStateWatcher.Factory<PlayableHolder> stateWatcherFactory,
                       PlaybackStateManager playbackStateManager,
                       KibanaTracker kibanaTracker,
                       PlayerErrorInfoConverter errorInfoConverter,
                       AudioFocusStateManager audioFocusStateManager,
                       BecomingNoisyNotifier becomingNoisyNotifier, MediaButtonsHandler mediaButtonsHandler) {
            this.playbackStateManager = playbackStateManager;
            this.videoPlayerFactory = videoPlayerFactory;
            this.playerStateWatcherFactory = stateWatcherFactory;
            this.kibanaTracker = kibanaTracker;
            this.errorInfoConverter = errorInfoConverter;
            this.audioFocusStateManager = audioFocusStateManager;
            this.becomingNoisyNotifier = becomingNoisyNotifier;
            this.mediaButtonsHandler = mediaButtonsHandler;
        }

        /**
         * Each call builds an independent controller starting in the idle state at the config's
         * playlist position.
         */
        public PlaybackController create(PlaybackConfig playbackConfig,
                                         PlaybackSettingsViewRenderer settingsViewRenderer,
                                         PlayerEventTracker eventTracker) {
            return new PlaybackController(videoPlayerFactory, playerStateWatcherFactory, playbackStateManager,
                    kibanaTracker, errorInfoConverter, audioFocusStateManager, becomingNoisyNotifier,
                    mediaButtonsHandler, playbackConfig, settingsViewRenderer, eventTracker);
        }
    }
}
