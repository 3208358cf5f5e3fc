/*
 * Pairs each sort option with a type string and a separate tracking string. For LATEST the two
 * differ ("add" versus "latest"), so callers must pick the right field.
 */
package net.obretro.model;

public enum SortType {

    POPULAR("popular", "popular"),
    RECOMMENDED("recommended", "recommended"),
    LATEST("add", "latest");

    public final String type;
    public final String trackingType;

    SortType(String type, String trackingType) {
        this.type = type;
        this.trackingType = trackingType;
    }
}
