/*
 * Forwards subscription and payment navigation to the TV billing activities through their static
 * show methods. The four openSubscriptionDetails overloads reduce to two calls. The origin
 * argument is accepted but dropped, so a call with an origin acts like the matching call without
 * it. The payment settings and restriction screens receive the subscription object exactly as
 * passed.
 */
package net.obretro.tv.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import net.obretro.billing.bundles.atv.details.SubscriptionDetailsActivity;
import net.obretro.billing.bundles.atv.restrictions.SubscriptionRestrictionsActivity;
import net.obretro.billing.bundles.atv.settings.PaymentSettingsActivity;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.SubscriptionScreenOrigin;

public class BundlesNavigationImpl implements BundlesNavigation {

    @Override
    public void openSubscriptionDetails(@NonNull Context context, @NonNull DomainSubscription subscription) {
        SubscriptionDetailsActivity.show(context, subscription);
    }

    @Override
    public void openSubscriptionDetails(
            @NonNull Context context,
            @NonNull DomainSubscription subscription,
            int parentNavigationLevel
    ) {
        // parentNavigationLevel is passed through unchanged to the details screen.
        SubscriptionDetailsActivity.show(context, subscription, parentNavigationLevel);
    }

    /**
     * Acts like the two-argument overload; subscriptionOrigin does not reach the screen.
     */
    @Override
    public void openSubscriptionDetails(
            @NonNull Context context,
            @NonNull DomainSubscription defaultSubscription,
            @NonNull SubscriptionScreenOrigin subscriptionOrigin
    ) {
        // TODO: implement proper origin to parent navigation level mapping
        SubscriptionDetailsActivity.show(context, defaultSubscription);
    }

    /**
     * Acts like the overload that takes a parent level; subscriptionOrigin does not reach the
     * screen.
     */
    @Override
    public void openSubscriptionDetails(
            @NonNull Context context,
            @NonNull DomainSubscription defaultSubscription,
            int parentNavigationLevel,
            @NonNull SubscriptionScreenOrigin subscriptionOrigin
    ) {
        // TODO: implement proper origin to parent navigation level mapping
        SubscriptionDetailsActivity.show(context, defaultSubscription, parentNavigationLevel);
    }

    @Override
    public void openPaymentSettings(
            @NonNull Context context,
            @NonNull DomainSubscriptionExtended subscriptionTryToPayFor
    ) {
        // Hands the extended subscription to the payment settings screen as given.
        PaymentSettingsActivity.show(context, subscriptionTryToPayFor);
    }

    @Override
    public void openSubscriptionRestriction(
            @NonNull Context context,
            @NonNull DomainSubscription subscription
    ) {
        SubscriptionRestrictionsActivity.show(context, subscription);
    }

}
