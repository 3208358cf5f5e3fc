/*
 * Records purchase outcomes. PurchaseController reports a user cancel through logPurchaseCanceled,
 * and reports every other finished attempt, failed or successful, through logPurchaseCompleted
 * with isSuccess.
 */
package net.obretro.bundles.purchase;

import net.obretro.billing.core.store.Purchasable;
import net.obretro.billing.core.store.Store;
import net.obretro.model2.billing.Tariff;

public interface PurchaseLogger {

    void logPurchaseCanceled(
            Purchasable purchaseable,
            Tariff tariff,
            Store store
    );

    void logPurchaseCompleted(
            Purchasable purchaseable,
            Tariff tariff,
            Store store,
            boolean isSuccess
    );
}
