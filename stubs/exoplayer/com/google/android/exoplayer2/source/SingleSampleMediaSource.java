/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.SingleSampleMediaSource): one sample (e.g. a subtitle file) of a given format. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SingleSampleMediaSource extends BaseMediaSource {

    private final Format format;

    private SingleSampleMediaSource(Uri uri, Format format, long durationUs) {
        super(uri, null, durationUs);
        this.format = format;
    }

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public SingleSampleMediaSource createMediaSource(Uri uri, Format format, long durationUs) {
            // The data source factory goes unused here, while ExoPlayer's source loads the sample
            // through it.
            return new SingleSampleMediaSource(uri, format, durationUs);
        }
    }
}
