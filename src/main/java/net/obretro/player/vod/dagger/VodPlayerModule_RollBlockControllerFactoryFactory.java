/*
 * Lets Dagger obtain a RollBlockPlayerController.Factory by calling the module's
 * rollBlockControllerFactory. It keeps the module and three Providers. get() resolves the VAST
 * controller factory, the roll-block processor factory and the id generator, then the static
 * helper calls the module and rejects a null result with a NullPointerException.
 */
package net.obretro.player.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.VastPlaybackController;
import net.obretro.player.advert.block.RollBlockPlayerController;
import net.obretro.player.advert.block.RollBlockProcessor;

/**
 * Resolving the VAST controller factory Provider runs advertPlayerControllerFactory with its five
 * inputs, so one get() here builds the whole advert playback chain anew.
 */
public final class VodPlayerModule_RollBlockControllerFactoryFactory implements Factory<RollBlockPlayerController.Factory> {
    private final VodPlayerModule module;

    private final Provider<VastPlaybackController.Factory> vastControllerFactoryProvider;

    private final Provider<RollBlockProcessor.Factory> rollBlockProcessFactoryProvider;

    private final Provider<RandomIdGenerator> randomIdGeneratorProvider;

    public VodPlayerModule_RollBlockControllerFactoryFactory(VodPlayerModule module, Provider<VastPlaybackController.Factory> vastControllerFactoryProvider, Provider<RollBlockProcessor.Factory> rollBlockProcessFactoryProvider, Provider<RandomIdGenerator> randomIdGeneratorProvider) {  
        this.module = module;
        this.vastControllerFactoryProvider = vastControllerFactoryProvider;
        this.rollBlockProcessFactoryProvider = rollBlockProcessFactoryProvider;
        this.randomIdGeneratorProvider = randomIdGeneratorProvider;
    }

    @Override
    public RollBlockPlayerController.Factory get() {  
        // A fresh RollBlockPlayerController.Factory comes back on every call, since the module
        // method always constructs one with new.
        return rollBlockControllerFactory(module, vastControllerFactoryProvider.get(), rollBlockProcessFactoryProvider.get(), randomIdGeneratorProvider.get());
    }

    public static VodPlayerModule_RollBlockControllerFactoryFactory create(VodPlayerModule module, Provider<VastPlaybackController.Factory> vastControllerFactoryProvider, Provider<RollBlockProcessor.Factory> rollBlockProcessFactoryProvider, Provider<RandomIdGenerator> randomIdGeneratorProvider) {  
        return new VodPlayerModule_RollBlockControllerFactoryFactory(module, vastControllerFactoryProvider, rollBlockProcessFactoryProvider, randomIdGeneratorProvider);
    }

    /**
     * Static, so the null-checked call can be made with ready values instead of Providers.
     */
    public static RollBlockPlayerController.Factory rollBlockControllerFactory(VodPlayerModule instance, VastPlaybackController.Factory vastControllerFactory, RollBlockProcessor.Factory rollBlockProcessFactory, RandomIdGenerator randomIdGenerator) {  
        return Preconditions.checkNotNull(instance.rollBlockControllerFactory(vastControllerFactory, rollBlockProcessFactory, randomIdGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
