/*
 * Plays a TV channel continuously, using a live playable for ordinary channels or the current
 * program's playlist for VOD-type channels, and keeps the on-screen program and navigation config
 * in step with the channel's current program. start resets the program view, loads the playlist on
 * the io scheduler and handles it on the main thread, and subscribes to current-program changes;
 * stop keeps the scaling mode and releases the inner PlaybackController. Each loaded playlist
 * replaces the inner controller, which does the actual playback; view binding, track selection and
 * key events are forwarded to it while it exists. An int state (loading, playback, error) drives
 * hasError, maybeRetry and recovery after an error, and completion of a playlist moves to the next
 * program or to the channel's plain playable.
 */
package net.obretro.player.tv.playback;

import android.util.Pair;
import android.view.KeyEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import net.obretro.epg.CurrentProgramProvider;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannel;
import net.obretro.model.player.TrackType;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.BackToLiveAvailability;
import net.obretro.player.EpgProgramType;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlaybackConfig;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlaybackUtils;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.event.PlaybackType;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.InteractiveTiming;
import net.obretro.player.tv.ParentalControlAuthNeededException;
import net.obretro.player.tv.ProgramInfo;
import net.obretro.player.tv.TvChannelHolder;
import net.obretro.player.tv.TvNavigationConfigProvider;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.tv.TvPlaybackView;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;

public class TvLinearPlaybackController extends TvChannelPlaybackController {
    /**
     * Before the first loadPlayable, state holds the int default 0, which matches none of these
     * values, so hasError is false and maybeRetry does nothing.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_PLAYBACK = 2;
    private static final int STATE_ERROR = 3;

    private final TvNavigationConfigProvider configProvider;
    private final CurrentProgramProvider currentProgramProvider;
    private final TvPlayableProvider playableProvider;
    private final PlaybackController.Factory playbackControllerFactory;
    private final PlayerErrorInfoConverter errorInfoConverter;

    private int state;
    /**
     * Becomes true once a program has been shown since the last resetProgramView, and decides
     * whether the view is told to start its timer.
     */
    private boolean isCurrentProgramSet;
    private PlaybackController playbackController;
    /**
     * Holds the scaling mode while no inner controller exists; it is copied back from the
     * controller before every release, so a restart or a replacement playlist keeps the current
     * mode.
     */
    private VideoScalingMode scalingMode;

    TvLinearPlaybackController(TvNavigationConfigProvider configProvider,
                               CurrentProgramProvider currentProgramProvider,
                               TvPlayableProvider playableProvider,
                               PlaybackController.Factory playbackControllerFactory,
                               MediaButtonsHandler mediaButtonsHandler,
                               PlaybackSettingsHolder settingsHolder,
                               PlayerErrorInfoConverter errorInfoConverter,
                               TvChannelHolder tvChannelHolder,
                               VideoScalingMode scalingMode,
                               PlaybackSettingsViewRenderer settingsViewRenderer,
                               PlayerEventTracker eventTracker) {
        // Passes null as the fourth parent argument; here the current program arrives later,
        // through observeProgramChanges.
        super(mediaButtonsHandler, settingsHolder, tvChannelHolder, null, settingsViewRenderer, eventTracker);
        this.configProvider = configProvider;
        this.currentProgramProvider = currentProgramProvider;
        this.playableProvider = playableProvider;
        this.playbackControllerFactory = playbackControllerFactory;
        this.errorInfoConverter = errorInfoConverter;
        this.scalingMode = scalingMode;
    }

    @Override
    public void bindView(TvPlaybackView playbackView) {
        super.bindView(playbackView);
        // Linear playback shows no preview lines and hides back-to-live; an existing inner
        // controller is bound to the new view as well, so it renders there.
        getView().setPreviewLines(null);
        getView().getStateRenderer().setBackToLiveAvailability(BackToLiveAvailability.GONE);
        if (playbackController != null) {
            playbackController.bindView(playbackView);
        }
    }

    @Override
    public void start() {
        super.start();
        // The program view is reset before loading starts, so no program from an earlier run stays
        // visible; both subscriptions made here are registered with addStoppableSubscription.
        resetProgramView();
        loadPlayable();
        observeProgramChanges();
    }

    @Override
    public void stop() {
        super.stop();
        if (playbackController != null) {
            // The scaling mode is saved before release, so the next start hands it to the new
            // PlaybackConfig.
            scalingMode = playbackController.getScalingMode();
            releasePlaybackController();
        }
    }

    @Override
    public void retry() {
        restart();
    }

    @Override
    public void maybeRetry() {
        // Unlike retry, which always restarts, this restarts only when the last outcome was an
        // error.
        if (state == STATE_ERROR) {
            restart();
        }
    }

    @Override
    public InteractiveTiming getInteractiveTiming() {
        long currentTime = System.currentTimeMillis();
        // Start and end are both the current wall-clock time, since a live stream has no
        // program-relative timing here.
        return new InteractiveTiming(currentTime, currentTime);
    }

    @Override
    public long getPosition() {
        return 0;
    }

    @Override
    public VideoScalingMode getScalingMode() {
        return playbackController != null ? playbackController.getScalingMode() : scalingMode;
    }

    @Override
    public boolean supportsStateCaching() {
        return false;
    }

    @Override
    public boolean hasError() {
        return state == STATE_ERROR;
    }

    private void restart() {
        // A full stop and start: stop releases the inner controller, and start reloads the
        // playable and subscribes to program changes again from scratch.
        stop();
        start();
    }

    private void loadPlayable() {
        state = STATE_LOADING;
        eventTracker.loadPlayable();
        getView().getStateRenderer().setLoadingState();

        TvChannel channel = getChannel();
        // VOD-type channels get the current program's playlist as an Observable; other channels
        // get one playable, wrapped in a one-element list and turned into an Observable, so both
        // branches share one subscriber.
        Observable<List<PlayableHolder>> load = channel.isVod() ?
                playableProvider.getVodChannelCurrentProgramPlaylist(channel) :
                playableProvider.getChannelPlayable(channel)
                        .map(holder -> Arrays.asList(holder))
                        .toObservable();

        addStoppableSubscription(
                load.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::proceedToPlayback, error -> {
                            // Failures are tracked first and then shown through proceedToError,
                            // which also sets the error state.
                            trackPlayableLoadingError(error);
                            proceedToError(error);
                        })
        );
    }

    /**
     * Used when a playlist completes with no next program; it loads the channel's plain playable
     * without calling eventTracker.loadPlayable.
     */
    private void loadPlaceholderPlayable() {
        state = STATE_LOADING;
        getView().getStateRenderer().setLoadingState();

        addStoppableSubscription(
                playableProvider.getChannelPlayable(getChannel())
                        .map(holder -> Arrays.asList(holder))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::proceedToPlayback, error -> {
                            trackPlayableLoadingError(error);
                            proceedToError(error);
                        })
        );
    }

    private void proceedToPlayback(List<PlayableHolder> playableHolders) {
        state = STATE_PLAYBACK;

        // A controller that already exists, for example when the placeholder replaces a finished
        // playlist, is released with its scaling mode kept. onPlaybackInitialized fires only for
        // the first playlist after each start, because stop sets the controller to null.
        boolean hadPlaybackController = playbackController != null;
        if (hadPlaybackController) {
            scalingMode = playbackController.getScalingMode();
            releasePlaybackController();
        }

        // The anchor chosen by PlaybackUtils supplies both the preview lines and the metadata for
        // tracking.
        PlayableHolder anchorPlayable = PlaybackUtils.findAnchorPlayable(playableHolders);
        getView().setPreviewLines(anchorPlayable.getPreviewLinesHolder());

        trackPlaylistLoaded(anchorPlayable);
        startPlayback(playableHolders);

        if (!hadPlaybackController) {
            onPlaybackInitialized(anchorPlayable);
        }
    }

    private void onPlaybackInitialized(PlayableHolder playableHolder) {
        if (listener != null) {
            listener.onPlaybackInitialized(getChannel(), playableHolder);
        }
    }

    private void startPlayback(List<PlayableHolder> playableHolders) {
        resetPlaybackView();
        applyPreferredPlaybackSettings(playableHolders);

        boolean allowPlaylistNavigation = true;
        // Playlist navigation is enabled, and the saved scaling mode is used; the view and
        // listener are attached before start, so early events reach both.
        PlaybackConfig playbackConfig = PlaybackConfig.createPlaylist(playableHolders, allowPlaylistNavigation, scalingMode);
        playbackController = playbackControllerFactory.create(playbackConfig, settingsViewRenderer, eventTracker);
        playbackController.bindView(getView());
        playbackController.setListener(vodPlaybackListener);
        playbackController.start();
    }

    private void releasePlaybackController() {
        // Stop, unbind and detach the listener before dispose; setting the field to null makes
        // later forwarding calls skip the released controller.
        playbackController.stop();
        playbackController.unbindView();
        playbackController.setListener(null);
        playbackController.dispose();
        playbackController = null;
    }

    private final PlaybackController.Listener vodPlaybackListener = new PlaybackController.Listener() {
        @Override
        public void onVideoStateChanged(int videoState) {
            if (listener != null) {
                listener.onPlaybackStateChanged(videoState);
            }
        }

        @Override
        public void onPlaybackStarted() {
            // When playback starts after an error, the state returns to playback, so hasError
            // turns false and maybeRetry will not restart.
            if (state == STATE_ERROR) {
                state = STATE_PLAYBACK;
            }
            if (listener != null) {
                listener.onPlaybackStarted();
            }
        }

        @Override
        public void onPlaybackCompleted() {
            // Moves to the next program when one is available; otherwise it falls back to the
            // channel's plain playable.
            if (isNextProgramAvailable()) {
                playNextProgram();
            } else {
                loadPlaceholderPlayable();
            }
        }

        @Override
        public void onPlaybackError(Throwable error, boolean recoverable) {
            // Any playback error, recoverable or not, puts the state into error; proceedToError
            // instead always reports recoverable as false.
            state = STATE_ERROR;
            if (listener != null) {
                listener.onPlaybackError(error, recoverable);
            }
        }
    };

    private void trackPlaylistLoaded(PlayableHolder playableHolder) {
        PlayableMetadata metadata = playableHolder.getMetadata();
        TvChannel channel = getChannel();
        // VOD-type channels are tracked as MCHANNEL and others as TV, with the channel title used
        // as the title.
        PlaybackType playbackType = channel.isVod() ? PlaybackType.MCHANNEL : PlaybackType.TV;
        eventTracker.playableLoaded(playbackType, playableHolder.getPlayable(),
                metadata.getMedia().getObretroId(), null, channel.getTitle(), metadata.getContentType());
    }

    private void trackPlayableLoadingError(Throwable error) {
        eventTracker.error(error);
    }

    private void proceedToError(Throwable error) {
        state = STATE_ERROR;
        // A parental-control exception shows the parental state with its info instead of the
        // converted generic error.
        if (error instanceof ParentalControlAuthNeededException) {
            getView().getStateRenderer().setParentalControlState((
                    (ParentalControlAuthNeededException) error).getParentalControlInfo());
        } else {
            ErrorInfo errorInfo = errorInfoConverter.convert(error);
            getView().getStateRenderer().setErrorState(errorInfo);
        }
        if (listener != null) {
            listener.onPlaybackError(error, false);
        }
    }

    private void observeProgramChanges() {
        TvChannel channel = getChannel();
        // Each emitted program is paired with the navigation config fetched for that channel and
        // program, and both are applied on the main thread. An error clears both and ends this
        // subscription until the next start.
        addStoppableSubscription(
                currentProgramProvider.getCurrentProgram(channel)
                        .flatMap(program -> configProvider.getConfig(channel, program)
                                .toObservable()
                                .map(config -> new Pair<>(program, config)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            setCurrentProgram(pair.first);
                            setNavigationConfig(pair.second);
                        }, error -> {
                            clearCurrentProgram();
                            clearNavigationConfig();
                        })
        );
    }

    @Override
    protected void setCurrentProgram(EpgProgram program) {
        super.setCurrentProgram(program);
        setupProgramView(program);
    }

    private void setupProgramView(EpgProgram program) {
        // Only the first program after a reset passes true; later program changes pass false.
        boolean startTimerNow = !isCurrentProgramSet;
        if (!isCurrentProgramSet) {
            isCurrentProgramSet = true;
        }
        TvChannel channel = getChannel();
        // The program type follows the channel kind: VOD for VOD-type channels, LIVE otherwise.
        EpgProgramType programType = channel.isVod() ? EpgProgramType.VOD : EpgProgramType.LIVE;
        ProgramInfo programInfo = new ProgramInfo(channel, program, programType);
        getView().setSelectedProgram(programInfo, startTimerNow);
    }

    @Override
    protected void clearCurrentProgram() {
        super.clearCurrentProgram();
        // Resetting also clears isCurrentProgramSet, so the next program shown starts the timer
        // again.
        resetProgramView();
    }

    private void resetProgramView() {
        isCurrentProgramSet = false;
        getView().resetProgram();
    }

    @Override
    public void selectTrack(TrackType type, PlaybackSettingsVariant variant) {
        // The base class handles the selection first, then the inner controller receives it if one
        // exists; handleKeyEvent follows the same order.
        super.selectTrack(type, variant);
        if (playbackController != null) {
            playbackController.selectTrack(type, variant);
        }
    }

    @Override
    public void handleKeyEvent(KeyEvent keyEvent) {
        super.handleKeyEvent(keyEvent);
        if (playbackController != null) {
            playbackController.handleKeyEvent(keyEvent);
        }
    }
}
