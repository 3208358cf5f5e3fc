/*
 * Factory for PurchaseResultsEmitter that calls the module's purchaseResultEmitter method. That
 * method hands back the shared AndroidBilling, the same object that serves as notifier and flow
 * manager.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.api.PurchaseResultsEmitter;

public final class BillingModule_PurchaseResultEmitterFactory implements Factory<PurchaseResultsEmitter> {
  private final BillingModule module;

  public BillingModule_PurchaseResultEmitterFactory(BillingModule module) {  
    this.module = module;
  }

  @Override 
  public PurchaseResultsEmitter get() {  
    return purchaseResultEmitter(module);
  }

  public static BillingModule_PurchaseResultEmitterFactory create(BillingModule module) {  
    return new BillingModule_PurchaseResultEmitterFactory(module);
  }

  /**
   * Because the module creates AndroidBilling on first use, the null check always sees a non-null
   * instance.
   */
  public static PurchaseResultsEmitter purchaseResultEmitter(BillingModule instance) {  
    return Preconditions.checkNotNull(instance.purchaseResultEmitter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
