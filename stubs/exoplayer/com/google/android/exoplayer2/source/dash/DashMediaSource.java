/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.dash.DashMediaSource): a DASH stream; its manifest is not read, so the duration is unknown. */
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

public final class DashMediaSource extends BaseMediaSource {

    private DashMediaSource(Uri uri, Object tag) {
        super(uri, tag, C.TIME_UNSET);
    }

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;
        private ParsingLoadable.Parser<?> manifestParser;
        private DrmSessionManager<?> drmSessionManager;
        private Object tag;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setManifestParser(ParsingLoadable.Parser<?> manifestParser) {
            this.manifestParser = manifestParser;
            return this;
        }

        public Factory setDrmSessionManager(DrmSessionManager<?> drmSessionManager) {
            this.drmSessionManager = drmSessionManager;
            return this;
        }

        public Factory setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The stored manifest parser and DRM manager are ignored, and the duration stays unset,
         * while ExoPlayer's source loads the manifest with them.
         */
        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri, tag);
        }
    }
}
