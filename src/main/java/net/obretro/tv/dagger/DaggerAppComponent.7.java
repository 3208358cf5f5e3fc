package net.obretro.tv.dagger;
import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

import net.obretro.analytics.dagger.AnalyticsModule;
import net.obretro.analytics.dagger.AnalyticsModule_AdvertisingIdProviderFactory;
import net.obretro.analytics.dagger.AnalyticsModule_GmsDefaultTrackerFactory;
import net.obretro.analytics.dagger.AnalyticsModule_GmsPreinstallTrackerFactory;
import net.obretro.analytics.dagger.AnalyticsModule_GoogleAnalyticsFactory;
import net.obretro.analytics.dagger.AnalyticsModule_GoogleAnalyticsTrackerFactory;
import net.obretro.analytics.dagger.AnalyticsModule_KibanaInterceptorFactory;
import net.obretro.analytics.dagger.AnalyticsModule_KibanaTrackerFactory;
import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaInterceptor;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.AccessKeyManager;
import net.obretro.analytics.tracker.EventEmitter;
import net.obretro.analytics.tracker.EventQueue;
import net.obretro.analytics.tracker.InitEventProvider;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_AccessKeyManagerFactory;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_BaseUrlFactory;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_EventEmitterFactory;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_EventQueueFactory;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_EventTrackerFactory;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_InitDataProviderFactory;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_SessionManagerFactory;
import net.obretro.api.ApiConfig;
import net.obretro.api.AuthTokensManager;
import net.obretro.api.AuthTokensStorage;
import net.obretro.api.CastStatusFactory;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.DeviceTrackingInfoManager;
import net.obretro.api.ExternalApiService;
import net.obretro.api.FavoriteManager;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.LocaleProvider;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.api.NetworkStateProvider;
import net.obretro.api.advert.dagger.AdvertCoreModule;
import net.obretro.api.advert.dagger.AdvertCoreModule_Eid3ProviderFactory;
import net.obretro.api.advert.dagger.AdvertCoreModule_LpdIdDataManagerFactory;
import net.obretro.api.advert.dagger.AdvertCoreModule_WeboramaDataManagerFactory;
import net.obretro.api.advert.eid3.Eid3Provider;
import net.obretro.api.advert.lpdid.LpdIdDataManager;
import net.obretro.api.dagger.ApiCoreModule;
import net.obretro.api.dagger.ApiCoreModule_ConfigurationManagerFactory;
import net.obretro.api.dagger.ApiCoreModule_DeviceTrackingInfoManagerFactory;
import net.obretro.api.dagger.ApiCoreModule_FavoriteManagerFactory;
import net.obretro.api.dagger.ApiCoreModule_PlaybackStateManagerFactory;
import net.obretro.api.dagger.ApiCoreModule_TrackingInfoHashStorageFactory;
import net.obretro.api.dagger.ApiServiceModule;
import net.obretro.api.dagger.ApiServiceModule_CacheFactory;
import net.obretro.api.dagger.ApiServiceModule_DefaultEventTrackerFactory;
import net.obretro.api.dagger.ApiServiceModule_ExternalApiServiceFactory;
import net.obretro.api.dagger.ApiServiceModule_ExternalApiServiceHttpClientFactory;
import net.obretro.api.dagger.ApiServiceModule_GsonFactory;
import net.obretro.api.dagger.ApiServiceModule_HeadersInterceptorFactory;
import net.obretro.api.dagger.ApiServiceModule_ObretroApiServiceFactory;
import net.obretro.api.dagger.ApiServiceModule_ObretroApiServiceHttpClientFactory;
import net.obretro.api.dagger.ApiServiceModule_SequentialEventTrackerFactory;
import net.obretro.api.dagger.ApiServiceModule_TokensInterceptorFactory;
import net.obretro.api.dagger.InteractiveApiModule;
import net.obretro.api.dagger.InteractiveApiModule_InteractiveTokenInterceptorFactory;
import net.obretro.api.dagger.InteractiveApiModule_InteractiveTokenManagerFactory;
import net.obretro.api.dagger.InteractiveApiModule_InteractiveTokenProviderFactory;
import net.obretro.api.dagger.InteractiveApiModule_InteractiveTokenStorageFactory;
import net.obretro.api.dagger.ObretroCookieModule;
import net.obretro.api.dagger.ObretroCookieModule_CookieJarFactory;
import net.obretro.api.dagger.ObretroUserModule;
import net.obretro.api.dagger.ObretroUserModule_UserManagerFactory;
import net.obretro.api.dagger.ObretroUserModule_UserProviderFactory;
import net.obretro.api.event.EventTracker;
import net.obretro.api.interactive.InteractiveTokenInterceptor;
import net.obretro.api.interactive.InteractiveTokenManager;
import net.obretro.api.interactive.InteractiveTokenProvider;
import net.obretro.api.interactive.InteractiveTokenStorage;
import net.obretro.auth.dagger.AuthCoreModule;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.billing.GeneralPriceProvider;
import net.obretro.billing.core.BillingErrorInfoConverter;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.core.dagger.BillingModule;
import net.obretro.billing.core.dagger.BillingModule_BillingErrorInfoConverterFactory;
import net.obretro.billing.core.dagger.BillingModule_DefaultStorePriceProviderFactory;
import net.obretro.billing.core.dagger.BillingModule_ECommerceAnalyticsTrackerFactory;
import net.obretro.billing.core.dagger.BillingModule_PaymentSettingsManagerFactory;
import net.obretro.billing.core.dagger.BillingModule_PaymentSystemManagerFactory;
import net.obretro.billing.core.dagger.BillingModule_PaymentTokensManagerFactory;
import net.obretro.billing.core.dagger.BillingModule_PurchaseFlowManagerFactory;
import net.obretro.billing.core.dagger.BillingModule_PurchaseResultEmitterFactory;
import net.obretro.billing.core.dagger.BillingModule_PurchaseResultsNotifierFactory;
import net.obretro.billing.core.dagger.BillingModule_SubscriptionsStateManagerFactory;
import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule;
import net.obretro.billing.store.google.GooglePriceProvider;
import net.obretro.billing.store.google.dagger.GooglePendingModule;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule_TransactionStorageFactory;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule_TransactionsDatabaseFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule_GooglePriceProviderFactory;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.catalogue.filters.dagger.FiltersModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.views.atv.Background;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.download.dagger.DownloadStorageModule;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.ScheduleCacheModule;
import net.obretro.epg.dagger.ScheduleCacheModule_ScheduleCacheFactory;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.firebase.dagger.FirebaseModule;
import net.obretro.firebase.dagger.FirebaseModule_TrackerFactory;
import net.obretro.firebase.dagger.FirebaseModule_UserDataManagerFactory;
import net.obretro.loyalty.dagger.LoyaltyModule;
import net.obretro.model.billing.Price;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.ParentalControlStateManager;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule_AgeRestrictionManagerFactory;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule_ParentalControlStateManagerFactory;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule_RandomIdGeneratorFactory;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule_VastUrlProcessorFactory;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.dagger.PlayerStorageModule;
import net.obretro.player.dagger.PlayerStorageModule_CacheProviderFactory;
import net.obretro.player.dagger.PlayerStorageModule_DatabaseProviderFactory;
import net.obretro.player.dagger.PlayerStorageModule_PlaybackSettingsHolderFactory;
import net.obretro.player.interactive.InteractiveDebugSettings;
import net.obretro.player.interactive.InteractiveLoggingSettings;
import net.obretro.player.position.dagger.PlaybackPositionsModule;
import net.obretro.player.position.dagger.PlaybackPositionsModule_PlaybackPositionDaoFactory;
import net.obretro.player.position.dagger.PlaybackPositionsModule_PlaybackPositionDatabaseFactory;
import net.obretro.player.position.dagger.PlaybackPositionsModule_PlaybackPositionManagerFactory;
import net.obretro.player.storage.PlayerCacheProvider;
import net.obretro.player.tv.dagger.TvPlayerSharedModule;
import net.obretro.player.tv.dagger.TvPlayerSharedModule_ProgramSelectionNotifierFactory;
import net.obretro.shared.login.dagger.LoginRequiredModule;
import net.obretro.tv.auth.check.dagger.AuthCheckModule;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule_TvRecommendationsManagerFactory;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.AppType;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;
import net.obretro.vendor.Vendor;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.dagger.CommentsSharedModule;
import net.obretro.video.comments.dagger.CommentsSharedModule_CommentsManagerFactory;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Component that wires every app-wide dependency. Each field holds a Provider, not an instance, so
 * nothing is built until the first get() call on it. A field wrapped in DoubleCheck.provider
 * builds one instance per component on first use and returns that same instance afterwards. A
 * field assigned a bare factory builds a new instance on every get().
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Bare factory, not memoized: each consumer that asks for an AccessKeyManager gets its own
     * instance. Only the event tracker asks for it here, and that tracker is memoized, so in
     * practice one instance exists per component.
     */
    private Provider<AccessKeyManager> accessKeyManagerProvider;
    private Provider<AdvertisingIdProvider> advertisingIdProvider;
    private Provider<AgeRestrictionsManager> ageRestrictionManagerProvider;
    private Provider<ApiKey> apiKeyProvider2;
    private Provider<AppDebugConfig> appDebugConfigProvider;
    private Provider<AppInfo> appInfoProvider;
    /**
     * Bare factory, so the scheme string is produced again on each get(). Only the memoized
     * navigation manager reads it, so it is read once.
     */
    private Provider<String> appNavSchemeProvider;
    private Provider<AppType> appTypeProvider;
    private Provider<AuthTokensStorage> authTokensStorageProvider;
    private Provider<BackgroundController> backgroundControllerProvider;
    /**
     * Bare factory. It is read only through the event emitter, which is itself unscoped, so each
     * new emitter triggers a fresh base URL lookup from the context.
     */
    private Provider<String> baseUrlProvider;
    private Provider<BillingErrorInfoConverter> billingErrorInfoConverterProvider;
    private Provider<Cache> cacheProvider;
    /**
     * A second provider field for a different type. cacheProvider is the OkHttp HTTP cache, while
     * cacheProvider2 is the player's storage cache built on databaseProvider. Keep the two apart
     * when rewiring.
     */
    private Provider<PlayerCacheProvider> cacheProvider2;
    private Provider<Map<Integer, Price>> cachedPricesProvider;
    private Provider<CastStatusFactory> castStatusFactoryProvider;
    private Provider<CommentsManager> commentsManagerProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<Context> contextProvider;
    private Provider<ControllerStorage> controllerStorageProvider;
    private Provider<CookieJar> cookieJarProvider;
    private Provider<DatabaseProvider> databaseProvider;
    private Provider<Background> defaultBackgroundProvider;
    private Provider<EventTracker> defaultEventTrackerProvider;
    private Provider<DefaultStorePriceProvider> defaultStorePriceProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<DeviceTrackingInfoManager> deviceTrackingInfoManagerProvider;
    private Provider<ECommerceAnalyticsTracker> eCommerceAnalyticsTrackerProvider;
    private Provider<Eid3Provider> eid3Provider;
    private Provider<ErrorInfoConverter> errorInfoConverterProvider;
    private Provider<EventEmitter> eventEmitterProvider;
    /**
     * Bare factory. A new EventQueue is made per get(). The memoized event tracker captures one
     * queue when it is first built, so every event goes through that single queue.
     */
    private Provider<EventQueue> eventQueueProvider;
    private Provider<ObretroEventTracker> eventTrackerProvider;
    private Provider<OkHttpClient> externalApiServiceHttpClientProvider;
    private Provider<ExternalApiService> externalApiServiceProvider;
    private Provider<FavoriteManager> favoriteManagerProvider;
    private Provider<FirstDownloadAttemptPersister> firstDownloadAttemptPersisterProvider;
    /**
     * The field is named after a resolver but typed AuthTokensManager. It is passed to the
     * ObretroApiService factory in the slot for that type.
     */
    private Provider<AuthTokensManager> forbiddenStatusResolverProvider;
    /**
     * Holds the bare factory object itself (see initialize2), so every get() builds a new
     * GeneralPriceProvider.
     */
    private Provider<GeneralPriceProvider> generalPriceProvider;
    private Provider<Vendor> getVendorProvider;
    private Provider<Tracker> gmsDefaultTrackerProvider;
    private Provider<Tracker> gmsPreinstallTrackerProvider;
    private Provider<GoogleAnalytics> googleAnalyticsProvider;
    private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;
    private Provider<GooglePriceProvider> googlePriceProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Interceptor> headersInterceptorProvider;
    private Provider<InitEventProvider> initDataProvider;
    private Provider<InteractiveDebugSettings> interactiveDebugSettingsProvider;
    private Provider<InteractiveLoggingSettings> interactiveLoggingSettingsProvider;
    private Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider;
    private Provider<InteractiveTokenInterceptor> interactiveTokenInterceptorProvider;
    private Provider<InteractiveTokenManager> interactiveTokenManagerProvider;
    private Provider<InteractiveTokenProvider> interactiveTokenProvider;
    private Provider<InteractiveTokenStorage> interactiveTokenStorageProvider;
    private Provider<KibanaInterceptor> kibanaInterceptorProvider;
    private Provider<KibanaTracker> kibanaTrackerProvider;
    private Provider<LocaleProvider> localeProvider;
    private Provider<LpdIdDataManager> lpdIdDataManagerProvider;
    private Provider<ApiConfig> obretroApiConfigProvider;
    private Provider<OkHttpClient> obretroApiServiceHttpClientProvider;
    private Provider<ObretroApiService> obretroApiServiceProvider;
    private Provider<ObretroDownloadManager> obretroDownloadManagerProvider;
    private Provider<ObretroDownloadsStatusNotifier> obretroDownloadsStatusNotifierProvider;
    private Provider<MenuManager> menuManagerProvider;
    private Provider<NavigationManager> navigationMangerProvider;
    private Provider<Navigation> navigationProvider;
    private Provider<NetworkStateProvider> networkStateProvider;
    private Provider<OperationSystem> operationSystemProvider;
    private Provider<ParentalControlStateManager> parentalControlStateManagerProvider;
    private Provider<PaymentSettingsManager> paymentSettingsManagerProvider;
    private Provider<PaymentSystemManager> paymentSystemManagerProvider;
    private Provider<Platform> platformProvider;

    /**
     * Second wiring pass. Its order is significant: a factory's create() captures the current
     * value of each provider field it is given, not the field itself. Every field read here must
     * already be assigned, either earlier in this method or before it is called. A field still
     * null at that moment stays null inside the factory and fails only on the first get().
     * contextProvider, deviceInfoProvider, platformProvider, authTokensStorageProvider,
     * sharedPreferencesProvider, userLoginStatusManagerProvider, obretroApiConfigProvider,
     * forbiddenStatusResolverProvider and apiKeyProvider2 are read here but never assigned here,
     * so they must be set before this method runs. Many modules in the parameter list are not used
     * in this method; they are accepted so every wiring step shares one signature.
     */
    private void initialize2(ScheduleCacheModule scheduleCacheModule, EpgModule epgModule, TvRecommendationModule tvRecommendationModule, RecommendationsModule recommendationsModule, HistoryModule historyModule, FavoriteVideosModule favoriteVideosModule, FavoriteChannelsModule favoriteChannelsModule, PremieresModule premieresModule, FeedbackModule feedbackModule, FirebaseModule firebaseModule, ObretroCookieModule obretroCookieModule, ObretroUserModule obretroUserModule, ApiServiceModule apiServiceModule, InteractiveApiModule interactiveApiModule, ApiCoreModule apiCoreModule, AppModule appModule, ConfigurationModule configurationModule, AndroidTvBaseConfigurationModule androidTvBaseConfigurationModule, BaseConfigurationModule baseConfigurationModule, AnalyticsModule analyticsModule, AdvertCoreModule advertCoreModule, PlayerGlobalScopeModule playerGlobalScopeModule, PlayerStorageModule playerStorageModule, PlayerDataSourceModule playerDataSourceModule, PlayerAdvertSharedModule playerAdvertSharedModule, TvPlayerSharedModule tvPlayerSharedModule, PlaybackPositionsModule playbackPositionsModule, InteractiveSettingsModule interactiveSettingsModule, NavigationModule navigationModule, TvBillingBindingModule tvBillingBindingModule, BillingModule billingModule, GoogleStoreDescriptionModule googleStoreDescriptionModule, CardsStoreDescriptionModule cardsStoreDescriptionModule, MixplatStoreDescriptionModule mixplatStoreDescriptionModule, GooglePersistenceModule googlePersistenceModule, AtvGoogleStoreBindingModule.AtvGooglePendingModule atvGooglePendingModule, GooglePendingModule googlePendingModule, FiltersModule filtersModule, AgeRestrictionModule ageRestrictionModule, LoyaltyModule loyaltyModule, GiftsCoreModule giftsCoreModule, TvTosModule tvTosModule, LoginRequiredModule loginRequiredModule, AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModule, AuthCheckModule authCheckModule, AuthCoreModule authCoreModule, AuthBackdropModule authBackdropModule, NoOpCredentialModule noOpCredentialModule, ObretroTrackerModule obretroTrackerModule, DownloadStorageModule downloadStorageModule, CommentsSharedModule commentsSharedModule) {
        // The HTTP cache is shared by both OkHttp clients below, the API client and the external
        // client. Memoizing it keeps them from opening two caches over the same directory.
        this.cacheProvider = DoubleCheck.provider(ApiServiceModule_CacheFactory.create(apiServiceModule, this.contextProvider));
        // Also shared by both HTTP clients, so cookies set by one are visible to the other.
        this.cookieJarProvider = DoubleCheck.provider(ObretroCookieModule_CookieJarFactory.create(obretroCookieModule, this.contextProvider));
        this.appInfoProvider = DoubleCheck.provider(BaseConfigurationModule_AppInfoFactory.create(baseConfigurationModule));
        this.operationSystemProvider = DoubleCheck.provider(BaseConfigurationModule_OperationSystemFactory.create(baseConfigurationModule));
        // Reads operationSystemProvider, so it must come after the line above. It also reads
        // deviceInfoProvider, which must already be set when this runs.
        this.userAgentProvider = DoubleCheck.provider(BaseConfigurationModule_UserAgentFactory.create(baseConfigurationModule, this.operationSystemProvider, this.deviceInfoProvider));
        // Kept in a local because the headers interceptor on the next line reuses this exact
        // provider. It is also read later by the configuration and tracking-info managers, so the
        // field must be assigned too.
        Provider<LocaleProvider> provider = DoubleCheck.provider(BaseConfigurationModule_LocaleProviderFactory.create(baseConfigurationModule, this.contextProvider));
        this.localeProvider = provider;
        // Headers interceptor for both HTTP clients. It needs the platform, device, app info, user
        // agent and locale providers, so all of them must be assigned before this line.
        this.headersInterceptorProvider = DoubleCheck.provider(ApiServiceModule_HeadersInterceptorFactory.create(apiServiceModule, this.platformProvider, this.deviceInfoProvider, this.appInfoProvider, this.userAgentProvider, provider));
        this.tokensInterceptorProvider = DoubleCheck.provider(ApiServiceModule_TokensInterceptorFactory.create(apiServiceModule, this.authTokensStorageProvider));
        // The main API client. It depends on the cache, cookie jar and both interceptors above, so
        // it must stay after all four.
        this.obretroApiServiceHttpClientProvider = DoubleCheck.provider(ApiServiceModule_ObretroApiServiceHttpClientFactory.create(apiServiceModule, this.obretroApiConfigProvider, this.cacheProvider, this.cookieJarProvider, this.headersInterceptorProvider, this.tokensInterceptorProvider));
        this.gsonProvider = DoubleCheck.provider(ApiServiceModule_GsonFactory.create(apiServiceModule));
        // Almost every manager below takes obretroApiServiceProvider. Moving this line down would
        // hand null to each of them.
        this.obretroApiServiceProvider = DoubleCheck.provider(ApiServiceModule_ObretroApiServiceFactory.create(apiServiceModule, this.obretroApiConfigProvider, this.forbiddenStatusResolverProvider, this.obretroApiServiceHttpClientProvider, this.gsonProvider));
        this.userProvider = DoubleCheck.provider(ObretroUserModule_UserProviderFactory.create(obretroUserModule, this.obretroApiServiceProvider));
        this.interactiveTokenStorageProvider = DoubleCheck.provider(InteractiveApiModule_InteractiveTokenStorageFactory.create(interactiveApiModule, this.sharedPreferencesProvider));
        // Needs interactiveTokenStorageProvider, so the storage line just above must stay first.
        this.userManagerProvider = DoubleCheck.provider(ObretroUserModule_UserManagerFactory.create(obretroUserModule, this.obretroApiServiceProvider, this.userProvider, this.userLoginStatusManagerProvider, this.authTokensStorageProvider, this.interactiveTokenStorageProvider, this.deviceInfoProvider));
        // Left unscoped on purpose in the wiring: it is only read by the memoized event tracker.
        this.accessKeyManagerProvider = ObretroTrackerModule_AccessKeyManagerFactory.create(obretroTrackerModule, this.obretroApiServiceProvider, this.userLoginStatusManagerProvider, this.authTokensStorageProvider, this.deviceInfoProvider);
        this.configurationManagerProvider = DoubleCheck.provider(ApiCoreModule_ConfigurationManagerFactory.create(apiCoreModule, this.obretroApiServiceProvider, this.localeProvider));
        // A single memoized price map, shared by every store price provider built from it.
        this.cachedPricesProvider = DoubleCheck.provider(AppModule_CachedPricesFactory.create(appModule));
        this.paymentSystemManagerProvider = DoubleCheck.provider(BillingModule_PaymentSystemManagerFactory.create(billingModule, this.obretroApiServiceProvider));
        // Bare factory. It is only read by the general price provider, which is also unscoped, so
        // each general price provider gets a new Google price provider.
        this.googlePriceProvider = GoogleStoreDescriptionModule_GooglePriceProviderFactory.create(googleStoreDescriptionModule, this.contextProvider);
        this.defaultStorePriceProvider = DoubleCheck.provider(BillingModule_DefaultStorePriceProviderFactory.create(billingModule));
        // Kept in a local so the store price provider on the next lines takes the same factory
        // object. The field is assigned as well.
        AppModule_GeneralPriceProviderFactory create = AppModule_GeneralPriceProviderFactory.create(appModule, this.paymentSystemManagerProvider, this.googlePriceProvider, this.defaultStorePriceProvider);
        this.generalPriceProvider = create;
        // Not memoized: each get() combines the one shared price map with a freshly built general
        // price provider. The subscriptions manager below reads it once, because that manager is
        // memoized.
        this.storePriceProvider = AppModule_StorePriceProviderFactory.create(appModule, this.cachedPricesProvider, create);
        this.subscriptionsManagerProvider = DoubleCheck.provider(AppModule_SubscriptionsManagerFactory.create(appModule, this.obretroApiServiceProvider, this.storePriceProvider));
        this.networkStateProvider = FeedbackModule_NetworkStateProviderFactory.create(feedbackModule, this.contextProvider);
        // Bare factory. It gathers user, configuration, subscription, network and device data. It
        // needs subscriptionsManagerProvider and networkStateProvider, so both lines above must
        // come first.
        this.initDataProvider = ObretroTrackerModule_InitDataProviderFactory.create(obretroTrackerModule, this.userManagerProvider, this.configurationManagerProvider, this.subscriptionsManagerProvider, this.networkStateProvider, this.operationSystemProvider, this.platformProvider, this.deviceInfoProvider, this.appInfoProvider);
        this.interactiveTokenInterceptorProvider = DoubleCheck.provider(InteractiveApiModule_InteractiveTokenInterceptorFactory.create(interactiveApiModule, this.interactiveTokenStorageProvider));
        // The external client reuses the cache, headers interceptor and cookie jar of the main
        // client. It adds the interactive token interceptor in place of the tokens interceptor.
        this.externalApiServiceHttpClientProvider = DoubleCheck.provider(ApiServiceModule_ExternalApiServiceHttpClientFactory.create(apiServiceModule, this.cacheProvider, this.headersInterceptorProvider, this.interactiveTokenInterceptorProvider, this.cookieJarProvider));
        this.trackingInfoHashStorageProvider = DoubleCheck.provider(ApiCoreModule_TrackingInfoHashStorageFactory.create(apiCoreModule, this.sharedPreferencesProvider));
        this.deviceTrackingInfoManagerProvider = DoubleCheck.provider(ApiCoreModule_DeviceTrackingInfoManagerFactory.create(apiCoreModule, this.obretroApiServiceProvider, this.deviceInfoProvider, this.appInfoProvider, this.platformProvider, this.operationSystemProvider, this.localeProvider, this.gsonProvider, this.trackingInfoHashStorageProvider));
        // The token provider needs the device tracking info manager, so that manager and its hash
        // storage are wired just above.
        this.interactiveTokenProvider = DoubleCheck.provider(InteractiveApiModule_InteractiveTokenProviderFactory.create(interactiveApiModule, this.obretroApiServiceProvider, this.deviceTrackingInfoManagerProvider, this.deviceInfoProvider));
        this.interactiveTokenManagerProvider = DoubleCheck.provider(InteractiveApiModule_InteractiveTokenManagerFactory.create(interactiveApiModule, this.interactiveTokenProvider, this.interactiveTokenStorageProvider));
        // The external API service needs the token manager. That manager needs both the token
        // provider and its storage, which fixes the order of the three lines above.
        this.externalApiServiceProvider = DoubleCheck.provider(ApiServiceModule_ExternalApiServiceFactory.create(apiServiceModule, this.externalApiServiceHttpClientProvider, this.gsonProvider, this.interactiveTokenManagerProvider));
        // Kept in a local so the event emitter on the line below receives this exact factory.
        ObretroTrackerModule_BaseUrlFactory create2 = ObretroTrackerModule_BaseUrlFactory.create(obretroTrackerModule, this.contextProvider);
        this.baseUrlProvider = create2;
        // Bare factory, so each get() builds a new emitter. The session manager and the event
        // tracker each take the provider, not an instance, so they may end up holding different
        // emitters.
        this.eventEmitterProvider = ObretroTrackerModule_EventEmitterFactory.create(obretroTrackerModule, this.externalApiServiceProvider, create2, this.gsonProvider);
        // Bare factory. It needs both initDataProvider and eventEmitterProvider, so it stays after
        // both.
        this.sessionManagerProvider = ObretroTrackerModule_SessionManagerFactory.create(obretroTrackerModule, this.initDataProvider, this.eventEmitterProvider);
        // Kept in a local and passed straight to the event tracker below.
        ObretroTrackerModule_EventQueueFactory create3 = ObretroTrackerModule_EventQueueFactory.create(obretroTrackerModule);
        this.eventQueueProvider = create3;
        // Memoized, so the user manager, access key manager, session manager, emitter and queue it
        // pulls at first build become fixed for the lifetime of the component.
        this.eventTrackerProvider = DoubleCheck.provider(ObretroTrackerModule_EventTrackerFactory.create(obretroTrackerModule, this.userManagerProvider, this.accessKeyManagerProvider, this.sessionManagerProvider, this.eventEmitterProvider, create3, this.userLoginStatusManagerProvider));
        this.trackerProvider = DoubleCheck.provider(FirebaseModule_TrackerFactory.create(firebaseModule));
        // Needs trackerProvider from the line above, and apiKeyProvider2, which must already be
        // set when this runs.
        this.userDataManagerProvider = DoubleCheck.provider(FirebaseModule_UserDataManagerFactory.create(firebaseModule, this.userManagerProvider, this.appInfoProvider, this.deviceInfoProvider, this.apiKeyProvider2, this.trackerProvider));
        this.purchaseResultsNotifierProvider = DoubleCheck.provider(BillingModule_PurchaseResultsNotifierFactory.create(billingModule));
        // Shares the memoized purchase results notifier from the line above with any other
        // consumer of that notifier.
        this.subscriptionsStateManagerProvider = DoubleCheck.provider(BillingModule_SubscriptionsStateManagerFactory.create(billingModule, this.subscriptionsManagerProvider, this.userManagerProvider, this.purchaseResultsNotifierProvider));
        this.playbackStateManagerProvider = DoubleCheck.provider(ApiCoreModule_PlaybackStateManagerFactory.create(apiCoreModule));
        this.favoriteManagerProvider = DoubleCheck.provider(ApiCoreModule_FavoriteManagerFactory.create(apiCoreModule, this.obretroApiServiceProvider));
        // Needs the playback state manager and the favorite manager, so both lines above must come
        // first.
        this.tvRecommendationsManagerProvider = DoubleCheck.provider(TvRecommendationModule_TvRecommendationsManagerFactory.create(tvRecommendationModule, this.contextProvider, this.userManagerProvider, this.playbackStateManagerProvider, this.favoriteManagerProvider));
        this.supportInfoManagerProvider = DoubleCheck.provider(AppModule_SupportInfoManagerFactory.create(appModule, this.userManagerProvider, this.configurationManagerProvider, this.appInfoProvider));
        // Bare factory. It is only read by the memoized navigation on the next line, so one
        // instance is created in practice.
        this.tosNavigationProvider = NavigationModule_TosNavigationFactory.create(navigationModule);
        this.navigationProvider = DoubleCheck.provider(AppModule_NavigationFactory.create(appModule, this.tosNavigationProvider));
        this.appNavSchemeProvider = AppModule_AppNavSchemeFactory.create(appModule);
        // Needs both the navigation provider and the nav scheme from the two lines above.
        this.navigationMangerProvider = DoubleCheck.provider(AppModule_NavigationMangerFactory.create(appModule, this.navigationProvider, this.appNavSchemeProvider));
        this.recommendationChannelsServiceProvider = DoubleCheck.provider(AppModule_RecommendationChannelsServiceFactory.create(appModule, this.contextProvider));
        this.errorInfoConverterProvider = DoubleCheck.provider(AppModule_ErrorInfoConverterFactory.create(appModule, this.contextProvider));
        this.defaultBackgroundProvider = DoubleCheck.provider(AppModule_DefaultBackgroundFactory.create(appModule));
        // Built on the memoized default background, so every controller call returns the same
        // controller with the same default.
        this.backgroundControllerProvider = DoubleCheck.provider(AppModule_BackgroundControllerFactory.create(appModule, this.defaultBackgroundProvider));
        this.paymentTokensManagerProvider = DoubleCheck.provider(BillingModule_PaymentTokensManagerFactory.create(billingModule, this.obretroApiServiceProvider));
        this.paymentSettingsManagerProvider = DoubleCheck.provider(BillingModule_PaymentSettingsManagerFactory.create(billingModule, this.obretroApiServiceProvider));
        this.scheduleCacheProvider = DoubleCheck.provider(ScheduleCacheModule_ScheduleCacheFactory.create(scheduleCacheModule));
        this.transactionsDatabaseProvider = DoubleCheck.provider(GooglePersistenceModule_TransactionsDatabaseFactory.create(googlePersistenceModule, this.contextProvider));
        // The transaction storage reads the memoized transactions database. One database instance
        // backs all storage access.
        this.transactionStorageProvider = DoubleCheck.provider(GooglePersistenceModule_TransactionStorageFactory.create(googlePersistenceModule, this.transactionsDatabaseProvider));
        this.purchaseViewDelegateProvider = DoubleCheck.provider(TvBillingBindingModule_PurchaseViewDelegateFactory.create(tvBillingBindingModule, this.contextProvider));
        this.purchaseFlowManagerProvider = DoubleCheck.provider(BillingModule_PurchaseFlowManagerFactory.create(billingModule));
        this.kibanaInterceptorProvider = DoubleCheck.provider(AnalyticsModule_KibanaInterceptorFactory.create(analyticsModule, this.platformProvider, this.operationSystemProvider, this.appInfoProvider, this.deviceInfoProvider, this.apiKeyProvider2, this.userManagerProvider, this.configurationManagerProvider));
        // The Kibana tracker sends through the external API service, not the main one. It needs
        // the interceptor from the line above.
        this.kibanaTrackerProvider = DoubleCheck.provider(AnalyticsModule_KibanaTrackerFactory.create(analyticsModule, this.externalApiServiceProvider, this.gsonProvider, this.kibanaInterceptorProvider));
        // The locals from here down chain one provider into the next: the default tracker uses
        // provider2, the preinstall tracker uses the vendor provider4, and the combined Google
        // Analytics tracker uses provider3 and provider5. Reordering these lines breaks that
        // chain.
        Provider<GoogleAnalytics> provider2 = DoubleCheck.provider(AnalyticsModule_GoogleAnalyticsFactory.create(analyticsModule, this.contextProvider));
        this.googleAnalyticsProvider = provider2;
        Provider<Tracker> provider3 = DoubleCheck.provider(AnalyticsModule_GmsDefaultTrackerFactory.create(analyticsModule, provider2, this.appInfoProvider));
        this.gmsDefaultTrackerProvider = provider3;
        Provider<Vendor> provider4 = DoubleCheck.provider(BaseConfigurationModule_GetVendorFactory.create(baseConfigurationModule, this.contextProvider));
        this.getVendorProvider = provider4;
        // Reads googleAnalyticsProvider through the field, which was assigned from provider2
        // above, so both refer to the same instance.
        Provider<Tracker> provider5 = DoubleCheck.provider(AnalyticsModule_GmsPreinstallTrackerFactory.create(analyticsModule, this.googleAnalyticsProvider, provider4, this.appInfoProvider));
        this.gmsPreinstallTrackerProvider = provider5;
        Provider<GoogleAnalyticsTracker> provider6 = DoubleCheck.provider(AnalyticsModule_GoogleAnalyticsTrackerFactory.create(analyticsModule, provider3, provider5, this.getVendorProvider, this.deviceInfoProvider));
        this.googleAnalyticsTrackerProvider = provider6;
        // Needs the combined Google Analytics tracker from the line above and the Firebase tracker
        // wired earlier.
        this.eCommerceAnalyticsTrackerProvider = DoubleCheck.provider(BillingModule_ECommerceAnalyticsTrackerFactory.create(billingModule, provider6, this.trackerProvider));
        // Needs errorInfoConverterProvider, which is assigned earlier in this method.
        this.billingErrorInfoConverterProvider = DoubleCheck.provider(BillingModule_BillingErrorInfoConverterFactory.create(billingModule, this.contextProvider, this.errorInfoConverterProvider));
        this.controllerStorageProvider = DoubleCheck.provider(AppModule_ControllerStorageFactory.create(appModule));
        this.appTypeProvider = DoubleCheck.provider(BaseConfigurationModule_AppTypeFactory.create(baseConfigurationModule));
        this.purchaseResultEmitterProvider = DoubleCheck.provider(BillingModule_PurchaseResultEmitterFactory.create(billingModule));
        this.menuManagerProvider = DoubleCheck.provider(AppModule_MenuManagerFactory.create(appModule, this.obretroApiServiceProvider, this.deviceInfoProvider));
        this.defaultEventTrackerProvider = DoubleCheck.provider(ApiServiceModule_DefaultEventTrackerFactory.create(apiServiceModule, this.externalApiServiceProvider));
        this.castStatusFactoryProvider = DoubleCheck.provider(AppModule_CastStatusFactoryFactory.create(appModule));
        this.parentalControlStateManagerProvider = DoubleCheck.provider(AgeRestrictionModule_ParentalControlStateManagerFactory.create(ageRestrictionModule, this.obretroApiServiceProvider, this.configurationManagerProvider));
        // Needs the parental control state manager from the line above, plus the configuration and
        // user managers.
        this.ageRestrictionManagerProvider = DoubleCheck.provider(AgeRestrictionModule_AgeRestrictionManagerFactory.create(ageRestrictionModule, this.obretroApiServiceProvider, this.configurationManagerProvider, this.userManagerProvider, this.parentalControlStateManagerProvider));
        this.obretroDownloadManagerProvider = DoubleCheck.provider(AppModule_ObretroDownloadManagerFactory.create(appModule));
        this.commentsManagerProvider = DoubleCheck.provider(CommentsSharedModule_CommentsManagerFactory.create(commentsSharedModule, this.obretroApiServiceProvider));
        this.obretroDownloadsStatusNotifierProvider = DoubleCheck.provider(AppModule_ObretroDownloadsStatusNotifierFactory.create(appModule));
        this.firstDownloadAttemptPersisterProvider = DoubleCheck.provider(AppModule_FirstDownloadAttemptPersisterFactory.create(appModule));
        this.videoCastHelperProvider = DoubleCheck.provider(AppModule_VideoCastHelperFactory.create(appModule));
        this.appDebugConfigProvider = DoubleCheck.provider(ConfigurationModule_AppDebugConfigFactory.create(configurationModule));
        this.databaseProvider = DoubleCheck.provider(PlayerStorageModule_DatabaseProviderFactory.create(playerStorageModule, this.contextProvider));
        // The player cache is built on the player database provider, so the line above must come
        // first.
        this.cacheProvider2 = DoubleCheck.provider(PlayerStorageModule_CacheProviderFactory.create(playerStorageModule, this.contextProvider, this.databaseProvider));
        this.advertisingIdProvider = DoubleCheck.provider(AnalyticsModule_AdvertisingIdProviderFactory.create(analyticsModule, this.contextProvider));
        this.playbackPositionDatabaseProvider = DoubleCheck.provider(PlaybackPositionsModule_PlaybackPositionDatabaseFactory.create(playbackPositionsModule, this.contextProvider));
        // The DAO opens through the memoized position database, so every DAO and manager shares
        // one database.
        this.playbackPositionDaoProvider = DoubleCheck.provider(PlaybackPositionsModule_PlaybackPositionDaoFactory.create(playbackPositionsModule, this.playbackPositionDatabaseProvider));
        this.playbackPositionManagerProvider = DoubleCheck.provider(PlaybackPositionsModule_PlaybackPositionManagerFactory.create(playbackPositionsModule, this.playbackPositionDaoProvider));
        this.sequentialEventTrackerProvider = DoubleCheck.provider(ApiServiceModule_SequentialEventTrackerFactory.create(apiServiceModule, this.externalApiServiceProvider));
        this.weboramaDataManagerProvider = DoubleCheck.provider(AdvertCoreModule_WeboramaDataManagerFactory.create(advertCoreModule, this.contextProvider, this.gsonProvider, this.externalApiServiceProvider));
        this.lpdIdDataManagerProvider = DoubleCheck.provider(AdvertCoreModule_LpdIdDataManagerFactory.create(advertCoreModule, this.contextProvider, this.externalApiServiceProvider));
        // Needs advertisingIdProvider, which is assigned a few lines above.
        this.eid3Provider = DoubleCheck.provider(AdvertCoreModule_Eid3ProviderFactory.create(advertCoreModule, this.platformProvider, this.deviceInfoProvider, this.appInfoProvider, this.advertisingIdProvider));
        // The VAST URL processor needs the advertising id, the Weborama and LpdId data managers
        // and the Eid3 provider. All four must be assigned above it.
        this.vastUrlProcessorProvider = DoubleCheck.provider(PlayerAdvertSharedModule_VastUrlProcessorFactory.create(playerAdvertSharedModule, this.advertisingIdProvider, this.deviceInfoProvider, this.weboramaDataManagerProvider, this.lpdIdDataManagerProvider, this.eid3Provider));
        this.randomIdGeneratorProvider = DoubleCheck.provider(PlayerAdvertSharedModule_RandomIdGeneratorFactory.create(playerAdvertSharedModule));
        this.playbackSettingsHolderProvider = DoubleCheck.provider(PlayerStorageModule_PlaybackSettingsHolderFactory.create(playerStorageModule));
        this.interactiveLoggingSettingsProvider = DoubleCheck.provider(InteractiveSettingsModule_InteractiveLoggingSettingsFactory.create(interactiveSettingsModule));
        // Needs the logging settings from the line above.
        this.interactiveDebugSettingsProvider = DoubleCheck.provider(InteractiveSettingsModule_InteractiveDebugSettingsFactory.create(interactiveSettingsModule, this.interactiveLoggingSettingsProvider));
        this.interactiveSettingsManagerProvider = DoubleCheck.provider(InteractiveSettingsModule_InteractiveSettingsManagerFactory.create(interactiveSettingsModule));
        this.programSelectionNotifierProvider = DoubleCheck.provider(TvPlayerSharedModule_ProgramSelectionNotifierFactory.create(tvPlayerSharedModule));
    }
}
