/*
 * Dagger module for restoring Google purchases. Including GoogleBaseModule brings in the
 * transaction manager, verification flow factory and other base bindings that the restore manager
 * needs. The restore manager combines those with the purchase flow manager and a purchase history
 * manager. The restore controller factory then wraps that manager together with an
 * ErrorInfoConverter.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.store.google.GooglePurchaseHistoryManager;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;
import net.obretro.billing.store.google.restoration.GoogleRestoreController;
import net.obretro.billing.store.google.restoration.GoogleRestoreManager;
import net.obretro.errors.ErrorInfoConverter;

@Module(includes = {GoogleBaseModule.class})
public class GoogleRestoreModule {

    // Unscoped, so each injection builds a new restore manager; the transaction manager it
    // receives is the @GoogleStoreScope instance from GoogleBaseModule.
    @Provides
    GoogleRestoreManager restoreManager(ObretroApiService apiService,
                                        PurchaseFlowManager purchaseManager,
                                        GoogleTransactionManager transactionManager,
                                        FirebaseAnalyticsTracker analyticsTracker,
                                        GooglePurchaseHistoryManager historyManager,
                                        KibanaTracker kibanaTracker,
                                        GoogleVerificationFlowFactory restoreFlowFactory) {
        // Arguments follow GoogleRestoreManager's constructor rather than this method's parameter
        // order: the flow factory comes fourth, the trackers after the history manager, and the
        // fixed value 3 last.
        return new GoogleRestoreManager(apiService, purchaseManager, transactionManager, restoreFlowFactory,
                historyManager, analyticsTracker, kibanaTracker, 3);
    }

    // Unscoped: each restore manager gets a new history manager, built from the Context and the
    // Kibana tracker.
    @Provides
    GooglePurchaseHistoryManager googlePurchaseHistoryProvider(Context context, KibanaTracker kibanaTracker) {
        return new GooglePurchaseHistoryManager(context, kibanaTracker);
    }

    // Takes the restore manager built above, so each controller factory created here holds its own
    // restore manager instance.
    @Provides
    GoogleRestoreController.Factory restoreControllerFactory(GoogleRestoreManager restoreManager,
                                                             ErrorInfoConverter errorInfoConverter) {
        return new GoogleRestoreController.Factory(restoreManager, errorInfoConverter);
    }

}
