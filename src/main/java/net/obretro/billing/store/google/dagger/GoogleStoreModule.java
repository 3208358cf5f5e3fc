/*
 * Binds the Google purchase side for Dagger. It provides a GoogleStoreManager tied to the activity
 * qualified as google_store_activity. It also provides a GooglePurchaseController.Factory that
 * turns per-purchase data into a controller. Listing GoogleBaseModule and GoogleRestoreModule in
 * includes adds their bindings to any component that installs this module.
 */
package net.obretro.billing.store.google.dagger;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.store.google.GooglePurchaseController;
import net.obretro.billing.store.google.GooglePurchaseFlowFactory;
import net.obretro.billing.store.google.GoogleStoreErrorInfoConverter;
import net.obretro.billing.store.google.GoogleStoreManager;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;

@dagger.Module(includes = {
    GoogleBaseModule.class,
    GoogleRestoreModule.class
})
public class GoogleStoreModule {

    @Provides
    public GoogleStoreManager storeManager(@Named("google_store_activity") Activity activity, KibanaTracker kibanaTracker) {
        return new GoogleStoreManager(activity, kibanaTracker);
    }

    @Provides
    public GooglePurchaseController.Factory googlePurchaseController(PurchaseFlowManager purchaseFlowManager,
                                                                     GooglePurchaseFlowFactory purchaseFlowFactory,
                                                                     GoogleVerificationFlowFactory restoreFlowFactory,
                                                                     GoogleTransactionManager transactionManager,
                                                                     GoogleStoreErrorInfoConverter errorInfoConverter,
                                                                     ObretroApiService apiService) {

        // The lambda captures the six collaborators once, when the factory itself is provided.
        // Each call with data then builds a new GooglePurchaseController that shares those same
        // collaborator instances, so data is the only per-call input.
        return data -> new GooglePurchaseController(purchaseFlowManager, purchaseFlowFactory, restoreFlowFactory,
                transactionManager, errorInfoConverter, apiService, data);
    }
}
