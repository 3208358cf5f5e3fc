/*
 * Yields TvChannelsProvider for the TV category graph. It stores providers for the API service,
 * configuration manager and subscriptions manager and resolves them on every get(). It routes them
 * through the static channelsProvider method, which calls TvCategoryModule.channelsProvider and
 * rejects a null result.
 */
package net.obretro.catalogue.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.tv.TvChannelsProvider;

public final class TvCategoryModule_ChannelsProviderFactory implements Factory<TvChannelsProvider> {
    /**
     * The module's channelsProvider method creates a new TvChannelsProviderImpl on each call.
     */
    private final TvCategoryModule module;
    /**
     * Dependency providers are kept unresolved, so nothing is built until get() runs.
     */
    private final Provider<ObretroApiService> apiServiceProvider;
    private final Provider<ConfigurationManager> configManagerProvider;
    private final Provider<SubscriptionsManager> subscriptionManagerProvider;

    public TvCategoryModule_ChannelsProviderFactory(TvCategoryModule module,
                                                    Provider<ObretroApiService> apiServiceProvider,
                                                    Provider<ConfigurationManager> configManagerProvider,
                                                    Provider<SubscriptionsManager> subscriptionManagerProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.configManagerProvider = configManagerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    @Override
    public TvChannelsProvider get() {
        // Arguments are evaluated left to right, so the API service is resolved first and
        // subscriptions last; a failure in any provider propagates before the module is called.
        return channelsProvider(module, apiServiceProvider.get(), configManagerProvider.get(), subscriptionManagerProvider.get());
    }

    public static TvCategoryModule_ChannelsProviderFactory create(TvCategoryModule module,
                                                                  Provider<ObretroApiService> apiServiceProvider,
                                                                  Provider<ConfigurationManager> configManagerProvider,
                                                                  Provider<SubscriptionsManager> subscriptionManagerProvider) {
        return new TvCategoryModule_ChannelsProviderFactory(module, apiServiceProvider, configManagerProvider, subscriptionManagerProvider);
    }

    public static TvChannelsProvider channelsProvider(TvCategoryModule module,
                                                      ObretroApiService obretroApiService,
                                                      ConfigurationManager configurationManager,
                                                      SubscriptionsManager subscriptionsManager) {
        // The module result passes through checkNotNull; a null would raise NullPointerException
        // with this message, though the module's new expression cannot return null.
        return Preconditions.checkNotNull(module.channelsProvider(obretroApiService, configurationManager, subscriptionsManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
