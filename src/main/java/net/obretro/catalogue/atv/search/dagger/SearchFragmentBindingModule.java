/*
 * Defines how the Android TV search fragment gets its dependencies. searchFragment declares a
 * subcomponent that injects SearchFragment using SearchModule and SearchNavigationModule.
 * SearchNavigationModule builds the navigator from the fragment's activity and four navigation
 * helpers. It also builds the video and audio group providers from the API service, user manager
 * and configuration manager. It gathers those two and the channel and member providers into one
 * map keyed by search item type, and that map backs the group controller provider.
 */
package net.obretro.catalogue.atv.search.dagger;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import java.util.EnumMap;
import java.util.Map;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.atv.search.SearchFragment;
import net.obretro.catalogue.atv.search.SearchGroupControllerProvider;
import net.obretro.catalogue.atv.search.SearchNavigatorImpl;
import net.obretro.catalogue.categories.search.SearchNavigator;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchAudioGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchMemberGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchTvChannelGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchVideoGroupProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.search.SearchItemType;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

@dagger.Module
public interface SearchFragmentBindingModule {

    /**
     * The listed modules form the subcomponent that injects SearchFragment. Their provides methods
     * can therefore take the fragment instance itself as an argument, as searchNavigator does.
     */
    @ContributesAndroidInjector(modules = {SearchModule.class, SearchNavigationModule.class})
    SearchFragment searchFragment();

    /**
     * Declared inside an interface, so it is implicitly public and static and can be created
     * without any outer instance.
     */
    @dagger.Module
    class SearchNavigationModule {

        @Provides
        SearchNavigator searchNavigator(SearchFragment fragment,
                                        AuthNavigation authNavigation,
                                        VideoNavigation videoNavigation,
                                        VideoPlaybackNavigation playbackNavigation,
                                        BundlesNavigation bundlesNavigation) {
            // getActivity is read once when the navigator is built, so the fragment must already
            // be attached to an activity at that point.
            return new SearchNavigatorImpl(
                    fragment.getActivity(),
                    authNavigation,
                    videoNavigation,
                    playbackNavigation, bundlesNavigation);
        }

        /**
         * Each call builds a new provider object from the three injected services.
         */
        @Provides
        SearchVideoGroupProvider searchVideoGroupProvider(ObretroApiService obretroApi,
                                                          UserManager userManager,
                                                          ConfigurationManager configurationManager) {
            return new SearchVideoGroupProvider(obretroApi, userManager, configurationManager);
        }

        @Provides
        SearchAudioGroupProvider searchAudioGroupProvider(ObretroApiService obretroApi,
                                                          UserManager userManager,
                                                          ConfigurationManager configurationManager) {
            return new SearchAudioGroupProvider(obretroApi, userManager, configurationManager);
        }

        @Provides
        SearchGroupControllerProvider searchGroupControllerProvider(SearchVideoGroupProvider groupProviderVideo,
                                                                    SearchAudioGroupProvider groupProviderAudio,
                                                                    SearchTvChannelGroupProvider groupProviderTvChannel,
                                                                    SearchMemberGroupProvider groupProviderMember,
                                                                    UserManager userManager,
                                                                    PurchaseResultsNotifier purchaseNotifier,
                                                                    ErrorInfoConverter errorInfoConverter) {
            // An EnumMap holds at most one provider per type; putting the same type twice would
            // replace the earlier provider.
            Map providers = new EnumMap<>(SearchItemType.class);
            providers.put(SearchItemType.VIDEO, groupProviderVideo);
            providers.put(SearchItemType.AUDIO, groupProviderAudio);
            providers.put(SearchItemType.CHANNEL, groupProviderTvChannel);
            // After this line the map holds exactly four entries: video, audio, channel and
            // member.
            providers.put(SearchItemType.MEMBER, groupProviderMember);
            return new SearchGroupControllerProvider(
                    providers,
                    userManager,
                    purchaseNotifier,
                    errorInfoConverter
            );
        }

    }
}
