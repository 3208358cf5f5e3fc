/*
 * Supplies the objects for the TV channel check feature: a TvChannelCheckManager built from the
 * API service, configuration and subscriptions, and a TvChannelCheckController.Factory that wraps
 * that manager.
 */
package net.obretro.catalogue.tv.check.dagger;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.tv.check.TvChannelCheckController;
import net.obretro.catalogue.tv.check.TvChannelCheckManager;

@dagger.Module
public class TvChannelCheckModule {

    /**
     * Carries no scope annotation, so each request for the manager builds a new one.
     */
    @Provides
    public TvChannelCheckManager tvChannelCheckManager(ObretroApiService apiService,
                                                       ConfigurationManager configurationManager,
                                                       SubscriptionsManager subscriptionsManager) {
        return new TvChannelCheckManager(apiService, configurationManager, subscriptionsManager);
    }

    /**
     * The manager argument comes from the graph, through the method above.
     */
    @Provides
    public TvChannelCheckController.Factory tvChannelCheckControllerFactory(TvChannelCheckManager checkManager) {
        return new TvChannelCheckController.Factory(checkManager);
    }
}
