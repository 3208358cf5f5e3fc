/*
 * Implements SubscriptionListNavigator by forwarding each request to BundlesNavigation together
 * with the Context supplied at construction, so callers choosing a destination never handle a
 * Context themselves; the same Context serves every navigation call.
 */
package net.obretro.bundles.subscriptions;

import android.content.Context;

import net.obretro.model.billing.DomainSubscription;
import net.obretro.navigation.BundlesNavigation;

public class DefaultSubscriptionListNavigator implements SubscriptionListNavigator {

    private final Context context;
    private final BundlesNavigation bundlesNavigation;

    public DefaultSubscriptionListNavigator(Context context, BundlesNavigation bundlesNavigation) {
        this.context = context;
        this.bundlesNavigation = bundlesNavigation;
    }

    @Override
    public void openSubscriptionRestrictions(DomainSubscription subscription) {
        bundlesNavigation.openSubscriptionRestriction(context, subscription);
    }

    @Override
    public void openSubscriptionDetails(DomainSubscription subscription) {
        bundlesNavigation.openSubscriptionDetails(context, subscription);
    }
}
