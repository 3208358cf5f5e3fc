/*
 * Dagger module that supplies the billing layer's shared objects as singletons: error conversion,
 * purchase logging, subscription state, payment managers built on the API service, the e-commerce
 * tracker and the store price provider. The purchase results notifier, the emitter and the flow
 * manager are three types served by one lazily created AndroidBilling kept in a field, so every
 * consumer of those types works with the same object. EagerSingletons only declares an injected
 * SubscriptionsStateManager, so obtaining that holder makes the graph build the manager.
 */
package net.obretro.billing.core.dagger;

import android.content.Context;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.billing.AndroidBilling;
import net.obretro.billing.SubscriptionsStateManager;
import net.obretro.billing.core.BillingErrorInfoConverter;
import net.obretro.billing.core.DebugPurchaseLogger;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.billing.core.PaymentTokensManager;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.PurchaseLogger;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.core.analytics.GoogleECommerceAnalyticsTracker;
import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class BillingModule {

    /**
     * Cache shared by the three provider methods below; it is null until the first of them runs.
     */
    private AndroidBilling billing;

    /**
     * Combines an Android Context with the base ErrorInfoConverter to build the billing-specific
     * converter.
     */
    @Provides @Singleton
    public BillingErrorInfoConverter billingErrorInfoConverter(Context context,
                                                               ErrorInfoConverter baseErrorInfoConverter) {

        return new BillingErrorInfoConverter(context,
                baseErrorInfoConverter);
    }

    /**
     * Binds PurchaseLogger to DebugPurchaseLogger, which needs no dependencies.
     */
    @Provides @Singleton
    public PurchaseLogger purchaseLogger() {
        return new DebugPurchaseLogger();
    }

    /**
     * The PurchaseResultsNotifier passed in resolves to the module's shared AndroidBilling, so
     * subscription state uses the same instance that backs the emitter and the flow manager.
     */
    @Provides @Singleton
    public SubscriptionsStateManager subscriptionsStateManager(SubscriptionsManager subsManager,
                                                               UserManager userManager,
                                                               PurchaseResultsNotifier purchaseResultsNotifier) {
        return new SubscriptionsStateManager(subsManager,
                userManager,
                purchaseResultsNotifier);
    }

    @Provides @Singleton
    public PurchaseResultsNotifier purchaseResultsNotifier() {
        return createIfNeeded();
    }

    @Provides @Singleton
    public PurchaseResultsEmitter purchaseResultEmitter() {
        return createIfNeeded();
    }

    @Provides @Singleton
    public PurchaseFlowManager purchaseFlowManager() {
        return createIfNeeded();
    }

    // One shared AndroidBilling instance backs the notifier, emitter and flow manager.
    private AndroidBilling createIfNeeded() {
        // Whichever of the three providers runs first creates the instance, and later calls return
        // that same object.
        if (billing == null) {
            billing = new AndroidBilling();
        }
        return billing;
    }

    /**
     * Each of the three payment managers is built from the same injected ObretroApiService.
     */
    @Provides @Singleton
    public PaymentSystemManager paymentSystemManager(ObretroApiService apiService) {
        return new PaymentSystemManager(apiService);
    }

    @Provides @Singleton
    public PaymentTokensManager paymentTokensManager(ObretroApiService apiService) {
        return new PaymentTokensManager(apiService);
    }

    @Provides @Singleton
    public PaymentSettingsManager paymentSettingsManager(ObretroApiService apiService) {
        return new PaymentSettingsManager(apiService);
    }

    /**
     * Binds the interface to the Google implementation, which reports each purchase to both Google
     * Analytics and Firebase.
     */
    @Provides @Singleton
    public ECommerceAnalyticsTracker eCommerceAnalyticsTracker(GoogleAnalyticsTracker googleAnalyticsTracker,
                                                       FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
        return new GoogleECommerceAnalyticsTracker(
                googleAnalyticsTracker,
                firebaseAnalyticsTracker
        );
    }

    @Provides @Singleton
    public DefaultStorePriceProvider defaultStorePriceProvider() {
        return new DefaultStorePriceProvider();
    }

    /**
     * Requesting this holder pulls SubscriptionsStateManager out of the graph, so the manager's
     * singleton is built at that moment rather than when some other class first asks for it.
     */
    public static class EagerSingletons {

        @Inject
        SubscriptionsStateManager subscriptionsStateManager;

        @Inject
        public EagerSingletons() {}
    }
}
