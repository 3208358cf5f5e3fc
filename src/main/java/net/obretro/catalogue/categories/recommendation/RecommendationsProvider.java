/*
 * Loads one page of recommended videos and picks the endpoint by login state. getItems reads the
 * user state, then zips the configuration with the user's own recommendations when logged in, or
 * general video recommendations otherwise. Both calls use the query's page token and limit. The
 * inherited videoPageConverter combines the two results into an ItemListPage.
 */
package net.obretro.catalogue.categories.recommendation;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.VideoListProvider;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;

public class RecommendationsProvider extends VideoListProvider {

    private final UserManager userManager;

    public RecommendationsProvider(ObretroApiService apiService,
                                   ConfigurationManager configManager,
                                   UserManager userManager) {
        super(apiService, configManager);
        this.userManager = userManager;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {
        // Each emission of the user state starts a fresh request, so a later emission issues
        // another API call.
        return userManager.gerUserState()
                .flatMap(userState -> {
                    String pageToken = query.getPageToken();
                    int limit = query.getLimit();

                    // zip waits for one item from each source, and an error from either source
                    // fails the page.
                    return Observable.zip(
                            configManager.getConfiguration(),
                            userState.isLogged()
                                    ? apiService.userRecommendations(pageToken, limit)
                                    : apiService.videoRecommendations(pageToken, limit),
                            videoPageConverter());
                });
    }
}
