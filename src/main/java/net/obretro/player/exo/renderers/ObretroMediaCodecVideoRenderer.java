/*
 * Video renderer that decides once per process whether the output-surface workaround applies, then
 * reuses that answer for later codecs. Decoders whose names begin with the software prefix are
 * always exempt and never touch the cached answer. For any other name, the first call picks the
 * answer under a class-wide lock: one manufacturer and device pair, two listed device names, or
 * else the superclass check.
 */
package net.obretro.player.exo.renderers;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class ObretroMediaCodecVideoRenderer extends MediaCodecVideoRenderer {

    /**
     * Both flags are static and guarded by the class lock, so all renderer instances share one
     * cached answer.
     */
    private static boolean isDeviceNeedsSetOutputSurfaceWorkaround;
    private static boolean isDeviceNeedsSetOutputSurfaceWorkaroundEvaluated;

    public ObretroMediaCodecVideoRenderer(Context context,
                                         MediaCodecSelector mediaCodecSelector,
                                         long allowedJoiningTimeMs,
                                         boolean enableDecoderFallback,
                                         Handler eventHandler,
                                         VideoRendererEventListener eventListener,
                                         int maxDroppedFramesToNotify) {
        // Arguments pass straight through; only the workaround check differs from the base
        // renderer.
        super(context, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback,
                eventHandler, eventListener, maxDroppedFramesToNotify);
    }

    @Override
    protected boolean codecNeedsSetOutputSurfaceWorkaround(String name) {
        // We should not apply this workaround for the default software decoders
        if (name.startsWith("OMX.google")) {
            return false;
        }
        synchronized (ObretroMediaCodecVideoRenderer.class) {
            if (!isDeviceNeedsSetOutputSurfaceWorkaroundEvaluated) {
                if ("Skyworth".equals(Util.MANUFACTURER) && "globe_ap".equals(Util.DEVICE)) {
                    isDeviceNeedsSetOutputSurfaceWorkaround = true;
                }
                else {
                    switch (Util.DEVICE) {
                        case "once":
                        case "oneday":
                            isDeviceNeedsSetOutputSurfaceWorkaround = true;
                            break;
                        default:
                            // The superclass verdict is taken for the codec name of this first
                            // call and then returned unchanged for every later name.
                            isDeviceNeedsSetOutputSurfaceWorkaround = super.codecNeedsSetOutputSurfaceWorkaround(name);
                            break;
                    }
                }
            }
            isDeviceNeedsSetOutputSurfaceWorkaroundEvaluated = true;
            return isDeviceNeedsSetOutputSurfaceWorkaround;
        }
    }
}
