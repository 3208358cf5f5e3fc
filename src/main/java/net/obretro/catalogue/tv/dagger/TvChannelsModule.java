/*
 * Supplies the TV channel dependencies: a TvChannelsProviderImpl built from the API service, the
 * configuration manager and the subscriptions manager, and a factory for TvChannelsController.
 */
package net.obretro.catalogue.tv.dagger;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.tv.TvChannelsController;
import net.obretro.catalogue.tv.TvChannelsProvider;
import net.obretro.catalogue.tv.TvChannelsProviderImpl;

@dagger.Module
public class TvChannelsModule {

    @Provides
    public TvChannelsProvider tvChannelsProvider(
            ObretroApiService apiService,
            ConfigurationManager configManager,
            SubscriptionsManager subscriptionManager) {
        return new TvChannelsProviderImpl(apiService, configManager, subscriptionManager);
    }

    /**
     * Without a scope annotation, every request builds a new Factory; the Factory holds no state,
     * so this is harmless.
     */
    @Provides
    public TvChannelsController.Factory channelsController() {
        return new TvChannelsController.Factory();
    }
}
