/*
 * Dagger module wiring the extended search screens. It builds a SearchExtendedProvider and a
 * SearchExtendedController.Factory that uses it. It also builds one group provider each for video,
 * audio, TV channel and member results. A SearchGroupControllerProvider receives those four in a
 * map keyed by SearchItemType, along with user, purchase and error dependencies. No method carries
 * a scope annotation, so each injection request runs the method again and yields new objects.
 */
package net.obretro.catalogue.categories.search.dagger;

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

    /**
     * Dagger passes this result into searchControllerFactory below; the two methods do not call
     * each other.
     */
    @Provides
    SearchExtendedProvider searchDataProvider(ObretroApiService apiService, SubscriptionsManager subscriptionsManager, ConfigurationManager configurationManager) {
        return new SearchExtendedProvider(apiService, subscriptionsManager, configurationManager);
    }

    @Provides
    SearchExtendedController.Factory searchControllerFactory(UserManager userManager, PurchaseResultsNotifier notifier, SearchExtendedProvider dataProvider, ErrorInfoConverter errorInfoConverter) {
        // The factory's constructor order differs from this method's parameters: data provider,
        // notifier, user manager, error converter.
        return new SearchExtendedController.Factory(dataProvider, notifier, userManager, errorInfoConverter);
    }

    @Provides
    SearchVideoGroupProvider searchVideoGroupProvider(ObretroApiService apiService, UserManager userManager, ConfigurationManager configurationManager) {
        // The video, audio and member group providers take the same three dependencies.
        return new SearchVideoGroupProvider(apiService, userManager, configurationManager);
    }

    @Provides
    SearchAudioGroupProvider searchAudioGroupProvider(ObretroApiService apiService, UserManager userManager, ConfigurationManager configurationManager) {
        return new SearchAudioGroupProvider(apiService, userManager, configurationManager);
    }

    @Provides
    SearchMemberGroupProvider searchMemberGroupProvider(ObretroApiService apiService, UserManager userManager, ConfigurationManager configurationManager) {
        return new SearchMemberGroupProvider(apiService, userManager, configurationManager);
    }

    @Provides
    SearchTvChannelGroupProvider searchTvChannelGroupProvider(ObretroApiService apiService, UserManager userManager, SubscriptionsManager subscriptionsManager, ConfigurationManager configurationManager) {
        // The only group provider here that also needs SubscriptionsManager.
        return new SearchTvChannelGroupProvider(apiService, userManager, subscriptionsManager, configurationManager);
    }

    @Provides
    SearchGroupControllerProvider searchGroupControllerProvider(SearchVideoGroupProvider videoGroupProvider,
                                                                SearchAudioGroupProvider audioGroupProvider,
                                                                SearchTvChannelGroupProvider channelGroupProvider,
                                                                SearchMemberGroupProvider memberGroupProvider,
                                                                UserManager userManager,
                                                                PurchaseResultsNotifier purchaseNotifier,
                                                                ErrorInfoConverter errorInfoConverter) {
        // EnumMap keyed by SearchItemType rejects null keys and iterates in enum declaration
        // order, whatever the insertion order.
        Map providers = new EnumMap<>(SearchItemType.class);
        providers.put(SearchItemType.VIDEO, videoGroupProvider);
        providers.put(SearchItemType.AUDIO, audioGroupProvider);
        providers.put(SearchItemType.CHANNEL, channelGroupProvider);
        // Only these four types get entries; a get for any other SearchItemType returns null.
        providers.put(SearchItemType.MEMBER, memberGroupProvider);
        // The map is passed on as built, together with the shared user, purchase and error
        // dependencies.
        return new SearchGroupControllerProvider(providers, userManager, purchaseNotifier, errorInfoConverter);
    }

}
