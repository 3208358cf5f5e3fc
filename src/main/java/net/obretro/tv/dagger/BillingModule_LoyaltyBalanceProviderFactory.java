/*
 * Supplies LoyaltyBalanceProvider by handing the ObretroApiService from its provider to
 * BillingModule.loyaltyBalanceProvider. The module method is unscoped and nothing is cached here,
 * so every get yields a fresh LoyaltyBalanceProvider. The api service itself is shared or not
 * according to its own provider.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.tv.loyalty.LoyaltyBalanceProvider;

public final class BillingModule_LoyaltyBalanceProviderFactory implements Factory<LoyaltyBalanceProvider> {

	private final BillingModule module;

	private final Provider<ObretroApiService> apiServiceProvider;

	public BillingModule_LoyaltyBalanceProviderFactory(BillingModule module,
	                                                   Provider<ObretroApiService>
			                                                   apiServiceProvider) {
		assert module != null;
		this.module = module;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
	}

	@Override
	public LoyaltyBalanceProvider get() {
		// A null from the module method is turned into a NullPointerException with this message.
		return Preconditions.checkNotNull(
				module.loyaltyBalanceProvider(apiServiceProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<LoyaltyBalanceProvider> create(BillingModule module,
	                                                     Provider<ObretroApiService> apiServiceProvider) {
		return new BillingModule_LoyaltyBalanceProviderFactory(module, apiServiceProvider);
	}
}
