/*
 * Implements every renderer callback as an empty no-op, so a subclass can override just the states
 * it needs and ignore the rest.
 */
package net.obretro.player;

import net.obretro.errors.ErrorInfo;

public class VideoPlayerViewStateRendererAdapter implements VideoPlayerViewStateRenderer {

    @Override
    public void prepare() {
    }

    @Override
    public void setLoadingState() {
    }

    @Override
    public void setPlaybackStartedState(PlayerControl playerControl, SeekMode seekMode) {
    }

    @Override
    public void setErrorState(ErrorInfo errorInfo) {
    }

    @Override
    public void onPlaybackPaused(boolean buffering) {
    }

    @Override
    public void onPlaybackResumed(boolean buffering) {
    }

    @Override
    public void onBufferingStarted() {
    }

    @Override
    public void onBufferingEnded() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }
}
