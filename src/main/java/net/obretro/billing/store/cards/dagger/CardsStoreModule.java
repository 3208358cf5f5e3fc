/*
 * Supplies what the card purchase screen needs. It builds a data provider from API, user,
 * configuration, app, device, key and platform inputs, an e-commerce data provider, and a factory
 * that turns a purchase into a CardsPurchaseController. The controller factory closes over both
 * providers plus the app type, error converter, results emitter and analytics tracker, so all of
 * these must be resolvable in the component where the factory is requested.
 */
package net.obretro.billing.store.cards.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.api.UserManager;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.store.cards.CardsECommerceDataProvider;
import net.obretro.billing.store.cards.CardsPurchaseController;
import net.obretro.billing.store.cards.CardsPurchaseDataProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.AppType;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

/**
 * Wires the card purchase screen; nothing is scoped, so each fragment gets new objects.
 */
@Module
public class CardsStoreModule {

    @Provides
    CardsPurchaseDataProvider cardsPurchaseDataProvider(ObretroApiService apiService,
                                                        UserManager userManager,
                                                        ConfigurationManager configManager,
                                                        AppInfo appInfo,
                                                        DeviceInfo deviceInfo,
                                                        ApiKey apiKey,
                                                        Platform platform) {
        // Only the platform's type is passed on, not the Platform object itself; the other six
        // inputs go through unchanged, in the order the constructor takes them.
        return new CardsPurchaseDataProvider(apiService, userManager, configManager, appInfo, deviceInfo,
                apiKey, platform.getPlatformType());
    }

    @Provides
    CardsECommerceDataProvider cardsECommerceDataProvider() {
        return new CardsECommerceDataProvider();
    }

    /**
     * Each controller made by this factory shares the captured collaborators; only the
     * PurchaseData is per call.
     */
    @Provides
    CardsPurchaseController.Factory cardsPurchaseController(final CardsPurchaseDataProvider dataProvider,
                                                            final AppType appType,
                                                            final ErrorInfoConverter errorInfoConverter,
                                                            final PurchaseResultsEmitter purchaseResultsEmitter,
                                                            final CardsECommerceDataProvider eCommerceDataProvider,
                                                            final ECommerceAnalyticsTracker eCommerceTracker) {
        // The lambda implements the single method of CardsPurchaseController.Factory. The
        // constructor order differs from this method's parameter order: the emitter comes before
        // the error converter, and the app type comes last.
        return purchase -> new CardsPurchaseController(purchase, dataProvider, purchaseResultsEmitter,
                errorInfoConverter, eCommerceTracker, eCommerceDataProvider, appType);
    }
}
