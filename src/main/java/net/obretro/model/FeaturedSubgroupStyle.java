/*
 * Maps style identifiers to constants, with NULL as the fallback for anything unmatched.
 */
package net.obretro.model;

public enum FeaturedSubgroupStyle {
    PRIMARY("primary"),
    NULL("");

    private final String identifier;

    FeaturedSubgroupStyle(final String identifier) {
        this.identifier = identifier;
    }

    /**
     * Uses an exact, case-sensitive match: "primary" gives PRIMARY, while "Primary", "" and null
     * all give NULL.
     */
    public static FeaturedSubgroupStyle from(String string) {
        for (FeaturedSubgroupStyle value : FeaturedSubgroupStyle.values()) {
            if (value.identifier.equals(string)) {
                return value;
            }
        }

        return NULL;
    }

    public String getIdentifier() {
        return identifier;
    }
}
