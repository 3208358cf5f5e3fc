/*
 * Maps a SecureType to ExoPlayer's DRM scheme UUID: WIDEVINE_MODULAR to Widevine, PLAYREADY to
 * PlayReady, and any other type to null.
 */
package net.obretro.player2;

import com.google.android.exoplayer2.C;

import java.util.UUID;

import net.obretro.model2.SecureType;

public class PlaybackUtils {

    public static UUID getDrmUuid(SecureType secureType) {
        UUID drmSchemeUuid = null;

        switch (secureType) {
            case WIDEVINE_MODULAR:
                drmSchemeUuid = C.WIDEVINE_UUID;
                break;
            case PLAYREADY:
                drmSchemeUuid = C.PLAYREADY_UUID;
                break;
        }

        return drmSchemeUuid;
    }
}
