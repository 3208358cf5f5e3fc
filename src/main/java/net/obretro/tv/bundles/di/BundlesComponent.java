/*
 * Declares a Dagger subcomponent that uses the bindings of BundlesModule to fill the injected
 * members of five activity types.
 */
package net.obretro.tv.bundles.di;

import dagger.Subcomponent;

import net.obretro.tv.bundles.details.SubscriptionDetailsActivity;
import net.obretro.tv.bundles.purchase.susbcription.SubscriptionPurchaseActivity;
import net.obretro.tv.bundles.purchase.video.VideoPurchaseActivity;
import net.obretro.tv.loyalty.LoyaltyActivity;
import net.obretro.tv.redeem.RedeemActivity;

@Subcomponent(modules = BundlesModule.class)
public interface BundlesComponent {

    /**
     * Each inject overload sets the injected fields of the activity passed in, and the parameter's
     * static type picks which overload runs.
     */
    void inject(SubscriptionDetailsActivity activity);

    void inject(SubscriptionPurchaseActivity activity);

    void inject(VideoPurchaseActivity activity);

    void inject(LoyaltyActivity activity);

    void inject(RedeemActivity activity);
}
