/*
 * Factory for PurchaseLogger that asks the module for a logger on every get. The module method
 * constructs a new DebugPurchaseLogger each time.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.core.PurchaseLogger;

public final class BillingModule_PurchaseLoggerFactory implements Factory<PurchaseLogger> {
  private final BillingModule module;

  public BillingModule_PurchaseLoggerFactory(BillingModule module) {  
    this.module = module;
  }

  @Override 
  public PurchaseLogger get() {  
    return purchaseLogger(module);
  }

  public static BillingModule_PurchaseLoggerFactory create(BillingModule module) {  
    return new BillingModule_PurchaseLoggerFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module method ever returns null.
   */
  public static PurchaseLogger purchaseLogger(BillingModule instance) {  
    return Preconditions.checkNotNull(instance.purchaseLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
