/*
 * Supplies the bindings for the bundle screens: a provider of subscription details and three
 * factories that build controllers for one item each. Each factory is an anonymous class that
 * captures the dependencies handed to its @Provides method, so every controller it later builds
 * for a DomainSubscription or Video reuses those same instances. The details provider made here is
 * itself a parameter of the details-controller factory, so Dagger resolves it first. None of the
 * methods carries a scope annotation, so each request runs the method again and returns a new
 * object.
 */
package net.obretro.tv.bundles.di;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.PurchaseResultsNotifier;
import net.obretro.billing.core.store.PricePlanProvider;
import net.obretro.billing.stores.StoreProvider;
import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsProvider;
import net.obretro.bundles.purchase.PurchaseLogger;
import net.obretro.bundles.purchase.SubscriptionPurchaseController;
import net.obretro.bundles.purchase.VideoPurchaseController;
import net.obretro.model2.Video;
import net.obretro.model2.billing.DomainSubscription;

@dagger.Module
public class BundlesModule {

    @Provides
    public SubscriptionDetailsController.Factory subscriptionDetailsControllerFactory(final SubscriptionDetailsProvider subscriptionDetailsProvider,
                                                 final UserManager userManager, final PurchaseResultsNotifier purchaseResultsNotifier) {
        // The returned factory keeps the three captured arguments, and each create call builds a
        // new controller around the given subscription and those shared dependencies.
        return new SubscriptionDetailsController.Factory() {
            @Override
            public SubscriptionDetailsController create(DomainSubscription value) {
                return new SubscriptionDetailsController(value, subscriptionDetailsProvider, userManager, purchaseResultsNotifier);
            }
        };
    }

    /**
     * Same pattern as the details factory, but the captured objects are the store, purchase flow
     * and logger, and the method on the factory is createController rather than create.
     */
    @Provides
    public SubscriptionPurchaseController.Factory subscriptionPurchaseFactoryController(
            final StoreProvider storeProvider, final PurchaseFlowManager purchaseFlowManager,
            final PurchaseLogger purchaseLogger) {
        return new SubscriptionPurchaseController.Factory() {
            @Override
            public SubscriptionPurchaseController createController(DomainSubscription value) {
                return new SubscriptionPurchaseController(value, storeProvider, purchaseFlowManager, purchaseLogger);
            }
        };
    }

    /**
     * Mirrors the subscription purchase binding, except that the factory takes a Video, so video
     * and subscription purchases share one store, flow manager and logger type.
     */
    @Provides
    public VideoPurchaseController.Factory videoPurchaseFactoryController(
            final StoreProvider storeProvider, final PurchaseFlowManager purchaseFlowManager,
            final PurchaseLogger purchaseLogger) {
        return new VideoPurchaseController.Factory() {
            @Override
            public VideoPurchaseController createController(Video value) {
                return new VideoPurchaseController(value, storeProvider, purchaseFlowManager, purchaseLogger);
            }
        };
    }

    /**
     * Plain constructor binding kept in the module so the four dependencies come from the graph;
     * the parameter named pricingPlanProvider is a PricePlanProvider.
     */
    @Provides
    public SubscriptionDetailsProvider subscriptionDetailsProvider(ObretroApiService apiService, UserManager userManager,
                                                            ConfigurationManager configurationManager, PricePlanProvider pricingPlanProvider) {
        return new SubscriptionDetailsProvider(apiService, userManager, configurationManager, pricingPlanProvider);
    }
}
