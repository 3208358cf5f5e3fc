/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.ProgressiveMediaSource): a plain media file, duration unknown. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ProgressiveMediaSource extends BaseMediaSource {

    private ProgressiveMediaSource(Uri uri, Object tag) {
        super(uri, tag, C.TIME_UNSET);
    }

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;
        private DrmSessionManager<?> drmSessionManager;
        private Object tag;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setDrmSessionManager(DrmSessionManager<?> drmSessionManager) {
            this.drmSessionManager = drmSessionManager;
            return this;
        }

        public Factory setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            // Drops the data source factory and DRM session manager, which ExoPlayer hands to the
            // source it builds for loading.
            return new ProgressiveMediaSource(uri, tag);
        }
    }
}
