/*
 * Fetches the signed-in user's purchased videos page by page, and returns an empty page when
 * nobody is logged in.
 */
package net.obretro.catalogue.categories.bought;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.VideoListProvider;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;

public class BoughtDataProvider extends VideoListProvider {

    private final UserManager userManager;

    public BoughtDataProvider(ObretroApiService apiService, UserManager userManager, ConfigurationManager configManager) {
        super(apiService, configManager);
        this.userManager = userManager;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {
        // flatMap runs the inner request for every user state emitted, so each new state produces
        // a new page.
        return userManager.gerUserState()
                .flatMap(userState -> {
                    if (!userState.isLogged()) {
                        // Skips the API call, so the purchases endpoint is reached only for a
                        // logged-in user.
                        return Observable.just(new DefaultItemListPage.Builder().build());
                    }
                    // videoPageConverter from VideoListProvider combines the configuration and the
                    // purchases response into one page.
                    return Observable.zip(
                            configManager.getConfiguration(),
                            apiService.purchases(query.getPageToken(), query.getLimit()),
                            videoPageConverter()
                    );
                });
    }
}
