/*
 * Loads one page of the user's favorite TV channels and turns the API response into list items.
 * For a logged-in user, it combines the configuration, the user's subscriptions and the favorites
 * response, so each channel's purchase info reflects what the user owns. For any other user, it
 * returns an empty page without calling the API.
 */
package net.obretro.catalogue.categories.favorites.tv;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.FavoritesListQuery;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.converters.TvChannelConverter;

public class FavoriteChannelsProvider implements ItemListProvider {

    private final ObretroApiService apiService;
    private final UserManager userManager;
    private final SubscriptionsManager subscriptionsManager;
    private final ConfigurationManager configManager;

    public FavoriteChannelsProvider(ObretroApiService apiService,
                                    SubscriptionsManager subscriptionsManager,
                                    UserManager userManager,
                                    ConfigurationManager configManager) {
        this.apiService = apiService;
        this.subscriptionsManager = subscriptionsManager;
        this.userManager = userManager;
        this.configManager = configManager;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery q) {
        // Throws ClassCastException for any other query type. FavoriteChannelsController always
        // supplies a FavoritesListQuery.
        final FavoritesListQuery query = (FavoritesListQuery) q;
        // flatMap produces a page for each user state that gerUserState emits.
        return userManager.gerUserState().flatMap(state -> {
            if (state.isLogged()) {
                // zip waits until all three sources have emitted and pairs their emissions by
                // position. If any source completes without emitting, no page is produced.
                return Observable.zip(
                        configManager.getConfiguration(),
                        subscriptionsManager.getSubscriptions(),
                        apiService.tvFavorites(query.getPageToken(), query.getLimit(), query.getSkipItems()),
                        (config, subscriptions, response) -> {
                            // A new converter is built for each response, so it uses that
                            // emission's configuration and subscriptions.
                            TvChannelConverter converter = new TvChannelConverter(
                                    new ConfigurationHelper(config),
                                    new PurchaseInfoConverter(new SubscriptionConverter(),
                                            subscriptions));

                            return new DefaultItemListPage.Builder()
                                    .setItems(converter.convertAll(response.tvChannels))
                                    .setTotal(response.total)
                                    .setNextPageToken(response.nextPageToken)
                                    .setPrevPageToken(response.prevPageToken)
                                    .build();
                        });
            } else {
                // A page built with no items, as the builder defaults give it, so a logged-out
                // user sees an empty list.
                return Observable.just(new DefaultItemListPage.Builder().build());
            }
        });
    }
}
