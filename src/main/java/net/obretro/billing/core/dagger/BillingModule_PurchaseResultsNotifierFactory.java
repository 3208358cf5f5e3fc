/*
 * Factory for PurchaseResultsNotifier that calls the module's purchaseResultsNotifier method,
 * which returns the shared AndroidBilling. A notifier obtained here is therefore the same object
 * as the emitter and the flow manager.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.api.PurchaseResultsNotifier;

public final class BillingModule_PurchaseResultsNotifierFactory implements Factory<PurchaseResultsNotifier> {
  private final BillingModule module;

  public BillingModule_PurchaseResultsNotifierFactory(BillingModule module) {  
    this.module = module;
  }

  @Override 
  public PurchaseResultsNotifier get() {  
    return purchaseResultsNotifier(module);
  }

  public static BillingModule_PurchaseResultsNotifierFactory create(BillingModule module) {  
    return new BillingModule_PurchaseResultsNotifierFactory(module);
  }

  /**
   * Applies the non-null check to the module result, which the module's lazy creation of
   * AndroidBilling always satisfies.
   */
  public static PurchaseResultsNotifier purchaseResultsNotifier(BillingModule instance) {  
    return Preconditions.checkNotNull(instance.purchaseResultsNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
