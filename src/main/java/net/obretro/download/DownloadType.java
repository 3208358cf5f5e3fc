/*
 * Enumerates the kinds of downloadable content, each with a lowercase raw name, and groups VIDEO,
 * EPISODE and CATCHUP as video.
 */
package net.obretro.download;

public enum DownloadType {

    VIDEO("video"),
    EPISODE("episode"),
    CATCHUP("catchup"),
    PODCAST("podcast"),
    AUDIOBOOK("audiobook");

    private final String rawType;

    DownloadType(String rawType) {
        this.rawType = rawType;
    }

    public String rawType() {
        return rawType;
    }

    /**
     * Case-insensitive lookup; unknown or null input returns null.
     */
    public static DownloadType from(String rawType) {
        for (DownloadType type : DownloadType.values()) {
            if (type.rawType.equalsIgnoreCase(rawType)) {
                return type;
            }
        }
        return null;
    }

    public boolean isVideo() {
        // Looking up this constant's own raw name always finds this constant, so the check
        // compares this against the three video kinds; PODCAST and AUDIOBOOK give false.
        final DownloadType type = from(rawType);
        return type == VIDEO || type == EPISODE || type == CATCHUP;
    }

}
