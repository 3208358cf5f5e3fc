/*
 * Callbacks that move a player view between UI states: prepared, loading, playing with given
 * controls and seek mode, error, paused or resumed with a buffering flag, buffering, reset, and
 * volume.
 */
package net.obretro.player;

import net.obretro.errors.ErrorInfo;

public interface VideoPlayerViewStateRenderer {

    void prepare();
    void setLoadingState();
    void setPlaybackStartedState(PlayerControl playerControl, SeekMode seekMode);
    void setErrorState(ErrorInfo errorInfo);
    void onPlaybackPaused(boolean buffering);
    void onPlaybackResumed(boolean buffering);
    void onBufferingStarted();
    void onBufferingEnded();
    void reset();
    void onVolumeChanged(float volume);
}
