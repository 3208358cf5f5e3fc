/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.drm.DefaultDrmSessionManager): the DRM configuration of one media item; the stand-in player opens no sessions. */
package com.google.android.exoplayer2.drm;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DefaultDrmSessionManager<T extends ExoMediaCrypto> implements DrmSessionManager<T> {

    public static final int MODE_PLAYBACK = 0;

    private final UUID uuid;
    private final ExoMediaDrm.Provider exoMediaDrmProvider;
    private final MediaDrmCallback callback;
    private final Map<String, String> keyRequestParameters;
    private final boolean multiSession;
    private int mode = MODE_PLAYBACK;
    private byte[] offlineLicenseKeySetId;

    private DefaultDrmSessionManager(Builder builder, MediaDrmCallback callback) {
        this.uuid = builder.uuid;
        this.exoMediaDrmProvider = builder.exoMediaDrmProvider;
        this.callback = callback;
        this.keyRequestParameters = builder.keyRequestParameters;
        this.multiSession = builder.multiSession;
    }

    /** Sets the mode; {@code offlineLicenseKeySetId} is the stored licence to use, or null. */
    public void setMode(int mode, byte[] offlineLicenseKeySetId) {
        // Checks nothing, unlike ExoPlayer, which throws while sessions are open, or on a null key
        // set id in query or release mode.
        this.mode = mode;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
    }

    public static final class Builder {

        /**
         * Null unless set, unlike ExoPlayer, whose builder defaults to Widevine with the framework
         * provider.
         */
        private UUID uuid;
        private ExoMediaDrm.Provider exoMediaDrmProvider;
        private Map<String, String> keyRequestParameters = new HashMap<>();
        private boolean multiSession;

        public Builder setUuidAndExoMediaDrmProvider(UUID uuid, ExoMediaDrm.Provider exoMediaDrmProvider) {
            this.uuid = uuid;
            this.exoMediaDrmProvider = exoMediaDrmProvider;
            return this;
        }

        public Builder setKeyRequestParameters(Map<String, String> keyRequestParameters) {
            this.keyRequestParameters = new HashMap<>(keyRequestParameters);
            return this;
        }

        public Builder setMultiSession(boolean multiSession) {
            this.multiSession = multiSession;
            return this;
        }

        public <T extends ExoMediaCrypto> DefaultDrmSessionManager<T> build(MediaDrmCallback callback) {
            return new DefaultDrmSessionManager<>(this, callback);
        }
    }
}
