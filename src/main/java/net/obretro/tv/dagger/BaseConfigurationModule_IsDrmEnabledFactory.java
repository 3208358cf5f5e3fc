/*
 * Supplies the DRM-enabled flag as a boxed Boolean by passing the current Context from its
 * provider to BaseConfigurationModule.isDrmEnabled on each get.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseConfigurationModule_IsDrmEnabledFactory implements Factory<Boolean> {

	private final BaseConfigurationModule module;

	private final Provider<Context> contextProvider;

	public BaseConfigurationModule_IsDrmEnabledFactory(BaseConfigurationModule module,
	                                                   Provider<Context> contextProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public Boolean get() {
		// The null check only matters if isDrmEnabled returns a boxed Boolean. A primitive result
		// is autoboxed here and can never be null.
		return Preconditions.checkNotNull(
				module.isDrmEnabled(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Boolean> create(BaseConfigurationModule module,
	                                      Provider<Context> contextProvider) {
		return new BaseConfigurationModule_IsDrmEnabledFactory(module, contextProvider);
	}
}
