/*
 * Caches one SearchGroupController per search item type, so a group screen can reuse its loaded
 * list while the query stays the same. getGroupController builds a controller from the matching
 * SearchGroupProvider and disposes and replaces the cached one when the query changes. clear
 * disposes every cached controller.
 */
package net.obretro.catalogue.categories.search.extended;

import java.util.HashMap;
import java.util.Map;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.search.SearchItemType;
import net.obretro.utils.LangUtils;

public class SearchGroupControllerProvider {

    private final Map<SearchItemType, SearchGroupController>
                             groupControllers = new HashMap<>();
    private final Map<SearchItemType, SearchGroupProvider>
                             searchProviders;
    private final UserManager userManager;
    private final PurchaseResultsNotifier purchaseNotifier;
    private final ErrorInfoConverter errorInfoConverter;

    public SearchGroupControllerProvider(Map<SearchItemType, SearchGroupProvider> searchProviders,
                                         UserManager userManager,
                                         PurchaseResultsNotifier purchaseNotifier,
                                         ErrorInfoConverter errorInfoConverter) {
        this.searchProviders = searchProviders;
        this.userManager = userManager;
        this.purchaseNotifier = purchaseNotifier;
        this.errorInfoConverter = errorInfoConverter;
    }

    public SearchGroupController getGroupController(SearchItemType type, String searchQuery) {
        SearchGroupController controller = groupControllers.get(type);
        // Example: a controller cached for a type under "star" is reused for "star", but disposed
        // and rebuilt for "stars".
        if (controller == null || LangUtils.notEquals(controller.getSearchQuery(), searchQuery)) {
            if (controller != null) {
                controller.dispose();
            }
            // The provider is looked up by type in the injected map, so each requested type needs
            // an entry there.
            controller = new SearchGroupController(searchProviders.get(type), userManager, purchaseNotifier,
                    errorInfoConverter, searchQuery);
            // The replaced controller is disposed above before the new one is cached.
            groupControllers.put(type, controller);
        }
        return controller;
    }

    public void clear() {
        // Every cached controller is disposed before the map is emptied.
        for (SearchGroupController controller : groupControllers.values()) {
            controller.dispose();
        }
        groupControllers.clear();
    }
}
