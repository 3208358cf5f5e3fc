/*
 * Factory for DefaultStorePriceProvider that passes each get to the module's no-argument provider
 * method. It keeps no instance of its own, so every call reaches the module again.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.core.store.DefaultStorePriceProvider;

public final class BillingModule_DefaultStorePriceProviderFactory implements Factory<DefaultStorePriceProvider> {
  private final BillingModule module;

  public BillingModule_DefaultStorePriceProviderFactory(BillingModule module) {  
    this.module = module;
  }

  @Override 
  public DefaultStorePriceProvider get() {  
    return defaultStorePriceProvider(module);
  }

  public static BillingModule_DefaultStorePriceProviderFactory create(BillingModule module) {  
    return new BillingModule_DefaultStorePriceProviderFactory(module);
  }

  /**
   * A null return from the module method raises NullPointerException with the fixed message
   * instead of reaching callers.
   */
  public static DefaultStorePriceProvider defaultStorePriceProvider(BillingModule instance) {  
    return Preconditions.checkNotNull(instance.defaultStorePriceProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
