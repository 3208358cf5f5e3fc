/*
 * Binds the favourite-channels screen. channelProvider builds a FavoriteChannelsProvider from the
 * API service and the subscriptions, user and configuration managers. channelsFactory combines
 * that provider with the error converter, user manager, favourite manager and purchase-results
 * notifier into a FavoriteChannelsController.Factory. Both methods are public and construct with
 * new.
 */
package net.obretro.catalogue.categories.favorites.dagger;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsController;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class FavoriteChannelsModule {

    @Provides
    public FavoriteChannelsProvider channelProvider(ObretroApiService apiService, SubscriptionsManager subscriptionsManager, UserManager userManager, ConfigurationManager configurationManager) {
        return new FavoriteChannelsProvider(apiService, subscriptionsManager, userManager, configurationManager);
    }

    /**
     * The provider argument comes from channelProvider above, and UserManager is requested by both
     * bindings.
     */
    @Provides
    public FavoriteChannelsController.Factory channelsFactory(FavoriteChannelsProvider provider, ErrorInfoConverter errorInfoConverter, UserManager userManager, FavoriteManager favoriteManager, PurchaseResultsNotifier purchaseResultsNotifier) {
        return new FavoriteChannelsController.Factory(provider, errorInfoConverter, userManager, favoriteManager, purchaseResultsNotifier);
    }

}
