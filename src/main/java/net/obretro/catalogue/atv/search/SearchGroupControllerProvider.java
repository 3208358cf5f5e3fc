/*
 * Caches one SearchGroupController per search item type, built from that type's
 * SearchGroupProvider plus the shared user manager, purchase notifier and error converter.
 * SearchFragment and its group row presenter share one instance. The fragment calls clear whenever
 * it resets its rows and when it is destroyed, which disposes every cached controller.
 */
package net.obretro.catalogue.atv.search;

import java.util.HashMap;
import java.util.Map;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.SearchGroupController;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.search.SearchItemType;
import net.obretro.utils.LangUtils;

public class SearchGroupControllerProvider {

    private final Map<SearchItemType, SearchGroupController> groupControllers = new HashMap<>();
    private final Map<SearchItemType, SearchGroupProvider> searchProviders;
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
        SearchGroupController groupController = groupControllers.get(type);
        // A cached controller is reused only while LangUtils.notEquals finds its query unchanged.
        // For example, asking for VIDEO with "cat" twice returns the same controller. Asking for
        // VIDEO with "dog" then builds a new one and disposes the "cat" one.
        if (groupController == null || LangUtils.notEquals(groupController.getSearchQuery(), searchQuery)) {
            groupController = new SearchGroupController(
                    searchProviders.get(type), userManager, purchaseNotifier,
                    errorInfoConverter, searchQuery);
            // The replaced controller, if any, is disposed once the new one is in the map.
            SearchGroupController replaced = groupControllers.put(type, groupController);
            if (replaced != null) {
                replaced.dispose();
            }
        }
        return groupController;
    }

    public void clear() {
        for (SearchGroupController controller : groupControllers.values()) {
            controller.dispose();
        }
        // Emptying the map after disposal means the next lookup for any type builds a fresh
        // controller.
        groupControllers.clear();
    }
}
