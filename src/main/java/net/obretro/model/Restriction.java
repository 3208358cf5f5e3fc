/*
 * Maps the strings "device", "geo" and "invalid" to constants. of scans values() and returns null,
 * not INVALID, for any unmatched or null input.
 */
package net.obretro.model;

public enum Restriction {

    DEVICE("device"),
    GEO("geo"),
    INVALID("invalid");

    private final String restriction;

    Restriction(String value) {
        restriction = value;
    }

    static public Restriction of(String value) {
        for(Restriction t : values()) {
            if(t.restriction.equals(value))
                return t;
        }

        return null;
    }

}
