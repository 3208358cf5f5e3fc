/*
 * Factory producing PaymentSettingsManager. get fetches an ObretroApiService from its provider and
 * passes it to the module's paymentSettingsManager method, which constructs a new manager on every
 * call. The static helper rejects a null module result with a NullPointerException, and the
 * factory itself caches nothing.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PaymentSettingsManager;

public final class BillingModule_PaymentSettingsManagerFactory implements Factory<PaymentSettingsManager> {
  private final BillingModule module;

  /**
   * Resolved on every get rather than at construction, so the API service is looked up only when a
   * manager is actually requested.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  public BillingModule_PaymentSettingsManagerFactory(BillingModule module, Provider<ObretroApiService> apiServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override 
  public PaymentSettingsManager get() {  
    return paymentSettingsManager(module, apiServiceProvider.get());
  }

  public static BillingModule_PaymentSettingsManagerFactory create(BillingModule module, Provider<ObretroApiService> apiServiceProvider) {  
    return new BillingModule_PaymentSettingsManagerFactory(module, apiServiceProvider);
  }

  /**
   * Static entry point that calls the module method directly and applies the same null check as
   * get.
   */
  public static PaymentSettingsManager paymentSettingsManager(BillingModule instance, ObretroApiService apiService) {  
    return Preconditions.checkNotNull(instance.paymentSettingsManager(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
