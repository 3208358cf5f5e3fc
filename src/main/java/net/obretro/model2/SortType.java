/*
 * Sort orders paired with their string values; LATEST carries "add".
 */
package net.obretro.model2;

public enum SortType {
    POPULAR("popular"),
    RECOMMENDED("recommended"),
    LATEST("add");

    public final String type;

    SortType(String type) {
        this.type = type;
    }
}
