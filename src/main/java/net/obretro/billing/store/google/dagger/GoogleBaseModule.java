/*
 * Dagger module that wires the Google store billing objects. Transaction storage feeds a
 * transaction manager. The manager, the API service and two trackers feed a purchase verifier, the
 * verifier feeds a verification flow factory, and that factory plus the store manager feeds the
 * purchase flow factory. Dagger fills each parameter from the component's graph by type, so this
 * chain decides construction order. Only the transaction manager is scoped; every other method
 * here runs again on each request and returns a new object.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.BillingErrorInfoConverter;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.store.google.GooglePurchaseFlowFactory;
import net.obretro.billing.store.google.GooglePurchaseVerifier;
import net.obretro.billing.store.google.GoogleStoreErrorInfoConverter;
import net.obretro.billing.store.google.GoogleStoreManager;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;
import net.obretro.billing.store.google.analytics.GoogleECommerceDataProvider;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;

@Module
public class GoogleBaseModule {

    @Provides
    @GoogleStoreScope
    public GoogleTransactionManager transactionManager(GoogleTransactionStorage transactionStorage) {
        return new GoogleTransactionManager(transactionStorage);
    }

    /**
     * Unscoped, so every consumer gets its own verifier, but each one holds the shared scoped
     * transaction manager.
     */
    @Provides
    public GooglePurchaseVerifier purchaseVerifier(ObretroApiService obretroApiService,
                                            GoogleTransactionManager transactionManager,
                                            FirebaseAnalyticsTracker analyticsTracker,
                                            KibanaTracker kibanaTracker) {
        return new GooglePurchaseVerifier(obretroApiService, transactionManager, analyticsTracker, kibanaTracker);
    }

    /**
     * Dagger binds parameters by type, not by name, so restoreFlowFactory receives the
     * GoogleVerificationFlowFactory built by googleRestoreFlowFactory below. GoogleStoreManager
     * comes from a binding outside this module.
     */
    @Provides
    public GooglePurchaseFlowFactory googlePurchaseFlowCreator(ObretroApiService obretroApiService,
                                                        GoogleTransactionManager transactionManager,
                                                        GoogleStoreManager storeManagerProvider,
                                                        GoogleVerificationFlowFactory restoreFlowFactory,
                                                        FirebaseAnalyticsTracker analyticsTracker,
                                                        KibanaTracker kibanaTracker) {
        return new GooglePurchaseFlowFactory(obretroApiService,
                transactionManager,
                storeManagerProvider,
                restoreFlowFactory,
                analyticsTracker,
                kibanaTracker);
    }

    /**
     * Each call receives a new GooglePurchaseVerifier from purchaseVerifier above.
     * ECommerceAnalyticsTracker comes from a binding outside this module.
     */
    @Provides
    public GoogleVerificationFlowFactory googleRestoreFlowFactory(GooglePurchaseVerifier verifier,
                                                           ECommerceAnalyticsTracker analyticsTracker,
                                                           GoogleECommerceDataProvider dataProvider) {
        return new GoogleVerificationFlowFactory(verifier, analyticsTracker, dataProvider);
    }

    /**
     * Context and BillingErrorInfoConverter are both bound outside this module; the result pairs
     * the Android context with the core converter.
     */
    @Provides
    public GoogleStoreErrorInfoConverter googleStoreErrorInfoConverter(Context context, BillingErrorInfoConverter converter) {
        return new GoogleStoreErrorInfoConverter(context, converter);
    }

    /**
     * Has no dependencies. Each request yields a fresh data provider, so every verification flow
     * factory gets its own.
     */
    @Provides
    public GoogleECommerceDataProvider eCommerceDataProvider() {
        return new GoogleECommerceDataProvider();
    }
}
