/*
 * Maps icon-type strings from subscriptions to drawable resources. from compares the string
 * case-insensitively with each constant's type, so "Optimal" gives OPTIMAL. A string that matches
 * none, including null (equalsIgnoreCase returns false for it), gives MOVIES_AND_TV, so from never
 * returns null.
 */
package net.obretro.tv.bundles;

import android.support.annotation.DrawableRes;

import net.obretro.tv.R;

public enum SubscriptionIconType {
    LIGHT("light", R.drawable.ic_subscription_light),
    OPTIMAL("optimal", R.drawable.ic_subscription_optimal),
    MAXIMAL("maximal", R.drawable.ic_subscription_maximal),
    MOVIES_AND_TV("movies_tv", R.drawable.ic_subscription_movies_and_tv),
    OBRETRO_PLUS("movies_svod", R.drawable.ic_subscription_mplus);

    private final String type;
    private final int iconId;

    SubscriptionIconType(String type, @DrawableRes int iconId) {
        this.type = type;
        this.iconId = iconId;
    }

    public static SubscriptionIconType from(String iconType) {
        for (SubscriptionIconType value : SubscriptionIconType.values()) {
            if (value.type.equalsIgnoreCase(iconType)) {
                return value;
            }
        }
        return MOVIES_AND_TV;
    }

    @DrawableRes
    public int getIconId() {
        return iconId;
    }
}
