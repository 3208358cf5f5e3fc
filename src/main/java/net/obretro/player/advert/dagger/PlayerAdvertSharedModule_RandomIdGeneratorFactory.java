/*
 * Dagger factory that produces a RandomIdGenerator by calling
 * PlayerAdvertSharedModule.randomIdGenerator, which takes no dependencies, and it turns a null
 * result into a NullPointerException with the fixed message.
 */
package net.obretro.player.advert.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.player.advert.RandomIdGenerator;

public final class PlayerAdvertSharedModule_RandomIdGeneratorFactory implements Factory<RandomIdGenerator> {

	private final PlayerAdvertSharedModule module;

	public PlayerAdvertSharedModule_RandomIdGeneratorFactory(PlayerAdvertSharedModule module) {
		this.module = module;
	}

	@Override
	public RandomIdGenerator get() {
		// Each call runs the module method again; any single-instance behaviour from @Singleton
		// depends on how the component wraps this factory.
		return randomIdGenerator(module);
	}

	public static PlayerAdvertSharedModule_RandomIdGeneratorFactory create(PlayerAdvertSharedModule module) {
		return new PlayerAdvertSharedModule_RandomIdGeneratorFactory(module);
	}

	public static RandomIdGenerator randomIdGenerator(PlayerAdvertSharedModule instance) {
		return Preconditions.checkNotNull(instance.randomIdGenerator(), "Cannot return null from a non-@Nullable @Provides method");
	}

}
