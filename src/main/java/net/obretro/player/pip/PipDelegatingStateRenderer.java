/*
 * Forwards player view state to one of two renderers, a default one and a picture-in-picture one,
 * and keeps enough to rebuild that state on the other renderer. Loading, playback and error calls
 * are recorded as the current PlayerState before they are forwarded. Back-to-live availability is
 * cached in RendererData. Switching takes two steps: setIsInPictureInPictureMode only stores the
 * flag, and invalidate then resets the old renderer, prepares the new one and replays the cache on
 * it. Pause, resume and volume calls are forwarded but not cached.
 */
package net.obretro.player.pip;

import net.obretro.errors.ErrorInfo;
import net.obretro.player.BackToLiveAvailability;
import net.obretro.player.DvrVideoPlayerViewStateRenderer;
import net.obretro.player.PlayerControl;
import net.obretro.player.SeekMode;
import net.obretro.player.VideoPlayerViewStateRenderer;

public class PipDelegatingStateRenderer<T extends VideoPlayerViewStateRenderer> implements DvrVideoPlayerViewStateRenderer {

    private final T defaultRenderer;
    private final T pipRenderer;
    /**
     * Holds the last back-to-live availability so that it survives a renderer switch.
     */
    private final RendererData<T> currentData;

    /**
     * This can disagree with the active renderer between setIsInPictureInPictureMode and
     * invalidate.
     */
    private boolean isInPictureInPictureMode;
    private T activeRenderer;
    /**
     * Null until the first loading, playback or error call. Only the latest state is kept.
     */
    private PlayerState<T> currentState;

    public PipDelegatingStateRenderer(T defaultRenderer, T pipRenderer, boolean isInPictureInPictureMode) {
        this.defaultRenderer = defaultRenderer;
        this.pipRenderer = pipRenderer;
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        this.currentData = new RendererData<>();

        // The inactive renderer is reset up front. The active one is not prepared here.
        if (isInPictureInPictureMode) {
            activeRenderer = pipRenderer;
            defaultRenderer.reset();
        } else {
            activeRenderer = defaultRenderer;
            pipRenderer.reset();
        }
    }

    @Override
    public void setLoadingState() {
        setCurrentState(new PlayerState.Loading<>());
        activeRenderer.setLoadingState();
    }

    @Override
    public void setPlaybackStartedState(PlayerControl playerControl, SeekMode seekMode) {
        setCurrentState(new PlayerState.Playback<>(playerControl, seekMode));
        activeRenderer.setPlaybackStartedState(playerControl, seekMode);
    }

    @Override
    public void setErrorState(ErrorInfo errorInfo) {
        currentState = new PlayerState.Error<>(errorInfo);
        setCurrentState(currentState);
        activeRenderer.setErrorState(errorInfo);
    }

    @Override
    public void onPlaybackResumed(boolean animate) {
        activeRenderer.onPlaybackResumed(animate);
    }

    @Override
    public void onPlaybackPaused(boolean animate) {
        activeRenderer.onPlaybackPaused(animate);
    }

    @Override
    public void onBufferingStarted() {
        activeRenderer.onBufferingStarted();
        // Buffering is stored on a cached Playback state, so a switch during a stall replays
        // onBufferingStarted. In loading or error state, buffering is forwarded but not kept.
        PlayerState<T> playerState = currentState;
        if (playerState instanceof PlayerState.Playback) {
            ((PlayerState.Playback) playerState).setBuffering(true);
        }
    }

    @Override
    public void onBufferingEnded() {
        activeRenderer.onBufferingEnded();
        PlayerState<T> playerState = currentState;
        if (playerState instanceof PlayerState.Playback) {
            ((PlayerState.Playback) playerState).setBuffering(false);
        }
    }

    @Override
    public void onVolumeChanged(float newVolume) {
        activeRenderer.onVolumeChanged(newVolume);
    }

    @Override
    public void setBackToLiveAvailability(BackToLiveAvailability availability) {
        // Only DVR-capable renderers receive the value directly, but it is always cached, so a DVR
        // renderer gets it on a later invalidate.
        if (activeRenderer instanceof DvrVideoPlayerViewStateRenderer) {
            ((DvrVideoPlayerViewStateRenderer) activeRenderer).setBackToLiveAvailability(availability);
        }
        currentData.collectBackToLiveAvailability(availability);
    }

    public void setIsInPictureInPictureMode(boolean isInPictureInPictureMode) {
        // The new mode takes effect only at the next invalidate.
        this.isInPictureInPictureMode = isInPictureInPictureMode;
    }

    // Switches to the renderer matching the current mode and replays cached data and state on it.
    public void invalidate() {
        // If the mode has not changed, the same renderer is reset, prepared and refilled. Data is
        // applied before state, so availability is in place before playback is replayed.
        activeRenderer.reset();
        activeRenderer = isInPictureInPictureMode ? pipRenderer : defaultRenderer;
        activeRenderer.prepare();
        applyCachedData(activeRenderer);
        applyCachedState(activeRenderer);
    }

    /**
     * Subclasses can override this and applyCachedState to change what a switch replays.
     */
    protected void applyCachedData(T renderer) {
        currentData.apply(renderer);
    }

    protected void applyCachedState(T renderer) {
        if (currentState != null) {
            currentState.apply(renderer);
        }
    }

    protected void setCurrentState(PlayerState<T> state) {
        this.currentState = state;
    }

    protected T getActiveStateRenderer() {
        return activeRenderer;
    }

    @Override
    public void prepare() {
        activeRenderer.prepare();
    }

    /**
     * reset and prepare act only on the active renderer, while release resets both renderers
     * regardless of mode.
     */
    @Override
    public void reset() {
        activeRenderer.reset();
    }

    public void release() {
        defaultRenderer.reset();
        pipRenderer.reset();
    }

    private static class RendererData<T extends VideoPlayerViewStateRenderer> {

        private BackToLiveAvailability backToLiveAvailability;

        void apply(T state) {
            if (backToLiveAvailability != null && state instanceof DvrVideoPlayerViewStateRenderer) {
                ((DvrVideoPlayerViewStateRenderer) state).setBackToLiveAvailability(backToLiveAvailability);
            }
        }

        void collectBackToLiveAvailability(BackToLiveAvailability availability) {
            backToLiveAvailability = availability;
        }
    }

    /**
     * A snapshot of the last state call that can be replayed on either renderer.
     */
    protected static abstract class PlayerState<T extends VideoPlayerViewStateRenderer> {

        protected abstract void apply(T state);

        static class Loading<T extends VideoPlayerViewStateRenderer> extends PlayerState<T> {

            @Override
            protected void apply(T state) {
                state.setLoadingState();
            }
        }

        static class Playback<T extends VideoPlayerViewStateRenderer> extends PlayerState<T> {

            private final PlayerControl playerControl;
            private final SeekMode seekMode;
            private boolean isBuffering;

            Playback(PlayerControl playerControl, SeekMode seekMode) {
                this.playerControl = playerControl;
                this.seekMode = seekMode;
            }

            @Override
            protected void apply(T state) {
                state.setPlaybackStartedState(playerControl, seekMode);
                // A stall that is still in progress at switch time is replayed right after
                // playback starts.
                if (isBuffering) {
                    state.onBufferingStarted();
                }
            }

            void setBuffering(boolean isBuffering) {
                this.isBuffering = isBuffering;
            }
        }

        static class Error<T extends VideoPlayerViewStateRenderer> extends PlayerState<T> {

            private final ErrorInfo errorInfo;

            Error(ErrorInfo errorInfo) {
                this.errorInfo = errorInfo;
            }

            @Override
            protected void apply(T state) {
                state.setErrorState(errorInfo);
            }
        }
    }
}
