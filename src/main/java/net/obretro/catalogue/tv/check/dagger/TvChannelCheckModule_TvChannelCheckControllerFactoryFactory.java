/*
 * Produces TvChannelCheckController.Factory for Dagger by pulling a TvChannelCheckManager from its
 * provider and passing it to TvChannelCheckModule.tvChannelCheckControllerFactory. The static
 * helper makes the module call and the null check, so get() and direct callers share one path.
 */
package net.obretro.catalogue.tv.check.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.tv.check.TvChannelCheckController;
import net.obretro.catalogue.tv.check.TvChannelCheckManager;

public final class TvChannelCheckModule_TvChannelCheckControllerFactoryFactory implements Factory<TvChannelCheckController.Factory> {
    private final TvChannelCheckModule module;
    /**
     * Held as a Provider so the manager is fetched on each get(), not when this factory is
     * constructed.
     */
    private final Provider<TvChannelCheckManager> checkManagerProvider;

    public TvChannelCheckModule_TvChannelCheckControllerFactoryFactory(TvChannelCheckModule module,
                                                                       Provider<TvChannelCheckManager> checkManagerProvider) {
        this.module = module;
        this.checkManagerProvider = checkManagerProvider;
    }

    @Override
    public TvChannelCheckController.Factory get() {
        // Asks the provider again on every call; with the unscoped module method, this yields a
        // fresh manager and a fresh controller factory.
        return tvChannelCheckControllerFactory(module, checkManagerProvider.get());
    }

    public static TvChannelCheckModule_TvChannelCheckControllerFactoryFactory create(TvChannelCheckModule module,
                                                                                     Provider<TvChannelCheckManager> checkManagerProvider) {
        return new TvChannelCheckModule_TvChannelCheckControllerFactoryFactory(module, checkManagerProvider);
    }

    public static TvChannelCheckController.Factory tvChannelCheckControllerFactory(TvChannelCheckModule module,
                                                                                   TvChannelCheckManager checkManager) {
        // A null result from the module throws NullPointerException with this message instead of
        // entering the graph.
        return Preconditions.checkNotNull(module.tvChannelCheckControllerFactory(checkManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
