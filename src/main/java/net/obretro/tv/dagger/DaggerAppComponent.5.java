package net.obretro.tv.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import net.obretro.analytics.tracker.AppLifecycleObserver;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_AppLifecycleObserverFactory;
import net.obretro.api.ApiConfig;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ExternalApiService;
import net.obretro.api.FeedbackTemplateGenerator;
import net.obretro.api.LocaleProvider;
import net.obretro.api.ObretroApiService;
import net.obretro.api.NetworkStateProvider;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.auth.backdrop.AuthBackdropProvider;
import net.obretro.auth.dagger.AuthCoreModule;
import net.obretro.auth.dagger.AuthCoreModule_AuthErrorInfoConverterFactory;
import net.obretro.billing.GeneralPriceProvider;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.billing.core.store.StoreListProvider;
import net.obretro.billing.store.cards.CardsStore;
import net.obretro.billing.store.cards.CardsStoreChecker;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule_CardsStoreCheckerFactory;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule_CardsStoreFactory;
import net.obretro.billing.store.google.GooglePriceProvider;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.store.google.GoogleStoreChecker;
import net.obretro.billing.store.google.dagger.GooglePendingModule;
import net.obretro.billing.store.google.dagger.GooglePendingModule_PendingPurchaseProviderFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule_GooglePriceProviderFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule_GoogleStoreCheckerFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule_GoogleStoreFactory;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;
import net.obretro.billing.store.mixplat.MixplatStore;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule_MixplatStoreCheckerFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule_MixplatStoreFactory;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule_ChannelProviderFactory;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule_ProviderFactory;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule_PremieresProviderFactory;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule_ProviderFactory;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.catalogue.gifts.core.GiftsPreferences;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule_GiftsManagerFactory;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule_GiftsPreferencesFactory;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.download.storage.StorageFinder;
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
import net.obretro.errors.AuthErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.errors.TransformErrorInfoConverter;
import net.obretro.loyalty.LoyaltyBalanceProvider;
import net.obretro.loyalty.LoyaltyController;
import net.obretro.loyalty.dagger.LoyaltyModule;
import net.obretro.loyalty.dagger.LoyaltyModule_LoyaltyBalanceProviderFactory;
import net.obretro.loyalty.dagger.LoyaltyModule_LoyaltyControllerFactory;
import net.obretro.model.billing.Price;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule_ConfirmAgeControllerFactoryFactory;
import net.obretro.parentalcontrol.restrictions.ConfirmAgeController;
import net.obretro.player.atv.vod.navigation.PlayerVodAtvNavigation;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.dagger.PlayerDataSourceModule_BuildHttpDataSourceFactoryFactory;
import net.obretro.player.dagger.PlayerDataSourceModule_CachingDataSourceFactoryProviderFactory;
import net.obretro.player.dagger.PlayerDataSourceModule_DataSourceFactoryFactory;
import net.obretro.player.interactive.InteractiveConfigEndpointProvider;
import net.obretro.player.interactive.InteractiveConfigProvider;
import net.obretro.player.storage.CachingDataSourceFactoryProvider;
import net.obretro.player.storage.PlayerCacheProvider;
import net.obretro.shared.login.controller.LoginRequireProfileController;
import net.obretro.shared.login.dagger.LoginRequiredModule;
import net.obretro.shared.login.dagger.LoginRequiredModule_LoginRequireProfileControllerFactory;
import net.obretro.tv.auth.check.AuthCheckController;
import net.obretro.tv.auth.check.dagger.AuthCheckModule;
import net.obretro.tv.auth.check.dagger.AuthCheckModule_ControllerFactoryFactory;
import net.obretro.tv.recommendation.RecommendationDataProvider;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule_RecommendationDataProviderFactory;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Vendor;

/**
 * Dagger component for the app graph. Fields typed Provider hold bindings that are obtained
 * through get() on each use; the private get methods below build a fresh object on every call,
 * since none of them stores its result. Whether a Provider hands back the same instance each time
 * depends on how that provider was set up, which is not decided in these methods.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ExternalApiService> externalApiServiceProvider;
  private Provider<ApiConfig> obretroApiConfigProvider;
  private Provider<String> userAgentProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<AppInfo> appInfoProvider;
  private Provider<Vendor> getVendorProvider;
  private Provider<OperationSystem> operationSystemProvider;
  private Provider<LocaleProvider> localeProvider;
  private Provider<StorageFinder> internalStorageFinderProvider;
  /**
   * Shared by the caching data source provider and the auth backdrop provider, so both read from
   * whatever PlayerCacheProvider this field yields.
   */
  private Provider<PlayerCacheProvider> cacheProvider2;
  private Provider<UserManager> userManagerProvider;
  private Provider<ConfigurationManager> configurationManagerProvider;
  /**
   * The field name is spelled as it stands; it supplies the NavigationManager passed to the video
   * navigation with ads.
   */
  private Provider<NavigationManager> navigationMangerProvider;
  private Provider<PaymentSystemManager> paymentSystemManagerProvider;
  /**
   * Cached prices keyed by an Integer. StorePriceProvider gets this map together with a newly
   * built GeneralPriceProvider.
   */
  private Provider<Map<Integer, Price>> cachedPricesProvider;
  private Provider<DefaultStorePriceProvider> defaultStorePriceProvider;
  private Provider<Context> contextProvider;
  private Provider<GoogleTransactionStorage> transactionStorageProvider;
  private Provider<ErrorInfoConverter> errorInfoConverterProvider;
  private Provider<AgeRestrictionsManager> ageRestrictionManagerProvider;
  private Provider<ObretroEventTracker> eventTrackerProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<ObretroApiService> obretroApiServiceProvider;
  private Provider<SubscriptionsManager> subscriptionsManagerProvider;
  /**
   * One ScheduleCache source feeds both the network schedule provider and the cache program
   * provider, so both program sources go through the same cache binding.
   */
  private Provider<ScheduleCache> scheduleCacheProvider;
  private final ObretroTrackerModule obretroTrackerModule;
  private final RecommendationsModule recommendationsModule;
  private final HistoryModule historyModule;
  private final PremieresModule premieresModule;
  private final FavoriteChannelsModule favoriteChannelsModule;
  private final TvRecommendationModule tvRecommendationModule;
  private final NavigationModule navigationModule;
  private final GoogleStoreDescriptionModule googleStoreDescriptionModule;
  private final AppModule appModule;
  private final EpgModule epgModule;
  private final CardsStoreDescriptionModule cardsStoreDescriptionModule;
  private final MixplatStoreDescriptionModule mixplatStoreDescriptionModule;
  private final TvBillingBindingModule tvBillingBindingModule;
  private final GooglePendingModule googlePendingModule;
  private final FeedbackModule feedbackModule;
  private final GiftsCoreModule giftsCoreModule;
  private final LoyaltyModule loyaltyModule;
  private final LoginRequiredModule loginRequiredModule;
  private final PlayerDataSourceModule playerDataSourceModule;
  private final InteractiveSettingsModule interactiveSettingsModule;
  private final AgeRestrictionModule ageRestrictionModule;
  private final AuthCheckModule authCheckModule;
  private final AuthCoreModule authCoreModule;
  private final AuthBackdropModule authBackdropModule;

  /**
   * The first map binds classes to injector factories. The second map, keyed by class name
   * strings, is always empty here, so injection depends only on the class-keyed map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.emptyMap());
  }

  /**
   * Takes the event tracker from eventTrackerProvider at call time, so the observer is tied to
   * whatever tracker that provider returns at that moment.
   */
  private AppLifecycleObserver getAppLifecycleObserver() {
    return ObretroTrackerModule_AppLifecycleObserverFactory.appLifecycleObserver(
        this.obretroTrackerModule, this.eventTrackerProvider.get());
  }

  private RecommendationsProvider getRecommendationsProvider() {
    return RecommendationsModule_ProviderFactory.provider(
        this.recommendationsModule,
        this.obretroApiServiceProvider.get(),
        this.configurationManagerProvider.get(),
        this.userManagerProvider.get());
  }

  private WatchHistoryManager getWatchHistoryManager() {
    return HistoryModule_ProviderFactory.provider(
        this.historyModule,
        this.obretroApiServiceProvider.get(),
        this.userManagerProvider.get(),
        this.configurationManagerProvider.get());
  }

  private PremieresProvider getPremieresProvider() {
    return PremieresModule_PremieresProviderFactory.premieresProvider(
        this.premieresModule,
        this.obretroApiServiceProvider.get(),
        this.configurationManagerProvider.get());
  }

  private FavoriteChannelsProvider getFavoriteChannelsProvider() {
    return FavoriteChannelsModule_ChannelProviderFactory.channelProvider(
        this.favoriteChannelsModule,
        this.obretroApiServiceProvider.get(),
        this.subscriptionsManagerProvider.get(),
        this.userManagerProvider.get(),
        this.configurationManagerProvider.get());
  }

  /**
   * Builds four catalogue providers anew on each call, in a fixed argument order: recommendations,
   * watch history, premieres, favorite channels, then the user manager. Changing the order would
   * have to match the module method's parameters.
   */
  private RecommendationDataProvider getRecommendationDataProvider() {
    return TvRecommendationModule_RecommendationDataProviderFactory.recommendationDataProvider(
        this.tvRecommendationModule,
        getRecommendationsProvider(),
        getWatchHistoryManager(),
        getPremieresProvider(),
        getFavoriteChannelsProvider(),
        this.userManagerProvider.get());
  }

  private GooglePriceProvider getGooglePriceProvider() {
    return GoogleStoreDescriptionModule_GooglePriceProviderFactory.googlePriceProvider(
        this.googleStoreDescriptionModule, this.contextProvider.get());
  }

  /**
   * Each call creates a new GooglePriceProvider. The payment system manager and default store
   * price provider come from their Providers.
   */
  private GeneralPriceProvider getGeneralPriceProvider() {
    return AppModule_GeneralPriceProviderFactory.generalPriceProvider(
        this.appModule,
        this.paymentSystemManagerProvider.get(),
        getGooglePriceProvider(),
        this.defaultStorePriceProvider.get());
  }

  /**
   * Passes the cached price map and a general provider built on the spot; the module decides how
   * the two are combined.
   */
  private StorePriceProvider getStorePriceProvider() {
    return AppModule_StorePriceProviderFactory.storePriceProvider(
        this.appModule, this.cachedPricesProvider.get(), getGeneralPriceProvider());
  }

  private ScheduleProvider getScheduleProvider() {
    return EpgModule_ScheduleProviderFactory.scheduleProvider(
        this.epgModule,
        this.obretroApiServiceProvider.get(),
        this.scheduleCacheProvider.get());
  }

  /**
   * Network-backed program source: builds a ScheduleProvider from the API service and the shared
   * schedule cache.
   */
  private ProgramProvider getNamedProgramProvider2() {
    return EpgModule_NetworkProgramProviderFactory.networkProgramProvider(
        this.epgModule, getScheduleProvider());
  }

  /**
   * Cache-backed program source reading the same ScheduleCache that the network source fills
   * through its ScheduleProvider.
   */
  private ProgramProvider getNamedProgramProvider3() {
    return EpgModule_CacheProgramProviderFactory.cacheProgramProvider(
        this.epgModule, this.scheduleCacheProvider.get());
  }

  /**
   * Joins the network source (first argument) and the cache source (second) into one
   * ProgramProvider. Swapping the arguments would swap their roles in the module, since both have
   * the same type.
   */
  private ProgramProvider getNamedProgramProvider() {
    return EpgModule_ProgramProviderFactory.programProvider(
        this.epgModule,
        getNamedProgramProvider2(),
        getNamedProgramProvider3());
  }

  /**
   * Each factory returned wraps a newly assembled chain of program providers, but they all share
   * the cache from scheduleCacheProvider.
   */
  private EpgListManager.Factory getEpgListManagerFactory() {
    return EpgModule_EpgManagerFactoryFactory.epgManagerFactory(
        this.epgModule, getNamedProgramProvider());
  }

  private GoogleStoreChecker getGoogleStoreChecker() {
    return GoogleStoreDescriptionModule_GoogleStoreCheckerFactory.googleStoreChecker(
        this.googleStoreDescriptionModule, this.contextProvider.get());
  }

  /**
   * The checker and the price provider are created separately here. This GooglePriceProvider is
   * not the same instance as the one used by getGeneralPriceProvider.
   */
  private GoogleStore getGoogleStore() {
    return GoogleStoreDescriptionModule_GoogleStoreFactory.googleStore(
        this.googleStoreDescriptionModule,
        getGoogleStoreChecker(),
        getGooglePriceProvider());
  }

  private CardsStoreChecker getCardsStoreChecker() {
    return CardsStoreDescriptionModule_CardsStoreCheckerFactory.cardsStoreChecker(
        this.cardsStoreDescriptionModule, this.contextProvider.get());
  }

  private CardsStore getCardsStore() {
    return CardsStoreDescriptionModule_CardsStoreFactory.cardsStore(
        this.cardsStoreDescriptionModule, getCardsStoreChecker());
  }

  /**
   * The Mixplat checker needs only the module, unlike the Google and Cards checkers, which need a
   * Context.
   */
  private MixplatStore getMixplatStore() {
    return MixplatStoreDescriptionModule_MixplatStoreFactory.mixplatStore(
        this.mixplatStoreDescriptionModule,
        MixplatStoreDescriptionModule_MixplatStoreCheckerFactory.mixplatStoreChecker(
            this.mixplatStoreDescriptionModule));
  }

  /**
   * The store list is made from the payment system manager plus one new instance each of the
   * Google, Cards and Mixplat stores, passed in that order.
   */
  private StoreListProvider getStoreListProvider() {
    return TvBillingBindingModule_StoreProviderFactory.storeProvider(
        this.tvBillingBindingModule,
        this.paymentSystemManagerProvider.get(),
        getGoogleStore(),
        getCardsStore(),
        getMixplatStore());
  }

  /**
   * Pending purchases depend on the current user and on the stored Google transactions, each read
   * from its Provider when this is called.
   */
  private PendingPurchaseProvider getPendingPurchaseProvider() {
    return GooglePendingModule_PendingPurchaseProviderFactory.pendingPurchaseProvider(
        this.googlePendingModule,
        this.contextProvider.get(),
        this.transactionStorageProvider.get(),
        this.userManagerProvider.get());
  }

  private NetworkStateProvider getNetworkStateProvider() {
    return FeedbackModule_NetworkStateProviderFactory.networkStateProvider(
        this.feedbackModule, this.contextProvider.get());
  }

  /**
   * Gathers device, app, vendor, API config, OS, locale and a new network state provider. The
   * argument order has to match the module's parameters, because several of them come from the
   * same vendor area.
   */
  private FeedbackTemplateGenerator getFeedbackTemplateGenerator() {
    return FeedbackModule_FeedbackTemplateGeneratorFactory.feedbackTemplateGenerator(
        this.feedbackModule,
        this.deviceInfoProvider.get(),
        this.appInfoProvider.get(),
        this.getVendorProvider.get(),
        this.obretroApiConfigProvider.get(),
        this.operationSystemProvider.get(),
        this.localeProvider.get(),
        getNetworkStateProvider());
  }

  /**
   * Wraps the shared ErrorInfoConverter. The factory method is named for offline errors even
   * though it returns a TransformErrorInfoConverter.
   */
  private TransformErrorInfoConverter getTransformErrorInfoConverter() {
    return AppModule_OfflineErrorInfoConverterFactory.offlineErrorInfoConverter(
        this.appModule, this.errorInfoConverterProvider.get());
  }

  private LoyaltyBalanceProvider getLoyaltyBalanceProvider() {
    return LoyaltyModule_LoyaltyBalanceProviderFactory.loyaltyBalanceProvider(
        this.loyaltyModule, this.obretroApiServiceProvider.get());
  }

  /**
   * The balance provider is newly built each call. The error converter is the shared one from
   * errorInfoConverterProvider.
   */
  private LoyaltyController.Factory getLoyaltyControllerFactory() {
    return LoyaltyModule_LoyaltyControllerFactory.loyaltyController(
        this.loyaltyModule,
        getLoyaltyBalanceProvider(),
        this.errorInfoConverterProvider.get());
  }

  private GiftsPreferences getGiftsPreferences() {
    return GiftsCoreModule_GiftsPreferencesFactory.giftsPreferences(
        this.giftsCoreModule, this.sharedPreferencesProvider.get());
  }

  /**
   * Preferences for gifts are built on the shared SharedPreferences binding each time, so state
   * lives in the preferences rather than in this object.
   */
  private GiftsManager getGiftsManager() {
    return GiftsCoreModule_GiftsManagerFactory.giftsManager(
        this.giftsCoreModule,
        this.obretroApiServiceProvider.get(),
        this.deviceInfoProvider.get(),
        this.getVendorProvider.get(),
        getGiftsPreferences());
  }

  private LoginRequireProfileController.Factory getLoginRequireProfileControllerFactory() {
    return LoginRequiredModule_LoginRequireProfileControllerFactory.loginRequireProfileController(
        this.loginRequiredModule,
        this.userManagerProvider.get(),
        this.errorInfoConverterProvider.get());
  }

  /**
   * The HTTP factory is built with the user agent string from userAgentProvider.
   */
  private HttpDataSource.Factory getHttpDataSourceFactory() {
    return PlayerDataSourceModule_BuildHttpDataSourceFactoryFactory.buildHttpDataSourceFactory(
        this.playerDataSourceModule, this.userAgentProvider.get());
  }

  /**
   * Puts the Context-based data source factory over a new HTTP factory. It is used both by player
   * caching and by the auth backdrop provider.
   */
  private DataSource.Factory getDataSourceFactory() {
    return PlayerDataSourceModule_DataSourceFactoryFactory.dataSourceFactory(
        this.playerDataSourceModule, this.contextProvider.get(), getHttpDataSourceFactory());
  }

  /**
   * Caching wraps a newly built upstream data source factory together with the shared player
   * cache.
   */
  private CachingDataSourceFactoryProvider getCachingDataSourceFactoryProvider() {
    return PlayerDataSourceModule_CachingDataSourceFactoryProviderFactory
        .cachingDataSourceFactoryProvider(
            this.playerDataSourceModule, getDataSourceFactory(), this.cacheProvider2.get());
  }

  private InteractiveConfigEndpointProvider getInteractiveConfigEndpointProvider() {
    return InteractiveSettingsModule_InteractiveConfigEndpointProviderFactory
        .interactiveConfigEndpointProvider(
            this.interactiveSettingsModule, this.configurationManagerProvider.get());
  }

  /**
   * The endpoint comes from the configuration manager, and the config is fetched through the
   * external API service rather than the main API service.
   */
  private InteractiveConfigProvider getInteractiveConfigProvider() {
    return InteractiveSettingsModule_InteractiveConfigProviderFactory
        .interactiveConfigProvider(
            this.interactiveSettingsModule,
            getInteractiveConfigEndpointProvider(),
            this.externalApiServiceProvider.get());
  }

  /**
   * The plain video navigation is built inline and then wrapped with ad handling and the
   * navigation manager.
   */
  private PlayerVodAtvNavigation getPlayerVodAtvNavigation() {
    return NavigationModule_VideoNavigationWithAdFactory.videoNavigationWithAd(
        this.navigationModule,
        NavigationModule_VideoNavigationFactory.videoNavigation(this.navigationModule),
        this.navigationMangerProvider.get());
  }

  private ConfirmAgeController.Factory getConfirmAgeControllerFactory() {
    return AgeRestrictionModule_ConfirmAgeControllerFactoryFactory.confirmAgeControllerFactory(
        this.ageRestrictionModule, this.ageRestrictionManagerProvider.get());
  }

  private AuthCheckController.Factory getAuthCheckControllerFactory() {
    return AuthCheckModule_ControllerFactoryFactory.controllerFactory(
        this.authCheckModule, this.userManagerProvider.get());
  }

  private AuthErrorInfoConverter getAuthErrorInfoConverter() {
    return AuthCoreModule_AuthErrorInfoConverterFactory.authErrorInfoConverter(
        this.authCoreModule, this.errorInfoConverterProvider.get());
  }

  /**
   * The backdrop provider gets the internal storage finder, the shared player cache and a new data
   * source factory, so backdrop media goes through the same cache binding as the player.
   */
  private AuthBackdropProvider getAuthBackdropProvider() {
    return AuthBackdropModule_AuthBackdropProviderFactory.authBackdropProvider(
        this.authBackdropModule,
        this.contextProvider.get(),
        this.internalStorageFinderProvider.get(),
        this.cacheProvider2.get(),
        getDataSourceFactory());
  }
}
