/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.DefaultBandwidthMeter): the one bandwidth meter of the app; nothing is measured. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter {

    private static DefaultBandwidthMeter singletonInstance;

    private DefaultBandwidthMeter() {
    }

    /**
     * Context unused here; ExoPlayer estimates starting bandwidth from it.
     */
    public static synchronized DefaultBandwidthMeter getSingletonInstance(Context context) {
        if (singletonInstance == null) {
            singletonInstance = new DefaultBandwidthMeter();
        }
        return singletonInstance;
    }
}
