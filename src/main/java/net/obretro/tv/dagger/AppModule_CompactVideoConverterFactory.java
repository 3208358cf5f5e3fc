/*
 * Supplies the CompactVideoConverter binding by delegating each get call to
 * AppModule.compactVideoConverter(), and rejects a null result with a NullPointerException
 * carrying the given message.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.tv.search.CompactVideoConverter;

public final class AppModule_CompactVideoConverterFactory implements Factory<CompactVideoConverter> {

	private final AppModule module;

	public AppModule_CompactVideoConverterFactory(AppModule module) {
		// The assert runs only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public CompactVideoConverter get() {
		return Preconditions.checkNotNull(
				module.compactVideoConverter(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CompactVideoConverter> create(AppModule module) {
		return new AppModule_CompactVideoConverterFactory(module);
	}
}
