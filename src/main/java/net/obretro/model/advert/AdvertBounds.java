/*
 * Unit in which an advert block's start and end bounds are given.
 */
package net.obretro.model.advert;

public enum AdvertBounds {

    SECONDS("seconds"),
    PERCENT("percent");

    private final String name;

    AdvertBounds(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches case-insensitively on the lowercase name; unknown or null input falls back to
     * SECONDS instead of failing.
     */
    public static AdvertBounds from(String name) {
        for (AdvertBounds type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return SECONDS;
    }
}
