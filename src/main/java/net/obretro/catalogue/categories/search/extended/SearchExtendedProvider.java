/*
 * Runs an extended search and converts the raw grouped result into the app model, enriching it
 * with configuration and the user's subscriptions. Observable.zip waits for one item from each of
 * the search, configuration and subscriptions streams and packs them into SubscriptionsSearchData.
 * The map step then builds converters from that data and converts the search result.
 */
package net.obretro.catalogue.categories.search.extended;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.categories.search.extended.provider.group.SubscriptionsSearchData;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.search.SearchResultsGrouped;
import net.obretro.model.search.converters.SearchExtendedConverter;

public class SearchExtendedProvider {

    private final ObretroApiService       apiService;
    private final SubscriptionsManager   subscriptionManager;
    private final ConfigurationManager   configurationManager;

    public SearchExtendedProvider(ObretroApiService apiService,
                                  SubscriptionsManager subscriptionManager,
                                  ConfigurationManager configurationManager) {
        this.apiService          = apiService;
        this.subscriptionManager = subscriptionManager;
        this.configurationManager = configurationManager;
    }

    public Observable<SearchResultsGrouped> search(String query, String types, int limit) {
        // zip pairs the nth item of each source, so a result is emitted only after all three have
        // produced one, and an error from any source fails the whole search.
        return Observable
                .zip(
                        apiService.searchExtended(query, types, limit),
                        configurationManager.getConfiguration(),
                        subscriptionManager.getSubscriptions(),
                        (grouped, configuration, list) -> new SubscriptionsSearchData(
                                grouped,
                                new ConfigurationHelper(configuration),
                                list
                        )
                )
                .map(data -> {
                    // Converters are rebuilt per emission because PurchaseInfoConverter is bound
                    // to that emission's subscription list.
                    SubscriptionConverter subscriptionConverter = new SubscriptionConverter();
                    PurchaseInfoConverter purchaseInfoConverter = new PurchaseInfoConverter(subscriptionConverter,
                            data.getSubscriptions());
                    SearchExtendedConverter converter = new SearchExtendedConverter(data.getConfigurationHelper(),
                            purchaseInfoConverter);
                    return converter.convert(data.getSearchResultGrouped());
                });
    }
}
