/*
 * Hooks the profile screen into Dagger's Android injection. The interface pulls in the loyalty,
 * about, redeem and device-binding modules, and declares an injector for ProfileFragment whose
 * subgraph adds ProfileModule and the nested subscription-list module. Inside that subgraph the
 * fragment instance itself can be injected, which is how the nested providers reach its activity.
 * The nested module adds concrete navigator and group-provider bindings on top of
 * SubscriptionListBaseModule.
 */
package net.obretro.tv.profile.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.api.SubscriptionsManager;
import net.obretro.binding.atv.dagger.DeviceBindingFragmentModule;
import net.obretro.bundles.subscriptions.DefaultSubscriptionGroupPrrovider;
import net.obretro.bundles.subscriptions.DefaultSubscriptionListNavigator;
import net.obretro.bundles.subscriptions.SubscriptionGroupProvider;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.bundles.subscriptions.dagger.SubscriptionListBaseModule;
import net.obretro.loyalty.atv.dagger.LoyaltyBindingModule;
import net.obretro.loyalty.dagger.LoyaltyModule;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule;
import net.obretro.tv.about.dagger.AboutFragmentModule;
import net.obretro.tv.profile.ProfileFragment;

@Module(includes = {
        LoyaltyModule.class, LoyaltyBindingModule.class, AboutFragmentModule.class,
        AtvRedeemBindingModule.class, DeviceBindingFragmentModule.class
})
public interface ProfileFragmentModule {
    @ContributesAndroidInjector(
            modules = {ProfileModule.class, ProfileFragmentModule.SubscriptionsListModule.class}
    )
    ProfileFragment profileFragment();

    @Module(includes = SubscriptionListBaseModule.class)
    class SubscriptionsListModule {

        /**
         * No scope annotation is present, so Dagger builds a new object each time one of these
         * types is requested.
         */
        @Provides
        public SubscriptionListNavigator subscriptionListNavigator(ProfileFragment fragment, BundlesNavigation navigation) {
            // The activity is read when the navigator is built, so injection has to run while the
            // fragment is attached; before that, getActivity() yields null and the null is passed
            // on.
            return new DefaultSubscriptionListNavigator(fragment.getActivity(), navigation);
        }

        @Provides
        public SubscriptionGroupProvider subscriptionGroupProvider(SubscriptionsManager subscriptionsManager) {
            // This binding needs only the SubscriptionsManager and does not touch the fragment.
            return new DefaultSubscriptionGroupPrrovider(subscriptionsManager);
        }
    }
}
