/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.DefaultLoadControl): the stand-in player loads nothing, so there is nothing to control. */
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
