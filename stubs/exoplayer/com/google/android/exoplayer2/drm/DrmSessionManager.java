/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.drm.DrmSessionManager): hands out DRM sessions; the dummy one supports no DRM. */
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T extends ExoMediaCrypto> {

    static <T extends ExoMediaCrypto> DrmSessionManager<T> getDummyDrmSessionManager() {
        return new DrmSessionManager<T>() {
        };
    }
}
