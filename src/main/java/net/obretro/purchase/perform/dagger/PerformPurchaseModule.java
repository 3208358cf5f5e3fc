/*
 * Dagger module that supplies the factory for perform-purchase controllers, building it from the
 * injected pending-purchase provider and error converter.
 */
package net.obretro.purchase.perform.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.purchase.perform.PerformPurchaseController;

@Module
public class PerformPurchaseModule {

    @Provides
    public PerformPurchaseController.Factory factory(PendingPurchaseProvider pendingPurchaseProvider,
                                                     ErrorInfoConverter errorInfoConverter) {
        // Each call returns a new factory, and no scoping annotation is present on this method.
        return new PerformPurchaseController.Factory(pendingPurchaseProvider, errorInfoConverter);
    }
}
