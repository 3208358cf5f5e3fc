/*
 * Builds TvPromoData in two stages: it first loads the raw TV subscriptions from the API, then
 * zips that list with the user state, the configuration and the store prices requested for those
 * same subscriptions. It finally converts the four results into domain subscriptions. The price
 * request needs the loaded list, so the zip runs inside flatMap instead of beside the API call.
 * Observable.just supplies a single item, so each list the API emits yields at most one
 * TvPromoData.
 */
package net.obretro.catalogue.tv.promo;

import io.reactivex.Observable;
import io.reactivex.functions.Function4;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PriceRequestFactory;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.model.Configuration;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.raw.RawSubscriptionExtended;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.converters.SubscriptionExtendedConverter;
import net.obretro.model.converters.TariffConverter;

public class TvPromoDataProvider {

    private final ObretroApiService apiService;
    private final UserManager userManager;
    private final ConfigurationManager configurationManager;
    private final StorePriceProvider storePriceProvider;

    public TvPromoDataProvider(ObretroApiService apiService,
                               UserManager userManager,
                               ConfigurationManager configurationManager,
                               StorePriceProvider storePriceProvider) {
        this.apiService = apiService;
        this.userManager = userManager;
        this.configurationManager = configurationManager;
        this.storePriceProvider = storePriceProvider;
    }

    public Observable<TvPromoData> getTvPromoData() {
        return loadAllTvSubscriptions()
                .flatMap(subscriptions ->
                        Observable.zip(Observable.just(subscriptions),
                                userManager.gerUserState(),
                                configurationManager.getConfiguration(),
                                storePriceProvider.getPrice(PriceRequestFactory.createPriceRequestsForRawSubscripions(subscriptions))
                                        .toObservable(),
                                convert()));
    }

    /**
     * Converters are rebuilt on every emission because the tariff converter captures that
     * emission's price map; the SVOD delivery type and the empty list passed in are constant.
     */
    private Function4<List<RawSubscriptionExtended>, UserState, Configuration, Map<Integer, Price>, TvPromoData> convert() {
        return (subscriptions, userState, configuration, priceMap) -> {
            TariffConverter tariffConverter = new TariffConverter(DeliveryType.SVOD, priceMap);
            SubscriptionConverter subscriptionConverter = new SubscriptionConverter(tariffConverter);

            SubscriptionExtendedConverter subscriptionExtendedConverter = new SubscriptionExtendedConverter(
                    subscriptionConverter,
                    new ConfigurationHelper(configuration),
                    Collections.emptyList()
            );

            // The user state passes through unchanged; only the subscription list is converted.
            return new TvPromoData(userState, subscriptionExtendedConverter.convertAll(subscriptions));
        };
    }

    private Observable<List<RawSubscriptionExtended>> loadAllTvSubscriptions() {
        // The string filter is "tv"; the numeric arguments are fixed constants.
        return apiService.subscriptionsExtendedAll(0, 0, "tv", 50);
    }
}
