package net.obretro.tv.dagger;
import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import java.util.Map;

import javax.inject.Provider;
import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaInterceptor;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.AccessKeyManager;
import net.obretro.analytics.tracker.EventEmitter;
import net.obretro.analytics.tracker.EventQueue;
import net.obretro.analytics.tracker.InitEventProvider;
import net.obretro.analytics.tracker.ObretroEventTracker;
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
import net.obretro.api.advert.eid3.Eid3Provider;
import net.obretro.api.advert.lpdid.LpdIdDataManager;
import net.obretro.api.event.EventTracker;
import net.obretro.api.interactive.InteractiveTokenInterceptor;
import net.obretro.api.interactive.InteractiveTokenManager;
import net.obretro.api.interactive.InteractiveTokenProvider;
import net.obretro.api.interactive.InteractiveTokenStorage;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule_Fragment;
import net.obretro.auth.atv.login.dagger.AtvLoginBindingModule_Fragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_ConfirmFragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_InputFragment;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_Fragment;
import net.obretro.billing.GeneralPriceProvider;
import net.obretro.billing.core.BillingErrorInfoConverter;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.billing.store.cards.atv.dagger.TvCardsStoreBindingModule_CardsStoreFragment;
import net.obretro.billing.store.google.GooglePriceProvider;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleResultFragment;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_GoogleRestoreActivity;
import net.obretro.binding.atv.dagger.DeviceBindingFragmentModule_DeviceBindingModule;
import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_CountryFiltersFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_GenreFilterFragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.favorite.tv.dagger.FavoriteChannelsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.favorite.videos.dagger.FavoriteVideosBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule_Fragment;
import net.obretro.catalogue.atv.featured.dagger.FeaturedCategoryFragmentModule_FeaturedCategoryFragment;
import net.obretro.catalogue.atv.iwatch.dagger.IWatchFragmentModule_IWatchFragment;
import net.obretro.catalogue.gifts.atv.activation.dagger.GiftsActivationBindingModule_GiftActivationFragment;
import net.obretro.catalogue.gifts.atv.list.dagger.GiftsFragmentBindingModule_GiftsListFragment;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.Background;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.storage.StorageFinder;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.loyalty.atv.dagger.LoyaltyBindingModule_Activity;
import net.obretro.loyalty.atv.dagger.LoyaltyBindingModule_Fragment;
import net.obretro.model.billing.Price;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_ControlsFragment;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlaybackSettingsActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlayerActivity;
import net.obretro.player.epg.atv.dagger.AtvEpgBindingModule_Fragment;
import net.obretro.player.interactive.InteractiveDebugSettings;
import net.obretro.player.interactive.InteractiveLoggingSettings;
import net.obretro.player.storage.PlayerCacheProvider;
import net.obretro.tv.about.dagger.AboutFragmentModule_AboutFragment;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule_AuthCheckActivity;
import net.obretro.tv.categories.main.dagger.MainFragmentModule_MainFragment;
import net.obretro.tv.deeplinking.dagger.DeepLinkProxyActivityBindingModule_PushProxyActivity;
import net.obretro.tv.search.dagger.GlobalSearchBindingModule_GlobalSearchProxyActivity;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.AndroidIdProvider;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.ApiKeyProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.AppType;
import net.obretro.vendor.DeviceClassProvider;
import net.obretro.vendor.DeviceIdManager;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;
import net.obretro.video.atv.dagger.CommentsFragmentModule_CommentsFragment;
import net.obretro.video.comments.CommentsManager;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by holding one javax.inject.Provider per dependency; each field's get()
 * is what supplies that type to the code that needs it. No field is final and none is assigned in
 * this class body, so each must be set before its get() is called.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<EventEmitter> eventEmitterProvider;

  private Provider<AppType> appTypeProvider;

  /**
   * The only other Provider<String> fields are the two URL providers, and the type cannot tell
   * these apart either. Swapping this field with one of them still compiles.
   */
  private Provider<String> appNavSchemeProvider;

  private Provider<InitEventProvider> initDataProvider;

  private Provider<AccessKeyManager> accessKeyManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<EventQueue> eventQueueProvider;

  private Provider<ObretroEventTracker> eventTrackerProvider;

  /**
   * Typed as the API-level EventTracker, unlike eventTrackerProvider, which holds a
   * ObretroEventTracker.
   */
  private Provider<EventTracker> defaultEventTrackerProvider;

  private Provider<AppDebugConfig> appDebugConfigProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<GoogleAnalytics> googleAnalyticsProvider;

  /**
   * This field and the next share the type Provider<Tracker>, so only the field name tells them
   * apart. Passing one where the other is wanted still compiles, and events then go to the other
   * tracker.
   */
  private Provider<Tracker> gmsPreinstallTrackerProvider;

  private Provider<Tracker> gmsDefaultTrackerProvider;

  private Provider<KibanaTracker> kibanaTrackerProvider;

  private Provider<ECommerceAnalyticsTracker> eCommerceAnalyticsTrackerProvider;

  /**
   * From here to the gifts factories, each field holds a subcomponent factory for one activity or
   * fragment, named after the binding module method that declares it.
   */
  private Provider<AtvManageRestrictionsBindingModule_ManageRestrictionsActivity
      .ManageRestrictionsActivitySubcomponent.Factory>
      manageRestrictionsActivitySubcomponentFactoryProvider;

  private Provider<AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment
      .ManageRestrictionsResultFragmentSubcomponent.Factory>
      manageRestrictionsResultFragmentSubcomponentFactoryProvider;

  private Provider<AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment
      .ManageActiveParentalControlsFragmentSubcomponent.Factory>
      manageActiveParentalControlsFragmentSubcomponentFactoryProvider;

  /**
   * The nested type name matches the field above, but the enclosing module differs
   * (TvManageActiveParentalControlsFragment rather than ManageActiveParentalControlsFragment).
   * They are separate types, which is why the field name ends in 2.
   */
  private Provider<AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment
      .ManageActiveParentalControlsFragmentSubcomponent.Factory>
      manageActiveParentalControlsFragmentSubcomponentFactoryProvider2;

  private Provider<AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment
      .ManageInactiveParentalControlsFragmentSubcomponent.Factory>
      manageInactiveParentalControlsFragmentSubcomponentFactoryProvider;

  /**
   * Same pattern as the active-controls pair: the nested type name repeats, but the enclosing
   * module is the Tv variant, so these are separate factories.
   */
  private Provider<AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment
      .ManageInactiveParentalControlsFragmentSubcomponent.Factory>
      manageInactiveParentalControlsFragmentSubcomponentFactoryProvider2;

  private Provider<AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment
      .ManagePinCodeAuthFragmentSubcomponent.Factory>
      managePinCodeAuthFragmentSubcomponentFactoryProvider;

  private Provider<AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment
      .ManagePinCodeEditingFragmentSubcomponent.Factory>
      managePinCodeEditingFragmentSubcomponentFactoryProvider;

  private Provider<AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment
      .ManagePinCodeSetupFragmentSubcomponent.Factory>
      managePinCodeSetupFragmentSubcomponentFactoryProvider;

  private Provider<AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent.Factory>
      atvTvPlayerActivitySubcomponentFactoryProvider;

  private Provider<AtvVodPlayerBindingModule_PlaybackSettingsActivity
      .AtvPlaybackSettingsActivitySubcomponent.Factory>
      atvPlaybackSettingsActivitySubcomponentFactoryProvider;

  private Provider<GlobalSearchBindingModule_GlobalSearchProxyActivity
      .GlobalSearchProxyActivitySubcomponent.Factory>
      globalSearchProxyActivitySubcomponentFactoryProvider;

  private Provider<DeepLinkProxyActivityBindingModule_PushProxyActivity
      .DeepLinkProxyActivitySubcomponent.Factory>
      deepLinkProxyActivitySubcomponentFactoryProvider;

  private Provider<AtvVodPlayerBindingModule_PlayerActivity
      .AtvVodPlayerActivitySubcomponent.Factory>
      atvVodPlayerActivitySubcomponentFactoryProvider;

  private Provider<AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent.Factory>
      authCheckActivitySubcomponentFactoryProvider;

  /**
   * The nested types here are written without an import, so
   * RestrictionsNavigationBindingModule_ConfirmAgeFragment must resolve from net.obretro.tv.dagger
   * itself; moving this class to another package breaks that lookup. The same holds for
   * confirmPinCodeAuthFragmentSubcomponentFactoryProvider and
   * loyaltyLoginRequiredActivitySubcomponentFactoryProvider.
   */
  private Provider<RestrictionsNavigationBindingModule_ConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory>
      confirmAgeFragmentSubcomponentFactoryProvider;

  private Provider<RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment.ConfirmPinCodeAuthFragmentSubcomponent.Factory>
      confirmPinCodeAuthFragmentSubcomponentFactoryProvider;

  private Provider<IWatchFragmentModule_IWatchFragment.IWatchFragmentSubcomponent.Factory>
      iWatchFragmentSubcomponentFactoryProvider;

  private Provider<MainFragmentModule_MainFragment.MainFragmentSubcomponent.Factory>
      mainFragmentSubcomponentFactoryProvider;

  private Provider<CommentsFragmentModule_CommentsFragment.CommentsFragmentSubcomponent.Factory>
      commentsFragmentSubcomponentFactoryProvider;

  private Provider<LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent.Factory>
      loyaltyLoginRequiredActivitySubcomponentFactoryProvider;

  private Provider<LoyaltyBindingModule_Activity.LoyaltyActivitySubcomponent.Factory>
      loyaltyActivitySubcomponentFactoryProvider;

  private Provider<FeaturedCategoryFragmentModule_FeaturedCategoryFragment
      .FeaturedCategoryFragmentSubcomponent.Factory>
      featuredCategoryFragmentSubcomponentFactoryProvider;

  private Provider<LoyaltyBindingModule_Fragment.LoyaltyBalanceFragmentSubcomponent.Factory>
      loyaltyBalanceFragmentSubcomponentFactoryProvider;

  private Provider<AtvEpgBindingModule_Fragment
      .AtvEpgFragmentSubcomponent.Factory>
      atvEpgFragmentSubcomponentFactoryProvider;

  private Provider<AtvTvPlayerBindingModule_ControlsFragment
      .AtvTvPlaybackControlsFragmentSubcomponent.Factory>
      atvTvPlaybackControlsFragmentSubcomponentFactoryProvider;

  private Provider<FavoriteVideosBindingModule_Fragment.FavoriteVideosFragmentSubcomponent.Factory>
      favoriteVideosFragmentSubcomponentFactoryProvider;

  private Provider<FavoriteChannelsBindingModule_Fragment
      .FavoriteChannelsFragmentSubcomponent.Factory>
      favoriteChannelsFragmentSubcomponentFactoryProvider;

  private Provider<BoughtBindingModule_Fragment.BoughtFragmentSubcomponent.Factory>
      boughtFragmentSubcomponentFactoryProvider;

  private Provider<CollecitonDetailsBindingModule_Fragment
      .CollectionDetailsFragmentSubcomponent.Factory>
      collectionDetailsFragmentSubcomponentFactoryProvider;

  private Provider<CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent.Factory>
      collectionListFragmentSubcomponentFactoryProvider;

  private Provider<HistoryBindingModule_Fragment.HistoryFragmentSubcomponent.Factory>
      historyFragmentSubcomponentFactoryProvider;

  private Provider<GiftsActivationBindingModule_GiftActivationFragment
      .GiftActivationFragmentSubcomponent.Factory>
      giftActivationFragmentSubcomponentFactoryProvider;

  private Provider<GiftsFragmentBindingModule_GiftsListFragment
      .GiftsListFragmentSubcomponent.Factory>
      giftsListFragmentSubcomponentFactoryProvider;

  private Provider<Vendor> getVendorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  /**
   * This field and the next are both Provider<String>, so a swap between them still compiles. Keep
   * the base and API URLs in their named fields.
   */
  private Provider<String> baseUrlProvider;

  private Provider<String> apiBaseUrlProvider;

  private Provider<LocaleProvider> localeProvider;

  private Provider<Cache> cacheProvider;

  private Provider<CookieJar> cookieJarProvider;

  private Provider<AuthTokensStorage> authTokensStorageProvider;

  private Provider<Interceptor> headersInterceptorProvider;

  private Provider<KibanaInterceptor> kibanaInterceptorProvider;

  /**
   * One of two Provider<OkHttpClient> fields, separate from the external API client. Interceptors
   * added to this client do not reach the external client.
   */
  private Provider<OkHttpClient> obretroApiServiceHttpClientProvider;

  private Provider<DeviceTrackingInfoManager> deviceTrackingInfoManagerProvider;

  private Provider<CastStatusFactory> castStatusFactoryProvider;

  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<FavoriteManager> favoriteManagerProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * The declared type is AuthTokensManager, whatever the name says. Whoever uses this field gets
   * an AuthTokensManager.
   */
  private Provider<AuthTokensManager> forbiddenStatusResolverProvider;

  private Provider<AndroidIdProvider> androidIdProvider;

  private Provider<DeviceIdManager> deviceIdManagerProvider;

  /**
   * Separate from obretroApiServiceHttpClientProvider, although the type is the same; the field
   * name alone decides which service a client reaches.
   */
  private Provider<OkHttpClient> externalApiServiceHttpClientProvider;

  private Provider<ExternalApiService> externalApiServiceProvider;

  /**
   * Two price providers: this one is Google-specific and the next one is general.
   * defaultStorePriceProvider and cachedPricesProvider are declared further down.
   */
  private Provider<GooglePriceProvider> googlePriceProvider;

  private Provider<GeneralPriceProvider> generalPriceProvider;

  private Provider<ApiConfig> obretroApiConfigProvider;

  /**
   * The type here is ApiKeyProvider; the next field, apiKeyProvider2, holds the ApiKey itself. The
   * suffix exists only because the names clash.
   */
  private Provider<ApiKeyProvider> apiKeyProvider;

  private Provider<ApiKey> apiKeyProvider2;

  private Provider<DeviceClassProvider> deviceClassProvider;

  private Provider<StorageFinder> internalStorageFinderProvider;

  private Provider<DatabaseProvider> databaseProvider;

  /**
   * Not the okhttp3 Cache held in cacheProvider. This one supplies PlayerCacheProvider, so the two
   * are not interchangeable.
   */
  private Provider<PlayerCacheProvider> cacheProvider2;

  private Provider<ObretroDownloadManager> obretroDownloadManagerProvider;

  private Provider<AgeRestrictionsManager> ageRestrictionManagerProvider;

  private Provider<DefaultStorePriceProvider> defaultStorePriceProvider;

  private Provider<AdvertisingIdProvider> advertisingIdProvider;

  /**
   * The interactive token fields are a provider, manager, storage and interceptor, each with its
   * own field. Replacing one does not replace the others.
   */
  private Provider<InteractiveTokenProvider> interactiveTokenProvider;

  private Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider;

  private Provider<InteractiveLoggingSettings> interactiveLoggingSettingsProvider;

  private Provider<InteractiveDebugSettings> interactiveDebugSettingsProvider;

  private Provider<InteractiveTokenManager> interactiveTokenManagerProvider;

  private Provider<InteractiveTokenStorage> interactiveTokenStorageProvider;

  private Provider<InteractiveTokenInterceptor> interactiveTokenInterceptorProvider;

  private Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private Provider<ControllerStorage> controllerStorageProvider;

  private Provider<Background> defaultBackgroundProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  private Provider<CommentsManager> commentsManagerProvider;

  /**
   * The map is keyed by Integer and maps to Price. The key's meaning is not fixed by this class.
   */
  private Provider<Map<Integer, Price>> cachedPricesProvider;

  private Provider<LpdIdDataManager> lpdIdDataManagerProvider;

  private Provider<Eid3Provider> eid3Provider;

  private Provider<BillingErrorInfoConverter> billingErrorInfoConverterProvider;

  /**
   * The auth, registration, filter, store and device-binding screen factories follow. Like the
   * block above, each supplies a factory and not a screen instance.
   */
  private Provider<AtvAuthBindingModule_Fragment.AtvAuthFragmentSubcomponent.Factory>
      atvAuthFragmentSubcomponentFactoryProvider;

  private Provider<AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent.Factory>
      atvLoginFragmentSubcomponentFactoryProvider;

  private Provider<AtvRegistrationBindingModule_InputFragment
      .AtvRegistrationInputFragmentSubcomponent.Factory>
      atvRegistrationInputFragmentSubcomponentFactoryProvider;

  private Provider<AtvRegistrationBindingModule_ConfirmFragment
      .AtvRegistrationConfirmFragmentSubcomponent.Factory>
      atvRegistrationConfirmFragmentSubcomponentFactoryProvider;

  private Provider<AtvSocialNetworkBindingModule_Fragment
      .AtvSocialNetworkFragmentSubcomponent.Factory>
      atvSocialNetworkFragmentSubcomponentFactoryProvider;

  private Provider<AboutFragmentModule_AboutFragment.AboutFragmentSubcomponent.Factory>
      aboutFragmentSubcomponentFactoryProvider;

  private Provider<DeviceBindingFragmentModule_DeviceBindingModule
      .DeviceBindingFragmentSubcomponent.Factory>
      deviceBindingFragmentSubcomponentFactoryProvider;

  private Provider<FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent.Factory>
      genreFilterFragmentSubcomponentFactoryProvider;

  private Provider<FiltersBindingModule_CountryFiltersFragment
      .CountryFilterFragmentSubcomponent.Factory>
      countryFilterFragmentSubcomponentFactoryProvider;

  private Provider<AtvGoogleStoreBindingModule_AtvGoogleStoreActivity
      .AtvGoogleStoreActivitySubcomponent.Factory>
      atvGoogleStoreActivitySubcomponentFactoryProvider;

  private Provider<AtvGoogleStoreBindingModule_GoogleRestoreActivity
      .AtvGoogleRestoreActivitySubcomponent.Factory>
      atvGoogleRestoreActivitySubcomponentFactoryProvider;

  private Provider<AtvGoogleStoreBindingModule_AtvGoogleResultFragment
      .AtvGoogleResultFragmentSubcomponent.Factory>
      atvGoogleResultFragmentSubcomponentFactoryProvider;

  private Provider<TvCardsStoreBindingModule_CardsStoreFragment
      .CardsStoreFragmentSubcomponent.Factory>
      cardsStoreFragmentSubcomponentFactoryProvider;

  private Provider<FirstDownloadAttemptPersister> firstDownloadAttemptPersisterProvider;
}
