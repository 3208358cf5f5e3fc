/*
 * Supplies PurchaseResultsNotifier through BillingModule.purchaseResultsNotifier, which returns
 * the AndroidBilling stored in the module and creates it on first use. The same object also
 * answers PurchaseFlowManager requests.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.core.PurchaseResultsNotifier;

public final class BillingModule_PurchaseResultsNotifierFactory implements Factory<PurchaseResultsNotifier> {

	private final BillingModule module;

	public BillingModule_PurchaseResultsNotifierFactory(BillingModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public PurchaseResultsNotifier get() {
		// A null return here surfaces as a NullPointerException.
		return Preconditions.checkNotNull(
				module.purchaseResultsNotifier(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PurchaseResultsNotifier> create(BillingModule module) {
		return new BillingModule_PurchaseResultsNotifierFactory(module);
	}
}
