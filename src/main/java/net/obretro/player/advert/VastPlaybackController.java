/*
 * Plays one VAST advert creative, either a video or an image, and reports how it ends. start()
 * registers audio-focus, noisy-output and media-button listeners for video creatives, shows the
 * loading view, then builds a player from the factory and prepares it under a five-second timeout.
 * stop() unregisters those listeners and releases the player; if playback had started, it saves
 * position, window, volume and auto-play so a later start() resumes there. A Handler runs a 300 ms
 * progress loop, which also fails the advert once collected play time passes twice the media
 * duration. Player callbacks move the state between idle, started and error, and forward
 * completion and errors, along with skip and close, to the Listener.
 */
package net.obretro.player.advert;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.google.android.exoplayer2.text.Cue;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.commons.controllers.RxController;
import net.obretro.player.Playable;
import net.obretro.player.PlayerControl;
import net.obretro.player.PlayerUtils;
import net.obretro.player.SeekMode;
import net.obretro.player.SimplePlayable;
import net.obretro.player.VideoPlayer;
import net.obretro.player.VideoPlayerControl;
import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.VideoScalingType;
import net.obretro.player.image.ProxyImagePlayer;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.MediaButtonsHandler;

public class VastPlaybackController extends RxController<VastPlayerView>
        implements AudioFocusStateManager.Listener, BecomingNoisyNotifier.Listener, MediaButtonsHandler.PausePlayListener {

    /**
     * The state only chooses what prepareViewForState renders: started shows player controls,
     * while idle and error both show the loading view.
     */
    private static final int STATE_PLAYBACK_IDLE    = 2;
    private static final int STATE_PLAYBACK_STARTED = 1;
    private static final int STATE_ERROR            = 3;

    private static final long UPDATE_INTERVAL_MS = 300;
    /**
     * Five seconds, 5000 ms: if onPlaybackStarted does not remove this message in time, the
     * handler calls onMediaTimeoutReached.
     */
    private static final long PREPARED_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);

    private static final int MSG_INTERVAL_UPDATE = 1;
    private static final int MSG_PREPARED_TIMEOUT_CHECK = 2;

    private final VideoPlayerFactory videoPlayerFactory;

    private final AudioFocusStateManager audioFocusStateManager;
    private final BecomingNoisyNotifier becomingNoisyNotifier;
    private final MediaButtonsHandler mediaButtonsHandler;

    private final VastHolder vastHolder;
    /**
     * Fixed once from the media type; image creatives skip audio focus, noisy-output and
     * media-button handling and use an image player instead of a surface.
     */
    private final boolean isVideoCreative;

    private Listener listener;
    private Handler handler;

    private final int advertIndex;
    private final int rollBlockSize;

    private int state;

    private VideoPlayer player;
    /**
     * Null until a player is released while in the started state; the next initializePlayer
     * reapplies it so a restarted advert resumes rather than starting over.
     */
    private PlayerStateHolder playerState;

    private Playable playable;

    private AdvertPlaybackEventTracker eventTracker;
    private final PlayTimeCollector playTimeCollector;

    /**
     * Set just before a pause or resume caused by audio focus, noisy output or media keys, so the
     * next paused or resumed callback passes true to the renderer; that callback then clears it.
     */
    private boolean externalPendingPausePlay;

    /**
     * Reached only through Factory; the Handler made here uses the Looper of the thread that
     * builds the controller.
     */
    private VastPlaybackController(VideoPlayerFactory videoPlayerFactory,
                                   AdvertPlaybackEventTracker.Factory eventTrackerFactory,
                                   AudioFocusStateManager audioFocusStateManager,
                                   BecomingNoisyNotifier becomingNoisyNotifier,
                                   MediaButtonsHandler mediaButtonsHandler,
                                   VastHolder vastHolder, int advertIndex, int rollBlockSize) {
        this.videoPlayerFactory = videoPlayerFactory;
        this.audioFocusStateManager = audioFocusStateManager;
        this.becomingNoisyNotifier = becomingNoisyNotifier;
        this.mediaButtonsHandler = mediaButtonsHandler;
        this.vastHolder = vastHolder;
        this.advertIndex = advertIndex;
        this.rollBlockSize = rollBlockSize;

        this.isVideoCreative = !PlayerUtils.isImageMediaType(vastHolder.getMedia().getType());

        playable = new SimplePlayable(vastHolder.getMedia());

        state = STATE_PLAYBACK_IDLE;
        eventTracker = eventTrackerFactory.create(vastHolder);
        playTimeCollector = new PlayTimeCollector();

        handler = new MessageHandler(this);
    }

    @Override
    public void start() {
        super.start();

        if (isVideoCreative) {
            audioFocusStateManager.setListener(this);
            becomingNoisyNotifier.start();
            becomingNoisyNotifier.setListener(this);
            mediaButtonsHandler.setPausePlayListener(this);
        }

        // No player exists yet, so with the state idle this renders the loading view.
        prepareViewForState();
        startInternal();
    }

    @Override
    public void stop() {
        super.stop();

        if (isVideoCreative) {
            audioFocusStateManager.setListener(null);
            becomingNoisyNotifier.setListener(null);
            becomingNoisyNotifier.stop();
            mediaButtonsHandler.setPausePlayListener(null);
        }

        stopInternal();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void startInternal() {
        // After an error, start creates a new player only if a stop in between released a player,
        // because only that resets the state to idle.
        if (state != STATE_ERROR) {
            initializePlayer();
        }
    }

    private void stopInternal() {
        if (player != null) {
            releasePlayer();
            setInternalState(STATE_PLAYBACK_IDLE);
        }
        // Drops both the progress loop and any pending preparation timeout so neither fires after
        // stop.
        handler.removeCallbacksAndMessages(null);
    }

    private void setInternalState(int state) {
        this.state = state;
        prepareViewForState();
    }

    private void prepareViewForState() {
        // Advert data is pushed again on every state change, not just once.
        getView().setData(vastHolder, advertIndex, rollBlockSize);

        switch (state) {
            case STATE_PLAYBACK_STARTED:
                PlayerControl control = createPlayerControl();
                getView().getStateRenderer().setPlaybackStartedState(control, SeekMode.NONE);
                break;
            case STATE_PLAYBACK_IDLE:
            case STATE_ERROR:
                getView().getStateRenderer().setLoadingState();
                break;
        }
    }

    /**
     * Wraps the current player: resume first asks for audio focus on video creatives, scaling is
     * pinned to CODEC and changes are ignored, and volume is reported as sound off only at exactly
     * 0, so 0.5 gives onSoundOn.
     */
    private PlayerControl createPlayerControl() {
        return new VideoPlayerControl(player) {
            @Override
            public void resume() {
                if (isVideoCreative) {
                    audioFocusStateManager.requestAudioFocus();
                }
                super.resume();
            }

            @Override
            public VideoScalingMode getScalingMode() {
                return new VideoScalingMode(VideoScalingType.CODEC, false);
            }

            @Override
            public void setScalingMode(VideoScalingMode scalingMode) {
                // ignore
            }

            @Override
            public void setVolume(float volume) {
                if (volume == 0) {
                    eventTracker.onSoundOff();
                } else {
                    eventTracker.onSoundOn();
                }
                super.setVolume(volume);
            }
        };
    }

    /**
     * Each tick either fails with a timeout, which ends the loop because nothing is rescheduled,
     * or reports progress and queues the next tick 300 ms later.
     */
    private void intervalUpdate() {
        if (isAllowedPlayTimeExceeded()) {
            onMediaTimeoutReached();
        } else {
            trackPlaybackProgress();

            scheduleIntervalUpdate();
        }
    }

    /**
     * Only time inside play windows counts, meaning from a start or resume up to a pause or
     * release; with a 15000 ms duration, the advert fails once more than 30000 ms has been played.
     */
    private boolean isAllowedPlayTimeExceeded() {
        long duration = player.getDuration();
        return playTimeCollector.getTotalPlayTime() > 2 * duration;
    }

    private void trackPlaybackProgress() {
        long currentPosition = player.getCurrentPosition();
        long duration = player.getDuration();
        eventTracker.onPlaybackProgressChanged(currentPosition, duration);
    }

    private void startIntervalUpdates() {
        // The first tick runs at once rather than after a full interval.
        handler.sendEmptyMessage(MSG_INTERVAL_UPDATE);
    }

    private void stopIntervalUpdates() {
        handler.removeMessages(MSG_INTERVAL_UPDATE);
    }

    private void scheduleIntervalUpdate() {
        handler.sendEmptyMessageDelayed(MSG_INTERVAL_UPDATE, UPDATE_INTERVAL_MS);
    }

    /**
     * Holds the controller weakly so queued delayed messages don't keep it reachable; a message
     * arriving after it is collected is dropped.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<VastPlaybackController> ref;

        private MessageHandler(VastPlaybackController owner) {
            this.ref = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            VastPlaybackController controller = ref.get();
            if (controller == null) {
                return;
            }

            switch (msg.what) {
                case MSG_INTERVAL_UPDATE:
                    controller.intervalUpdate();
                    break;
                case MSG_PREPARED_TIMEOUT_CHECK:
                    controller.onMediaTimeoutReached();
                    break;
            }
        }
    }

    private void initializePlayer() {
        eventTracker.onMediaPrepare();

        // Image players get the view's maximum height and, below, their duration from the
        // creative.
        if (isVideoCreative) {
            player = videoPlayerFactory.createVideoPlayer();
        } else {
            player = videoPlayerFactory.createImagePlayer(getView().getTargetMaxHeight());
        }
        player.setPlayable(playable);

        if (isVideoCreative) {
            getView().setSurfaceToPlayer(player);
        } else {
            // The cast holds only if createImagePlayer returns a ProxyImagePlayer; otherwise it
            // throws ClassCastException.
            ProxyImagePlayer imagePlayer = (ProxyImagePlayer) player;
            getView().setImageViewToPlayer(imagePlayer);
            imagePlayer.setDuration(vastHolder.getCreative().getDuration());
        }
        player.addListener(videoPlayerListener);
        player.addPlaybackStateListener(playbackStateListener);
        // Images may always play; video plays only if audio focus is granted. With a saved state,
        // auto-play also needs the saved flag to be true.
        boolean canPlay = !isVideoCreative || audioFocusStateManager.requestAudioFocus();
        if (playerState != null) {
            player.setResumeWindow(playerState.resumeWindow);
            player.setResumePosition(playerState.resumePositionMs);
            player.setPlayWhenReady(canPlay && playerState.shouldAutoPlay);
            player.setVolume(playerState.volume);
        } else {
            player.setPlayWhenReady(canPlay);
        }

        // Scheduled before prepare so that a start reported during prepare can still cancel it.
        scheduleMediaPreparationTimeout();
        player.prepare();
    }

    private void scheduleMediaPreparationTimeout() {
        handler.sendEmptyMessageDelayed(MSG_PREPARED_TIMEOUT_CHECK, PREPARED_TIMEOUT_MS);
    }

    private void disableMediaPreparationTimeout() {
        handler.removeMessages(MSG_PREPARED_TIMEOUT_CHECK);
    }

    private void releasePlayer() {
        // Listeners come off before release so this player's callbacks no longer reach the
        // controller.
        player.removeListener(videoPlayerListener);
        player.removePlaybackStateListener(playbackStateListener);
        player.release();
        if (isVideoCreative) {
            audioFocusStateManager.abandonAudioFocus();
        }
        playTimeCollector.stopPlayWindow();

        // The snapshot is read after release and only from a started player, so a release before
        // playback starts keeps any earlier snapshot.
        if (state == STATE_PLAYBACK_STARTED) {
            playerState = PlayerStateHolder.create(
                    player.getPlayWhenReady(),
                    player.getResumeWindow(),
                    player.getResumePosition(),
                    player.getVolume()
            );
        }
        externalPendingPausePlay = false;
        player = null;
        getView().clearImageView();
    }


    /**
     * Leaves the player in place; only stop or the error callback release it. The view falls back
     * to the loading state.
     */
    private void proceedToError(Throwable exception) {
        stopIntervalUpdates();
        disableMediaPreparationTimeout();

        setInternalState(STATE_ERROR);
        if (listener != null) {
            listener.onVastPlaybackError(exception);
        }
    }

    /**
     * Reached both from the preparation timeout and from the play-time cap in intervalUpdate.
     */
    private void onMediaTimeoutReached() {
        eventTracker.onMediaTimeout();
        proceedToError(new Exception("Media timeout reached."));
    }

    public void skipAdvert() {
        eventTracker.onAdSkipped();

        if (listener != null) {
            listener.onVastSkipped();
        }
    }

    public void closeAdvert() {
        eventTracker.onAdClosed();

        if (listener != null) {
            listener.onVastClosed();
        }
    }

    public void visitAdvertiser() {
        eventTracker.onAdvertiserVisited();

        // A click-through override on the VAST takes precedence over the creative's own URL.
        String clickThrough = vastHolder.getVast().hasClickThroughOverride() ? vastHolder.getVast().getClickThroughOverride()
                : vastHolder.getCreative().getClickThroughUrl();
        getView().openLink(clickThrough);
    }

    public void handleKeyEvent(KeyEvent event) {
        // Media keys reach the pause and play callbacks below only while this controller is the
        // handler's listener, which start() sets for video creatives only.
        mediaButtonsHandler.handleKeyEvent(event);
    }

    /**
     * Regaining focus does not resume playback by itself.
     */
    @Override
    public void onAudioFocusGained() {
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
     * With a live player, this pauses it and marks the pause as external; with none, it clears the
     * saved auto-play flag so the next initializePlayer starts paused.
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
        // Play and pause keys act only when they would change getPlayWhenReady; the play-pause key
        // toggles it.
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
        if (player != null) {
            externalPendingPausePlay = true;
            if (player.getPlayWhenReady()) {
                player.pause();
            } else {
                player.resume();
            }
        }
    }

    private final VideoPlayer.Listener videoPlayerListener = new VideoPlayer.Listener() {
        @Override
        public void onVideoAspectRatioChanged(float videoAspectRatio) {
            getView().setVideoAspectRatio(videoAspectRatio);
        }

        @Override
        public void onNewWindowStarted(int windowIndex, Object manifest) {

        }

        @Override
        public void onPlaybackStarted() {
            eventTracker.onPlaybackStarted();

            // Order: cancel the timeout, start the progress loop, then switch the view to player
            // controls.
            disableMediaPreparationTimeout();
            startIntervalUpdates();

            setInternalState(STATE_PLAYBACK_STARTED);

            // Counts play time from here only if the player is actually set to play.
            if (player.getPlayWhenReady()) {
                playTimeCollector.startPlayWindow();
            }
        }

        @Override
        public void onPlaybackCompleted() {
            // Neither releases the player nor stops the progress loop.
            eventTracker.onPlaybackComplete();

            if (listener != null) {
                listener.onVastPlaybackCompleted();
            }
        }

        @Override
        public void onPlaybackSpeedChanged(float speed) {

        }

        @Override
        public void onPlaybackError(Exception ex) {
            eventTracker.onPlaybackError();

            // Releasing first leaves the player null, so proceedToError's error state stays even
            // through a later stop(), and start() then creates no player.
            if (player != null) {
                releasePlayer();
                setInternalState(STATE_PLAYBACK_IDLE);
            }
            proceedToError(ex);
        }

        @Override
        public void onCues(List<Cue> cues) {
            getView().setCues(cues);
        }
    };

    private final VideoPlayer.PlaybackStateListener playbackStateListener = new VideoPlayer.PlaybackStateListener() {
        @Override
        public void onPlaybackResumed() {
            // The external flag applies to one callback only and is cleared right after.
            getView().getStateRenderer().onPlaybackResumed(externalPendingPausePlay);
            externalPendingPausePlay = false;
            // start counting total interacted play time
            playTimeCollector.startPlayWindow();
        }

        @Override
        public void onPlaybackPaused() {
            getView().getStateRenderer().onPlaybackPaused(externalPendingPausePlay);
            externalPendingPausePlay = false;
            // pause play time collector if playback is stopped
            playTimeCollector.stopPlayWindow();
        }

        @Override
        public void onPlaybackLoading() {
            getView().getStateRenderer().onBufferingStarted();
        }

        @Override
        public void onPlaybackReady() {
            getView().getStateRenderer().onBufferingEnded();
        }
    };

    /**
     * Values read from a released player and reapplied to the next one; shouldAutoPlay is cleared
     * by an external pause while no player exists.
     */
    private static class PlayerStateHolder {

        boolean shouldAutoPlay;
        int resumeWindow;
        long resumePositionMs;
        float volume;

        public static PlayerStateHolder create(boolean autoPlay, int window, long positionMs, float volume) {
            PlayerStateHolder holder = new PlayerStateHolder();
            holder.shouldAutoPlay = autoPlay;
            holder.resumeWindow = window;
            holder.resumePositionMs = positionMs;
            holder.volume = volume;

            return holder;
        }
    }

    // <editor-fold defaultstate="collapsed" desc="listener">
    public interface Listener {
        void onVastPlaybackCompleted();

        void onVastPlaybackError(Throwable error);

        void onVastSkipped();

        void onVastClosed();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="factory">
    public static class Factory {

        private final VideoPlayerFactory videoPlayerFactory;
        private final AdvertPlaybackEventTracker.Factory playbackEventTrackerFactory;
        private final AudioFocusStateManager audioFocusStateManager;
        private final BecomingNoisyNotifier becomingNoisyNotifier;
        private final MediaButtonsHandler mediaButtonsHandler;

        public Factory(VideoPlayerFactory videoPlayerFactory,
                       AdvertPlaybackEventTracker.Factory playbackEventTrackerFactory,
                       AudioFocusStateManager audioFocusStateManager,
                       BecomingNoisyNotifier becomingNoisyNotifier,
                       MediaButtonsHandler mediaButtonsHandler) {
            this.videoPlayerFactory = videoPlayerFactory;
            this.playbackEventTrackerFactory = playbackEventTrackerFactory;
            this.audioFocusStateManager = audioFocusStateManager;
            this.becomingNoisyNotifier = becomingNoisyNotifier;
            this.mediaButtonsHandler = mediaButtonsHandler;
        }

        /**
         * Controllers from one Factory share its audio-focus, noisy and media-button objects,
         * whose listeners each controller's start() and stop() overwrite.
         */
        public VastPlaybackController create(VastHolder holder, int advertIndex, int rollBlockSize) {
            return new VastPlaybackController(
                    videoPlayerFactory,
                    playbackEventTrackerFactory,
                    audioFocusStateManager,
                    becomingNoisyNotifier,
                    mediaButtonsHandler,
                    holder,
                    advertIndex, rollBlockSize
            );
        }
    }
    // </editor-fold>
}
