/*
 * Adapts a generic PlaybackController to the video-on-demand object controller contract. The
 * constructor wraps the playable, metadata and start position into a PlaybackConfig and obtains
 * the inner controller from a factory. Each lifecycle call runs the base class step first and then
 * forwards to the inner controller. Events from the inner controller reach the inherited listener
 * through delegatingListener, attached in start and detached in stop. The live flag, read once
 * from the metadata, decides back-to-live visibility, whether a duration exists, and how
 * interactive timing is computed.
 */
package net.obretro.player.vod;

import android.view.KeyEvent;

import net.obretro.model.player.TrackType;
import net.obretro.player.BackToLiveAvailability;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlaybackConfig;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.TrackPlayable;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.VodPlaybackView;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.InteractiveTiming;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;

public class VodObjectDefaultPlaybackController extends VodObjectPlaybackController {

    private final PlaybackController playbackController;

    /**
     * Forwards inner controller events to the inherited listener, checking for null on every call
     * because that listener may be unset.
     */
    private final PlaybackController.Listener delegatingListener = new PlaybackController.Listener() {
        @Override
        public void onVideoStateChanged(int state) {
            if (listener != null) {
                listener.onPlaybackStateChanged(state);
            }
        }

        @Override
        public void onPlaybackStarted() {
            if (listener != null) {
                // The start event is enriched with the inner controller's duration at the moment
                // playback begins.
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
        public void onPlaybackError(Throwable e, boolean isBehindLiveWindow) {
            if (listener != null) {
                listener.onPlaybackError(e, isBehindLiveWindow);
            }
        }
    };
    private final boolean isLive;

    VodObjectDefaultPlaybackController(PlaybackController.Factory controllerFactory,
                                       TrackPlayable playable,
                                       PlayableMetadata metadata,
                                       long startPosition,
                                       boolean autoPlay,
                                       VideoScalingMode scalingMode,
                                       PlaybackSettingsViewRenderer settingsViewRenderer,
                                       PlayerEventTracker eventTracker) {
        // Live status is captured once at construction and is not re-read if the metadata changes
        // later.
        isLive = metadata.isLive();

        // The same start position goes into both the holder and the PlaybackConfig.
        PlayableHolder holder = new PlayableHolder(playable, metadata, startPosition);
        PlaybackConfig playbackConfig = PlaybackConfig.create(holder, startPosition,
                autoPlay, scalingMode);
        playbackController = controllerFactory.create(playbackConfig, settingsViewRenderer, eventTracker);
    }

    @Override
    public void bindView(VodPlaybackView view) {
        super.bindView(view);
        // Live content shows the back-to-live control disabled, matching backToLive doing nothing;
        // other content hides it entirely.
        getView().getStateRenderer().setBackToLiveAvailability(isLive
                    ? BackToLiveAvailability.DISABLED
                    : BackToLiveAvailability.GONE);
        playbackController.bindView(view);
    }

    @Override
    public void start() {
        super.start();
        // The listener is attached before starting so events raised during start are already
        // forwarded.
        playbackController.setListener(delegatingListener);
        playbackController.start();
    }

    @Override
    public void stop() {
        super.stop();
        // The listener is detached before stopping so no events reach the outer listener during or
        // after the stop.
        playbackController.setListener(null);
        playbackController.stop();
    }

    @Override
    public void unbindView() {
        super.unbindView();
        playbackController.unbindView();
    }

    @Override
    public void dispose() {
        super.dispose();
        playbackController.dispose();
    }

    @Override
    public void retry() {
        playbackController.retry();
    }

    @Override
    public void backToLive() {
        // not supported
    }

    @Override
    public void selectTrack(TrackType trackType, PlaybackSettingsVariant variant) {
        playbackController.selectTrack(trackType, variant);
    }

    @Override
    public long getPosition() {
        return playbackController.getPosition();
    }

    @Override
    public long getDuration() {
        return playbackController.getDuration();
    }

    @Override
    public boolean hasDuration() {
        // Live content reports no duration regardless of what the inner controller returns.
        return !isLive;
    }

    @Override
    public InteractiveTiming getInteractiveTiming() {
        // For live content both timing values are the current wall-clock time, for example (1000,
        // 1000) when the clock reads 1000 ms, instead of a playback position.
        if (isLive) {
            long now = System.currentTimeMillis();
            return new InteractiveTiming(now, now);
        }
        // For non-live content, timing uses the playback position and total duration from the
        // inner controller.
        return new InteractiveTiming(playbackController.getPosition(), playbackController.getDuration());
    }

    @Override
    public VideoScalingMode getScalingMode() {
        return playbackController.getScalingMode();
    }

    @Override
    public void handleKeyEvent(KeyEvent event) {
        playbackController.handleKeyEvent(event);
    }

    @Override
    public boolean hasError() {
        return playbackController.hasError();
    }
}
