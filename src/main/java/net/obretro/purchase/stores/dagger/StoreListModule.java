/*
 * Dagger module that supplies StoreListController.Factory, wiring in the store list provider,
 * error converter and purchase results notifier. Product and tariff are given later, per
 * controller.
 */
package net.obretro.purchase.stores.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.store.StoreListProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.purchase.stores.StoreListController;

@Module
public class StoreListModule {

    @Provides
    public StoreListController.Factory storeListControllerFactory(StoreListProvider storeListProvider,
                                                                 ErrorInfoConverter errorInfoConverter,
                                                                 PurchaseResultsNotifier purchaseResultsNotifier) {
        // A new factory is built on every call.
        return new StoreListController.Factory(storeListProvider, errorInfoConverter, purchaseResultsNotifier);
    }
}
