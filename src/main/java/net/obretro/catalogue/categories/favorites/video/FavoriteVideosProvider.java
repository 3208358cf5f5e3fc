/*
 * Loads one page of the user's favorite videos. For a logged-in user, it pairs the configuration
 * with the favorites response and converts them through the inherited videoPageConverter. For any
 * other user, it returns an empty page.
 */
package net.obretro.catalogue.categories.favorites.video;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.VideoListProvider;
import net.obretro.catalogue.categories.favorites.FavoritesListQuery;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;

public class FavoriteVideosProvider extends VideoListProvider {

    private final UserManager userManager;

    public FavoriteVideosProvider(ObretroApiService apiService,
                                  UserManager userManager,
                                  ConfigurationManager configManager) {
        super(apiService, configManager);
        this.userManager = userManager;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery q) {
        // Throws ClassCastException unless the query is a FavoritesListQuery, which is what
        // FavoriteVideosController creates.
        final FavoritesListQuery query = (FavoritesListQuery) q;
        return userManager.gerUserState().flatMap(state -> {
            if (state.isLogged()) {
                // zip emits a page only after both the configuration and the favorites response
                // have emitted.
                return Observable.zip(
                        configManager.getConfiguration(),
                        apiService.favorites(query.getPageToken(), query.getLimit(), query.getSkipItems()),
                        videoPageConverter());
            } else {
                // A page built from builder defaults with no items, shown when the user is not
                // logged in.
                return Observable.just(new DefaultItemListPage.Builder().build());
            }
        });
    }
}
