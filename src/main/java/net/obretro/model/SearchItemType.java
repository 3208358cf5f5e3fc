/*
 * Search result kinds, each tied to the string identifier that SearchItemType.of matches against.
 */
package net.obretro.model;

public enum SearchItemType {

    VIDEO("video"),
    MEMBER("person"),
    CHANNEL("tv"),
    FEATURED("featured"),
    PROGRAM("program");


    private final String identifier;

    SearchItemType(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Matching ignores case, so "TV" gives CHANNEL; a null or unknown key returns null.
     */
    public static SearchItemType of(String key) {
        for (SearchItemType type : values()) {
            if (type.identifier().equalsIgnoreCase(key)) {
                return type;
            }
        }

        return null;
    }

    public String identifier() {
        return identifier;
    }
}
