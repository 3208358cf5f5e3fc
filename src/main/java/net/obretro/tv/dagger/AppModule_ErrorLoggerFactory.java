/*
 * Supplies ErrorLogger by calling AppModule.errorLogger() on every get. A null return becomes a
 * NullPointerException instead of reaching the caller.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.tv.utils.ErrorLogger;

public final class AppModule_ErrorLoggerFactory implements Factory<ErrorLogger> {

	private final AppModule module;

	public AppModule_ErrorLoggerFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public ErrorLogger get() {
		// No caching happens here, and each call reaches the module method.
		return Preconditions.checkNotNull(
				module.errorLogger(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ErrorLogger> create(AppModule module) {
		return new AppModule_ErrorLoggerFactory(module);
	}
}
