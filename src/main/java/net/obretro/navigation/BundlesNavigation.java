/*
 * Opens subscription screens. The details screen has overloads combining an optional data source
 * request code and an optional SubscriptionScreenOrigin. There are also a restriction screen and
 * payment settings for an extended subscription.
 */
package net.obretro.navigation;

import android.content.Context;

import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.DomainSubscriptionExtended;

public interface BundlesNavigation {

    void openSubscriptionDetails(Context context, DomainSubscription domainSubscription);

    void openSubscriptionDetails(Context context, DomainSubscription domainSubscription, int dataSourceRequestCode);

    void openSubscriptionRestriction(Context context, DomainSubscription domainSubscription);

    /**
     * The origin is one of the SubscriptionScreenOrigin constants TV, MOVIES or AUDIO, each
     * carrying a lowercase string identifier.
     */
    void openSubscriptionDetails(Context context, DomainSubscription domainSubscription, SubscriptionScreenOrigin origin);

    void openSubscriptionDetails(Context context, DomainSubscription domainSubscription,
                                 int dataSourceRequestCode, SubscriptionScreenOrigin origin);

    /**
     * Unlike the other methods, this takes DomainSubscriptionExtended rather than
     * DomainSubscription.
     */
    void openPaymentSettings(Context context, DomainSubscriptionExtended domainSubscription);
}
