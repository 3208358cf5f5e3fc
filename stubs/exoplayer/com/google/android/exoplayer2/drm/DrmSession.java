/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.drm.DrmSession): holds the DRM session error. */
package com.google.android.exoplayer2.drm;

public interface DrmSession {

    class DrmSessionException extends Exception {

        public DrmSessionException(Throwable cause) {
            super(cause);
        }
    }
}
