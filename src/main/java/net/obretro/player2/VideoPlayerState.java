/*
 * Four public fields recording timeline type, window, position and autoplay, serialised through
 * Parceler.
 */
package net.obretro.player2;

import org.parceler.Parcel;

@Parcel
public class VideoPlayerState {

    public boolean isTimelineStatic;
    public int playerWindow;
    public long playerPosition;
    public boolean shouldAutoPlay;

}
