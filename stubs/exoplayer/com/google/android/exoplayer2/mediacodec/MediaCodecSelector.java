/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.mediacodec.MediaCodecSelector): codec choice slot; the stand-in opens no codecs. */
package com.google.android.exoplayer2.mediacodec;

public interface MediaCodecSelector {

    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
