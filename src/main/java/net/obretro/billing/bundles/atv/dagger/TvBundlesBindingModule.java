/*
 * Declares the Dagger Android wiring for the TV subscription screens. Each
 * @ContributesAndroidInjector method defines a subcomponent for one fragment or activity, using
 * the modules listed with it. The nested modules build navigators from the injected fragment's
 * host activity. The TvBundlesBindingModule_* classes hold the subcomponents and factories made
 * from these declarations, and they refer to the nested modules by their exact names.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.api.SubscriptionsManager;
import net.obretro.billing.bundles.atv.TvPurchaseResultActivity;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsFragment;
import net.obretro.billing.bundles.atv.details.TvSubscriptionDetailsNavigator;
import net.obretro.billing.bundles.atv.list.TvSubscriptionsListFragment;
import net.obretro.billing.bundles.atv.restrictions.SubscriptionRestrictionsFragment;
import net.obretro.billing.bundles.atv.settings.PaymentSettingsFragment;
import net.obretro.bundles.details.SubscriptionDetailsNavigator;
import net.obretro.bundles.details.dagger.SubscriptionDetailsModule;
import net.obretro.bundles.settings.DefaultPaymentSettingNavigator;
import net.obretro.bundles.settings.PaymentSettingNavigator;
import net.obretro.bundles.settings.dagger.PaymentSettingsModule;
import net.obretro.bundles.subscriptions.DefaultSubscriptionGroupPrrovider;
import net.obretro.bundles.subscriptions.DefaultSubscriptionListNavigator;
import net.obretro.bundles.subscriptions.SubscriptionGroupProvider;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.bundles.subscriptions.dagger.SubscriptionListBaseModule;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

@Module
public interface TvBundlesBindingModule {

    /**
     * The list screen's subcomponent takes its shared bindings from SubscriptionListBaseModule and
     * its navigator and group provider from the nested module below.
     */
    @ContributesAndroidInjector(modules = {
            SubscriptionListBaseModule.class,
            SubscriptionListNavigationModule.class
    })
    TvSubscriptionsListFragment subscriptionListFragment();

    /**
     * The details screen also pulls in TvBundlesPresentersModule, so its presenters are bound only
     * inside this subcomponent.
     */
    @ContributesAndroidInjector(modules = {
            SubscriptionDetailsModule.class,
            SubscriptionDetaulsNavigationModule.class,
            TvBundlesPresentersModule.class
    })
    SubscriptionDetailsFragment subscriptionDetailsFragment();

    /**
     * There are no extra modules, so everything this fragment injects must come from the enclosing
     * graph.
     */
    @ContributesAndroidInjector()
    SubscriptionRestrictionsFragment subscriptionRestrictionFragment();

    @ContributesAndroidInjector(modules = {
            PaymentSettingsModule.class,
            PaymentSettingsNavigationModule.class
    })
    PaymentSettingsFragment paymentSettingsFragment();

    /**
     * There are no modules here. The activity's one injected field, BackgroundController, must
     * therefore be bound in the enclosing graph.
     */
    @ContributesAndroidInjector(modules = {})
    TvPurchaseResultActivity tvPurchaseResultActivity();

    @Module
    class SubscriptionListNavigationModule {

        @Provides
        public SubscriptionListNavigator subscriptionListNavigator(TvSubscriptionsListFragment fragment,
                                                                   BundlesNavigation bundlesNavigation) {
            // getActivity() is read when the navigator is provided, during injection, so the
            // fragment must be attached to its activity when it is injected.
            return new DefaultSubscriptionListNavigator(fragment.getActivity(), bundlesNavigation);
        }

        @Provides
        public SubscriptionGroupProvider subscriptionGroupProvider(SubscriptionsManager subscriptionsManager) {
            return new DefaultSubscriptionGroupPrrovider(subscriptionsManager);
        }

    }

    /**
     * The subcomponent and factory classes use this name exactly as spelled, so renaming it means
     * renaming their references too.
     */
    @Module
    class SubscriptionDetaulsNavigationModule {

        @Provides
        public SubscriptionDetailsNavigator subscriptionDetailsNavigator(SubscriptionDetailsFragment fragment,
                                                                         AuthNavigation authNavigation,
                                                                         PurchaseNavigation purchaseNavigation,
                                                                         VideoPlaybackNavigation videoPlaybackNavigation,
                                                                         VideoNavigation videoNavigation,
                                                                         BundlesNavigation bundlesNavigation) {
            // Passes the host activity and five navigation objects through in this order, which
            // must match TvSubscriptionDetailsNavigator's constructor.
            return new TvSubscriptionDetailsNavigator(fragment.getActivity(), authNavigation, purchaseNavigation,
                    videoPlaybackNavigation, videoNavigation, bundlesNavigation);
        }

    }

    @Module
    class PaymentSettingsNavigationModule {

        @Provides
        public PaymentSettingNavigator paymentSettingNavigator(PaymentSettingsFragment fragment,
                                                               PurchaseNavigation purchaseNavigation) {
            // Uses the same host-activity rule as the list navigator: the fragment must be
            // attached at injection time.
            return new DefaultPaymentSettingNavigator(fragment.getActivity(), purchaseNavigation);
        }

    }

}
