/*
 * Menu section kinds, each tied to a string identifier, with of mapping an identifier back to its
 * constant.
 */
package net.obretro.model2;

public enum MenuItemType {
    PREMIERES("premieres_section"),
    TV("tv_section"),
    FILMS("films_section"),
    CARTOONS("cartoons_section"),
    SERIES("series_section"),
    IWATCH("iwatch_section"),
    PROFILE("profile_section"),
    NULL("");

    private final String identifier;

    private MenuItemType(final String identifier) {
        this.identifier = identifier;
    }

    /**
     * Matching is exact and case-sensitive; an unknown or null identifier returns NULL instead of
     * throwing.
     */
    public static MenuItemType of(String identifier) {
        for (MenuItemType itemType : values()) {
            if (itemType.identifier.equals(identifier))
                return itemType;
        }

        return NULL;
    }
}
