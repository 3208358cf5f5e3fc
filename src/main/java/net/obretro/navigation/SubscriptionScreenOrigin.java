/*
 * Screen origins for subscription navigation, each tied to a lowercase string identifier that of
 * maps back to its constant.
 */
package net.obretro.navigation;

public enum SubscriptionScreenOrigin {
    TV("tv"),
    MOVIES("movies"),
    AUDIO("audio"),
    ;

    private final String identifier;

    SubscriptionScreenOrigin(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Linear case-sensitive search over the constants. It returns null for an unknown or null
     * identifier, so "tv" gives TV but "TV" gives null.
     */
    public static SubscriptionScreenOrigin of(String identifier) {
        for (SubscriptionScreenOrigin origin : SubscriptionScreenOrigin.values()){
            if (origin.identifier.equals(identifier)) return origin;
        }
        return null;
    }
}
