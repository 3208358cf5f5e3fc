/*
 * Chooses one badge status for a subscription by fixed priority.
 */
package net.obretro.bundles.commons;

import net.obretro.model.billing.DomainSubscription;

public class SubscriptionStatusProvider {

    public static SubscriptionStatus getSubscriptionStatus(DomainSubscription subscription) {
        return getSubscriptionStatus(subscription, false);
    }

    /**
     * Checks run restricted, then archived, then downloadable, so a restricted archive shows
     * RESTRICTED. Anything else is UNKNOWN, and SUSPENDED is never returned here.
     */
    public static SubscriptionStatus getSubscriptionStatus(DomainSubscription subscription, boolean isATV) {
        if (subscription.hasRestrictions()) return SubscriptionStatus.RESTRICTED;
        if (subscription.isArchive()) return SubscriptionStatus.ARCHIVED;
        if (subscription.isDownloadable())
            return isATV ? SubscriptionStatus.DOWNLOADABLE_ATV : SubscriptionStatus.DOWNLOADABLE;

        return SubscriptionStatus.UNKNOWN;
    }
}
