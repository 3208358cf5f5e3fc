package net.obretro.tv.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelsFragment;
import net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelsFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.favorite.tv.dagger.FavoriteChannelsBindingModule;
import net.obretro.catalogue.atv.categories.favorite.tv.dagger.FavoriteChannelsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.favorite.tv.dagger.FavoriteChannelsBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.categories.favorite.videos.FavoriteVideosFragment;
import net.obretro.catalogue.atv.categories.favorite.videos.FavoriteVideosFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.favorite.videos.dagger.FavoriteVideosBindingModule;
import net.obretro.catalogue.atv.categories.favorite.videos.dagger.FavoriteVideosBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.favorite.videos.dagger.FavoriteVideosBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.categories.premieres.PremieresFragment;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.member.MemberFragment;
import net.obretro.catalogue.atv.member.MemberFragment_MembersInjector;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule_MemberFragment;
import net.obretro.catalogue.atv.member.dagger.MemberModule;
import net.obretro.catalogue.atv.search.SearchFragment;
import net.obretro.catalogue.atv.search.SearchFragment_MembersInjector;
import net.obretro.catalogue.atv.search.SearchGroupControllerProvider;
import net.obretro.catalogue.atv.search.dagger.SearchFragmentBindingModule;
import net.obretro.catalogue.atv.search.dagger.SearchFragmentBindingModule_SearchFragment;
import net.obretro.catalogue.atv.search.dagger.SearchFragmentBindingModule_SearchNavigationModule_SearchAudioGroupProviderFactory;
import net.obretro.catalogue.atv.search.dagger.SearchFragmentBindingModule_SearchNavigationModule_SearchGroupControllerProviderFactory;
import net.obretro.catalogue.atv.search.dagger.SearchFragmentBindingModule_SearchNavigationModule_SearchNavigatorFactory;
import net.obretro.catalogue.atv.search.dagger.SearchFragmentBindingModule_SearchNavigationModule_SearchVideoGroupProviderFactory;
import net.obretro.catalogue.atv.search.dagger.SearchModule;
import net.obretro.catalogue.atv.search.dagger.SearchModule_SearchControllerFactory;
import net.obretro.catalogue.atv.search.dagger.SearchModule_SearchDataProviderFactory;
import net.obretro.catalogue.atv.search.dagger.SearchModule_SearchMemberGroupProviderFactory;
import net.obretro.catalogue.atv.search.dagger.SearchModule_SearchTvChannelGroupProviderFactory;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule_ChannelProviderFactory;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule_ChannelsFactoryFactory;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule_FactoryFactory;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule_ProviderFactory;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelNavigator;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsController;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosController;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosProvider;
import net.obretro.catalogue.categories.premieres.PremieresController;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule_PremieresControllerFactoryFactory;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule_PremieresProviderFactory;
import net.obretro.catalogue.categories.search.SearchNavigator;
import net.obretro.catalogue.categories.search.extended.SearchExtendedController;
import net.obretro.catalogue.categories.search.extended.SearchExtendedProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchAudioGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchMemberGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchTvChannelGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchVideoGroupProvider;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;

/**
 * App-level injector. It holds shared Provider fields plus module instances that fragment
 * subcomponents reach through the enclosing instance, so a subcomponent must only be created from
 * a live component.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<BackgroundController> backgroundControllerProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<ErrorInfoConverter> errorInfoConverterProvider;
    private Provider<ObretroEventTracker> eventTrackerProvider;
    private Provider<FavoriteManager> favoriteManagerProvider;
    private Provider<ObretroApiService> obretroApiServiceProvider;
    private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;
    private Provider<SubscriptionsManager> subscriptionsManagerProvider;
    private Provider<UserManager> userManagerProvider;
    /**
     * These module instances are shared by every subcomponent. Each fragment injection calls into
     * the same module object to build fresh providers and controller factories.
     */
    private final PremieresModule premieresModule;
    private final FavoriteChannelsModule favoriteChannelsModule;
    private final NavigationModule navigationModule;
    private final FavoriteVideosModule favoriteVideosModule;

    /**
     * A new subcomponent is made for each MemberFragment passed to the factory. Its constructor
     * keeps neither module nor fragment, so member bindings cannot depend on per-instance module
     * state.
     */
    private final class MemberFragmentSubcomponentImpl
            implements MemberFragmentBindingModule_MemberFragment.MemberFragmentSubcomponent {

        private MemberFragmentSubcomponentImpl(MemberModule memberModule, MemberFragmentBindingModule.MemberNavigationModule memberNavigationModule, MemberFragment memberFragment) {
        }

        @Override
        public void inject(MemberFragment fragment) {
            injectMemberFragment(fragment);
        }

        /**
         * Controller factory and navigator are injected before the tracker, and each value is
         * resolved at call time. Injecting the same fragment twice replaces earlier values with
         * newly built ones.
         */
        private MemberFragment injectMemberFragment(MemberFragment instance) {
            MemberFragment_MembersInjector.injectFactory(instance, getMemberControllerFactory());
            MemberFragment_MembersInjector.injectMemberNavigator(instance, getMemberNavigator());
            MemberFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
            return instance;
        }
    }

    private final class MemberFragmentSubcomponentFactory
            implements MemberFragmentBindingModule_MemberFragment.MemberFragmentSubcomponent.Factory {
        @Override
        public MemberFragmentBindingModule_MemberFragment.MemberFragmentSubcomponent create(MemberFragment fragment) {
            // A null fragment fails here with a NullPointerException before any module or
            // subcomponent is built.
            Preconditions.checkNotNull(fragment);
            // Fresh MemberModule and navigation module objects are made per create call, so
            // nothing in them is shared between fragments.
            return new MemberFragmentSubcomponentImpl(new MemberModule(), new MemberFragmentBindingModule.MemberNavigationModule(), fragment);
        }
    }

    /**
     * Search bindings are unscoped: every getter builds a new object on each call, and nothing is
     * cached between injections.
     */
    private final class SearchFragmentSubcomponentImpl
            implements SearchFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent {
        private final SearchModule searchModule;
        private final SearchFragmentBindingModule.SearchNavigationModule searchNavigationModule;
        private final SearchFragment searchFragment;

        private SearchFragmentSubcomponentImpl(SearchModule searchModule, SearchFragmentBindingModule.SearchNavigationModule searchNavigationModule, SearchFragment searchFragment) {
            this.searchModule = searchModule;
            this.searchNavigationModule = searchNavigationModule;
            this.searchFragment = searchFragment;
        }

        /**
         * Calls obretroApiServiceProvider, subscriptionsManagerProvider and
         * configurationManagerProvider, in that order, each time a provider is needed.
         */
        private SearchExtendedProvider getSearchExtendedProvider() {
            return SearchModule_SearchDataProviderFactory.searchDataProvider(searchModule, obretroApiServiceProvider.get(), subscriptionsManagerProvider.get(), configurationManagerProvider.get());
        }

        /**
         * Builds its own SearchExtendedProvider, so the controller and any other caller never
         * share one provider instance.
         */
        private SearchExtendedController getSearchExtendedController() {
            return SearchModule_SearchControllerFactory.searchController(searchModule, userManagerProvider.get(), purchaseResultsNotifierProvider.get(), getSearchExtendedProvider(), errorInfoConverterProvider.get());
        }

        private SearchVideoGroupProvider getSearchVideoGroupProvider() {
            return SearchFragmentBindingModule_SearchNavigationModule_SearchVideoGroupProviderFactory.searchVideoGroupProvider(searchNavigationModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
        }

        private SearchAudioGroupProvider getSearchAudioGroupProvider() {
            return SearchFragmentBindingModule_SearchNavigationModule_SearchAudioGroupProviderFactory.searchAudioGroupProvider(searchNavigationModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
        }

        private SearchTvChannelGroupProvider getSearchTvChannelGroupProvider() {
            return SearchModule_SearchTvChannelGroupProviderFactory.searchTvChannelGroupProvider(searchModule, obretroApiServiceProvider.get(), userManagerProvider.get(), subscriptionsManagerProvider.get(), configurationManagerProvider.get());
        }

        private SearchMemberGroupProvider getSearchMemberGroupProvider() {
            return SearchModule_SearchMemberGroupProviderFactory.searchMemberGroupProvider(searchModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
        }

        /**
         * One call builds four new group providers (video, audio, TV channel, member) plus the
         * shared user, purchase and error services. For example, a single injection asks
         * obretroApiServiceProvider for a value at least four times here alone.
         */
        private SearchGroupControllerProvider getSearchGroupControllerProvider() {
            return SearchFragmentBindingModule_SearchNavigationModule_SearchGroupControllerProviderFactory.searchGroupControllerProvider(searchNavigationModule, getSearchVideoGroupProvider(), getSearchAudioGroupProvider(), getSearchTvChannelGroupProvider(), getSearchMemberGroupProvider(), userManagerProvider.get(), purchaseResultsNotifierProvider.get(), errorInfoConverterProvider.get());
        }

        private SearchNavigator getSearchNavigator() {
            // The outer navigationModule is named through DaggerAppComponent.this because
            // subcomponents declare their own field of that name. Search has none, but the same
            // form is kept so every navigator reads alike. Each call asks the outer module for
            // fresh auth, video, playback and bundles navigation values.
            return SearchFragmentBindingModule_SearchNavigationModule_SearchNavigatorFactory.searchNavigator(searchNavigationModule, searchFragment, NavigationModule_AuthNavigationFactory.authNavigation(DaggerAppComponent.this.navigationModule), NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule), NavigationModule_PlaybackNavigationFactory.playbackNavigation(DaggerAppComponent.this.navigationModule), NavigationModule_BundlesNavigationFactory.bundlesNavigation(DaggerAppComponent.this.navigationModule));
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectSearchFragment(fragment);
        }

        /**
         * The controller is injected first, then the group controller provider, navigator and
         * event tracker. Each getter is evaluated in this order, so provider get() calls happen in
         * this order too.
         */
        private SearchFragment injectSearchFragment(SearchFragment instance) {
            SearchFragment_MembersInjector.injectController(instance, getSearchExtendedController());
            SearchFragment_MembersInjector.injectGroupControllerProvider(instance, getSearchGroupControllerProvider());
            SearchFragment_MembersInjector.injectSearchNavigator(instance, getSearchNavigator());
            SearchFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
            return instance;
        }
    }

    private final class SearchFragmentSubcomponentFactory
            implements SearchFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory {
        @Override
        public SearchFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each SearchFragment gets its own SearchModule and SearchNavigationModule; state
            // placed in them stays with that one fragment.
            return new SearchFragmentSubcomponentImpl(new SearchModule(), new SearchFragmentBindingModule.SearchNavigationModule(), fragment);
        }
    }

    private final class FavoriteVideosFragmentSubcomponentImpl
            implements FavoriteVideosBindingModule_Fragment.FavoriteVideosFragmentSubcomponent {
        private final FavoriteVideosFragment favoriteVideosFragment;
        /**
         * This field shadows the outer component's navigationModule; the outer one must be named
         * through DaggerAppComponent.this.
         */
        private final FavoriteVideosBindingModule.NavigationModule navigationModule;

        private FavoriteVideosFragmentSubcomponentImpl(FavoriteVideosBindingModule.NavigationModule navigationModule, FavoriteVideosFragment favoriteVideosFragment) {
            this.favoriteVideosFragment = favoriteVideosFragment;
            this.navigationModule = navigationModule;
        }

        private FavoriteVideosProvider getFavoriteVideosProvider() {
            return FavoriteVideosModule_ProviderFactory.provider(favoriteVideosModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
        }

        private FavoriteVideosController.Factory getFavoriteVideosControllerFactory() {
            return FavoriteVideosModule_FactoryFactory.factory(favoriteVideosModule, getFavoriteVideosProvider(), errorInfoConverterProvider.get(), userManagerProvider.get(), favoriteManagerProvider.get());
        }

        private VideoListNavigator getVideoListNavigator() {
            // DaggerAppComponent.this.navigationModule is the app-wide module; the bare
            // navigationModule is the FavoriteVideosBindingModule one held by this subcomponent.
            // Swapping them would not compile, since the factory methods take different module
            // types.
            return FavoriteVideosBindingModule_NavigationModule_NavigatorFactory.navigator(navigationModule, favoriteVideosFragment, NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule));
        }

        @Override
        public void inject(FavoriteVideosFragment fragment) {
            injectFavoriteVideosFragment(fragment);
        }

        /**
         * The background controller comes from the app-wide provider, while the controller factory
         * and navigator are rebuilt for this injection.
         */
        private FavoriteVideosFragment injectFavoriteVideosFragment(FavoriteVideosFragment instance) {
            FavoriteVideosFragment_MembersInjector.injectFactory(instance, getFavoriteVideosControllerFactory());
            FavoriteVideosFragment_MembersInjector.injectNavigator(instance, getVideoListNavigator());
            FavoriteVideosFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            return instance;
        }
    }

    private final class FavoriteVideosFragmentSubcomponentFactory
            implements FavoriteVideosBindingModule_Fragment.FavoriteVideosFragmentSubcomponent.Factory {
        @Override
        public FavoriteVideosBindingModule_Fragment.FavoriteVideosFragmentSubcomponent create(FavoriteVideosFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Only the navigation module is made per fragment; favorite video data bindings use
            // the shared favoriteVideosModule from the outer component.
            return new FavoriteVideosFragmentSubcomponentImpl(new FavoriteVideosBindingModule.NavigationModule(), fragment);
        }
    }

    private final class FavoriteChannelsFragmentSubcomponentImpl
            implements FavoriteChannelsBindingModule_Fragment.FavoriteChannelsFragmentSubcomponent {
        private final FavoriteChannelsFragment favoriteChannelsFragment;
        /**
         * Like the favorite videos subcomponent, this field hides the outer navigationModule of a
         * different type.
         */
        private final FavoriteChannelsBindingModule.NavigationModule navigationModule;

        private FavoriteChannelsFragmentSubcomponentImpl(FavoriteChannelsBindingModule.NavigationModule navigationModule, FavoriteChannelsFragment favoriteChannelsFragment) {
            this.favoriteChannelsFragment = favoriteChannelsFragment;
            this.navigationModule = navigationModule;
        }

        private FavoriteChannelsProvider getFavoriteChannelsProvider() {
            return FavoriteChannelsModule_ChannelProviderFactory.channelProvider(favoriteChannelsModule, obretroApiServiceProvider.get(), subscriptionsManagerProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
        }

        private FavoriteChannelsController.Factory getFavoriteChannelsControllerFactory() {
            return FavoriteChannelsModule_ChannelsFactoryFactory.channelsFactory(favoriteChannelsModule, getFavoriteChannelsProvider(), errorInfoConverterProvider.get(), userManagerProvider.get(), favoriteManagerProvider.get(), purchaseResultsNotifierProvider.get());
        }

        private FavoriteChannelNavigator getFavoriteChannelNavigator() {
            // The bare navigationModule is this subcomponent's FavoriteChannelsBindingModule
            // module. Purchase and playback navigation come from the outer module reached through
            // DaggerAppComponent.this, because the inner field shadows it.
            return FavoriteChannelsBindingModule_NavigationModule_NavigatorFactory.navigator(navigationModule, favoriteChannelsFragment, NavigationModule_PurchaseNavigationFactory.purchaseNavigation(DaggerAppComponent.this.navigationModule), NavigationModule_PlaybackNavigationFactory.playbackNavigation(DaggerAppComponent.this.navigationModule));
        }

        @Override
        public void inject(FavoriteChannelsFragment fragment) {
            injectFavoriteChannelsFragment(fragment);
        }

        /**
         * The controller factory uses the favorite channels provider built just before it. Both
         * come from the shared favoriteChannelsModule, with the user, favorite and purchase
         * services read from the outer providers.
         */
        private FavoriteChannelsFragment injectFavoriteChannelsFragment(FavoriteChannelsFragment instance) {
            FavoriteChannelsFragment_MembersInjector.injectFactory(instance, getFavoriteChannelsControllerFactory());
            FavoriteChannelsFragment_MembersInjector.injectNavigator(instance, getFavoriteChannelNavigator());
            FavoriteChannelsFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            return instance;
        }
    }

    private final class FavoriteChannelsFragmentSubcomponentFactory
            implements FavoriteChannelsBindingModule_Fragment.FavoriteChannelsFragmentSubcomponent.Factory {
        @Override
        public FavoriteChannelsBindingModule_Fragment.FavoriteChannelsFragmentSubcomponent create(FavoriteChannelsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FavoriteChannelsFragmentSubcomponentImpl(new FavoriteChannelsBindingModule.NavigationModule(), fragment);
        }
    }

    /**
     * The premieres provider needs only the API service and configuration manager, not the user or
     * subscription services.
     */
    private final class PremieresFragmentSubcomponentImpl
            implements PremieresBindingModule_Fragment.PremieresFragmentSubcomponent {
        private final PremieresFragment premieresFragment;
        private final PremieresBindingModule.NavigationModule navigationModule;

        private PremieresFragmentSubcomponentImpl(PremieresBindingModule.NavigationModule navigationModule, PremieresFragment premieresFragment) {
            this.premieresFragment = premieresFragment;
            this.navigationModule = navigationModule;
        }

        private PremieresProvider getPremieresProvider() {
            // premieresModule is the outer component's field; no premieres module is passed into
            // this subcomponent.
            return PremieresModule_PremieresProviderFactory.premieresProvider(premieresModule, obretroApiServiceProvider.get(), configurationManagerProvider.get());
        }

        private PremieresController.Factory getPremieresControllerFactory() {
            // The error converter comes from getTransformErrorInfoConverter rather than
            // errorInfoConverterProvider, unlike the other controller factories here.
            return PremieresModule_PremieresControllerFactoryFactory.premieresControllerFactory(premieresModule, getPremieresProvider(), getTransformErrorInfoConverter());
        }

        private VideoListNavigator getVideoListNavigator() {
            // Shadowing works as in the favorite videos subcomponent: the outer module supplies
            // video navigation, and the inner one builds the navigator bound to this fragment.
            return PremieresBindingModule_NavigationModule_NavigatorFactory.navigator(navigationModule, premieresFragment, NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule));
        }

        @Override
        public void inject(PremieresFragment fragment) {
            // Injection is delegated to injectPremieresFragment. The fragment passed in is the one
            // acted on, not the premieresFragment held since creation.
            injectPremieresFragment(fragment);
        }
    }
}
