/*
 * Plays a program with fixed broadcast bounds through a three-state cycle of loading, playback and
 * error, delegating the actual video to an inner PlaybackController. On start, a loading or error
 * state fetches the navigation config and the playlist together on the IO scheduler and handles
 * the result on the main thread. A successful load stores the playlist, replaces any earlier inner
 * controller, applies the remembered track choices and starts a new one; a failed load renders a
 * parental-control or error state. Inner controller events are relayed to the outer listener, and
 * completion moves to the next program or asks for channel playback.
 */
package net.obretro.player.tv.playback;

import android.util.Pair;
import android.view.KeyEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannel;
import net.obretro.model.player.TrackType;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.BackToLiveAvailability;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlaybackConfig;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlaybackUtils;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.TrackPlayerView;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.InteractiveTiming;
import net.obretro.player.tv.ParentalControlAuthNeededException;
import net.obretro.player.tv.ProgramInfo;
import net.obretro.player.tv.TvChannelHolder;
import net.obretro.player.tv.TvNavigationConfig;
import net.obretro.player.tv.TvNavigationConfigProvider;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.tv.TvPlaybackView;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;

/**
 * Common playback controller for programs, which have predefined limits of broadcast time.
 */
public abstract class TvChannelOnDemandPlaybackController extends TvChannelPlaybackController {

    /**
     * Drives start(): LOADING and ERROR trigger a fresh load, while PLAYBACK resumes using the
     * cached playlist.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_PLAYBACK = 2;
    private static final int STATE_ERROR = 3;

    private final TvNavigationConfigProvider configProvider;

    private final TvPlayableProvider playableProvider;
    private final PlaybackController.Factory playbackControllerFactory;
    private final PlayerErrorInfoConverter errorInfoConverter;

    private final boolean supportsStateCaching;
    /**
     * Passed to createPlayable and reported by getPosition while no inner controller exists yet.
     */
    private final long startPositionOverrideMs;
    private final boolean initialShouldAutoPlay;

    /**
     * Null before the first playlist arrives and after dispose or release, which is why every
     * delegating method checks it.
     */
    private PlaybackController playbackController;
    /**
     * Last known scaling mode, copied from the inner controller before it is released, so a
     * recreated controller keeps the same mode.
     */
    private VideoScalingMode scalingMode;

    private int state;
    /**
     * Assigned only in proceedToPlayback; a restart in PLAYBACK state rebuilds from this list
     * without fetching it again.
     */
    private List<PlayableHolder> playlist;

    TvChannelOnDemandPlaybackController(TvNavigationConfigProvider configProvider,
                                        TvPlayableProvider playableProvider,
                                        PlaybackController.Factory playbackControllerFactory,
                                        MediaButtonsHandler mediaButtonsHandler,
                                        PlaybackSettingsHolder playbackSettingsHolder,
                                        PlayerErrorInfoConverter errorInfoConverter,
                                        boolean supportsStateCaching,
                                        TvChannelHolder channel,
                                        EpgProgram currentProgram,
                                        long startPositionMs,
                                        boolean initialShouldAutoPlay,
                                        VideoScalingMode scalingMode,
                                        PlaybackSettingsViewRenderer settingsViewRenderer,
                                        PlayerEventTracker eventTracker) {
        super(mediaButtonsHandler, playbackSettingsHolder, channel, currentProgram, settingsViewRenderer, eventTracker);
        this.configProvider = configProvider;
        this.playableProvider = playableProvider;
        this.playbackControllerFactory = playbackControllerFactory;
        this.errorInfoConverter = errorInfoConverter;
        this.supportsStateCaching = supportsStateCaching;
        this.startPositionOverrideMs = startPositionMs;
        this.initialShouldAutoPlay = initialShouldAutoPlay;
        this.scalingMode = scalingMode;
        this.state = STATE_LOADING;
    }

    @Override
    public void bindView(TvPlaybackView view) {
        super.bindView(view);
        // The view gets this program as selection and back-to-live enabled; an existing inner
        // controller is rebound so a new view keeps its video output.
        ProgramInfo info = createProgramInfo(getChannel(), getCurrentProgram());
        getView().setSelectedProgram(info, true);
        getView().getStateRenderer().setBackToLiveAvailability(BackToLiveAvailability.ENABLED);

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
    public void dispose() {
        super.dispose();
        // The scaling mode is saved, and the listener is detached before dispose, so the disposed
        // inner controller no longer holds playbackListener.
        if (playbackController != null) {
            scalingMode = playbackController.getScalingMode();
            playbackController.setListener(null);
            playbackController.dispose();
            playbackController = null;
        }
    }

    @Override
    public void start() {
        super.start();
        // After dispose the state stays PLAYBACK with a null inner controller, so start rebuilds
        // it from the cached playlist with autoplay forced on instead of reloading.
        switch (state) {
            case STATE_LOADING:
            case STATE_ERROR:
                loadPlayable();
                break;

            case STATE_PLAYBACK:
                if (playbackController != null) {
                    playbackController.start();
                } else {
                    startPlayback(true);
                }

                // The listener is told about the anchor on every resume, not only after the first
                // load.
                PlayableHolder playable = PlaybackUtils.findAnchorPlayable(playlist);
                onPlaybackInitialized(playable);
                break;
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (playbackController != null) {
            playbackController.stop();
        }
    }

    @Override
    public void retry() {
        // A retry in PLAYBACK state only restarts or rebuilds the inner controller; a reload
        // happens only from LOADING or ERROR.
        restart();
    }

    @Override
    public void maybeRetry() {
        if (state == STATE_ERROR) {
            restart();
        }
    }

    @Override
    public void backToLive() {
        super.backToLive();
        // After the base class records the action, the switch to live channel playback is left to
        // the listener.
        if (listener != null) {
            listener.onChannelPlaybackRequested();
        }
    }

    @Override
    public boolean supportsStateCaching() {
        return supportsStateCaching;
    }

    @Override
    public long getPosition() {
        return getPositionInternal();
    }

    /**
     * Converts the offset inside the program into an absolute time: a program starting at time
     * value T with position 90000 ms gives T + 90000, paired with the current clock.
     */
    @Override
    public InteractiveTiming getInteractiveTiming() {
        long currentTime = System.currentTimeMillis();
        long position = getCurrentProgram().getStartDate().getTime() + getPositionInternal();
        return new InteractiveTiming(position, currentTime);
    }

    private long getPositionInternal() {
        // Before any inner controller exists, the requested start position stands in as the
        // position.
        return playbackController == null ? startPositionOverrideMs : playbackController.getPosition();
    }

    @Override
    public VideoScalingMode getScalingMode() {
        return playbackController != null ? playbackController.getScalingMode() : scalingMode;
    }

    @Override
    public boolean hasError() {
        return state == STATE_ERROR;
    }

    /**
     * stop() runs first so the inner controller and the media button listener are released before
     * start() resumes or reloads.
     */
    private void restart() {
        stop();
        start();
    }

    private void loadPlayable() {
        // Set before the request so hasError turns false while the retry is in progress.
        state = STATE_LOADING;

        eventTracker.loadPlayable();

        getView().getStateRenderer().setLoadingState();

        final TvChannel channel = getChannel();
        final EpgProgram program = getCurrentProgram();

        // Both requests run in parallel and are combined; if either fails, the whole load takes
        // the error branch.
        Single<Pair<TvNavigationConfig, List<PlayableHolder>>> configAndPlayable = Single.zip(
                configProvider.getConfig(channel, program),
                createPlayable(playableProvider, channel, program, startPositionOverrideMs),
                Pair::new);

        // Results touch the view, so they are observed on the main thread; the subscription is
        // registered with addStoppableSubscription.
        addStoppableSubscription(configAndPlayable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // The navigation config is set before playback starts, so the previous/next
                    // availability is shown and handlePlaybackCompletion can find the next
                    // program.
                    setNavigationConfig(pair.first);
                    proceedToPlayback(pair.second);
                }, (e) -> {
                    trackPlayableLoadingError(e);
                    proceedToError(e);
                }));
    }

    private void proceedToError(Throwable e) {
        state = STATE_ERROR;
        // A parental-control failure shows its own state with the required info instead of a
        // converted error.
        if (e instanceof ParentalControlAuthNeededException) {
            ParentalControlAuthNeededException ex = (ParentalControlAuthNeededException) e;
            getView().getStateRenderer().setParentalControlState(ex.getParentalControlInfo());
        } else {
            ErrorInfo errorInfo = errorInfoConverter.convert(e);
            getView().getStateRenderer().setErrorState(errorInfo);
        }

        if (listener != null) {
            // Load failures are always reported with isFatal set to false.
            listener.onPlaybackError(e, false);
        }
    }

    private void proceedToPlayback(List<PlayableHolder> playlist) {
        state = STATE_PLAYBACK;
        this.playlist = playlist;

        // If an earlier inner controller still exists, its scaling mode is kept and it is fully
        // released before the new one is built.
        if (playbackController != null) {
            scalingMode = playbackController.getScalingMode();
            releasePlaybackController();
        }

        // The anchor picked from the playlist supplies the preview lines, the tracking event and
        // the listener notification.
        PlayableHolder anchor = PlaybackUtils.findAnchorPlayable(playlist);
        getView().setPreviewLines(anchor.getPreviewLinesHolder());
        trackPlaylistLoaded(anchor);

        // Only the first playback after a load uses the caller's autoplay flag; a later rebuild in
        // start() passes true.
        startPlayback(initialShouldAutoPlay);
        onPlaybackInitialized(anchor);

    }

    private void onPlaybackInitialized(PlayableHolder anchor) {
        if (listener != null) {
            listener.onPlaybackInitialized(getChannel(), anchor);
        }
    }

    private void releasePlaybackController() {
        // The order is stop, unbind, detach listener, then dispose, leaving the field null so
        // later calls skip delegation.
        playbackController.stop();
        playbackController.unbindView();
        playbackController.setListener(null);
        playbackController.dispose();
        playbackController = null;
    }

    /**
     * @param shouldAutoPlay overrides default behavior
     */
    private void startPlayback(boolean shouldAutoPlay) {
        // Clears loading or error rendering and applies remembered track choices to every playable
        // before the config is built. The view is cast to TrackPlayerView, so the bound view must
        // implement it.
        resetPlaybackView();
        applyPreferredPlaybackSettings(playlist);

        PlaybackConfig config = PlaybackConfig.createPlaylist(playlist, shouldAutoPlay, scalingMode);

        playbackController = playbackControllerFactory.create(config, settingsViewRenderer, eventTracker);
        playbackController.bindView((TrackPlayerView) getView());
        playbackController.setListener(playbackListener);
        playbackController.start();
    }

    private void trackPlayableLoadingError(Throwable e) {
        eventTracker.error(e);
    }

    @Override
    public void selectTrack(TrackType type, PlaybackSettingsVariant track) {
        // The base class remembers the choice for later playlists, and the inner controller
        // applies it to the current one.
        super.selectTrack(type, track);
        if (playbackController != null) {
            playbackController.selectTrack(type, track);
        }
    }

    @Override
    public void handleKeyEvent(KeyEvent event) {
        // The key goes both to the media buttons handler for previous/next and to the inner
        // controller.
        super.handleKeyEvent(event);
        if (playbackController != null) {
            playbackController.handleKeyEvent(event);
        }
    }

    protected abstract ProgramInfo createProgramInfo(TvChannel channel, EpgProgram program);

    /**
     * Builds the playlist for the program from the given start position; loadPlayable zips it with
     * the navigation config.
     */
    protected abstract Single<List<PlayableHolder>> createPlayable(TvPlayableProvider playableProvider, TvChannel channel,
                                                                   EpgProgram program, long startPositionMs);

    protected abstract void trackPlaylistLoaded(PlayableHolder playableHolder);

    /**
     * Forwards inner controller events to the outer listener, which may be null at any time.
     */
    private final PlaybackController.Listener playbackListener = new PlaybackController.Listener() {
        @Override
        public void onVideoStateChanged(int state) {
            if (listener != null) {
                listener.onPlaybackStateChanged(state);
            }
        }

        @Override
        public void onPlaybackStarted() {
            if (listener != null) {
                listener.onPlaybackStarted();
            }

            // A successful start after an error returns the state to PLAYBACK, so hasError and
            // maybeRetry stop treating it as failed.
            if (state == STATE_ERROR) {
                state = STATE_PLAYBACK;
            }
        }

        @Override
        public void onPlaybackCompleted() {
            handlePlaybackCompletion();
        }

        @Override
        public void onPlaybackError(Throwable e, boolean isFatal) {
            if (listener != null) {
                listener.onPlaybackError(e, isFatal);
            }
        }
    };

    /**
     * Availability is checked against the current time at completion; with no next program, or no
     * config, the listener is asked for channel playback.
     */
    private void handlePlaybackCompletion() {
        if (isNextProgramAvailable()) {
            playNextProgram();
        } else if (listener != null) {
            listener.onChannelPlaybackRequested();
        }
    }

}
