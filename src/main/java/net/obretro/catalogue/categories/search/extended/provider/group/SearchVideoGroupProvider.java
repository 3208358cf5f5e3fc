/*
 * Supplies a page of video search results. The base provider loads a grouped extended search for
 * the video group. The transformer here converts each raw result with the paired configuration
 * helper and keeps only the video group. The page carries that group's items and total. No title
 * or page tokens are set on the builder, so the builder's defaults for those are passed on.
 */
package net.obretro.catalogue.categories.search.extended.provider.group;

import androidx.core.util.Pair;

import io.reactivex.ObservableTransformer;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.raw.RawSearchResultGrouped;
import net.obretro.model.search.SearchGroup;
import net.obretro.model.search.SearchItemType;
import net.obretro.model.search.converters.SearchExtendedConverter;

public class SearchVideoGroupProvider extends SearchGroupProvider {

    public SearchVideoGroupProvider(ObretroApiService apiService, UserManager userManager, ConfigurationManager configManager) {
        super(apiService, userManager, configManager, SearchItemType.VIDEO);
    }

    @Override
    protected ObservableTransformer<Pair<RawSearchResultGrouped, ConfigurationHelper>, ItemListPage> getTransformer() {
        // Runs once for each (raw result, configuration helper) pair. pair.second is the helper
        // built from the same configuration that chose the group id, so the lookup and the
        // conversion read one configuration.
        return observable -> observable.map(pair -> {
            SearchGroup searchGroup = new SearchExtendedConverter(pair.second)
                    .convert(pair.first)
                    .getSearchGroup(SearchItemType.VIDEO);

            return new DefaultItemListPage.Builder()
                    .setItems(searchGroup.getItems())
                    .setTotal(searchGroup.getTotal())
                    .build();
        });
    }
}
