/*
 * Implements RedeemNavigator by passing the stored Context and the subscription to
 * BundlesNavigation.
 */
package net.obretro.redeem;

import android.content.Context;

import net.obretro.model.billing.DomainSubscription;
import net.obretro.navigation.BundlesNavigation;

public class RedeemNavigatorImpl implements RedeemNavigator {

    /**
     * Context supplied at construction and used for every navigation call.
     */
    private final Context context;
    private final BundlesNavigation bundlesNavigation;

    public RedeemNavigatorImpl(Context context, BundlesNavigation bundlesNavigation) {
        this.context = context;
        this.bundlesNavigation = bundlesNavigation;
    }

    @Override
    public void openSubscriptionDetails(DomainSubscription subscription) {
        bundlesNavigation.openSubscriptionDetails(context, subscription);
    }
}
