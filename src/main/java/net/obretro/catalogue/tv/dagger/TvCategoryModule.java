/*
 * Supplies the objects for the TV category screen. TvChannelsProvider is bound to
 * TvChannelsProviderImpl over the API, configuration and subscriptions. TvPromoDataProvider
 * combines the API, user data, configuration and store prices. TvCategoryController.Factory takes
 * both providers along with favorites, user, purchase notifications and error conversion to build
 * controllers.
 */
package net.obretro.catalogue.tv.dagger;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.tv.TvCategoryController;
import net.obretro.catalogue.tv.TvChannelsProvider;
import net.obretro.catalogue.tv.TvChannelsProviderImpl;
import net.obretro.catalogue.tv.promo.TvPromoDataProvider;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class TvCategoryModule {

    /**
     * Callers depend only on the TvChannelsProvider interface, so changing the implementation
     * touches just this method.
     */
    @Provides
    TvChannelsProvider channelsProvider(ObretroApiService obretroApiService,
                                        ConfigurationManager configurationManager,
                                        SubscriptionsManager subscriptionsManager) {

        return new TvChannelsProviderImpl(obretroApiService, configurationManager, subscriptionsManager);
    }

    @Provides
    TvCategoryController.Factory tvCategoryControllerFactory(TvChannelsProvider channelsProvider,
                                                             TvPromoDataProvider promoDataProvider,
                                                             FavoriteManager favoriteManager,
                                                             UserManager userManager,
                                                             PurchaseResultsNotifier purchaseResultsNotifier,
                                                             ErrorInfoConverter errorInfoConverter) {

        // The lambda captures the dependencies resolved once when this factory is provided. Every
        // controller it creates therefore shares those same instances, while each call builds a
        // new controller.
        return () -> new TvCategoryController(channelsProvider, promoDataProvider, favoriteManager,
                userManager, purchaseResultsNotifier, errorInfoConverter);
    }

    /**
     * Its result serves as the promoDataProvider argument of the controller factory method above.
     */
    @Provides
    TvPromoDataProvider tvPromoDataProvider(ObretroApiService apiService,
                                            UserManager userManager,
                                            ConfigurationManager configManager,
                                            StorePriceProvider priceProvider) {
        return new TvPromoDataProvider(apiService, userManager, configManager, priceProvider);
    }
}
