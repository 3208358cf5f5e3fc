/*
 * Loads the details for one subscription by pairing the current user state with a fully converted
 * extended subscription. The extended form comes from raw extended subscriptions fetched from the
 * API, combined with store prices, configuration and, for logged-in users, payment tokens, then
 * run through a chain of converters. The converted list is narrowed to the entry whose id matches
 * the requested subscription.
 */
package net.obretro.bundles.details;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PriceRequestFactory;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PaymentTokensManager;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.PaymentToken;
import net.obretro.model.billing.raw.RawSubscriptionExtended;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.converters.SubscriptionExtendedConverter;
import net.obretro.model.converters.TariffConverter;

public class SubscriptionDetailsProvider {

    private static final int DEFAULT_VIDEOS_COUNT = 100;

    private final ObretroApiService apiService;
    private final UserManager userManager;
    private final ConfigurationManager configurationManager;
    private final PaymentTokensManager paymentTokensManager;
    private final StorePriceProvider storePriceProvider;

    public SubscriptionDetailsProvider(ObretroApiService apiService,
                                       UserManager userManager,
                                       ConfigurationManager configurationManager,
                                       PaymentTokensManager paymentTokensManager,
                                       StorePriceProvider storePriceProvider) {
        this.apiService = apiService;
        this.userManager = userManager;
        this.configurationManager = configurationManager;
        this.paymentTokensManager = paymentTokensManager;
        this.storePriceProvider = storePriceProvider;
    }

    /**
     * zip emits only once both sources have emitted, pairing items in order; an error from either
     * source fails the whole result.
     */
    public Observable<SubscriptionDetailsData> getSubscriptionDetailsData(DomainSubscription domainSubscription) {
        return Observable.zip(userManager.gerUserState(),
                getSubscriptionExtended(domainSubscription),
                SubscriptionDetailsData::new);
    }

    private Observable<DomainSubscriptionExtended> getSubscriptionExtended(DomainSubscription domainSubscription) {
        // Each raw list is zipped with one price result, the configuration and a token list, so
        // the combining step waits for all four; if no converted entry has the requested id,
        // firstOrError fails with NoSuchElementException and that error reaches the controller.
        return loadExtendedSubscription(domainSubscription).flatMap(subscriptionsExtended ->
                Observable.zip(Observable.just(subscriptionsExtended),
                        storePriceProvider.getPrice(
                                PriceRequestFactory.createPriceRequestsForRawSubscripions(subscriptionsExtended)
                        ).toObservable(),
                        configurationManager.getConfiguration(),
                        requestPaymentTokens(),
                        (subscriptions, prices, configuration, paymentTokens) -> {
                            // Converters are built per emission because the tariff converter needs
                            // the prices just fetched; the delivery type is fixed to SVOD.
                            TariffConverter tariffConverter = new TariffConverter(DeliveryType.SVOD, prices);
                            SubscriptionConverter subscriptionConverter = new SubscriptionConverter(tariffConverter);
                            SubscriptionExtendedConverter subscriptionExtendedConverter = new SubscriptionExtendedConverter(
                                    subscriptionConverter,
                                    new ConfigurationHelper(configuration),
                                    paymentTokens);
                            return subscriptionExtendedConverter.convertAll(subscriptions);
                        }))
                .flatMap(Observable::fromIterable)
                .filter(o -> o.getId() == domainSubscription.getId())
                .firstOrError()
                .toObservable();
    }

    /**
     * Guests get an empty list instead of a token request, so the zip above still receives a
     * value.
     */
    private Observable<List<PaymentToken>> requestPaymentTokens() {
        return userManager.gerUserState()
                .flatMap(userState -> userState.isLogged()
                        ? paymentTokensManager.getPaymentTokens()
                        : Observable.just(Collections.emptyList()));
    }

    private Observable<List<RawSubscriptionExtended>> loadExtendedSubscription(DomainSubscription domainSubscription) {
        // Primary subscriptions send 1 in the second and fourth arguments, others send 0; the
        // third argument is always 1.
        boolean isPrimary = domainSubscription.isType(DomainSubscription.Type.PRIMARY);
        int id = domainSubscription.getId();
        int filter = isPrimary ? 1 : 0;
        return apiService.subscriptionsExtended(id,
                filter,
                1,
                filter,
                domainSubscription.getProductsString(),
                DEFAULT_VIDEOS_COUNT);
    }
}
