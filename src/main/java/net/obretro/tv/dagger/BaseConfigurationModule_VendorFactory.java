/*
 * Resolves the Vendor binding by passing a Context and a VendorsProvider, both taken from their
 * providers, to BaseConfigurationModule.vendor. The result is not stored, so every get reaches the
 * module again. A null vendor stops with a NullPointerException. Vendor is also one of the inputs
 * that BaseConfigurationModule.apiKey takes.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.Vendor;
import net.obretro.vendor.VendorsProvider;

public final class BaseConfigurationModule_VendorFactory implements Factory<Vendor> {

	private final BaseConfigurationModule module;

	private final Provider<Context> contextProvider;

	/**
	 * This is a Provider of VendorsProvider, so its get yields the VendorsProvider object itself.
	 */
	private final Provider<VendorsProvider> vendorsProvider;

	public BaseConfigurationModule_VendorFactory(BaseConfigurationModule module,
	                                             Provider<Context> contextProvider,
	                                             Provider<VendorsProvider> vendorsProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert vendorsProvider != null;
		this.vendorsProvider = vendorsProvider;
	}

	@Override
	public Vendor get() {
		return Preconditions.checkNotNull(
				module.vendor(contextProvider.get(), vendorsProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Vendor> create(BaseConfigurationModule module,
	                                     Provider<Context> contextProvider,
	                                     Provider<VendorsProvider> vendorsProvider) {
		return new BaseConfigurationModule_VendorFactory(module, contextProvider, vendorsProvider);
	}
}
