/*
 * Declares the Dagger bindings for search: each @Provides method builds one search object with
 * new, from dependencies Dagger passes in. The SearchExtendedProvider made by searchDataProvider
 * is the kind of object searchController takes. The member and TV-channel group providers built
 * here, together with video and audio group providers that arrive only as parameters, are gathered
 * into one map keyed by item type for the group controller provider. The methods keep no state, so
 * every call yields a fresh object.
 */
package net.obretro.catalogue.atv.search.dagger;

import dagger.Module;
import dagger.Provides;

import java.util.EnumMap;
import java.util.Map;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.SearchExtendedController;
import net.obretro.catalogue.categories.search.extended.SearchExtendedProvider;
import net.obretro.catalogue.categories.search.extended.SearchGroupControllerProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchAudioGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchMemberGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchTvChannelGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchVideoGroupProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.search.SearchItemType;

@Module
public class SearchModule {

    @Provides
    public SearchExtendedProvider searchDataProvider(ObretroApiService apiService, SubscriptionsManager subscriptionsManager,
                                                     ConfigurationManager configManager) {
        return new SearchExtendedProvider(apiService, subscriptionsManager, configManager);
    }

    @Provides
    public SearchExtendedController searchController(UserManager userManager, PurchaseResultsNotifier notifier,
                                                     SearchExtendedProvider provider, ErrorInfoConverter errorInfoConverter) {
        // Arguments follow the constructor's order, with the data provider first, which differs
        // from this method's parameter order.
        return new SearchExtendedController(provider, notifier, userManager, errorInfoConverter);
    }

    /**
     * Package-private, unlike the first two methods, so only code in this package, such as the
     * matching factory class, can call it; moving that factory to another package would stop it
     * compiling.
     */
    @Provides
    SearchMemberGroupProvider searchMemberGroupProvider(ObretroApiService apiService, UserManager userManager,
                                                        ConfigurationManager configManager) {
        return new SearchMemberGroupProvider(apiService, userManager, configManager);
    }

    @Provides
    SearchTvChannelGroupProvider searchTvChannelGroupProvider(ObretroApiService apiService, UserManager userManager,
                                                              SubscriptionsManager subscriptionsManager,
                                                              ConfigurationManager configManager) {
        return new SearchTvChannelGroupProvider(apiService, userManager, subscriptionsManager, configManager);
    }

    @Provides
    SearchGroupControllerProvider searchGroupControllerProvider(SearchVideoGroupProvider videoGroupProvider,
                                                                SearchAudioGroupProvider audioGroupProvider,
                                                                SearchTvChannelGroupProvider channelGroupProvider,
                                                                SearchMemberGroupProvider memberGroupProvider,
                                                                UserManager userManager,
                                                                PurchaseResultsNotifier purchaseResultsNotifier,
                                                                ErrorInfoConverter errorInfoConverter) {
        // EnumMap keeps one entry per SearchItemType and iterates in the enum's declaration order,
        // not insertion order; a second put with the same key would replace the first, and any
        // type not put below has no entry.
        Map searchProviders = new EnumMap<>(SearchItemType.class);
        searchProviders.put(SearchItemType.VIDEO, videoGroupProvider);
        searchProviders.put(SearchItemType.AUDIO, audioGroupProvider);
        searchProviders.put(SearchItemType.CHANNEL, channelGroupProvider);
        searchProviders.put(SearchItemType.MEMBER, memberGroupProvider);
        return new SearchGroupControllerProvider(searchProviders, userManager, purchaseResultsNotifier, errorInfoConverter);
    }
}
