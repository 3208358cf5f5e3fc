/*
 * Names filter kinds, each carrying its value string; the value of ALL is the other three joined
 * with commas.
 */
package net.obretro.model;

public enum FilterType {
    GENRE("genre"),
    COUNTRY("country"),
    YEAR("year"),
    ALL("genre,country,year");

    private final String values;

    private FilterType(String values) {
        this.values = values;
    }

    public String getValues() {
        return values;
    }
}
