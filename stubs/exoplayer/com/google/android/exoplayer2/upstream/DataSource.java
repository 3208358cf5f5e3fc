/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.DataSource): where media bytes would come from; the stand-in player reads none. */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    /**
     * No createDataSource method, unlike ExoPlayer's.
     */
    interface Factory {
    }
}
