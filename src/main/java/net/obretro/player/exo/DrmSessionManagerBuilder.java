/*
 * Builds the DRM session manager for a playable. It returns a dummy manager when no protection
 * applies, and otherwise a multi-session manager that fetches licenses over HTTP from the
 * playable's license server. The DRM scheme comes from the secure type, PlayReady gets extra
 * custom data, and offline media is switched to play from its stored license key.
 */
package net.obretro.player.exo;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.UUID;

import net.obretro.model.player.SecureInfo;
import net.obretro.model.player.SecureType;
import net.obretro.player.Playable;
import net.obretro.player.PlaybackUtils;
import net.obretro.utils.LangUtils;

public class DrmSessionManagerBuilder {

    private final HttpDataSource.Factory httpDataSourceFactory;

    public DrmSessionManagerBuilder(HttpDataSource.Factory httpDataSourceFactory) {
        this.httpDataSourceFactory = httpDataSourceFactory;
    }

    public DrmSessionManager<ExoMediaCrypto> build(Playable playable) {
        SecureInfo secureInfo = playable.getSecureInfo();
        // Unprotected content and a secure type with no known DRM UUID both fall back to the dummy
        // manager, so playback goes ahead without DRM.
        if (secureInfo == null) {
            return DrmSessionManager.getDummyDrmSessionManager();
        }

        UUID drmUuid = PlaybackUtils.getDrmUuid(secureInfo.getType());
        if (drmUuid == null) {
            return DrmSessionManager.getDummyDrmSessionManager();
        }
        String licenseServerUrl = secureInfo.getLicenseServer();
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseServerUrl, httpDataSourceFactory);
        HashMap<String, String> params = new HashMap<>();

        // For PlayReady the license server URL is also sent as PRCustomData, both as an HTTP
        // header on key requests and as a key request parameter.
        if (secureInfo.getType() == SecureType.PLAYREADY) {
            drmCallback.setKeyRequestProperty("PRCustomData", licenseServerUrl);
            params.put("PRCustomData", licenseServerUrl);
        }

        DefaultDrmSessionManager<ExoMediaCrypto> drmSessionManager = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(drmUuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setKeyRequestParameters(params)
                .setMultiSession(true)
                .build(drmCallback);

        // Playback mode with a key set ID makes the manager restore keys from the stored offline
        // license instead of requesting new ones. When the stored key is empty, the manager is
        // left in its default online mode.
        if (playable.getMedia().isOffline()) {
            if (LangUtils.isNotEmpty(secureInfo.getOfflineLicenseKey())) {
                drmSessionManager.setMode(
                        DefaultDrmSessionManager.MODE_PLAYBACK,
                        Util.getUtf8Bytes(secureInfo.getOfflineLicenseKey()));
            }
        }

        return drmSessionManager;
    }
}
