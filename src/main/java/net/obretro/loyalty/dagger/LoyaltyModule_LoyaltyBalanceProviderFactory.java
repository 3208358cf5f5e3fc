/*
 * Dagger factory for LoyaltyBalanceProvider. Each get() pulls the API service from its Provider
 * and calls LoyaltyModule.loyaltyBalanceProvider. Nothing is cached here, so each get() returns a
 * freshly constructed provider.
 */
package net.obretro.loyalty.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.loyalty.LoyaltyBalanceProvider;

public final class LoyaltyModule_LoyaltyBalanceProviderFactory implements Factory<LoyaltyBalanceProvider> {
  private final LoyaltyModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  public LoyaltyModule_LoyaltyBalanceProviderFactory(LoyaltyModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoyaltyBalanceProvider get() {
    // Resolves the dependency on every call, so the module method gets whatever the api-service
    // binding hands out at that moment.
    return loyaltyBalanceProvider(module, apiServiceProvider.get());
  }

  public static LoyaltyModule_LoyaltyBalanceProviderFactory create(LoyaltyModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    return new LoyaltyModule_LoyaltyBalanceProviderFactory(module, apiServiceProvider);
  }

  public static LoyaltyBalanceProvider loyaltyBalanceProvider(LoyaltyModule instance,
      ObretroApiService apiService) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null. This enforces that the binding is non-@Nullable.
    return Preconditions.checkNotNull(instance.loyaltyBalanceProvider(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
