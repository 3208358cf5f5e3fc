/*
 * Static helpers used by the stream converters: one builds DRM info from a type and license
 * server, the other guesses a media type from URL text.
 */
package net.obretro.model.player.converter;

import net.obretro.model.player.MediaType;
import net.obretro.model.player.SecureInfo;
import net.obretro.model.player.SecureType;
import net.obretro.utils.LangUtils;

public class StreamConverterUtils {

    public static SecureInfo createSecureInfo(String drmType, String licenseServer) {
        SecureType secureType = SecureType.from(drmType);
        // Both parts are needed; an unrecognized DRM type or an empty license server gives null.
        return secureType == null || LangUtils.isEmpty(licenseServer) ? null : new SecureInfo(secureType, licenseServer);
    }

    public static MediaType inferMediaType(String mediaUrl) {
        return inferMediaType(mediaUrl, null);
    }

    /**
     * The URL is lowercased, and the first MediaType, in enum declaration order, whose extension
     * appears anywhere in it wins. Reordering the enum can therefore change the result. When
     * nothing matches, the given default is returned.
     */
    public static MediaType inferMediaType(String mediaUrl, MediaType defaultType) {
        mediaUrl = mediaUrl.toLowerCase();
        MediaType result = null;
        for (MediaType mediaType : MediaType.values()) {
            if (mediaUrl.contains(mediaType.getExtension())) {
                result = mediaType;
                break;
            }
        }
        return result != null ? result : defaultType;
    }

}
