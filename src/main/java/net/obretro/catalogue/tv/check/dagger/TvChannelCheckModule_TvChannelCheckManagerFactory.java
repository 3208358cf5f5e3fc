/*
 * Produces TvChannelCheckManager for Dagger. It keeps providers for the API service, configuration
 * manager and subscriptions manager, resolves all three on each get(), and hands them to
 * TvChannelCheckModule.tvChannelCheckManager. The static create method builds an instance from
 * providers. The static tvChannelCheckManager method runs the module call with a null check, so a
 * caller holding concrete dependencies can use it directly.
 */
package net.obretro.catalogue.tv.check.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.tv.check.TvChannelCheckManager;

public final class TvChannelCheckModule_TvChannelCheckManagerFactory implements Factory<TvChannelCheckManager> {
    /**
     * The module's provider method builds a new manager on every call.
     */
    private final TvChannelCheckModule module;
    private final Provider<ObretroApiService> apiServiceProvider;
    private final Provider<ConfigurationManager> configManagerProvider;
    private final Provider<SubscriptionsManager> subscriptionManagerProvider;

    public TvChannelCheckModule_TvChannelCheckManagerFactory(TvChannelCheckModule module,
                                                             Provider<ObretroApiService> apiServiceProvider,
                                                             Provider<ConfigurationManager> configManagerProvider,
                                                             Provider<SubscriptionsManager> subscriptionManagerProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.configManagerProvider = configManagerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    @Override
    public TvChannelCheckManager get() {
        // Java evaluates arguments left to right, so the API service is resolved first, then
        // configuration, then subscriptions; if any provider throws, the module is never called.
        return tvChannelCheckManager(module, apiServiceProvider.get(), configManagerProvider.get(), subscriptionManagerProvider.get());
    }

    /**
     * Equivalent to the constructor; it takes providers rather than instances, so nothing is
     * resolved until get().
     */
    public static TvChannelCheckModule_TvChannelCheckManagerFactory create(TvChannelCheckModule module,
                                                                           Provider<ObretroApiService> apiServiceProvider,
                                                                           Provider<ConfigurationManager> configManagerProvider,
                                                                           Provider<SubscriptionsManager> subscriptionManagerProvider) {
        return new TvChannelCheckModule_TvChannelCheckManagerFactory(module, apiServiceProvider, configManagerProvider, subscriptionManagerProvider);
    }

    public static TvChannelCheckManager tvChannelCheckManager(TvChannelCheckModule module,
                                                              ObretroApiService apiService,
                                                              ConfigurationManager configurationManager,
                                                              SubscriptionsManager subscriptionsManager) {
        // Throws NullPointerException with this message if the module returns null, which its
        // plain new expression never does.
        return Preconditions.checkNotNull(module.tvChannelCheckManager(apiService, configurationManager, subscriptionsManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
