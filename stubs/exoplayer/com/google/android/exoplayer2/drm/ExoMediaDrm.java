/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.drm.ExoMediaDrm): a DRM engine and its provider type. */
package com.google.android.exoplayer2.drm;

public interface ExoMediaDrm {

    interface Provider {
    }
}
