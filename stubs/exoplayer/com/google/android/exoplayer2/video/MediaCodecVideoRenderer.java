/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.video.MediaCodecVideoRenderer): the video renderer slot; no codec is ever opened. */
package com.google.android.exoplayer2.video;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public class MediaCodecVideoRenderer implements Renderer {

    /**
     * Every argument is ignored; ExoPlayer's renderer uses them to decode.
     */
    public MediaCodecVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector,
                                   long allowedJoiningTimeMs, boolean enableDecoderFallback,
                                   Handler eventHandler, VideoRendererEventListener eventListener,
                                   int maxDroppedFramesToNotify) {
    }

    @Override
    public int getTrackType() {
        return C.TRACK_TYPE_VIDEO;
    }

    /** No codec is known to need the output surface workaround. */
    protected boolean codecNeedsSetOutputSurfaceWorkaround(String name) {
        return false;
    }
}
