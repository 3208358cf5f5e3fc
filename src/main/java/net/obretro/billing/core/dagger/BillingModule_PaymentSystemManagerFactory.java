/*
 * Factory producing PaymentSystemManager. Each get obtains the ObretroApiService from its provider
 * and calls the module's paymentSystemManager method, which returns a freshly constructed manager.
 * A null result is turned into a NullPointerException with a fixed message, and the factory holds
 * no instance between calls.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PaymentSystemManager;

public final class BillingModule_PaymentSystemManagerFactory implements Factory<PaymentSystemManager> {
  private final BillingModule module;

  /**
   * The provider is queried on each get, not when the factory is created.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  public BillingModule_PaymentSystemManagerFactory(BillingModule module, Provider<ObretroApiService> apiServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override 
  public PaymentSystemManager get() {  
    return paymentSystemManager(module, apiServiceProvider.get());
  }

  public static BillingModule_PaymentSystemManagerFactory create(BillingModule module, Provider<ObretroApiService> apiServiceProvider) {  
    return new BillingModule_PaymentSystemManagerFactory(module, apiServiceProvider);
  }

  /**
   * Callable without a factory instance; a null return from the module method throws
   * NullPointerException.
   */
  public static PaymentSystemManager paymentSystemManager(BillingModule instance, ObretroApiService apiService) {  
    return Preconditions.checkNotNull(instance.paymentSystemManager(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
