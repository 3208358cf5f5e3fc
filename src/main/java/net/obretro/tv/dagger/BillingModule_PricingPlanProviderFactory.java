/*
 * Supplies PricePlanProvider by passing the Context from its provider into
 * BillingModule.pricingPlanProvider each time get runs. The module method builds a new
 * DefaultPricePlanProvider per call, so this factory does not hand out a shared instance on its
 * own.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.store.PricePlanProvider;

public final class BillingModule_PricingPlanProviderFactory implements Factory<PricePlanProvider> {

	private final BillingModule module;

	private final Provider<Context> contextProvider;

	public BillingModule_PricingPlanProviderFactory(BillingModule module,
	                                                Provider<Context> contextProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public PricePlanProvider get() {
		// A null result ends in a NullPointerException instead of reaching the caller.
		return Preconditions.checkNotNull(
				module.pricingPlanProvider(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PricePlanProvider> create(BillingModule module,
	                                                Provider<Context> contextProvider) {
		return new BillingModule_PricingPlanProviderFactory(module, contextProvider);
	}
}
