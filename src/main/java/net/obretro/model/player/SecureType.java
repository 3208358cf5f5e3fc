/*
 * Lists the supported DRM schemes with the raw strings used in data.
 */
package net.obretro.model.player;

public enum SecureType {

    WIDEVINE_MODULAR("modular"),
    PLAYREADY("playready");

    private final String rawType;

    SecureType(String rawType) {
        this.rawType = rawType;
    }

    public String getRawType() {
        return rawType;
    }

    /**
     * Matches without regard to case, so "Modular" gives WIDEVINE_MODULAR. Returns null for an
     * unknown or null string.
     */
    public static SecureType from(String rawType) {
        for (SecureType secureType : values()) {
            if (secureType.rawType.equalsIgnoreCase(rawType)) {
                return secureType;
            }
        }
        return null;
    }

}
