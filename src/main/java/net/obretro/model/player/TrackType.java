/*
 * Tags track kinds with raw strings used to look them up.
 */
package net.obretro.model.player;

public enum TrackType {
    VIDEO("bitrate"),
    AUDIO("audio"),
    TEXT("text");

    private final String rawType;

    TrackType(String rawType) {
        this.rawType = rawType;
    }

    public String rawType() {
        return rawType;
    }

    /**
     * Matching ignores case. VIDEO matches "bitrate", not "video", so "video" returns null like
     * any unknown string.
     */
    public static TrackType from(String rawType) {
        for (TrackType type : values()) {
            if (type.rawType.equalsIgnoreCase(rawType)) {
                return type;
            }
        }
        return null;
    }
}
