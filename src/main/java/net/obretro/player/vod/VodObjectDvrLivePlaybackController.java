/*
 * Plays a live window with fixed start and end dates by driving one inner DvrPlaybackController
 * through phases picked from the wall clock. Before the start date it plays a gap window bounded
 * only by that start date. Inside the window it plays the window itself, and after the end it
 * reports expiry to the listener. A Handler fires the phase changes, calling startDvrPlayback at
 * the start date and stopDvrPlayback one second after the end date. The int state field records
 * the phase; inner callbacks reach the listener through delegatingListener, and a non-recoverable
 * error moves to STATE_ERROR, which retry uses to rebuild the inner controller.
 */
package net.obretro.player.vod;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import net.obretro.model.player.TrackType;
import net.obretro.player.BackToLiveAvailability;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlaybackWindow;
import net.obretro.player.SeekMode;
import net.obretro.player.TrackPlayable;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.VodPlaybackView;
import net.obretro.player.dvr.DvrPlaybackMode;
import net.obretro.player.event.PlayerAction;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.InteractiveTiming;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;

public class VodObjectDvrLivePlaybackController extends VodObjectPlaybackController {

    /**
     * Message codes for MessageHandler: 1 switches from the gap window to the DVR window, and 2
     * handles the end of the DVR window.
     */
    private static final int MSG_START_DVR_PLAYBACK = 1;
    private static final int MSG_STOP_DVR_PLAYBACK = 2;

    /**
     * Added after the end date before the stop message fires: an end date 60000 ms away schedules
     * MSG_STOP_DVR_PLAYBACK in 61000 ms.
     */
    private static final long DVR_PLAYBACK_WINDOW_INVALIDATION_DELAY_MS = TimeUnit.SECONDS.toMillis(1);

    /**
     * Phase values for the state field, which getPosition, getDuration, getInteractiveTiming,
     * hasError and the back-to-live rule all read.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_GAP_PLAYBACK = 1;
    private static final int STATE_DVR_PLAYBACK = 2;
    private static final int STATE_ERROR = 3;

    private final TrackPlayable playable;
    private final PlayableMetadata metadata;
    /**
     * The scheduled window whose start and end dates decide the phase in startInternal and the
     * delays of both handler messages.
     */
    private final PlaybackWindow<?> dvrPlaybackWindow;

    private final PlaybackSettingsViewRenderer settingsViewRenderer;
    private final PlayerEventTracker eventTracker;

    private final DvrPlaybackController.Factory playbackControllerFactory;

    private final Handler handler;

    /**
     * Kept so that an inner controller rebuilt after an error starts with the scaling mode the
     * previous one had.
     */
    private VideoScalingMode scalingMode;
    /**
     * Last mode reported by the inner controller; it is cleared when the window is replaced or
     * playback stops, and stopDvrPlayback reads it to choose between expiry and continuing live.
     */
    private DvrPlaybackMode dvrPlaybackMode;

    private int state;
    /**
     * Null until the first startPlayback, and set back to null only by an error-state stop or by
     * dispose.
     */
    private DvrPlaybackController<PlaybackWindow<?>> playbackController;

    VodObjectDvrLivePlaybackController(DvrPlaybackController.Factory playbackControllerFactory,
                                       TrackPlayable playable, PlayableMetadata metadata, PlaybackWindow<?> dvrPlaybackWindow,
                                       VideoScalingMode scalingMode, PlaybackSettingsViewRenderer viewRenderer,
                                       PlayerEventTracker eventTracker) {
        this.playbackControllerFactory = playbackControllerFactory;

        this.playable = playable;
        this.metadata = metadata;
        this.dvrPlaybackWindow = dvrPlaybackWindow;

        this.settingsViewRenderer = viewRenderer;
        this.eventTracker = eventTracker;

        this.scalingMode = scalingMode;
        this.state = STATE_IDLE;

        // The handler holds the controller through a WeakReference, so a delayed message still
        // queued does not keep the controller reachable.
        this.handler = new MessageHandler(this);
    }

    @Override
    public void bindView(VodPlaybackView view) {
        super.bindView(view);
        // A view bound before the inner controller exists is passed to it later in startPlayback
        // through getView().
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
        startInternal();
    }

    /**
     * Picks the phase by comparing now with the window dates. For example, with the start date
     * 120000 ms ahead it enters the gap phase and queues MSG_START_DVR_PLAYBACK in 120000 ms. With
     * now between start and end it enters DVR playback, and at or after the end it reports expiry.
     */
    private void startInternal() {
        long now = System.currentTimeMillis();
        if (now < dvrPlaybackWindow.getStartDate().getTime()) {
            scheduleGapPlaybackWindowInvalidation();
            // An existing inner controller, as after stop() without an error, is resumed rather
            // than recreated.
            if (playbackController == null) {
                state = STATE_GAP_PLAYBACK;
                PlaybackWindow<Object> playbackWindow = new PlaybackWindow<>(null, dvrPlaybackWindow.getStartDate(), SeekMode.NONE, null);
                startPlayback(playbackWindow);
            } else {
                playbackController.start();
            }
        } else if (now < dvrPlaybackWindow.getEndDate().getTime()) {
            scheduleDvrPlaybackWindowInvalidation();
            if (playbackController == null) {
                state = STATE_DVR_PLAYBACK;
                startPlayback(dvrPlaybackWindow);
            } else if (state == STATE_GAP_PLAYBACK) {
                state = STATE_DVR_PLAYBACK;
                playbackController.setPlaybackWindow(dvrPlaybackWindow);
                playbackController.start();
            } else {
                playbackController.start();
            }
        } else {
            onDvrPlaybackWindowExpired();
        }
    }

    /**
     * With no inner controller, expiry is reported as position 0 with autoplay on; with no
     * listener, nothing happens.
     */
    private void onDvrPlaybackWindowExpired() {
        if (listener == null) {
            return;
        }

        long position = 0;
        boolean autoPlay = true;
        if (playbackController != null) {
            position = playbackController.getPosition();
            autoPlay = playbackController.shouldAutoPlay();
        }
        listener.onPlaybackExpired(position, autoPlay);
    }

    private void scheduleGapPlaybackWindowInvalidation() {
        long now = System.currentTimeMillis();
        long milliseconds = dvrPlaybackWindow.getStartDate().getTime() - now;
        handler.sendEmptyMessageDelayed(MSG_START_DVR_PLAYBACK, milliseconds);
    }

    private void scheduleDvrPlaybackWindowInvalidation() {
        long now = System.currentTimeMillis();
        long milliseconds = dvrPlaybackWindow.getEndDate().getTime() + DVR_PLAYBACK_WINDOW_INVALIDATION_DELAY_MS - now;
        handler.sendEmptyMessageDelayed(MSG_STOP_DVR_PLAYBACK, milliseconds);
    }

    /**
     * Every inner controller starts at position 0 with autoplay on. The view and
     * delegatingListener are attached before start() so early callbacks reach this controller.
     */
    private void startPlayback(PlaybackWindow<?> playbackWindow) {
        playbackController = playbackControllerFactory.create(playable, metadata, playbackWindow, 0,
                true, scalingMode, settingsViewRenderer, eventTracker);
        playbackController.bindView(getView());
        playbackController.setListener(delegatingListener);
        playbackController.start();
    }

    /**
     * Forwards inner controller callbacks to this controller's listener, null-checking it each
     * time, and adds its own handling for mode changes and errors.
     */
    private final DvrPlaybackController.Listener<PlaybackWindow<?>> delegatingListener = new DvrPlaybackController.Listener<PlaybackWindow<?>>() {
        @Override
        public void onVideoStateChanged(int state) {
            if (listener != null) {
                listener.onPlaybackStateChanged(state);
            }
        }

        @Override
        public void onPlaybackStarted() {
            if (listener != null) {
                // The duration reported is the inner controller's, not the window duration that
                // getDuration returns.
                listener.onPlaybackStarted(playbackController.getDuration());
            }
        }

        @Override
        public void onPlaybackCompleted() {
            if (listener != null) {
                listener.onPlaybackCompleted();
            }
        }

        @Override
        public void onDvrPlaybackModeChanged(DvrPlaybackMode playbackMode) {
            dvrPlaybackMode = playbackMode;
            BackToLiveAvailability backToLiveAvailability;
            // During the gap phase back-to-live stays disabled whatever the mode. In the DVR phase
            // only TIME_SHIFT enables it, so a viewer already tracking the live edge is not
            // offered it.
            if (state == STATE_GAP_PLAYBACK) {
                backToLiveAvailability = BackToLiveAvailability.DISABLED;
            } else {
                backToLiveAvailability = playbackMode == DvrPlaybackMode.TIME_SHIFT ?
                        BackToLiveAvailability.ENABLED : BackToLiveAvailability.DISABLED;
            }
            getView().getStateRenderer().setBackToLiveAvailability(backToLiveAvailability);
        }

        @Override
        public void onPlaybackWindowExpired(PlaybackWindow<?> playbackWindow, long position, boolean autoPlay) {
            if (listener != null) {
                listener.onPlaybackExpired(position, autoPlay);
            }
        }

        @Override
        public void onPlaybackWindowConsumed(PlaybackWindow<?> playbackWindow) {
            // A fully consumed window is reported to the listener as an ordinary completion.
            if (listener != null) {
                listener.onPlaybackCompleted();
            }
        }

        @Override
        public void onPlaybackError(Throwable error, boolean recoverable) {
            // The error state is set before the listener is told, so hasError already returns true
            // inside onPlaybackError, and the pending phase change is cancelled.
            if (!recoverable) {
                proceedToError();
            }
            if (listener != null) {
                listener.onPlaybackError(error, recoverable);
            }
        }
    };


    /**
     * Runs from the handler at the start date. It reschedules the end message and swaps the gap
     * window for the DVR window on the existing controller, clearing the mode recorded during the
     * gap.
     */
    private void startDvrPlayback() {
        state = STATE_DVR_PLAYBACK;

        scheduleDvrPlaybackWindowInvalidation();

        if (playbackController != null) {
            dvrPlaybackMode = null;
            playbackController.setPlaybackWindow(dvrPlaybackWindow);
        } else {
            startPlayback(dvrPlaybackWindow);
        }
    }

    /**
     * Runs one second after the end date and hides back-to-live. A viewer not tracking the live
     * edge, including when no mode was ever reported, gets an expiry with the current position. A
     * viewer at the live edge keeps watching through a window that starts at the end date and has
     * no end.
     */
    private void stopDvrPlayback() {
        getView().getStateRenderer().setBackToLiveAvailability(BackToLiveAvailability.GONE);

        if (dvrPlaybackMode != DvrPlaybackMode.LIVE_EDGE_TRACKING) {
            onDvrPlaybackWindowExpired();
        } else {
            PlaybackWindow playbackWindow = new PlaybackWindow<>(dvrPlaybackWindow.getEndDate(), null, SeekMode.NONE, null);
            if (playbackController != null) {
                playbackController.setPlaybackWindow(playbackWindow);
            } else {
                startPlayback(playbackWindow);
            }
        }
    }

    @Override
    public void stop() {
        super.stop();
        stopInternal();
    }

    /**
     * Cancels queued phase changes so none fires while stopped; startInternal schedules them
     * again. Only in the error state is the inner controller torn down and the state reset to
     * idle, saving its scaling mode first. Otherwise it is kept for a later start to resume.
     */
    private void stopInternal() {
        handler.removeCallbacksAndMessages(null);
        if (playbackController != null) {
            playbackController.stop();
            dvrPlaybackMode = null;
            if (state == STATE_ERROR) {
                scalingMode = playbackController.getScalingMode();
                playbackController.unbindView();
                playbackController.dispose();
                playbackController = null;
                state = STATE_IDLE;
            }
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

    @Override
    public boolean hasDuration() {
        // A live window is never presented as a seekable item of known length.
        return false;
    }

    @Override
    public void retry() {
        if (state == STATE_ERROR) {
            stopInternal();
            startInternal();
        }
    }

    @Override
    public void selectTrack(TrackType type, PlaybackSettingsVariant trackVariant) {
        if (playbackController != null) {
            playbackController.selectTrack(type, trackVariant);
        }
    }

    @Override
    public long getPosition() {
        // -9223372036854775807L marks an unset time
        return state == STATE_DVR_PLAYBACK && playbackController != null ?
                playbackController.getPosition() : -9223372036854775807L;
    }

    @Override
    public long getDuration() {
        // Reports the whole window length only in the DVR phase; the gap and error phases use the
        // same unset value as getPosition.
        return state == STATE_DVR_PLAYBACK ? dvrPlaybackWindow.getDuration() : -9223372036854775807L;
    }

    @Override
    public InteractiveTiming getInteractiveTiming() {
        long now = System.currentTimeMillis();
        long position;
        if (state == STATE_DVR_PLAYBACK && playbackController != null) {
            position = dvrPlaybackWindow.getStartDate().getTime() + playbackController.getPosition();
        } else {
            position = now;
        }
        return new InteractiveTiming(position, now);
    }

    @Override
    public void backToLive() {
        // The action is tracked even when no inner controller exists to act on it.
        eventTracker.action(PlayerAction.BACK_ONAIR);

        if (playbackController != null) {
            playbackController.backToLive();
        }
    }

    @Override
    public VideoScalingMode getScalingMode() {
        return playbackController != null ? playbackController.getScalingMode() : scalingMode;
    }

    @Override
    public void handleKeyEvent(KeyEvent keyEvent) {
        if (playbackController != null) {
            playbackController.handleKeyEvent(keyEvent);
        }
    }

    @Override
    public boolean hasError() {
        return state == STATE_ERROR;
    }

    /**
     * Removing queued messages keeps a later startDvrPlayback or stopDvrPlayback from overwriting
     * the error state or acting on the failed controller.
     */
    private void proceedToError() {
        handler.removeCallbacksAndMessages(null);
        state = STATE_ERROR;
    }

    /**
     * Created with the no-argument Handler constructor, so messages run on the looper of the
     * thread that built the controller. Message codes other than the two known ones are ignored.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<VodObjectDvrLivePlaybackController> ref;

        private MessageHandler(VodObjectDvrLivePlaybackController playbackController) {
            this.ref = new WeakReference<>(playbackController);
        }

        @Override
        public void handleMessage(Message msg) {
            VodObjectDvrLivePlaybackController playbackController = ref.get();
            // The controller has been garbage collected, so the message is dropped.
            if (playbackController == null) {
                return;
            }

            switch (msg.what) {
                case MSG_START_DVR_PLAYBACK:
                    playbackController.startDvrPlayback();
                    break;
                case MSG_STOP_DVR_PLAYBACK:
                    playbackController.stopDvrPlayback();
                    break;
            }
        }
    }
}
