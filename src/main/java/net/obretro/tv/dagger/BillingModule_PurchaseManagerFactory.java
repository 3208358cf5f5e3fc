/*
 * Supplies PurchaseManager by calling BillingModule.purchaseManager, which constructs an
 * AndroidTvPurchaseManager. That method runs on every get here, and this factory keeps no copy
 * between calls.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.PurchaseManager;

public final class BillingModule_PurchaseManagerFactory implements Factory<PurchaseManager> {

	private final BillingModule module;

	public BillingModule_PurchaseManagerFactory(BillingModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public PurchaseManager get() {
		// A null return raises a NullPointerException.
		return Preconditions.checkNotNull(
				module.purchaseManager(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PurchaseManager> create(BillingModule module) {
		return new BillingModule_PurchaseManagerFactory(module);
	}
}
