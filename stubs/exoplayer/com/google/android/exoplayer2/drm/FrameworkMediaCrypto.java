/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.drm.FrameworkMediaCrypto): the platform's crypto type. */
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto implements ExoMediaCrypto {
}
