/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.drm.UnsupportedDrmException): the device cannot play this DRM scheme. */
package com.google.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {
}
