/*
 * Hands out PlaybackStateManager by invoking AppModule.playbackStateManager() each time get runs,
 * with a null result turned into a NullPointerException.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.tv.player.PlaybackStateManager;

public final class AppModule_PlaybackStateManagerFactory implements Factory<PlaybackStateManager> {

	private final AppModule module;

	/**
	 * The module is held for the factory's lifetime, and create is the static way to build one.
	 */
	public AppModule_PlaybackStateManagerFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public PlaybackStateManager get() {

		return Preconditions.checkNotNull(
				module.playbackStateManager(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PlaybackStateManager> create(AppModule module) {
		return new AppModule_PlaybackStateManagerFactory(module);
	}
}
