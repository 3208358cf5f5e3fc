/*
 * Supplies a page of channel search results in which each channel also carries purchase
 * information built from the subscription list. The transformer zips each (raw result,
 * configuration helper) pair from the base provider with a subscriptions emission and packs the
 * three into SubscriptionsSearchData. It converts that with a purchase-info-aware converter and
 * keeps only the channel group. The page carries that group's items and total.
 */
package net.obretro.catalogue.categories.search.extended.provider.group;

import androidx.core.util.Pair;

import io.reactivex.ObservableTransformer;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.raw.RawSearchResultGrouped;
import net.obretro.model.search.SearchGroup;
import net.obretro.model.search.SearchItemType;
import net.obretro.model.search.converters.SearchExtendedConverter;

public class SearchTvChannelGroupProvider extends SearchGroupProvider {

    /**
     * Source of the subscription list that is zipped with each search response.
     */
    private final SubscriptionsManager subscriptionsManager;

    public SearchTvChannelGroupProvider(ObretroApiService apiService, UserManager userManager,
                                        SubscriptionsManager subscriptionsManager,
                                        ConfigurationManager configManager) {
        super(apiService, userManager, configManager, SearchItemType.CHANNEL);
        this.subscriptionsManager = subscriptionsManager;
    }

    @Override
    protected ObservableTransformer<Pair<RawSearchResultGrouped, ConfigurationHelper>, ItemListPage> getTransformer() {
        return observable ->
                observable.zipWith(subscriptionsManager.getSubscriptions(),
                    (pair, subscriptions) -> new SubscriptionsSearchData(pair.first, pair.second, subscriptions)
                ).map(data -> {
                        // Built anew for each page from the subscriptions zipped with that
                        // response, so purchase info matches the list fetched alongside it.
                        PurchaseInfoConverter purchaseInfoConverter = new PurchaseInfoConverter(
                                new SubscriptionConverter(), data.getSubscriptions()
                        );

                        SearchGroup searchGroup = new SearchExtendedConverter(data.getConfigurationHelper(), purchaseInfoConverter)
                                .convert(data.getSearchResultGrouped())
                                .getSearchGroup(SearchItemType.CHANNEL);

                        return new DefaultItemListPage.Builder()
                                .setItems(searchGroup.getItems())
                                .setTotal(searchGroup.getTotal())
                                .build();
                });
    }
}
