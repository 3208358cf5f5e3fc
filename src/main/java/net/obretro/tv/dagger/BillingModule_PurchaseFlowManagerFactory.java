/*
 * Supplies PurchaseFlowManager through BillingModule.purchaseFlowManager, which returns the
 * module's single lazily made AndroidBilling. This binding and PurchaseResultsNotifier therefore
 * resolve to the same object.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.core.PurchaseFlowManager;

public final class BillingModule_PurchaseFlowManagerFactory implements Factory<PurchaseFlowManager> {

	private final BillingModule module;

	public BillingModule_PurchaseFlowManagerFactory(BillingModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public PurchaseFlowManager get() {
		// A null return stops with a NullPointerException.
		return Preconditions.checkNotNull(
				module.purchaseFlowManager(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PurchaseFlowManager> create(BillingModule module) {
		return new BillingModule_PurchaseFlowManagerFactory(module);
	}
}
