/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.drm.ExoMediaCrypto): the crypto type a DRM session manager hands out. */
package com.google.android.exoplayer2.drm;

public interface ExoMediaCrypto {
}
