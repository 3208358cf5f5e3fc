/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.DefaultRenderersFactory): builds the player's video, audio and text renderer slots. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;

public class DefaultRenderersFactory {

    public static final int EXTENSION_RENDERER_MODE_OFF = 0;

    private static final long ALLOWED_VIDEO_JOINING_TIME_MS = 5000;
    private static final int MAX_DROPPED_FRAMES_TO_NOTIFY = 50;

    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    /**
     * Yields video, audio and text slots only, while the real factory also builds metadata and
     * camera-motion renderers.
     */
    public Renderer[] createRenderers(Handler eventHandler) {
        ArrayList<Renderer> renderers = new ArrayList<>();
        buildVideoRenderers(context, EXTENSION_RENDERER_MODE_OFF, MediaCodecSelector.DEFAULT, null,
                false, false, eventHandler, null, ALLOWED_VIDEO_JOINING_TIME_MS, renderers);
        renderers.add(() -> C.TRACK_TYPE_AUDIO);
        renderers.add(() -> C.TRACK_TYPE_TEXT);
        return renderers.toArray(new Renderer[0]);
    }

    protected void buildVideoRenderers(Context context,
                                       int extensionRendererMode,
                                       MediaCodecSelector mediaCodecSelector,
                                       DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                       boolean playClearSamplesWithoutKeys,
                                       boolean enableDecoderFallback,
                                       Handler eventHandler,
                                       VideoRendererEventListener eventListener,
                                       long allowedVideoJoiningTimeMs,
                                       ArrayList<Renderer> out) {
        // Extension mode, DRM manager and clear-samples flag are dropped here, unlike the real
        // factory.
        out.add(new MediaCodecVideoRenderer(context, mediaCodecSelector, allowedVideoJoiningTimeMs,
                enableDecoderFallback, eventHandler, eventListener, MAX_DROPPED_FRAMES_TO_NOTIFY));
    }
}
