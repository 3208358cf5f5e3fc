/*
 * Builds TvPromoData by first fetching the TV subscription list, then combining it with a price
 * plan derived from that list, the user state and the configuration. The list must arrive first
 * because the price plan request takes it as input. The remaining sources are zipped, and convert
 * turns the four values into domain subscriptions priced under the SVOD delivery type.
 */
package net.obretro.catalogue.categories.tv.promo;

import android.support.annotation.NonNull;

import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.billing.core.store.PricePlanProvider;
import net.obretro.model2.Configuration;
import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.PricePlan;
import net.obretro.model2.billing.raw.RawSubscriptionExtended;
import net.obretro.model2.converters.ConfigurationHelper;
import net.obretro.model2.converters.SubscriptionConverter;
import net.obretro.model2.converters.SubscriptionExtendedConverter;
import net.obretro.model2.converters.TariffConverter;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

public class TvPromoDataProvider {

    private final ObretroApiService apiService;
    private final UserManager userManager;
    private final ConfigurationManager configurationManager;
    private final PricePlanProvider pricePlanProvider;

    public TvPromoDataProvider(ObretroApiService apiService,
                               UserManager userManager,
                               ConfigurationManager configurationManager,
                               PricePlanProvider pricePlanProvider) {
        this.apiService = apiService;
        this.userManager = userManager;
        this.configurationManager = configurationManager;
        this.pricePlanProvider = pricePlanProvider;
    }

    public Observable<TvPromoData> getTvPromoData() {
        // flatMap runs one zip per emitted list, so each list gets its own price plan lookup.
        return loadAllTvSubscriptions().flatMap(new Func1<List<RawSubscriptionExtended>, Observable<TvPromoData>>() {
            @Override
            public Observable<TvPromoData> call(List<RawSubscriptionExtended> subscriptions) {
                return Observable.zip(
                        Observable.just(subscriptions),
                        pricePlanProvider.getPricingPlan(subscriptions),
                        userManager.gerUserState(),
                        configurationManager.getConfiguration(),
                        convert());
            }
        });
    }

    @NonNull
    private Func4<List<RawSubscriptionExtended>, PricePlan, UserState, Configuration, TvPromoData> convert() {
        return new Func4<List<RawSubscriptionExtended>, PricePlan, UserState, Configuration, TvPromoData>() {
            @Override
            public TvPromoData call(List<RawSubscriptionExtended> subs, PricePlan pricingPlan, UserState userState, Configuration configuration) {
                // Prices for every subscription come from the single plan fetched for this list,
                // with the delivery type fixed to SVOD.
                SubscriptionConverter subscriptionConverter = new SubscriptionConverter(
                        new TariffConverter(DeliveryType.SVOD, pricingPlan));
                return new TvPromoData(userState,
                        new SubscriptionExtendedConverter(subscriptionConverter, new ConfigurationHelper(configuration))
                                .convertAll(subs));
            }
        };
    }

    private Observable<List<RawSubscriptionExtended>> loadAllTvSubscriptions() {
        // The arguments go unchanged to the extended subscriptions endpoint with the tv category;
        // this provider does no paging of its own.
        return apiService.subscriptionsExtendedAll(0, 0, "tv", 50);
    }
}
