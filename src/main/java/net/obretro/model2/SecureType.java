/*
 * Maps DRM scheme strings to constants. from matches case-insensitively, so "PlayReady" gives
 * PLAYREADY, and it returns null for an unknown or null string.
 */
package net.obretro.model2;

public enum SecureType {
    WIDEVINE_CLASSIC("widevine"),
    WIDEVINE_MODULAR("modular"),
    PLAYREADY("playready");

    private final String drmType;

    SecureType(String drmType) {
        this.drmType = drmType;
    }

    public String drmType() {
        return drmType;
    }

    public static SecureType from(String drmType) {

        SecureType result = null;

        for(SecureType secureType : SecureType.values()) {
            if (secureType.drmType.equalsIgnoreCase(drmType)) {
                result = secureType;
                break;
            }
        }

        return result;
    }
}
