/*
 * Factory for PurchaseFlowManager that calls the module's purchaseFlowManager method. That method
 * returns the module's shared AndroidBilling instead of building a new object.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.core.PurchaseFlowManager;

public final class BillingModule_PurchaseFlowManagerFactory implements Factory<PurchaseFlowManager> {
  private final BillingModule module;

  public BillingModule_PurchaseFlowManagerFactory(BillingModule module) {  
    this.module = module;
  }

  @Override 
  public PurchaseFlowManager get() {  
    return purchaseFlowManager(module);
  }

  public static BillingModule_PurchaseFlowManagerFactory create(BillingModule module) {  
    return new BillingModule_PurchaseFlowManagerFactory(module);
  }

  /**
   * The null check cannot fail here, because the module creates the AndroidBilling before
   * returning it, and repeated calls return that same object.
   */
  public static PurchaseFlowManager purchaseFlowManager(BillingModule instance) {  
    return Preconditions.checkNotNull(instance.purchaseFlowManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
