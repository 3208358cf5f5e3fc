/*
 * Renderers factory whose other renderer types come from the superclass, while video renderer
 * construction is replaced so the output list receives one ObretroMediaCodecVideoRenderer.
 */
package net.obretro.player.exo.renderers;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;

public class ObretroRenderersFactory extends DefaultRenderersFactory {

    public ObretroRenderersFactory(Context context) {
        super(context);
    }

    /**
     * Adds exactly one video renderer. The extension mode, DRM session manager and clear-sample
     * flag are not passed on, so no extension video renderer is placed ahead of it.
     */
    @Override
    protected void buildVideoRenderers(Context context,
                                       int extensionRendererMode,
                                       MediaCodecSelector mediaCodecSelector,
                                       DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                       boolean playClearSamplesWithoutKeys,
                                       boolean enableDecoderFallback,
                                       Handler eventHandler,
                                       VideoRendererEventListener eventListener,
                                       final long allowedVideoJoiningTimeMs,
                                       ArrayList<Renderer> out) {
        // 50 is handed over as the most frames that may be dropped between dropped-frame reports
        // to the listener.
        out.add(new ObretroMediaCodecVideoRenderer(context, mediaCodecSelector, allowedVideoJoiningTimeMs,
                enableDecoderFallback, eventHandler, eventListener, 50));
    }
}
