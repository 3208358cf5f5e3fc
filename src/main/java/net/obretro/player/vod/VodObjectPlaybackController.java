/*
 * Base type for the controllers that play one VOD-screen item, holding a nullable Listener and
 * declaring the queries and commands the screen calls. The nested Factory holds a plain and a DVR
 * lower-level controller factory and picks the concrete subclass for each kind of item. Subclasses
 * report playback events through the protected listener field and must null-check it before each
 * call.
 */
package net.obretro.player.vod;

import android.view.KeyEvent;

import net.obretro.commons.controllers.RxController;
import net.obretro.model.player.TrackType;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlaybackWindow;
import net.obretro.player.TrackPlayable;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.VodPlaybackView;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.InteractiveTiming;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;

public abstract class VodObjectPlaybackController extends RxController<VodPlaybackView> {

    /**
     * Builds the plain default controller for both ordinary and live items, and the DVR-live
     * controller only for items that come with a playback window.
     */
    public static class Factory {

        private final PlaybackController.Factory vodPlaybackControllerFactory;
        private final DvrPlaybackController.Factory dvrPlaybackControllerFactory;

        public Factory(PlaybackController.Factory vodPlaybackControllerFactory,
                       DvrPlaybackController.Factory dvrPlaybackControllerFactory) {
            this.vodPlaybackControllerFactory = vodPlaybackControllerFactory;
            this.dvrPlaybackControllerFactory = dvrPlaybackControllerFactory;
        }

        public VodObjectPlaybackController createDefaultPlaybackController(TrackPlayable playable, PlayableMetadata metadata, long startPosition, boolean autoPlay, VideoScalingMode scalingMode, PlaybackSettingsViewRenderer viewRenderer, PlayerEventTracker eventTracker) {
            return new VodObjectDefaultPlaybackController(vodPlaybackControllerFactory, playable, metadata, startPosition, autoPlay, scalingMode, viewRenderer, eventTracker);
        }

        public VodObjectPlaybackController createLivePlaybackController(TrackPlayable playable, PlayableMetadata metadata, boolean autoPlay, VideoScalingMode scalingMode, PlaybackSettingsViewRenderer viewRenderer, PlayerEventTracker eventTracker) {
            // Live items use the same default controller, started from position 0.
            return new VodObjectDefaultPlaybackController(vodPlaybackControllerFactory, playable, metadata, 0L, autoPlay, scalingMode, viewRenderer, eventTracker);
        }

        public VodObjectPlaybackController createDvrLivePlaybackController(TrackPlayable playable, PlayableMetadata metadata, PlaybackWindow<?> playbackWindow, long startPosition, boolean autoPlay, VideoScalingMode scalingMode, PlaybackSettingsViewRenderer viewRenderer, PlayerEventTracker eventTracker) {
            // The DVR-live controller decides its start point from the window and the clock.
            return new VodObjectDvrLivePlaybackController(dvrPlaybackControllerFactory, playable, metadata, playbackWindow, scalingMode, viewRenderer, eventTracker);
        }

    }

    /**
     * Set through setListener and possibly null; subclasses check it before each notification.
     */
    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns false when getDuration has no meaningful length, as for a live window.
     */
    public abstract boolean hasDuration();

    public abstract void retry();

    public abstract void selectTrack(TrackType type, PlaybackSettingsVariant trackVariant);

    public abstract long getPosition();

    public abstract long getDuration();

    public abstract InteractiveTiming getInteractiveTiming();

    public abstract void backToLive();

    public abstract VideoScalingMode getScalingMode();

    public abstract void handleKeyEvent(KeyEvent keyEvent);

    public abstract boolean hasError();

    public interface Listener {

        void onPlaybackStateChanged(int state);

        void onPlaybackStarted(long duration);

        void onPlaybackCompleted();

        /**
         * Sent when the playable time runs out, carrying the position and autoplay choice reached
         * so that the receiver can continue from them.
         */
        void onPlaybackExpired(long position, boolean autoPlay);

        /**
         * When recoverable is false, the controller is expected to report true from hasError until
         * a retry.
         */
        void onPlaybackError(Throwable error, boolean recoverable);

    }

}
