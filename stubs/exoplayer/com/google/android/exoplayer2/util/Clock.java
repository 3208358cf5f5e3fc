/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.util.Clock): the time source of the player. */
package com.google.android.exoplayer2.util;

import android.os.SystemClock;

public interface Clock {

    Clock DEFAULT = SystemClock::elapsedRealtime;

    long elapsedRealtime();
}
