/*
 * Supplies watch-history pages and deletes history entries through the API service. getItems first
 * reads the user state. A logged-out user gets a single empty page and no history request is made.
 * For a logged-in user, the configuration and the history request, built from the page token,
 * limit and skip count, are combined by videoPageConverter into one page.
 */
package net.obretro.catalogue.categories.history;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.VideoListProvider;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.Delete;

public class WatchHistoryManager extends VideoListProvider {

    private final UserManager userManager;

    public WatchHistoryManager(ObretroApiService obretroApiService,
                               UserManager userManager,
                               ConfigurationManager configManager) {
        super(obretroApiService, configManager);
        this.userManager = userManager;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {
        // The query must be a WatchHistoryQuery, as built by WatchHistoryController.createQuery.
        // Any other type throws ClassCastException.
        WatchHistoryQuery historyQuery = (WatchHistoryQuery) query;
        return userManager.gerUserState()
                .flatMap(userState -> {
                    if (!userState.isLogged()) {
                        return Observable.just((ItemListPage) new DefaultItemListPage.Builder().build());
                    } else {
                        // zip emits only once both the configuration and the history response have
                        // each produced a value.
                        return Observable.zip(configManager.getConfiguration(),
                                apiService.watchHistory(
                                        historyQuery.getPageToken(),
                                        historyQuery.getLimit(),
                                        historyQuery.getSkipItems()),
                                videoPageConverter());
                    }
                });
    }

    public Observable<Delete> deleteHistoryItem(int id) {
        return apiService.removeFromHistory(id);
    }
}
