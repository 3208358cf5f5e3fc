/*
 * Builds the DRM session manager for a playable, or returns null when none can be made. That
 * happens below API 18, when the playable has no secure info, or when PlaybackUtils maps its
 * secure type to no scheme UUID. For a known scheme it creates an HTTP license callback aimed at
 * the playable's license server, using the HTTP factory from the injected data source builder. It
 * then hands that callback to ExoPlayer's framework session manager along with the event handler
 * and logger.
 */
package net.obretro.player2;

import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.UUID;

import net.obretro.model2.SecureType;
import net.obretro.player2.api.Playable;

public class DrmSessionManagerBuilder {
    private final DataSourceFactoryBuilder dataSourceFactoryBuilder;

    public DrmSessionManagerBuilder(DataSourceFactoryBuilder dataSourceFactoryBuilder) {
        this.dataSourceFactoryBuilder = dataSourceFactoryBuilder;
    }

    public DrmSessionManager<FrameworkMediaCrypto> build(Playable playable, Handler eventHandler,
                                                         EventLogger eventLogger)
            throws UnsupportedDrmException {

        // Null stays the result for every unsupported case, and the player passes it on to its
        // renderers factory as is.
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
        if (Util.SDK_INT >= 18 && playable.secureInfo() != null) {
            UUID drmSchemeUuid = PlaybackUtils.getDrmUuid(playable.secureInfo().getType());
            if (drmSchemeUuid != null) {
                String licenseUrl = playable.secureInfo().getLicenseServer();
                HashMap<String, String> optionalKeyRequestParameters = null;
                // Only PlayReady gets a parameters map; its PRCustomData entry holds the license
                // URL, and the same map goes both to the callback and to the session manager.
                if (playable.secureInfo().getType() == SecureType.PLAYREADY) {
                    optionalKeyRequestParameters = new HashMap<>();
                    optionalKeyRequestParameters.put("PRCustomData", licenseUrl);
                }
                MediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl,
                        dataSourceFactoryBuilder.buildHttpDataSourceFactory(), optionalKeyRequestParameters);
                // newFrameworkInstance may throw UnsupportedDrmException, which is why build
                // declares it.
                drmSessionManager = DefaultDrmSessionManager.newFrameworkInstance(drmSchemeUuid, drmCallback,
                        optionalKeyRequestParameters, eventHandler, eventLogger);
            }
        }
        return drmSessionManager;
    }
}
