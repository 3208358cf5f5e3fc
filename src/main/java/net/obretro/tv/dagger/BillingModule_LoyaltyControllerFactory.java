/*
 * Supplies LoyaltyController by reading a LoyaltyBalanceProvider and a UserManager from their
 * providers and passing both to BillingModule.loyaltyController. Nothing is stored, so each get
 * reads both providers again and the unscoped module method builds a new controller every time. A
 * null result raises a NullPointerException.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.tv.loyalty.LoyaltyBalanceProvider;
import net.obretro.tv.loyalty.LoyaltyController;

public final class BillingModule_LoyaltyControllerFactory implements Factory<LoyaltyController> {

	private final BillingModule module;

	/**
	 * Matches the module method's parameter named provider; its get returns the balance provider
	 * object itself.
	 */
	private final Provider<LoyaltyBalanceProvider> providerProvider;

	private final Provider<UserManager> userManagerProvider;

	public BillingModule_LoyaltyControllerFactory(BillingModule module,
	                                              Provider<LoyaltyBalanceProvider> providerProvider,
	                                              Provider<UserManager> userManagerProvider) {
		assert module != null;
		this.module = module;
		assert providerProvider != null;
		this.providerProvider = providerProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	@Override
	public LoyaltyController get() {
		// The balance provider is read before the user manager, matching the module method's
		// parameter order.
		return Preconditions.checkNotNull(
				module.loyaltyController(providerProvider.get(), userManagerProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<LoyaltyController> create(BillingModule module,
	                                                Provider<LoyaltyBalanceProvider>
			                                                providerProvider,
	                                                Provider<UserManager> userManagerProvider) {
		return new BillingModule_LoyaltyControllerFactory(
				module, providerProvider, userManagerProvider);
	}
}
