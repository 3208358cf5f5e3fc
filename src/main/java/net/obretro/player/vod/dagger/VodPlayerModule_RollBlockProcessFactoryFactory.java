/*
 * Exposes the module's rollBlockProcessFactory to Dagger as a Factory. get() resolves the
 * TrackingVastProvider and the RandomIdGenerator and passes them with the module to the static
 * helper. The helper returns the module's result after Preconditions.checkNotNull.
 */
package net.obretro.player.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.TrackingVastProvider;
import net.obretro.player.advert.block.RollBlockProcessor;

public final class VodPlayerModule_RollBlockProcessFactoryFactory implements Factory<RollBlockProcessor.Factory> {
    private final VodPlayerModule module;

    /**
     * Holds a Provider, not a TrackingVastProvider itself; the Provider is only queried inside
     * get().
     */
    private final Provider<TrackingVastProvider> vastProvider;

    private final Provider<RandomIdGenerator> randomIdGeneratorProvider;

    public VodPlayerModule_RollBlockProcessFactoryFactory(VodPlayerModule module, Provider<TrackingVastProvider> vastProvider, Provider<RandomIdGenerator> randomIdGeneratorProvider) {  
        this.module = module;
        this.vastProvider = vastProvider;
        this.randomIdGeneratorProvider = randomIdGeneratorProvider;
    }

    @Override
    public RollBlockProcessor.Factory get() {  
        // Runs both when RollBlockProcessor.Factory is injected directly and while a roll-block
        // controller factory is being built, so each of those paths gets its own processor
        // factory.
        return rollBlockProcessFactory(module, vastProvider.get(), randomIdGeneratorProvider.get());
    }

    public static VodPlayerModule_RollBlockProcessFactoryFactory create(VodPlayerModule module, Provider<TrackingVastProvider> vastProvider, Provider<RandomIdGenerator> randomIdGeneratorProvider) {  
        return new VodPlayerModule_RollBlockProcessFactoryFactory(module, vastProvider, randomIdGeneratorProvider);
    }

    public static RollBlockProcessor.Factory rollBlockProcessFactory(VodPlayerModule instance, TrackingVastProvider vastProvider, RandomIdGenerator randomIdGenerator) {  
        return Preconditions.checkNotNull(instance.rollBlockProcessFactory(vastProvider, randomIdGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
