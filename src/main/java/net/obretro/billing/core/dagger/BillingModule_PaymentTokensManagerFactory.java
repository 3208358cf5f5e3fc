/*
 * Factory producing PaymentTokensManager. get resolves ObretroApiService from its provider and
 * passes it to the module's paymentTokensManager method, which builds a new manager each time. The
 * static helper throws NullPointerException with a fixed message if the module returns null, and
 * nothing is cached here between calls.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PaymentTokensManager;

public final class BillingModule_PaymentTokensManagerFactory implements Factory<PaymentTokensManager> {
  private final BillingModule module;

  /**
   * Looked up lazily inside get, so creating the factory does not touch the API service.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  public BillingModule_PaymentTokensManagerFactory(BillingModule module, Provider<ObretroApiService> apiServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override 
  public PaymentTokensManager get() {  
    return paymentTokensManager(module, apiServiceProvider.get());
  }

  public static BillingModule_PaymentTokensManagerFactory create(BillingModule module, Provider<ObretroApiService> apiServiceProvider) {  
    return new BillingModule_PaymentTokensManagerFactory(module, apiServiceProvider);
  }

  /**
   * Used by get and callable directly; it enforces a non-null result from the module method.
   */
  public static PaymentTokensManager paymentTokensManager(BillingModule instance, ObretroApiService apiService) {  
    return Preconditions.checkNotNull(instance.paymentTokensManager(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
