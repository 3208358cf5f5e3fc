/*
 * Base for providers that each load one result group of the extended search. getItems reads the
 * user state, then the configuration, and looks up the numeric group id for the subclass's item
 * type. It then calls the extended search and pairs the raw response with the configuration
 * helper. The subclass transformer turns each pair into an ItemListPage, and the result is wrapped
 * in a SearchGroupPage together with the user state. Subclasses only pick the item type and supply
 * getTransformer.
 */
package net.obretro.catalogue.categories.search.extended.provider.group;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.SearchGroupQuery;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.raw.RawSearchResultGrouped;
import net.obretro.model.search.SearchItemType;

public abstract class SearchGroupProvider implements ItemListProvider {

    private final ObretroApiService apiService;
    private final UserManager userManager;
    private final ConfigurationManager configManager;
    private final SearchItemType itemType;

    public SearchGroupProvider(ObretroApiService apiService, UserManager userManager, ConfigurationManager configManager,
                               SearchItemType itemType) {
        this.apiService = apiService;
        this.userManager = userManager;
        this.configManager = configManager;
        this.itemType = itemType;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery rawQuery) {
        // Throws ClassCastException for any other query type, so callers must pass a
        // SearchGroupQuery.
        SearchGroupQuery query = (SearchGroupQuery) rawQuery;
        // The flatMaps are nested so that state stays in scope for the final map. Each user-state
        // emission starts a new configuration lookup and search.
        return userManager.gerUserState()
                .flatMap(state ->
                        configManager.getConfiguration()
                                .flatMap(configuration -> {
                                    ConfigurationHelper configHelper = new ConfigurationHelper(configuration);
                                    int groupId = configHelper.findSearchGroup(itemType).id;
                                    // Observable.just emits a single helper, so zipWith yields at
                                    // most one pair per search call; any further emissions from
                                    // the search are dropped.
                                    return apiService.searchExtended(query.getTerm(), query.getPageToken(), query.getLimit(), groupId)
                                            .zipWith(Observable.just(configHelper), Pair::new);
                                })
                                .compose(getTransformer())
                                .map(result -> new SearchGroupPage(state, result))
                );
    }

    protected abstract ObservableTransformer<Pair<RawSearchResultGrouped, ConfigurationHelper>, ItemListPage> getTransformer();

}
