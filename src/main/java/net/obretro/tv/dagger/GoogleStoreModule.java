/*
 * Declares how the Google store billing objects are built for injection. GoogleStore takes a
 * description, a store checker and a purchase flow creator, and the flow creator takes a store
 * manager and a purchase verifier. The checker and manager each need an Android Context, and the
 * verifier needs the API service. No method here carries a scope annotation, so each request for
 * one of these types runs its method and creates a new object.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.billing.store.google.GooglePurchaseFlowCreator;
import net.obretro.billing.store.google.GooglePurchaseVerifier;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.store.google.GoogleStoreChecker;
import net.obretro.billing.store.google.GoogleStoreDescription;
import net.obretro.billing.store.google.GoogleStoreManager;

@Module
public class GoogleStoreModule {

    @Provides
    public GoogleStore store(GoogleStoreDescription description,
                             GoogleStoreChecker storeChecker,
                             GooglePurchaseFlowCreator purchaseFlowCreator) {
        return new GoogleStore(description, storeChecker, purchaseFlowCreator);
    }

    /**
     * Takes no inputs, and a new description is created for each request.
     */
    @Provides
    public GoogleStoreDescription description() {
        return new GoogleStoreDescription();
    }

    @Provides
    public GooglePurchaseFlowCreator purchaseFlowCreator(GoogleStoreManager storeManager, GooglePurchaseVerifier purchaseVerifier) {
        return new GooglePurchaseFlowCreator(storeManager, purchaseVerifier);
    }

    @Provides
    public GoogleStoreChecker storeChecker(Context context) {
        return new GoogleStoreChecker(context);
    }

    @Provides
    public GoogleStoreManager storeManager(Context context) {
        return new GoogleStoreManager(context);
    }

    @Provides
    public GooglePurchaseVerifier purchaseVerifier(ObretroApiService apiService) {
        return new GooglePurchaseVerifier(apiService);
    }

}
