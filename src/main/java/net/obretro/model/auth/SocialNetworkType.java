/*
 * Maps each supported social network to the short id string used for it.
 */
package net.obretro.model.auth;

public enum SocialNetworkType {
    GOOGLE("gplus"),
    FACEBOOK("fb"),
    TWITTER("twitter"),
    VK("vk");

    private final String id;

    SocialNetworkType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Matches ids case-insensitively, so "FB" gives FACEBOOK. An unknown or null string gives
     * null.
     */
    public static SocialNetworkType from(String sn) {
        SocialNetworkType[] values = SocialNetworkType.values();
        for (SocialNetworkType value : values) {
            if (value.id.equalsIgnoreCase(sn)) {
                return value;
            }
        }
        return null;
    }
}
