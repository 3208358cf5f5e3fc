/*
 * Playback control surface: start and pause, seeking, position and buffering queries, capability
 * checks, completion and video scaling mode.
 */
package net.obretro.player2;

public interface PlayerControl {

    void pause();

    void start();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long position);

    boolean isPlaying();

    int getBufferedPercentage();

    long getBufferedPosition();

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();

    void complete();

    int getVideoScalingMode();

    void setVideoScalingMode(int scalingMode);
}
