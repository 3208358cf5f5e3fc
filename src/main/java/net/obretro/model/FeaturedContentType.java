/*
 * Maps content-type string ids to constants, falling back to UNKNOWN for anything unmatched.
 */
package net.obretro.model;

public enum FeaturedContentType {

    CATCH_UP("catch_up"),
    VIDEO("video"),
    AUDIO("audio"),
    UNKNOWN("");

    private final String id;

    private FeaturedContentType(final String id) {
        this.id = id;
    }

    /**
     * Matching is exact and case-sensitive. "Video" and null both return UNKNOWN, and so does ""
     * because UNKNOWN's id is empty.
     */
    public static FeaturedContentType fromString(String s) {
        for (FeaturedContentType type : values()) {
            if (type.id.equals(s)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getId() {
        return id;
    }
}
