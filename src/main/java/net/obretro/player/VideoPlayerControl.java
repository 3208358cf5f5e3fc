package net.obretro.player;

import androidx.annotation.NonNull;

/**
 * Passes the user's playback commands to a video player. Scaling is left to the owner, which knows
 * the current mode.
 */
public abstract class VideoPlayerControl implements PlayerControl {

    /**
     * Fixed at construction. Every method here forwards to it.
     */
    private final VideoPlayer player;

    public VideoPlayerControl(@NonNull VideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean isPlaying() {
        // Playing means play-when-ready is set, as the player reports it. Whether frames are
        // advancing is a separate matter.
        return player.getPlayWhenReady();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void seekTo(long positionMs) {
        // The position goes to the player unchanged, with no clamping here.
        player.seekTo(positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    /**
     * A plain player has no live edge apart from the end of its media.
     */
    @Override
    public long getLiveEdgePosition() {
        return player.getDuration();
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public float getVolume() {
        return player.getVolume();
    }
}
