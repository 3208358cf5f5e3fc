/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ExoPlayer): the player interface, constants come from Player. */
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
}
