/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.Renderer): a renderer slot of the player, known by its track type. */
package com.google.android.exoplayer2;

public interface Renderer {

    int getTrackType();
}
