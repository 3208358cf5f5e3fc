/*
 * Maps subtitle format strings to types and records whether each format counts as external: SRT
 * does, VTT does not.
 */
package net.obretro.model.player;

public enum SubtitleType {
    SRT("srt", true),
    VTT("vtt", false);

    private final String rawType;
    private final boolean external;

    SubtitleType(String rawType, boolean isExternal) {
        this.rawType = rawType;
        this.external = isExternal;
    }

    public String getRawType() {
        return rawType;
    }

    public boolean isExternal() {
        return external;
    }

    /**
     * Lookup ignores case, so "VTT" gives VTT. An unknown or null string returns null rather than
     * throwing.
     */
    public static SubtitleType from(String rawType) {
        for (SubtitleType type : values()) {
            if (type.rawType.equalsIgnoreCase(rawType)) {
                return type;
            }
        }
        return null;
    }
}
