/*
 * Enum whose constants each carry a fixed comma-separated string of values, returned by getValues.
 */
package net.obretro.model2;

public enum ContentItemType {
    TVOD("single"),
    ALL("single,free,subscription");

    private final String values;

    ContentItemType(String values) {
        this.values = values;
    }

    public String getValues() {
        return values;
    }
}
