/*
 * Wraps ExoPlayer's HTTP DRM callback so that key requests are sent to the license URL given at
 * construction, while provisioning requests keep their own URL. Each call builds a one-off request
 * object that forwards getData to the original request and overrides only the URL. It then hands
 * that object to the delegate, which performs the HTTP exchange and returns the response bytes.
 * The optional key request parameters are given only to the delegate.
 */
package net.obretro.player2;

import android.annotation.TargetApi;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;
import java.util.UUID;

@TargetApi(18)
public final class CustomHttpMediaDrmCallback implements MediaDrmCallback {

    /**
     * Kept here as well as in the delegate because the key request wrapper returns it directly.
     */
    private final String defaultUrl;
    private final HttpMediaDrmCallback delegateCallback;

    public CustomHttpMediaDrmCallback(String defaultUrl, HttpDataSource.Factory dataSourceFactory) {
        // Passes null, so the delegate receives no optional key request parameters.
        this(defaultUrl, dataSourceFactory, null);
    }

    public CustomHttpMediaDrmCallback(String defaultUrl, HttpDataSource.Factory dataSourceFactory,
                                      Map<String, String> optionalKeyRequestParameters) {
        this.defaultUrl = defaultUrl;
        delegateCallback = new HttpMediaDrmCallback(defaultUrl, dataSourceFactory, optionalKeyRequestParameters);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, final ExoMediaDrm.ProvisionRequest originalRequest) throws Exception {
        // The request is rebuilt with the original payload and the platform-supplied URL, so the
        // delegate posts to the provisioning server.
        ExoMediaDrm.ProvisionRequest editedRequest = new ExoMediaDrm.ProvisionRequest() {
            @Override
            public byte[] getData() {
                return originalRequest.getData();
            }

            @Override
            public String getDefaultUrl() {
                return originalRequest.getDefaultUrl();
            }
        };

        // The response bytes are returned unchanged, and any exception from the delegate
        // propagates to the caller.
        return delegateCallback.executeProvisionRequest(uuid, editedRequest);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, final ExoMediaDrm.KeyRequest originalRequest) throws Exception {
        // For key requests: payload kept, default URL replaced by the configured
        // one.
        ExoMediaDrm.KeyRequest editedRequest = new ExoMediaDrm.KeyRequest() {
            @Override
            public byte[] getData() {
                return originalRequest.getData();
            }

            @Override
            public String getDefaultUrl() {
                // originalRequest.getDefaultUrl() is never consulted, so any URL the platform put
                // in the key request goes unused.
                return defaultUrl;
            }
        };

        return delegateCallback.executeKeyRequest(uuid, editedRequest);
    }
}
