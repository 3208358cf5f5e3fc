/*
 * Bridges the module's vodObjectPlaybackControllerFactory method to Dagger's Factory interface.
 * The module and two Providers, for the plain playback controller factory and the DVR one, are
 * stored at construction. get() resolves both in that order, and the static helper calls the
 * module and checks that the result is not null.
 */
package net.obretro.player.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlaybackController;
import net.obretro.player.vod.VodObjectPlaybackController;

/**
 * No instance is cached, so each get() returns a new VodObjectPlaybackController.Factory built
 * from whatever the two Providers yield at that moment.
 */
public final class VodPlayerModule_VodObjectPlaybackControllerFactoryFactory implements Factory<VodObjectPlaybackController.Factory> {
    private final VodPlayerModule module;

    private final Provider<PlaybackController.Factory> vodPlaybackControllerFactoryProvider;

    private final Provider<DvrPlaybackController.Factory> dvrPlaybackControllerFactoryProvider;

    public VodPlayerModule_VodObjectPlaybackControllerFactoryFactory(VodPlayerModule module, Provider<PlaybackController.Factory> vodPlaybackControllerFactoryProvider, Provider<DvrPlaybackController.Factory> dvrPlaybackControllerFactoryProvider) {  
        this.module = module;
        this.vodPlaybackControllerFactoryProvider = vodPlaybackControllerFactoryProvider;
        this.dvrPlaybackControllerFactoryProvider = dvrPlaybackControllerFactoryProvider;
    }

    @Override
    public VodObjectPlaybackController.Factory get() {  
        return vodObjectPlaybackControllerFactory(module, vodPlaybackControllerFactoryProvider.get(), dvrPlaybackControllerFactoryProvider.get());
    }

    public static VodPlayerModule_VodObjectPlaybackControllerFactoryFactory create(VodPlayerModule module, Provider<PlaybackController.Factory> vodPlaybackControllerFactoryProvider, Provider<DvrPlaybackController.Factory> dvrPlaybackControllerFactoryProvider) {  
        return new VodPlayerModule_VodObjectPlaybackControllerFactoryFactory(module, vodPlaybackControllerFactoryProvider, dvrPlaybackControllerFactoryProvider);
    }

    /**
     * A null from the module would raise a NullPointerException here with the message shown. The
     * module builds its result with new, so that path does not occur with the module as written.
     */
    public static VodObjectPlaybackController.Factory vodObjectPlaybackControllerFactory(VodPlayerModule instance, PlaybackController.Factory vodPlaybackControllerFactory, DvrPlaybackController.Factory dvrPlaybackControllerFactory) {  
        return Preconditions.checkNotNull(instance.vodObjectPlaybackControllerFactory(vodPlaybackControllerFactory, dvrPlaybackControllerFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
