/*
 * Dagger module that builds a PendingPurchaseController from its three injected dependencies.
 */
package net.obretro.purchases.pending.dagger;

import dagger.Provides;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.purchases.pending.PendingPurchaseController;

@dagger.Module
public class PendingPurchaseModule {

    /**
     * Unscoped, so each request creates a new controller. Each new controller subscribes to user
     * and purchase changes in its constructor.
     */
    @Provides
    public PendingPurchaseController controller(
            PendingPurchaseProvider pendingPurchaseProvider,
            PurchaseResultsNotifier purchaseNotifier,
            UserManager userManager) {

        return new PendingPurchaseController(
                pendingPurchaseProvider,
                purchaseNotifier,
                userManager);
    }
}
