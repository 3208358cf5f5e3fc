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
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsFragment;
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.recommendations.dagger.RecommendationsBindingModule;
import net.obretro.catalogue.atv.categories.recommendations.dagger.RecommendationsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.recommendations.dagger.RecommendationsBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.iwatch.IWatchController;
import net.obretro.catalogue.atv.iwatch.IWatchDataProvider;
import net.obretro.catalogue.atv.iwatch.IWatchFragment;
import net.obretro.catalogue.atv.iwatch.IWatchFragment_MembersInjector;
import net.obretro.catalogue.atv.iwatch.IWatchNavigator;
import net.obretro.catalogue.atv.iwatch.dagger.IWatchFragmentModule;
import net.obretro.catalogue.atv.iwatch.dagger.IWatchFragmentModule_IWatchFragment;
import net.obretro.catalogue.atv.iwatch.dagger.IWatchFragmentModule_IWatchNavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.iwatch.dagger.IWatchModule;
import net.obretro.catalogue.atv.iwatch.dagger.IWatchModule_FactoryFactory;
import net.obretro.catalogue.atv.iwatch.dagger.IWatchModule_IWatchDataProviderFactory;
import net.obretro.catalogue.atv.member.MemberController;
import net.obretro.catalogue.atv.member.MemberFragment;
import net.obretro.catalogue.atv.member.MemberNavigator;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule_MemberFragment;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule_MemberNavigationModule_MemberNavigatorFactory;
import net.obretro.catalogue.atv.member.dagger.MemberModule;
import net.obretro.catalogue.atv.member.dagger.MemberModule_ControllerFactoryFactory;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.bought.BoughtDataProvider;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule_ProviderFactory;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule_ChannelProviderFactory;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule_ProviderFactory;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosProvider;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule_ProviderFactory;
import net.obretro.catalogue.categories.recommendation.RecommendationsController;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule_ControllerFactory;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule_ProviderFactory;
import net.obretro.catalogue.tv.TvCategoryController;
import net.obretro.catalogue.tv.TvChannelsProvider;
import net.obretro.catalogue.tv.atv.TvCategoryFragment;
import net.obretro.catalogue.tv.atv.TvCategoryFragment_MembersInjector;
import net.obretro.catalogue.tv.atv.dagger.TvChannelsFragmentBindingModule;
import net.obretro.catalogue.tv.atv.dagger.TvChannelsFragmentBindingModule_Fragment;
import net.obretro.catalogue.tv.dagger.TvCategoryModule;
import net.obretro.catalogue.tv.dagger.TvCategoryModule_ChannelsProviderFactory;
import net.obretro.catalogue.tv.dagger.TvCategoryModule_TvCategoryControllerFactoryFactory;
import net.obretro.catalogue.tv.dagger.TvCategoryModule_TvPromoDataProviderFactory;
import net.obretro.catalogue.tv.promo.TvPromoDataProvider;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.epg.EpgListManager;
import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ScheduleCache;
import net.obretro.epg.ScheduleProvider;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.EpgModule_CacheProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_EpgManagerFactoryFactory;
import net.obretro.epg.dagger.EpgModule_NetworkProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_ProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_ScheduleProviderFactory;
import net.obretro.errors.ErrorInfoConverter;

/**
 * Root graph for the app. The six module fields are shared by every subcomponent below, and each
 * Provider field supplies an app-level binding that the subcomponents read through get() each time
 * they build a dependency.
 */
public final class DaggerAppComponent implements AppComponent {
    private final NavigationModule navigationModule;
    private final RecommendationsModule recommendationsModule;
    private final FavoriteChannelsModule favoriteChannelsModule;
    private final FavoriteVideosModule favoriteVideosModule;
    private final EpgModule epgModule;
    private final HistoryModule historyModule;

    private Provider<ScheduleCache> scheduleCacheProvider;
    private Provider<BackgroundController> backgroundControllerProvider;
    private Provider<ObretroEventTracker> eventTrackerProvider;
    private Provider<ErrorInfoConverter> errorInfoConverterProvider;
    private Provider<ControllerStorage> controllerStorageProvider;
    private Provider<ObretroApiService> obretroApiServiceProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<SubscriptionsManager> subscriptionsManagerProvider;
    private Provider<FavoriteManager> favoriteManagerProvider;
    private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

    /**
     * Per-fragment graph for MemberFragment. It holds the fragment instance so navigators can be
     * built against that particular screen.
     */
    private final class MemberFragmentSubcomponentImpl
            implements MemberFragmentBindingModule_MemberFragment.MemberFragmentSubcomponent {
        private final MemberFragmentBindingModule.MemberNavigationModule memberNavigationModule;
        private final MemberFragment fragment;
        private final MemberModule memberModule;

        private MemberController.Factory getMemberControllerFactory() {
            return MemberModule_ControllerFactoryFactory.controllerFactory(
                    memberModule,
                    obretroApiServiceProvider.get(),
                    configurationManagerProvider.get(),
                    errorInfoConverterProvider.get()
            );
        }

        /**
         * Mixes two modules: the subcomponent's own navigation module builds the navigator, and
         * the root navigationModule contributes the video navigation it wraps.
         */
        private MemberNavigator getMemberNavigator() {
            return MemberFragmentBindingModule_MemberNavigationModule_MemberNavigatorFactory.memberNavigator(
                    memberNavigationModule,
                    fragment,
                    NavigationModule_VideoNavigationFactory.videoNavigation(navigationModule)
            );
        }

        /**
         * Arguments are stored as given. The factory that creates this subcomponent is responsible
         * for rejecting a null fragment.
         */
        private MemberFragmentSubcomponentImpl(
                MemberModule memberModule,
                MemberFragmentBindingModule.MemberNavigationModule memberNavigationModule,
                MemberFragment fragment
        ) {
            this.memberModule = memberModule;
            this.fragment = fragment;
            this.memberNavigationModule = memberNavigationModule;
        }

        @Override
        public void inject(MemberFragment fragment) {
            injectMemberFragment(fragment);
        }
    }

    /**
     * Per-fragment graph for RecommendationsFragment. It is created only through
     * RecommendationsFragmentSubcomponentFactory, which passes a fresh NavigationModule each time.
     */
    private final class RecommendationsFragmentSubcomponentImpl
            implements RecommendationsBindingModule_Fragment.RecommendationsFragmentSubcomponent {
        private final RecommendationsBindingModule.NavigationModule navigationModule;
        private final RecommendationsFragment fragment;

        /**
         * Each call goes back through the module factory and nothing here keeps the result. The
         * controller and the provider it wraps are therefore obtained again for every injection.
         */
        private RecommendationsProvider getRecommendationsProvider() {
            return RecommendationsModule_ProviderFactory.provider(
                    recommendationsModule,
                    obretroApiServiceProvider.get(),
                    configurationManagerProvider.get(),
                    userManagerProvider.get()
            );
        }

        /**
         * The provider argument comes from the local getter, so this controller is paired with the
         * provider obtained in the same call.
         */
        private RecommendationsController getRecommendationsController() {
            return RecommendationsModule_ControllerFactory.controller(
                    recommendationsModule,
                    getRecommendationsProvider(),
                    errorInfoConverterProvider.get(),
                    userManagerProvider.get()
            );
        }

        /**
         * The inner navigationModule field shadows the root field of the same name. That is why
         * video navigation is read through DaggerAppComponent.this; dropping the qualifier would
         * pass the wrong module type.
         */
        private VideoListNavigator getVideoListNavigator() {
            return RecommendationsBindingModule_NavigationModule_NavigatorFactory.navigator(
                    navigationModule,
                    fragment,
                    NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule)
            );
        }

        private RecommendationsFragmentSubcomponentImpl(
                RecommendationsBindingModule.NavigationModule navigationModule,
                RecommendationsFragment fragment
        ) {
            this.navigationModule = navigationModule;
            this.fragment = fragment;
        }

        @Override
        public void inject(RecommendationsFragment fragment) {
            injectRecommendationsFragment(fragment);
        }

        /**
         * Fills the fragment's fields in a fixed sequence and returns the same instance. No step
         * depends on another, but all three must run before the fragment uses its controller.
         */
        private RecommendationsFragment injectRecommendationsFragment(RecommendationsFragment fragment) {
            RecommendationsFragment_MembersInjector.injectController(fragment, getRecommendationsController());
            RecommendationsFragment_MembersInjector.injectNavigator(fragment, getVideoListNavigator());
            RecommendationsFragment_MembersInjector.injectBackgroundController(fragment,
                    backgroundControllerProvider.get());
            return fragment;
        }
    }

    /**
     * Per-fragment graph for IWatchFragment. It combines history, recommendations, favorites and
     * purchases into one data provider.
     */
    private final class IWatchFragmentSubcomponentImpl
            implements IWatchFragmentModule_IWatchFragment.IWatchFragmentSubcomponent {
        private final IWatchModule iWatchModule;
        private final IWatchFragmentModule.IWatchNavigationModule iWatchNavigationModule;
        private final IWatchFragment fragment;
        private final BoughtModule boughtModule;

        /**
         * The root navigationModule supplies four separate navigation objects (auth, video,
         * playback, purchase). The factory receives them positionally in that order, so reordering
         * these arguments changes which role each one fills.
         */
        private IWatchNavigator getIWatchNavigator() {
            return IWatchFragmentModule_IWatchNavigationModule_NavigatorFactory.navigator(
                    iWatchNavigationModule,
                    fragment,
                    NavigationModule_AuthNavigationFactory.authNavigation(DaggerAppComponent.this.navigationModule),
                    NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule),
                    NavigationModule_PlaybackNavigationFactory.playbackNavigation(DaggerAppComponent.this.navigationModule),
                    NavigationModule_PurchaseNavigationFactory.purchaseNavigation(DaggerAppComponent.this.navigationModule)
            );
        }

        private WatchHistoryManager getWatchHistoryManager() {
            return HistoryModule_ProviderFactory.provider(
                    historyModule,
                    obretroApiServiceProvider.get(),
                    userManagerProvider.get(),
                    configurationManagerProvider.get()
            );
        }

        /**
         * This duplicates the recommendations getter in RecommendationsFragmentSubcomponentImpl
         * because each inner class resolves its own bindings. Both read the same root
         * recommendationsModule.
         */
        private RecommendationsProvider getRecommendationsProvider() {
            return RecommendationsModule_ProviderFactory.provider(
                    recommendationsModule,
                    obretroApiServiceProvider.get(),
                    configurationManagerProvider.get(),
                    userManagerProvider.get()
            );
        }

        private FavoriteVideosProvider getFavoriteVideosProvider() {
            return FavoriteVideosModule_ProviderFactory.provider(
                    favoriteVideosModule,
                    obretroApiServiceProvider.get(),
                    userManagerProvider.get(),
                    configurationManagerProvider.get()
            );
        }

        /**
         * Unlike the other list providers, this one also needs the subscriptions manager.
         */
        private FavoriteChannelsProvider getFavoriteChannelsProvider() {
            return FavoriteChannelsModule_ChannelProviderFactory.channelProvider(
                    favoriteChannelsModule,
                    obretroApiServiceProvider.get(),
                    subscriptionsManagerProvider.get(),
                    userManagerProvider.get(),
                    configurationManagerProvider.get()
            );
        }

        /**
         * boughtModule belongs to this subcomponent and is created anew by
         * IWatchFragmentSubcomponentFactory, whereas history and favorites use root-level modules.
         */
        private BoughtDataProvider getBoughtDataProvider() {
            return BoughtModule_ProviderFactory.provider(
                    boughtModule,
                    obretroApiServiceProvider.get(),
                    userManagerProvider.get(),
                    configurationManagerProvider.get()
            );
        }

        /**
         * Each argument is a freshly resolved dependency from the getters above. The factory takes
         * them positionally, so the order must match its parameter list.
         */
        private IWatchDataProvider getIWatchDataProvider() {
            return IWatchModule_IWatchDataProviderFactory.iWatchDataProvider(
                    iWatchModule,
                    userManagerProvider.get(),
                    getWatchHistoryManager(),
                    getRecommendationsProvider(),
                    getFavoriteVideosProvider(),
                    getFavoriteChannelsProvider(),
                    getBoughtDataProvider()
            );
        }

        /**
         * Builds the whole data-provider chain on every call. Calling this more than once per
         * injection repeats all the getter work above.
         */
        private IWatchController.Factory getIWatchControllerFactory() {
            return IWatchModule_FactoryFactory.factory(iWatchModule, getIWatchDataProvider(), userManagerProvider.get(), errorInfoConverterProvider.get());
        }

        private IWatchFragmentSubcomponentImpl(
                IWatchModule iWatchModule,
                BoughtModule boughtModule,
                IWatchFragmentModule.IWatchNavigationModule iWatchNavigationModule,
                IWatchFragment fragment
        ) {
            this.iWatchModule = iWatchModule;
            this.boughtModule = boughtModule;
            this.iWatchNavigationModule = iWatchNavigationModule;
            this.fragment = fragment;
        }

        @Override
        public void inject(IWatchFragment fragment) {
            injectIWatchFragment(fragment);
        }

        /**
         * Unlike the TV category fragment, the EPG manager factory here comes from the root
         * component. The explicit DaggerAppComponent.this is what selects it.
         */
        private IWatchFragment injectIWatchFragment(IWatchFragment fragment) {
            IWatchFragment_MembersInjector.injectStorage(fragment, controllerStorageProvider.get());
            IWatchFragment_MembersInjector.injectNavigator(fragment, getIWatchNavigator());
            IWatchFragment_MembersInjector.injectFactory(fragment, getIWatchControllerFactory());
            IWatchFragment_MembersInjector.injectBackgroundController(fragment, backgroundControllerProvider.get());
            IWatchFragment_MembersInjector.injectEpgManagerFactory(fragment,
                    DaggerAppComponent.this.getEpgListManagerFactory());
            IWatchFragment_MembersInjector.injectEventTracker(fragment, eventTrackerProvider.get());
            return fragment;
        }
    }

    /**
     * Per-fragment graph for TvCategoryFragment. It keeps its own EPG chain built from the root
     * epgModule.
     */
    private final class TvCategoryFragmentSubcomponentImpl
            implements TvChannelsFragmentBindingModule_Fragment.TvCategoryFragmentSubcomponent {
        private final TvCategoryModule tvCategoryModule;

        private TvChannelsProvider getTvChannelsProvider() {
            return TvCategoryModule_ChannelsProviderFactory.channelsProvider(
                    tvCategoryModule,
                    obretroApiServiceProvider.get(),
                    configurationManagerProvider.get(),
                    subscriptionsManagerProvider.get()
            );
        }

        /**
         * Store prices come from a root-level getter rather than a module of this subcomponent.
         */
        private TvPromoDataProvider getTvPromoDataProvider() {
            return TvCategoryModule_TvPromoDataProviderFactory.tvPromoDataProvider(
                    tvCategoryModule,
                    obretroApiServiceProvider.get(),
                    userManagerProvider.get(),
                    configurationManagerProvider.get(),
                    DaggerAppComponent.this.getStorePriceProvider()
            );
        }

        /**
         * Combines the two local providers with root-level managers. The factory takes all seven
         * arguments positionally.
         */
        private TvCategoryController.Factory getTvCategoryControllerFactory() {
            return TvCategoryModule_TvCategoryControllerFactoryFactory.tvCategoryControllerFactory(
                    tvCategoryModule,
                    getTvChannelsProvider(),
                    getTvPromoDataProvider(),
                    favoriteManagerProvider.get(),
                    userManagerProvider.get(),
                    purchaseResultsNotifierProvider.get(),
                    errorInfoConverterProvider.get()
            );
        }

        /**
         * This shadows the root method of the same name. Unqualified calls inside this class, as
         * in injectTvCategoryFragment, resolve here and not to the root version.
         */
        private EpgListManager.Factory getEpgListManagerFactory() {
            return EpgModule_EpgManagerFactoryFactory.epgManagerFactory(epgModule, getProgramProvider());
        }

        /**
         * The combined provider is built from a network provider and a cache provider, passed in
         * that order.
         */
        private ProgramProvider getProgramProvider() {
            return EpgModule_ProgramProviderFactory.programProvider(
                    epgModule,
                    getNetworkProgramProvider(),
                    getCacheProgramProvider()
            );
        }

        /**
         * The network side reads schedules through a ScheduleProvider, which itself holds the
         * shared schedule cache.
         */
        private ProgramProvider getNetworkProgramProvider() {
            return EpgModule_NetworkProgramProviderFactory.networkProgramProvider(
                    epgModule,
                    getScheduleProvider()
            );
        }

        /**
         * Uses the same scheduleCacheProvider as the schedule provider, so the cache reader and
         * the network path see one shared ScheduleCache binding.
         */
        private ProgramProvider getCacheProgramProvider() {
            return EpgModule_CacheProgramProviderFactory.cacheProgramProvider(
                    epgModule,
                    scheduleCacheProvider.get()
            );
        }

        private ScheduleProvider getScheduleProvider() {
            return EpgModule_ScheduleProviderFactory.scheduleProvider(
                    epgModule,
                    obretroApiServiceProvider.get(),
                    scheduleCacheProvider.get()
            );
        }

        private TvCategoryFragmentSubcomponentImpl(
                TvCategoryModule tvCategoryModule,
                TvChannelsFragmentBindingModule.TvChannelsNavigationModule tvChannelsNavigationModule,
                TvCategoryFragment fragment
        ) {
            this.tvCategoryModule = tvCategoryModule;
        }

        @Override
        public void inject(TvCategoryFragment fragment) {
            injectTvCategoryFragment(fragment);
        }

        /**
         * Navigation comes from the root component via getTvChannelsNavigator, not from a local
         * module.
         */
        private TvCategoryFragment injectTvCategoryFragment(TvCategoryFragment fragment) {
            TvCategoryFragment_MembersInjector.injectControllerStorage(fragment, controllerStorageProvider.get());
            TvCategoryFragment_MembersInjector.injectNavigator(fragment, DaggerAppComponent.this.getTvChannelsNavigator());
            TvCategoryFragment_MembersInjector.injectControllerFactory(fragment, getTvCategoryControllerFactory());
            TvCategoryFragment_MembersInjector.injectEpgManagerFactory(fragment, getEpgListManagerFactory());
            TvCategoryFragment_MembersInjector.injectBackgroundController(fragment, backgroundControllerProvider.get());
            TvCategoryFragment_MembersInjector.injectEventTracker(fragment, eventTrackerProvider.get());
            return fragment;
        }
    }

    /**
     * Creates a RecommendationsFragment subcomponent. A null fragment fails in checkNotNull with a
     * NullPointerException before any graph object is built.
     */
    private final class RecommendationsFragmentSubcomponentFactory
            implements RecommendationsBindingModule_Fragment.RecommendationsFragmentSubcomponent.Factory {
        @Override
        public RecommendationsBindingModule_Fragment.RecommendationsFragmentSubcomponent create(RecommendationsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RecommendationsFragmentSubcomponentImpl(
                    new RecommendationsBindingModule.NavigationModule(),
                    fragment
            );
        }
    }

    /**
     * Creates a fresh IWatchModule, BoughtModule and navigation module for each fragment, so no
     * module state from these three is shared between IWatchFragment instances.
     */
    private final class IWatchFragmentSubcomponentFactory
            implements IWatchFragmentModule_IWatchFragment.IWatchFragmentSubcomponent.Factory {
        @Override
        public IWatchFragmentModule_IWatchFragment.IWatchFragmentSubcomponent create(IWatchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new IWatchFragmentSubcomponentImpl(
                    new IWatchModule(),
                    new BoughtModule(),
                    new IWatchFragmentModule.IWatchNavigationModule(),
                    fragment
            );
        }
    }

    /**
     * Creates a fresh TvCategoryModule and navigation module per fragment. A null fragment is
     * rejected by checkNotNull before construction.
     */
    private final class TvCategoryFragmentSubcomponentFactory
            implements TvChannelsFragmentBindingModule_Fragment.TvCategoryFragmentSubcomponent.Factory {
        @Override
        public TvChannelsFragmentBindingModule_Fragment.TvCategoryFragmentSubcomponent create(TvCategoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TvCategoryFragmentSubcomponentImpl(
                    new TvCategoryModule(),
                    new TvChannelsFragmentBindingModule.TvChannelsNavigationModule(),
                    fragment
            );
        }
    }
}
