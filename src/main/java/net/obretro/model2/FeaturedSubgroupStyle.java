/*
 * Lists the subgroup style values and looks one up by its string identifier.
 */
package net.obretro.model2;

public enum FeaturedSubgroupStyle {

    PRIMARY("primary"),

    NULL("");

    private final String identifier;

    FeaturedSubgroupStyle(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive match. So primary gives
     * PRIMARY, while Primary, an unknown string or null all give NULL.
     */
    public static FeaturedSubgroupStyle from(String identifier) {
        for (FeaturedSubgroupStyle type : FeaturedSubgroupStyle.values()) {
            if (type.identifier.equals(identifier)) {
                return type;
            }
        }

        return NULL;
    }

    public String getIdentifier() {
        return identifier;
    }

}
