/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.drm.FrameworkMediaDrm): the platform DRM engine's provider; the stand-in player acquires no DRM. */
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaDrm implements ExoMediaDrm {

    public static final ExoMediaDrm.Provider DEFAULT_PROVIDER = new ExoMediaDrm.Provider() {
    };

    private FrameworkMediaDrm() {
    }
}
