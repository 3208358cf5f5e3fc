/*
 * Maps a subscription group's type to its heading string.
 */
package net.obretro.bundles.commons;

import net.obretro.bundles.subscriptions.SubscriptionGroup;

public class SubscriptionGroupHelper {

    public static int getTitleResId(SubscriptionGroup group) {
        switch (group.getType()) {
            case SECONDARY:
                return R.string.subscriptions_group_secondary;

            case PRIMARY:
                return R.string.subscriptions_group_primary;

            case BOUGHT:
                return R.string.subscriptions_group_bought;

            default:
                // Other types get -1, which is not a valid resource id, so callers must check
                // before loading it.
                return -1;
        }
    }
}
