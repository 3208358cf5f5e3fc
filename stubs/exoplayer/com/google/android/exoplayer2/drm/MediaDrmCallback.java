/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.drm.MediaDrmCallback): where DRM licence requests go. */
package com.google.android.exoplayer2.drm;

public interface MediaDrmCallback {
}
