package net.obretro.tv.dagger;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.leanback.widget.Presenter;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.List;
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
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaInterceptor;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.AccessKeyManager;
import net.obretro.analytics.tracker.AppLifecycleObserver;
import net.obretro.analytics.tracker.EventEmitter;
import net.obretro.analytics.tracker.EventQueue;
import net.obretro.analytics.tracker.InitEventProvider;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.SessionManager;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_AccessKeyManagerFactory;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule_AppLifecycleObserverFactory;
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
import net.obretro.api.FeedbackTemplateGenerator;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.LocaleProvider;
import net.obretro.api.MenuManager;
import net.obretro.api.NetworkStateProvider;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackPositionManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.TrackingInfoHashStorage;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserProvider;
import net.obretro.api.advert.dagger.AdvertCoreModule;
import net.obretro.api.advert.dagger.AdvertCoreModule_Eid3ProviderFactory;
import net.obretro.api.advert.dagger.AdvertCoreModule_LpdIdDataManagerFactory;
import net.obretro.api.advert.dagger.AdvertCoreModule_WeboramaDataManagerFactory;
import net.obretro.api.advert.eid3.Eid3Provider;
import net.obretro.api.advert.lpdid.LpdIdDataManager;
import net.obretro.api.advert.weborama.WeboramaDataManager;
import net.obretro.api.dagger.ApiCoreModule;
import net.obretro.api.dagger.ApiCoreModule_AuthTokensStorageFactory;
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
import net.obretro.api.dagger.ApiServiceModule_ForbiddenStatusResolverFactory;
import net.obretro.api.dagger.ApiServiceModule_GsonFactory;
import net.obretro.api.dagger.ApiServiceModule_HeadersInterceptorFactory;
import net.obretro.api.dagger.ApiServiceModule_ObretroApiConfigFactory;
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
import net.obretro.api.dagger.ObretroUserModule_UserLoginStatusManagerFactory;
import net.obretro.api.dagger.ObretroUserModule_UserManagerFactory;
import net.obretro.api.dagger.ObretroUserModule_UserProviderFactory;
import net.obretro.api.event.EventTracker;
import net.obretro.api.http.TokensInterceptor;
import net.obretro.api.interactive.InteractiveTokenInterceptor;
import net.obretro.api.interactive.InteractiveTokenManager;
import net.obretro.api.interactive.InteractiveTokenProvider;
import net.obretro.api.interactive.InteractiveTokenStorage;
import net.obretro.api.utils.ObjectAccessHelper;
import net.obretro.api.utils.link.LinkReader;
import net.obretro.auth.atv.AtvAuthFragment;
import net.obretro.auth.atv.AtvAuthFragment_MembersInjector;
import net.obretro.auth.atv.AtvAuthNavigator;
import net.obretro.auth.atv.common.AtvAuthInputFragment_MembersInjector;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule_Fragment;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule_NavModule_NavigatorFactory;
import net.obretro.auth.atv.login.AtvLoginFragment;
import net.obretro.auth.atv.login.AtvLoginFragment_MembersInjector;
import net.obretro.auth.atv.login.dagger.AtvLoginBindingModule_Fragment;
import net.obretro.auth.atv.registration.AtvRegistrationConfirmFragment;
import net.obretro.auth.atv.registration.AtvRegistrationConfirmFragment_MembersInjector;
import net.obretro.auth.atv.registration.AtvRegistrationInputFragment;
import net.obretro.auth.atv.registration.AtvRegistrationInputFragment_MembersInjector;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_ConfirmFragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_InputFragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_NavModule_NavigatorFactory;
import net.obretro.auth.backdrop.AuthBackdropProvider;
import net.obretro.auth.dagger.AuthCoreModule;
import net.obretro.auth.dagger.AuthCoreModule_AuthErrorInfoConverterFactory;
import net.obretro.auth.login.LoginController;
import net.obretro.auth.login.dagger.LoginModule;
import net.obretro.auth.login.dagger.LoginModule_FactoryFactory;
import net.obretro.auth.networks.atv.AtvSocialNetworkFragment;
import net.obretro.auth.networks.atv.AtvSocialNetworkFragment_MembersInjector;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_Fragment;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkConfigFactory;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkFactory;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_SocialNetworkModule_SocialNetworkProviderFactory;
import net.obretro.auth.networks.core.SocialNetworkProvider;
import net.obretro.auth.networks.google.GoogleSocialNetwork;
import net.obretro.auth.registration.RegistrationConfirmController;
import net.obretro.auth.registration.RegistrationInputController;
import net.obretro.auth.registration.RegistrationInputNavigator;
import net.obretro.auth.registration.dagger.RegistrationModule;
import net.obretro.auth.registration.dagger.RegistrationModule_ConfirmFactoryFactory;
import net.obretro.auth.registration.dagger.RegistrationModule_InputFactoryFactory;
import net.obretro.auth.signout.atv.SignOutController;
import net.obretro.auth.signout.atv.SignOutFragment;
import net.obretro.auth.signout.atv.SignOutFragment_MembersInjector;
import net.obretro.auth.signout.atv.dagger.AtvSignOutBindingModule_SignOutFragment;
import net.obretro.auth.signout.atv.dagger.SignOutModule;
import net.obretro.auth.signout.atv.dagger.SignOutModule_ControllerFactory;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule_CredentialManagerFactory;
import net.obretro.billing.GeneralPriceProvider;
import net.obretro.billing.SubscriptionsStateManager;
import net.obretro.billing.bundles.atv.TvPurchaseResultActivity;
import net.obretro.billing.bundles.atv.TvPurchaseResultActivity_MembersInjector;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_PaymentSettingsFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_PaymentSettingsNavigationModule_PaymentSettingNavigatorFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionDetailsFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionDetaulsNavigationModule_SubscriptionDetailsNavigatorFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionListFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionGroupProviderFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionListNavigatorFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionRestrictionFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_TvPurchaseResultActivity;
import net.obretro.billing.bundles.atv.dagger.TvBundlesPresentersModule;
import net.obretro.billing.bundles.atv.dagger.TvBundlesPresentersModule_ChannelPresenterFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesPresentersModule_VideoPresenterFactory;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsFragment;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsFragment_MembersInjector;
import net.obretro.billing.bundles.atv.list.TvSubscriptionsListFragment;
import net.obretro.billing.bundles.atv.list.TvSubscriptionsListFragment_MembersInjector;
import net.obretro.billing.bundles.atv.restrictions.SubscriptionRestrictionsFragment;
import net.obretro.billing.bundles.atv.restrictions.SubscriptionRestrictionsFragment_MembersInjector;
import net.obretro.billing.bundles.atv.settings.PaymentSettingsFragment;
import net.obretro.billing.bundles.atv.settings.PaymentSettingsFragment_MembersInjector;
import net.obretro.billing.core.BillingErrorInfoConverter;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.billing.core.PaymentTokensManager;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.core.dagger.BillingModule;
import net.obretro.billing.core.dagger.BillingModule_BillingErrorInfoConverterFactory;
import net.obretro.billing.core.dagger.BillingModule_DefaultStorePriceProviderFactory;
import net.obretro.billing.core.dagger.BillingModule_ECommerceAnalyticsTrackerFactory;
import net.obretro.billing.core.dagger.BillingModule_EagerSingletons_Factory;
import net.obretro.billing.core.dagger.BillingModule_EagerSingletons_MembersInjector;
import net.obretro.billing.core.dagger.BillingModule_PaymentSettingsManagerFactory;
import net.obretro.billing.core.dagger.BillingModule_PaymentSystemManagerFactory;
import net.obretro.billing.core.dagger.BillingModule_PaymentTokensManagerFactory;
import net.obretro.billing.core.dagger.BillingModule_PurchaseFlowManagerFactory;
import net.obretro.billing.core.dagger.BillingModule_PurchaseResultEmitterFactory;
import net.obretro.billing.core.dagger.BillingModule_PurchaseResultsNotifierFactory;
import net.obretro.billing.core.dagger.BillingModule_SubscriptionsStateManagerFactory;
import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreListProvider;
import net.obretro.billing.store.cards.CardsPurchaseController;
import net.obretro.billing.store.cards.CardsPurchaseDataProvider;
import net.obretro.billing.store.cards.CardsStore;
import net.obretro.billing.store.cards.CardsStoreChecker;
import net.obretro.billing.store.cards.atv.CardsStoreFragment;
import net.obretro.billing.store.cards.atv.CardsStoreFragment_MembersInjector;
import net.obretro.billing.store.cards.atv.dagger.TvCardsStoreBindingModule_CardsStoreFragment;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule_CardsStoreCheckerFactory;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule_CardsStoreFactory;
import net.obretro.billing.store.cards.dagger.CardsStoreModule;
import net.obretro.billing.store.cards.dagger.CardsStoreModule_CardsECommerceDataProviderFactory;
import net.obretro.billing.store.cards.dagger.CardsStoreModule_CardsPurchaseControllerFactory;
import net.obretro.billing.store.cards.dagger.CardsStoreModule_CardsPurchaseDataProviderFactory;
import net.obretro.billing.store.google.GooglePriceProvider;
import net.obretro.billing.store.google.GooglePurchaseController;
import net.obretro.billing.store.google.GooglePurchaseFlowFactory;
import net.obretro.billing.store.google.GooglePurchaseHistoryManager;
import net.obretro.billing.store.google.GooglePurchaseVerifier;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.store.google.GoogleStoreChecker;
import net.obretro.billing.store.google.GoogleStoreErrorInfoConverter;
import net.obretro.billing.store.google.GoogleStoreManager;
import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_ECommerceDataProviderFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_GooglePurchaseFlowCreatorFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_GoogleRestoreFlowFactoryFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_GoogleStoreErrorInfoConverterFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_PurchaseVerifierFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_TransactionManagerFactory;
import net.obretro.billing.store.google.dagger.GooglePendingModule;
import net.obretro.billing.store.google.dagger.GooglePendingModule_PendingPurchaseProviderFactory;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule_TransactionStorageFactory;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule_TransactionsDatabaseFactory;
import net.obretro.billing.store.google.dagger.GoogleRestoreModule;
import net.obretro.billing.store.google.dagger.GoogleRestoreModule_GooglePurchaseHistoryProviderFactory;
import net.obretro.billing.store.google.dagger.GoogleRestoreModule_RestoreControllerFactoryFactory;
import net.obretro.billing.store.google.dagger.GoogleRestoreModule_RestoreManagerFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule_GooglePriceProviderFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule_GoogleStoreCheckerFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule_GoogleStoreFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreModule;
import net.obretro.billing.store.google.dagger.GoogleStoreModule_GooglePurchaseControllerFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreModule_StoreManagerFactory;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;
import net.obretro.billing.store.google.persistence.TransactionsDatabase;
import net.obretro.billing.store.google.restoration.GoogleRestoreController;
import net.obretro.billing.store.google.restoration.GoogleRestoreManager;
import net.obretro.billing.store.google.result.GoogleResultController;
import net.obretro.billing.store.google.result.GoogleResultNavigator;
import net.obretro.billing.store.google.result.GoogleResultTemplateGenerator;
import net.obretro.billing.store.google.result.atv.AtvGoogleRestoreActivity;
import net.obretro.billing.store.google.result.atv.AtvGoogleRestoreActivity_MembersInjector;
import net.obretro.billing.store.google.result.atv.AtvGoogleResultFragment;
import net.obretro.billing.store.google.result.atv.AtvGoogleResultFragment_MembersInjector;
import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity_MembersInjector;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGooglePendingModule_PendingPurchaseNavigationFactory;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleResultFragment;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_GoogleRestoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_StoreActivityModule_GoogleStoreActivityFactory;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule_ResultControllerFactoryFactory;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule_ResultNavigatorFactory;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule_SupportInfoManagerFactory;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule_TemplateGeneratorFactory;
import net.obretro.billing.store.mixplat.MixplatErrorInfoConverter;
import net.obretro.billing.store.mixplat.MixplatPurchaseController;
import net.obretro.billing.store.mixplat.MixplatPurchaseFlowCreator;
import net.obretro.billing.store.mixplat.MixplatPurchaseManager;
import net.obretro.billing.store.mixplat.MixplatStore;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule_MixplatStoreCheckerFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule_MixplatStoreFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatECommerceDataProviderFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatErrorInfoConverterFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatPurchaseControllerFactoryFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatPurchaseFlowCreatorFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatPurchaseManagerFactory;
import net.obretro.binding.atv.DeviceBindingController;
import net.obretro.binding.atv.DeviceBindingFragment;
import net.obretro.binding.atv.DeviceBindingFragment_MembersInjector;
import net.obretro.binding.atv.dagger.DeviceBindingFragmentModule_DeviceBindingModule;
import net.obretro.binding.atv.dagger.DeviceBindingModule;
import net.obretro.binding.atv.dagger.DeviceBindingModule_BindingCodeProviderFactory;
import net.obretro.binding.atv.dagger.DeviceBindingModule_BindingControllerFactory;
import net.obretro.binding.atv.dagger.DeviceBindingModule_BindingStatusProviderFactory;
import net.obretro.binding.provider.DeviceBindingDataProvider;
import net.obretro.binding.provider.DeviceBindingStatusProvider;
import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsNavigator;
import net.obretro.bundles.details.SubscriptionDetailsProvider;
import net.obretro.bundles.details.dagger.SubscriptionDetailsModule;
import net.obretro.bundles.details.dagger.SubscriptionDetailsModule_SubscriptionDetailsFactoryFactory;
import net.obretro.bundles.details.dagger.SubscriptionDetailsModule_SubscriptionDetailsProviderFactory;
import net.obretro.bundles.settings.PaymentSettingNavigator;
import net.obretro.bundles.settings.PaymentSettingsController;
import net.obretro.bundles.settings.dagger.PaymentSettingsModule;
import net.obretro.bundles.settings.dagger.PaymentSettingsModule_PaymentSettingsControllerFactoryFactory;
import net.obretro.bundles.settings.dagger.PaymentSettingsModule_SubscriptionDetailsProviderFactory;
import net.obretro.bundles.subscriptions.SubscriptionGroupProvider;
import net.obretro.bundles.subscriptions.SubscriptionListController;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.bundles.subscriptions.dagger.SubscriptionListBaseModule;
import net.obretro.bundles.subscriptions.dagger.SubscriptionListBaseModule_SubscriptionsControllerFactory;
import net.obretro.catalogue.atv.categories.bought.BoughtFragment;
import net.obretro.catalogue.atv.categories.bought.BoughtFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule;
import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.categories.category.VideoCategoryFragment;
import net.obretro.catalogue.atv.categories.category.VideoCategoryFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.dagger.VideoCategoryBindingModule;
import net.obretro.catalogue.atv.categories.category.dagger.VideoCategoryBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.category.dagger.VideoCategoryBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.categories.category.filters.CountryFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.CountryFilterFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.filters.GenreFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.GenreFilterFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.filters.SortTypeFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.SortTypeFilterFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.filters.YearFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.YearFilterFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_CountryFiltersFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_GenreFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_SortTypeFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_YearFilterFragment;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.collection.CollectionListFragment;
import net.obretro.catalogue.atv.categories.collection.CollectionListFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule_NavigationModule_CollectionDetailsNavigatorFactory;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule_NavigationModule_NavigatorFactory;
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
import net.obretro.catalogue.atv.categories.history.HistoryFragment;
import net.obretro.catalogue.atv.categories.history.HistoryFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.categories.premieres.PremieresFragment;
import net.obretro.catalogue.atv.categories.premieres.PremieresFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsFragment;
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.recommendations.dagger.RecommendationsBindingModule;
import net.obretro.catalogue.atv.categories.recommendations.dagger.RecommendationsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.recommendations.dagger.RecommendationsBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment;
import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment_MembersInjector;
import net.obretro.catalogue.atv.featured.dagger.FeaturedCategoryFragmentModule;
import net.obretro.catalogue.atv.featured.dagger.FeaturedCategoryFragmentModule_FeaturedCategoryFragment;
import net.obretro.catalogue.atv.featured.dagger.FeaturedCategoryFragmentModule_FeaturedCategoryNavigationModule_FeaturedCategoryNavigatorFactory;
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
import net.obretro.catalogue.atv.member.MemberFragment_MembersInjector;
import net.obretro.catalogue.atv.member.MemberNavigator;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule_MemberFragment;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule_MemberNavigationModule_MemberNavigatorFactory;
import net.obretro.catalogue.atv.member.dagger.MemberModule;
import net.obretro.catalogue.atv.member.dagger.MemberModule_ControllerFactoryFactory;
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
import net.obretro.catalogue.categories.bought.BoughtController;
import net.obretro.catalogue.categories.bought.BoughtDataProvider;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule_FactoryFactory;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule_ProviderFactory;
import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.collections.CollectionDetailsNavigator;
import net.obretro.catalogue.categories.collections.CollectionDetailsProvider;
import net.obretro.catalogue.categories.collections.CollectionListController;
import net.obretro.catalogue.categories.collections.CollectionListNavigator;
import net.obretro.catalogue.categories.collections.CollectionListProvider;
import net.obretro.catalogue.categories.collections.dagger.CollectionDetailsModule;
import net.obretro.catalogue.categories.collections.dagger.CollectionDetailsModule_FactoryFactory;
import net.obretro.catalogue.categories.collections.dagger.CollectionDetailsModule_ProviderFactory;
import net.obretro.catalogue.categories.collections.dagger.CollectionListModule;
import net.obretro.catalogue.categories.collections.dagger.CollectionListModule_FactoryFactory;
import net.obretro.catalogue.categories.collections.dagger.CollectionListModule_ProviderFactory;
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
import net.obretro.catalogue.categories.featured.CatchUpListController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryNavigator;
import net.obretro.catalogue.categories.featured.FeaturedCategoryProvider;
import net.obretro.catalogue.categories.featured.FeaturedGroupController;
import net.obretro.catalogue.categories.featured.FeaturedGroupProvider;
import net.obretro.catalogue.categories.featured.SliderAdTracker;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_CatchUpFactoryFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_FeaturedCategoryControllerFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_FeaturedCategoryProviderFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_FeaturedGroupControllerFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_FeaturedGroupProviderFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_SliderAdTrackerFactory;
import net.obretro.catalogue.categories.history.WatchHistoryController;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule_FactoryFactory;
import net.obretro.catalogue.categories.history.dagger.HistoryModule_ProviderFactory;
import net.obretro.catalogue.categories.premieres.PremieresController;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule_PremieresControllerFactoryFactory;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule_PremieresProviderFactory;
import net.obretro.catalogue.categories.recommendation.RecommendationsController;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule_ControllerFactory;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule_ProviderFactory;
import net.obretro.catalogue.categories.search.SearchNavigator;
import net.obretro.catalogue.categories.search.extended.SearchExtendedController;
import net.obretro.catalogue.categories.search.extended.SearchExtendedProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchAudioGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchMemberGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchTvChannelGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchVideoGroupProvider;
import net.obretro.catalogue.categories.videos.VideoCategoryController;
import net.obretro.catalogue.categories.videos.VideoCategoryDataProvider;
import net.obretro.catalogue.categories.videos.dagger.VideoCategoryModule;
import net.obretro.catalogue.categories.videos.dagger.VideoCategoryModule_FactoryFactory;
import net.obretro.catalogue.categories.videos.dagger.VideoCategoryModule_ProviderFactory;
import net.obretro.catalogue.filters.dagger.FiltersModule;
import net.obretro.catalogue.filters.dagger.FiltersModule_CountryFilterControllerFactoryFactory;
import net.obretro.catalogue.filters.dagger.FiltersModule_GenreFilterControllerFactoryFactory;
import net.obretro.catalogue.filters.dagger.FiltersModule_SortedTypeFilterControllerFactoryFactory;
import net.obretro.catalogue.filters.dagger.FiltersModule_YearFilterControllerFactoryFactory;
import net.obretro.catalogue.gifts.activate.GiftActivationController;
import net.obretro.catalogue.gifts.activate.dagger.GiftActivationModule;
import net.obretro.catalogue.gifts.activate.dagger.GiftActivationModule_ApiErrorInfoConverterFactory;
import net.obretro.catalogue.gifts.activate.dagger.GiftActivationModule_ControllerFactoryFactory;
import net.obretro.catalogue.gifts.atv.activation.GiftActivationFragment;
import net.obretro.catalogue.gifts.atv.activation.GiftActivationFragment_MembersInjector;
import net.obretro.catalogue.gifts.atv.activation.dagger.GiftsActivationBindingModule_GiftActivationFragment;
import net.obretro.catalogue.gifts.atv.list.GiftsListFragment;
import net.obretro.catalogue.gifts.atv.list.GiftsListFragment_MembersInjector;
import net.obretro.catalogue.gifts.atv.list.dagger.GiftsFragmentBindingModule;
import net.obretro.catalogue.gifts.atv.list.dagger.GiftsFragmentBindingModule_GiftsListFragment;
import net.obretro.catalogue.gifts.atv.list.dagger.GiftsFragmentBindingModule_NavigationModule_GiftsNavigatorFactory;
import net.obretro.catalogue.gifts.core.GiftsChangeNotifier;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.catalogue.gifts.core.GiftsPreferences;
import net.obretro.catalogue.gifts.core.GiftsProvider;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule_GiftsManagerFactory;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule_GiftsNotifierFactory;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule_GiftsPreferencesFactory;
import net.obretro.catalogue.gifts.list.GiftsController;
import net.obretro.catalogue.gifts.list.GiftsNavigator;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule_ActualProviderFactory;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule_ControllerFactoryFactory;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule_DefaultProviderFactory;
import net.obretro.catalogue.tv.TvCategoryController;
import net.obretro.catalogue.tv.TvChannelsNavigator;
import net.obretro.catalogue.tv.TvChannelsProvider;
import net.obretro.catalogue.tv.atv.TvCategoryFragment;
import net.obretro.catalogue.tv.atv.TvCategoryFragment_MembersInjector;
import net.obretro.catalogue.tv.atv.dagger.TvChannelsFragmentBindingModule;
import net.obretro.catalogue.tv.atv.dagger.TvChannelsFragmentBindingModule_Fragment;
import net.obretro.catalogue.tv.atv.dagger.TvChannelsFragmentBindingModule_TvChannelsNavigationModule_TvChannelsNavigatorFactory;
import net.obretro.catalogue.tv.check.TvChannelCheckActivity;
import net.obretro.catalogue.tv.check.TvChannelCheckActivity_MembersInjector;
import net.obretro.catalogue.tv.check.TvChannelCheckController;
import net.obretro.catalogue.tv.check.TvChannelCheckManager;
import net.obretro.catalogue.tv.check.dagger.TvChannelCheckActivityBindingModule_TvChannelCheckActivity;
import net.obretro.catalogue.tv.check.dagger.TvChannelCheckModule;
import net.obretro.catalogue.tv.check.dagger.TvChannelCheckModule_TvChannelCheckControllerFactoryFactory;
import net.obretro.catalogue.tv.check.dagger.TvChannelCheckModule_TvChannelCheckManagerFactory;
import net.obretro.catalogue.tv.dagger.TvCategoryModule;
import net.obretro.catalogue.tv.dagger.TvCategoryModule_ChannelsProviderFactory;
import net.obretro.catalogue.tv.dagger.TvCategoryModule_TvCategoryControllerFactoryFactory;
import net.obretro.catalogue.tv.dagger.TvCategoryModule_TvPromoDataProviderFactory;
import net.obretro.catalogue.tv.promo.TvPromoDataProvider;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.views.atv.Background;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.core.providers.dagger.SharedProvidersModule_PurchaseInfoProviderFactory;
import net.obretro.core.providers.dagger.SharedProvidersModule_SeriesProviderFactory;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.download.dagger.DownloadStorageModule;
import net.obretro.download.dagger.DownloadStorageModule_InternalStorageFinderFactory;
import net.obretro.download.storage.StorageFinder;
import net.obretro.epg.CurrentProgramProvider;
import net.obretro.epg.EpgListManager;
import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ScheduleCache;
import net.obretro.epg.ScheduleProvider;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.EpgModule_CacheProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_CurrentProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_EpgManagerFactoryFactory;
import net.obretro.epg.dagger.EpgModule_NetworkProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_ProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_ScheduleProviderFactory;
import net.obretro.epg.dagger.ScheduleCacheModule;
import net.obretro.epg.dagger.ScheduleCacheModule_ScheduleCacheFactory;
import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.errors.AuthErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.errors.TransformErrorInfoConverter;
import net.obretro.firebase.FirebaseUserDataManager;
import net.obretro.firebase.dagger.FirebaseModule;
import net.obretro.firebase.dagger.FirebaseModule_TrackerFactory;
import net.obretro.firebase.dagger.FirebaseModule_UserDataManagerFactory;
import net.obretro.loyalty.LoyaltyBalanceProvider;
import net.obretro.loyalty.LoyaltyController;
import net.obretro.loyalty.atv.LoyaltyActivity;
import net.obretro.loyalty.atv.LoyaltyBalanceFragment;
import net.obretro.loyalty.atv.LoyaltyBalanceFragment_MembersInjector;
import net.obretro.loyalty.atv.LoyaltyLoginRequiredActivity;
import net.obretro.loyalty.atv.dagger.LoyaltyBindingModule_Activity;
import net.obretro.loyalty.atv.dagger.LoyaltyBindingModule_Fragment;
import net.obretro.loyalty.dagger.LoyaltyModule;
import net.obretro.loyalty.dagger.LoyaltyModule_LoyaltyBalanceProviderFactory;
import net.obretro.loyalty.dagger.LoyaltyModule_LoyaltyControllerFactory;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity_MembersInjector;
import net.obretro.mixplat.billing.store.mixplat.atv.dagger.TvMixplatStoreBindingsModule_TvMixplatStoreActivity;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.Price;
import net.obretro.model.dagger.PlayerConvertersModule;
import net.obretro.model.dagger.PlayerConvertersModule_AudioTrackConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_BitrateConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_DefaultStreamConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_LanguageCodeConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_LanguageCodeMapperFactory;
import net.obretro.model.dagger.PlayerConvertersModule_LanguageTagConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_SiblingConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_SubtitleConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_VirtualStreamConverterFactory;
import net.obretro.model.player.converter.AudioTrackConverter;
import net.obretro.model.player.converter.DefaultStreamConverter;
import net.obretro.model.player.converter.LanguageCodeConverter;
import net.obretro.model.player.converter.LanguageTagConverter;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.model.player.converter.VirtualStreamConverter;
import net.obretro.navigation.TosNavigation;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.ParentalControlStateManager;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.parentalcontrol.atv.ParentalControlLoginRequiredActivity;
import net.obretro.parentalcontrol.atv.RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.RestrictionsErrorFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_SelectAgeFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvPinRequiredFragment;
import net.obretro.parentalcontrol.atv.manage.BaseManageRestrictionsActivity_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeAuthFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeEditingFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeEditingFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeSetupFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeSetupFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsActivity_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsController;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsResultFragment;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsResultFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsSelectFlowFragment;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsSelectFlowFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.SelectAgeFragment;
import net.obretro.parentalcontrol.atv.manage.SelectAgeFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsActivity_MembersInjector;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsSelectFlowFragment;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsSelectFlowFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.pin.TvPinRequiredFragment;
import net.obretro.parentalcontrol.atv.pin.TvPinRequiredFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment_MembersInjector;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule_AgeRestrictionManagerFactory;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule_ConfirmAgeControllerFactoryFactory;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule_ParentalControlStateManagerFactory;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule_TvParentalControlManagerFactory;
import net.obretro.parentalcontrol.restrictions.AgeRestrictionNavigator;
import net.obretro.parentalcontrol.restrictions.ConfirmAgeController;
import net.obretro.parentalcontrol.restrictions.ParentalControlController;
import net.obretro.parentalcontrol.restrictions.ParentalControlNavigator;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableProvider;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.StreamProvider;
import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.advert.AdlistProvider;
import net.obretro.player.advert.AdvertLoadingEventTracker;
import net.obretro.player.advert.AdvertPlaybackEventTracker;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.TrackingVastProvider;
import net.obretro.player.advert.VastLoadingEventTracker;
import net.obretro.player.advert.VastPlaybackController;
import net.obretro.player.advert.VastProvider;
import net.obretro.player.advert.VastUrlProcessor;
import net.obretro.player.advert.block.RollBlockPlayerController;
import net.obretro.player.advert.block.RollBlockProcessor;
import net.obretro.player.advert.dagger.PlayerAdvertModule;
import net.obretro.player.advert.dagger.PlayerAdvertModule_AdlistProviderFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_AdvertLoadEventTrackerFactoryFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_AdvertPlaybackEventTrackerFactoryFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_TrackingVastProviderFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_VastLoadingEventTrackerFactoryFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_VastProviderFactory;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule_RandomIdGeneratorFactory;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule_VastUrlProcessorFactory;
import net.obretro.player.atv.tv.AtvTvPlayerActivity;
import net.obretro.player.atv.tv.AtvTvPlayerActivity_MembersInjector;
import net.obretro.player.atv.tv.controls.AtvTvPlaybackControlsFragment;
import net.obretro.player.atv.tv.controls.AtvTvPlaybackControlsFragment_MembersInjector;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_ControlsFragment;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.AtvVodPlayerActivity;
import net.obretro.player.atv.vod.AtvVodPlayerActivity_MembersInjector;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlaybackSettingsActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_CatchupPreviewLinesProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_PlayableProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_PlaybackSettingsConverterFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_StreamProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_SupportedAdvertInternalTypesFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_TitleRendererFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_VodPlayerConfigProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_VodPreviewLinesProviderFactory;
import net.obretro.player.atv.vod.navigation.PlayerVodAtvNavigation;
import net.obretro.player.atv.vod.settings.AtvPlaybackSettingsActivity;
import net.obretro.player.atv.vod.settings.AtvPlaybackSettingsActivity_MembersInjector;
import net.obretro.player.bigtv.BigTvTrackingInfoProvider;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerCoreModule_AudioFocusStateManagerFactory;
import net.obretro.player.dagger.PlayerCoreModule_BecomingNoisyNotifierFactory;
import net.obretro.player.dagger.PlayerCoreModule_DrmSessionManagerBuilderFactory;
import net.obretro.player.dagger.PlayerCoreModule_MediaButtonsHandlerFactory;
import net.obretro.player.dagger.PlayerCoreModule_MediaSourceConverterFactory;
import net.obretro.player.dagger.PlayerCoreModule_PlayableConverterFactory;
import net.obretro.player.dagger.PlayerCoreModule_PlayableMetadataConverterFactory;
import net.obretro.player.dagger.PlayerCoreModule_TrackSelectorBuilderFactory;
import net.obretro.player.dagger.PlayerCoreModule_VideoPlayerFactoryFactory;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.dagger.PlayerDataSourceModule_BuildHttpDataSourceFactoryFactory;
import net.obretro.player.dagger.PlayerDataSourceModule_CachingDataSourceFactoryProviderFactory;
import net.obretro.player.dagger.PlayerDataSourceModule_DataSourceFactoryFactory;
import net.obretro.player.dagger.PlayerStorageModule;
import net.obretro.player.dagger.PlayerStorageModule_CacheProviderFactory;
import net.obretro.player.dagger.PlayerStorageModule_DatabaseProviderFactory;
import net.obretro.player.dagger.PlayerStorageModule_PlaybackSettingsHolderFactory;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.PlayerTrackingModule_AnalyticsTitleConverterFactory;
import net.obretro.player.dagger.PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_BigTvTrackingInfoProviderFactory;
import net.obretro.player.dagger.PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_BufferingTrackerFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_LocalHistoryWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_PlayerEventTrackerFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_PlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WatchStatInfoProviderFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WssEventTrackerFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WssTrackerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.dagger.VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule_PlaybackControllerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory;
import net.obretro.player.epg.EpgController;
import net.obretro.player.epg.EpgProgramSelectionNotifier;
import net.obretro.player.epg.atv.AtvEpgFragment;
import net.obretro.player.epg.atv.AtvEpgFragment_MembersInjector;
import net.obretro.player.epg.atv.dagger.AtvEpgBindingModule_Fragment;
import net.obretro.player.epg.dagger.EpgControllerModule;
import net.obretro.player.epg.dagger.EpgControllerModule_EpgControllerFactoryFactory;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.exo.DrmSessionManagerBuilder;
import net.obretro.player.exo.MediaSourceConverter;
import net.obretro.player.exo.TrackSelectorBuilder;
import net.obretro.player.interactive.Interactive;
import net.obretro.player.interactive.InteractiveConfigEndpointProvider;
import net.obretro.player.interactive.InteractiveConfigProvider;
import net.obretro.player.interactive.InteractiveDataBuilder;
import net.obretro.player.interactive.InteractiveDebugSettings;
import net.obretro.player.interactive.InteractiveLoader;
import net.obretro.player.interactive.InteractiveLoggingSettings;
import net.obretro.player.interactive.dagger.InteractiveModule;
import net.obretro.player.interactive.dagger.InteractiveModule_DataBuilderFactoryFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveEventParserFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveFacadeFactoryFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveFactoryFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveLoaderFactory;
import net.obretro.player.interactive.dagger.WebViewUtilsModule;
import net.obretro.player.interactive.facade.InteractiveFacade;
import net.obretro.player.interactive.utils.InteractiveInputEventParser;
import net.obretro.player.kibana.BufferingTracker;
import net.obretro.player.position.dagger.PlaybackPositionsModule;
import net.obretro.player.position.dagger.PlaybackPositionsModule_PlaybackPositionDaoFactory;
import net.obretro.player.position.dagger.PlaybackPositionsModule_PlaybackPositionDatabaseFactory;
import net.obretro.player.position.dagger.PlaybackPositionsModule_PlaybackPositionManagerFactory;
import net.obretro.player.position.room.PlaybackPositionDao;
import net.obretro.player.position.room.PlaybackPositionDatabase;
import net.obretro.player.previewline.PreviewLinesProvider;
import net.obretro.player.storage.CachingDataSourceFactoryProvider;
import net.obretro.player.storage.PlayerCacheProvider;
import net.obretro.player.tv.CatchupProgramProvider;
import net.obretro.player.tv.ChannelsProvider;
import net.obretro.player.tv.TvNavigationConfigProvider;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.tv.TvPlayerControllerFactory;
import net.obretro.player.tv.dagger.TvPlayableModule;
import net.obretro.player.tv.dagger.TvPlayableModule_CatchupPlayableProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_PlayableProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_TvPlayableProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_VodChannelCurrentPlaylistProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_VodChannelCurrentProgramRawPlaylistProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_VodChannelProgramPlaylistProviderFactory;
import net.obretro.player.tv.dagger.TvPlayerModule;
import net.obretro.player.tv.dagger.TvPlayerModule_CatchupProgramProviderFactory;
import net.obretro.player.tv.dagger.TvPlayerModule_ChannelsProviderFactory;
import net.obretro.player.tv.dagger.TvPlayerModule_TvChannelPlaybackControllerFactoryFactory;
import net.obretro.player.tv.dagger.TvPlayerModule_TvNavigationConfigProviderFactory;
import net.obretro.player.tv.dagger.TvPlayerModule_TvPlayerControllerFactoryFactory;
import net.obretro.player.tv.dagger.TvPlayerSharedModule;
import net.obretro.player.tv.dagger.TvPlayerSharedModule_ProgramSelectionNotifierFactory;
import net.obretro.player.tv.playable.CatchupPlayableProvider;
import net.obretro.player.tv.playable.VodChannelCurrentProgramPlaylistProvider;
import net.obretro.player.tv.playable.VodChannelCurrentProgramRawPlaylistProvider;
import net.obretro.player.tv.playable.VodChannelProgramPlaylistProvider;
import net.obretro.player.tv.playback.TvChannelPlaybackController;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.PlaybackSettingsConverter;
import net.obretro.player.utils.VodObjectTitleRenderer;
import net.obretro.player.vod.VodObjectPlaybackController;
import net.obretro.player.vod.VodPlayerConfigProvider;
import net.obretro.player.vod.VodPlayerControllerFactory;
import net.obretro.player.vod.dagger.VodPlayerModule;
import net.obretro.player.vod.dagger.VodPlayerModule_AdvertPlayerControllerFactoryFactory;
import net.obretro.player.vod.dagger.VodPlayerModule_CoordinatingControllerFactoryFactory;
import net.obretro.player.vod.dagger.VodPlayerModule_RollBlockControllerFactoryFactory;
import net.obretro.player.vod.dagger.VodPlayerModule_RollBlockProcessFactoryFactory;
import net.obretro.player.vod.dagger.VodPlayerModule_VodObjectPlaybackControllerFactoryFactory;
import net.obretro.player.watcher.BigTvPlayerStateWatcher;
import net.obretro.player.watcher.BufferingPlayerStateWatcher;
import net.obretro.player.watcher.LocalHistoryPlayerStateWatcher;
import net.obretro.player.watcher.PlayerStateWatcher;
import net.obretro.player.watcher.WssPlayerStateWatcher;
import net.obretro.player.wss.WssEventTracker;
import net.obretro.player.wss.WssTracker;
import net.obretro.player.wss.WssTrackingInfoProvider;
import net.obretro.promotion.PromotionActivity;
import net.obretro.promotion.PromotionActivity_MembersInjector;
import net.obretro.promotion.PromotionController;
import net.obretro.promotion.RotatorTracker;
import net.obretro.promotion.StartScreenProvider;
import net.obretro.promotion.dagger.PromotionBindingModule_Activity;
import net.obretro.promotion.dagger.PromotionModule;
import net.obretro.promotion.dagger.PromotionModule_PromotionControllerFactoryFactory;
import net.obretro.promotion.dagger.PromotionModule_RotatorTrackerFactory;
import net.obretro.promotion.dagger.PromotionModule_StartScreenProviderFactory;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule_PurchaseActivity;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseNavigatorFactory;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseViewDelegateFactory;
import net.obretro.purchase.atv.stores.StoreListActivity;
import net.obretro.purchase.atv.stores.StoreListActivity_MembersInjector;
import net.obretro.purchase.atv.stores.dagger.StoreListActivityModule;
import net.obretro.purchase.atv.stores.dagger.StoreListActivityModule_StoreListFragment;
import net.obretro.purchase.atv.stores.dagger.StoreListActivityModule_StoreListNavigationModule_StoreListNavigatorFactory;
import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;
import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity_MembersInjector;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity_MembersInjector;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_ObjectIdFactory;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_SubscriptionFactory;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule_SubscriprionTariffsNavigationModule_TariffListNavigatorFactory;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule_SubscriptionTariffsActivity;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsActivity;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsArgumentsModule_DeliveryTypesFactory;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsArgumentsModule_DownloadableOnlyFactory;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsArgumentsModule_VideoFactory;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsNavigationModule_TariffListNavigatorFactory;
import net.obretro.purchase.perform.PerformPurchaseController;
import net.obretro.purchase.perform.PerformPurchaseNavigator;
import net.obretro.purchase.perform.PerformPurchaseViewDelegate;
import net.obretro.purchase.perform.PurchaseActivity;
import net.obretro.purchase.perform.PurchaseActivity_MembersInjector;
import net.obretro.purchase.perform.dagger.PerformPurchaseModule;
import net.obretro.purchase.perform.dagger.PerformPurchaseModule_FactoryFactory;
import net.obretro.purchase.stores.StoreListController;
import net.obretro.purchase.stores.StoreListNavigator;
import net.obretro.purchase.stores.dagger.StoreListModule;
import net.obretro.purchase.stores.dagger.StoreListModule_StoreListControllerFactoryFactory;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListNavigator;
import net.obretro.purchase.tariffs.TariffListProvider;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule_SubscriptionListControllerFactory;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule_SubscriptionPurchaseFactory;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule_SubscriptionTariffListProviderFactory;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule_VideoPurchaseFactory;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule_VideoTariffListControllerFactory;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule_VideoTariffListProviderFactory;
import net.obretro.purchases.pending.atv.TvPendingPurchaseFragment;
import net.obretro.purchases.pending.atv.dagger.TvPendingPurchaseBindingModule_PendingPurchaseFragment;
import net.obretro.redeem.RedeemController;
import net.obretro.redeem.RedeemManager;
import net.obretro.redeem.RedeemNavigator;
import net.obretro.redeem.atv.RedeemActivity;
import net.obretro.redeem.atv.RedeemActivity_MembersInjector;
import net.obretro.redeem.atv.RedeemLoginRequiredActivity;
import net.obretro.redeem.atv.RedeemResultActivity;
import net.obretro.redeem.atv.RedeemResultActivity_MembersInjector;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule_RedeemActivity;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule_RedeemNavigatorModule_RedeemNavigatorFactory;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule_RedeemResultActivity;
import net.obretro.redeem.dagger.RedeemModule;
import net.obretro.redeem.dagger.RedeemModule_CertificateControllerFactoryFactory;
import net.obretro.redeem.dagger.RedeemModule_CertificateManagerFactory;
import net.obretro.shared.login.atv.LoginRequiredActivity_MembersInjector;
import net.obretro.shared.login.atv.LoginRequiredNavigator;
import net.obretro.shared.login.controller.LoginRequireProfileController;
import net.obretro.shared.login.dagger.LoginRequiredModule;
import net.obretro.shared.login.dagger.LoginRequiredModule_LoginRequireProfileControllerFactory;
import net.obretro.supportinfo.SupportInfoController;
import net.obretro.supportinfo.SupportInfoManager;
import net.obretro.supportinfo.SupportInfoViewOverlay;
import net.obretro.supportinfo.SupportInfoViewOverlay_MembersInjector;
import net.obretro.supportinfo.dagger.SupportInfoComponent;
import net.obretro.supportinfo.dagger.SupportInfoModule;
import net.obretro.supportinfo.dagger.SupportInfoModule_SupportInfoControllerFactory;
import net.obretro.supportinfo.dagger.SupportInfoModule_SupportInfoManagerFactory;
import net.obretro.tos.TosContentProvider;
import net.obretro.tos.TosController;
import net.obretro.tos.atv.TermsOfServiceFragment;
import net.obretro.tos.atv.TermsOfServiceFragment_MembersInjector;
import net.obretro.tos.atv.dagger.TvTosBindingModule_TermsOfServiceFragment;
import net.obretro.tos.dagger.TosModule;
import net.obretro.tos.dagger.TosModule_TosContentProviderFactory;
import net.obretro.tos.dagger.TosModule_TosControllerFactoryFactory;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.ObretroTvApp_MembersInjector;
import net.obretro.tv.about.AboutController;
import net.obretro.tv.about.AboutFragment;
import net.obretro.tv.about.AboutFragment_MembersInjector;
import net.obretro.tv.about.AboutNavigator;
import net.obretro.tv.about.dagger.AboutFragmentModule_AboutFragment;
import net.obretro.tv.about.dagger.AboutModule;
import net.obretro.tv.about.dagger.AboutModule_ControllerFactory;
import net.obretro.tv.about.dagger.AboutModule_NavigatorFactory;
import net.obretro.tv.auth.check.AuthCheckActivity;
import net.obretro.tv.auth.check.AuthCheckActivity_MembersInjector;
import net.obretro.tv.auth.check.AuthCheckController;
import net.obretro.tv.auth.check.AuthCheckNavigator;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule_AuthCheckActivity;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule_NavigationModule_AuthCheckNavigatorFactory;
import net.obretro.tv.auth.check.dagger.AuthCheckModule;
import net.obretro.tv.auth.check.dagger.AuthCheckModule_ControllerFactoryFactory;
import net.obretro.tv.categories.main.MainController;
import net.obretro.tv.categories.main.MainDataProvider;
import net.obretro.tv.categories.main.MainFragment;
import net.obretro.tv.categories.main.MainFragment_MembersInjector;
import net.obretro.tv.categories.main.MainNavigator;
import net.obretro.tv.categories.main.dagger.MainFragmentModule;
import net.obretro.tv.categories.main.dagger.MainFragmentModule_MainFragment;
import net.obretro.tv.categories.main.dagger.MainFragmentModule_MainNavigationModule_NavigatorFactory;
import net.obretro.tv.categories.main.dagger.MainModule;
import net.obretro.tv.categories.main.dagger.MainModule_MainControllerFactoryFactory;
import net.obretro.tv.categories.main.dagger.MainModule_MainDataProviderFactory;
import net.obretro.tv.deeplinking.DeepLinkProxyActivity;
import net.obretro.tv.deeplinking.DeepLinkProxyActivity_MembersInjector;
import net.obretro.tv.deeplinking.DeepLinkProxyController;
import net.obretro.tv.deeplinking.IntentProvider;
import net.obretro.tv.deeplinking.dagger.DeepLinkModule;
import net.obretro.tv.deeplinking.dagger.DeepLinkModule_IntentProviderFactory;
import net.obretro.tv.deeplinking.dagger.DeepLinkModule_ObretroLinkReaderFactory;
import net.obretro.tv.deeplinking.dagger.DeepLinkModule_PushProxyControllerFactoryFactory;
import net.obretro.tv.deeplinking.dagger.DeepLinkProxyActivityBindingModule_PushProxyActivity;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule_ApiKeyFactory;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule_ApiKeyProviderFactory;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule_PlatformFactory;
import net.obretro.tv.profile.ProfileController;
import net.obretro.tv.profile.ProfileFragment;
import net.obretro.tv.profile.ProfileFragment_MembersInjector;
import net.obretro.tv.profile.ProfileNavigator;
import net.obretro.tv.profile.dagger.ProfileFragmentModule;
import net.obretro.tv.profile.dagger.ProfileFragmentModule_ProfileFragment;
import net.obretro.tv.profile.dagger.ProfileFragmentModule_SubscriptionsListModule_SubscriptionGroupProviderFactory;
import net.obretro.tv.profile.dagger.ProfileFragmentModule_SubscriptionsListModule_SubscriptionListNavigatorFactory;
import net.obretro.tv.profile.dagger.ProfileModule;
import net.obretro.tv.profile.dagger.ProfileModule_ProfileControllerFactory;
import net.obretro.tv.profile.dagger.ProfileModule_ProfileNavigatorFactory;
import net.obretro.tv.recommendation.RecommendationChannelsManager;
import net.obretro.tv.recommendation.RecommendationDataProvider;
import net.obretro.tv.recommendation.TvRecommendationsManager;
import net.obretro.tv.recommendation.activity.RecommendationProxyActivity;
import net.obretro.tv.recommendation.activity.RecommendationProxyActivity_MembersInjector;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_ChannelsRecommendationsService;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_RcommendationsService;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_RecommendationProxyActivity;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule_ChangesListenerHolder_Factory;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule_ChangesListenerHolder_MembersInjector;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule_RecommendationDataProviderFactory;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule_TvRecommendationsManagerFactory;
import net.obretro.tv.recommendation.service.PreOreoRecommendationsService;
import net.obretro.tv.recommendation.service.PreOreoRecommendationsService_MembersInjector;
import net.obretro.tv.recommendation.service.RecommendationsService;
import net.obretro.tv.recommendation.service.RecommendationsService_MembersInjector;
import net.obretro.tv.search.GlobalSearchProxyActivity;
import net.obretro.tv.search.GlobalSearchProxyActivity_MembersInjector;
import net.obretro.tv.search.VideoContentProvider;
import net.obretro.tv.search.VideoContentProvider_MembersInjector;
import net.obretro.tv.search.dagger.GlobalSearchBindingModule_GlobalSearchProxyActivity;
import net.obretro.tv.search.dagger.GlobalSearchBindingModule_VideoContentProvider;
import net.obretro.tv.search.dagger.GlobalSearchModule;
import net.obretro.tv.search.dagger.GlobalSearchModule_VideoSearchGroupProviderFactory;
import net.obretro.tv.support.SupportController;
import net.obretro.tv.support.SupportManager;
import net.obretro.tv.support.SupportViewFullscreen;
import net.obretro.tv.support.SupportViewOverlay;
import net.obretro.tv.support.SupportViewOverlay_MembersInjector;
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
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;
import net.obretro.vendor.ScreenSizeProvider;
import net.obretro.vendor.Vendor;
import net.obretro.video.VideoInfoRootController;
import net.obretro.video.atv.comments.CommentsFragment;
import net.obretro.video.atv.comments.CommentsFragment_MembersInjector;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoAccessModule_VideoAccessHelperFactory;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoDetailsActivity;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoInfoFragment;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory;
import net.obretro.video.atv.dagger.CommentsFragmentModule_CommentsFragment;
import net.obretro.video.atv.dagger.VideoDetailsNavigationModule;
import net.obretro.video.atv.dagger.VideoDetailsNavigationModule_VideoNavigatorFactory;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity_MembersInjector;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment_MembersInjector;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.dagger.CommentsModule;
import net.obretro.video.comments.dagger.CommentsModule_CommentErrorInfoConverterFactory;
import net.obretro.video.comments.dagger.CommentsModule_CommentsControllerFactoryFactory;
import net.obretro.video.comments.dagger.CommentsModule_CommentsProviderFactory;
import net.obretro.video.comments.dagger.CommentsSharedModule;
import net.obretro.video.comments.dagger.CommentsSharedModule_CommentsManagerFactory;
import net.obretro.video.comments.list.CommentsController;
import net.obretro.video.comments.list.CommentsProvider;
import net.obretro.video.dagger.VideoModule;
import net.obretro.video.dagger.VideoModule_VideoControllerFactory;
import net.obretro.video.dagger.VideoModule_VideoDataProviderFactory;
import net.obretro.video.dagger.VideoModule_VideoRecommendedProviderFactory;
import net.obretro.video.dagger.VideoRootModule;
import net.obretro.video.dagger.VideoRootModule_VideoRootControllerFactoryFactory;
import net.obretro.video.videoinfo.VideoCastHelper;
import net.obretro.video.videoinfo.VideoController;
import net.obretro.video.videoinfo.VideoDataProvider;
import net.obretro.video.videoinfo.VideoDataSeasonsProvider;
import net.obretro.video.videoinfo.VideoNavigator;
import net.obretro.video.videoinfo.recommended.VideoRecommendedProvider;
import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by holding one javax.inject.Provider per dependency; each field's get()
 * is what supplies that type to the code that needs it. The Provider fields are not final and are
 * assigned only in the initialize steps, so each must be set before its get() is called.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Module instances are final because they are fixed when the component is built. Their
     * provider methods are used when the Provider fields below are created, so swapping a module
     * object later would not affect providers that already hold it.
     */
    private final AuthBackdropModule authBackdropModule;

    private final AuthCoreModule authCoreModule;

    private final AuthCheckModule authCheckModule;

    private final AgeRestrictionModule ageRestrictionModule;

    /**
     * This is also a nested type, declared inside AtvManageRestrictionsBindingModule. Use the
     * qualified name when matching it against the constructor parameter.
     *
     * A single module instance is shared by every TvManageRestrictionsActivity subcomponent, so each
     * controller factory is built from the same module object.
     */
    private final AtvManageRestrictionsBindingModule.ManageRestrictionsModule
            manageRestrictionsModule;

    private final InteractiveSettingsModule interactiveSettingsModule;

    /**
     * Held here rather than in the subcomponent so that both language converters take their code
     * normalizer from the same module instance that the parent owns.
     */
    private final PlayerGlobalScopeModule playerGlobalScopeModule;

    private final PlayerDataSourceModule playerDataSourceModule;

    private final LoginRequiredModule loginRequiredModule;

    private final TvTosModule tvTosModule;

    private final LoyaltyModule loyaltyModule;

  /**
   * Kept so that sign-out subcomponents can obtain a credential manager from the outer component.
   *
   * Shared by the login and registration-input subcomponents, so both get their credential manager
   * from the same module instance.
   */
  private final NoOpCredentialModule noOpCredentialModule;

    private final GiftsCoreModule giftsCoreModule;

    private final FavoriteVideosModule favoriteVideosModule;

    private final FiltersModule filtersModule;

    private final FeedbackModule feedbackModule;

    /**
     * This is the nested type inside AtvGoogleStoreBindingModule, not the top-level
     * GooglePendingModule stored above. Both are kept, and each is passed separately to every
     * wiring step.
     */
    private final AtvGoogleStoreBindingModule.AtvGooglePendingModule
            atvGooglePendingModule;

    private final GooglePendingModule googlePendingModule;

    private final TvBillingBindingModule tvBillingBindingModule;

    private final MixplatStoreDescriptionModule mixplatStoreDescriptionModule;

    private final CardsStoreDescriptionModule cardsStoreDescriptionModule;

    private final EpgModule epgModule;

  /**
   * Held so that subcomponents can call AppModule factory methods directly, as the deep-link
   * reader does for its scheme and authority.
   */
  private final AppModule appModule;

    private final GoogleStoreDescriptionModule googleStoreDescriptionModule;

  /**
   * Outer navigation module. AuthCheckActivitySubcomponentImpl reaches it as
   * DaggerAppComponent.this.navigationModule, because its own field of the same name shadows it.
   *
   * Modules held for the component's lifetime. Every subcomponent below reads these same
   * instances, so module state is shared across all screens.
   *
   * Root-level navigation module. Subcomponents that declare their own navigationModule field must
   * refer to this one as DaggerAppComponent.this.navigationModule, or they silently pick up the
   * local binding module instead.
   *
   * Outer navigation module, reached from inner classes as
   * DaggerAppComponent.this.navigationModule because each subcomponent declares its own field
   * named navigationModule that shadows this one.
   *
   * Final, unlike the provider fields; every navigator built below asks this same module
   * instance for its navigation piece.
   */
  private final NavigationModule navigationModule;

    private final TvRecommendationModule tvRecommendationModule;

    private final FavoriteChannelsModule favoriteChannelsModule;

    /**
     * These module instances are shared by every subcomponent. Each fragment injection calls into
     * the same module object to build fresh providers and controller factories.
     */
    private final PremieresModule premieresModule;

  /**
   * Module instances held by the root component. Every subcomponent reads these through the outer
   * instance, so all fragments share one HistoryModule, NavigationModule and FiltersModule object.
   */
  private final HistoryModule historyModule;

    /**
     * Only modules that are still needed after construction are kept as fields. Every field is
     * final and set once in the private constructor, so none of them changes for the lifetime of
     * the component.
     *
     * The modules kept as final fields are the ones used after construction, for example
     * navigationModule, which each subscriptions list navigator uses.
     */
    private final RecommendationsModule recommendationsModule;

    private final ObretroTrackerModule obretroTrackerModule;

  /**
   * The Provider fields are shared by every subcomponent below; the inner classes are non-static
   * so they can read them directly.
   */
  private Provider<Context> contextProvider;

  /**
   * The providers are not final and are filled in after construction, so a subcomponent that reads
   * them while the component is still being built would see null.
   */
  private Provider<AppInfo> appInfoProvider;

  private Provider<EventEmitter> eventEmitterProvider;

  private Provider<AppType> appTypeProvider;

  /**
   * The only other Provider<String> fields are the two URL providers, and the type cannot tell
   * these apart either. Swapping this field with one of them still compiles.
   *
   * Bare factory, so the scheme string is produced again on each get(). Only the memoized
   * navigation manager reads it, so it is read once.
   */
  private Provider<String> appNavSchemeProvider;

  private Provider<InitEventProvider> initDataProvider;

    /**
     * Bare factory, not memoized: each consumer that asks for an AccessKeyManager gets its own
     * instance. Only the event tracker asks for it here, and that tracker is memoized, so in
     * practice one instance exists per component.
     */
    private Provider<AccessKeyManager> accessKeyManagerProvider;

  private Provider<Gson> gsonProvider;

    /**
     * Bare factory. A new EventQueue is made per get(). The memoized event tracker captures one
     * queue when it is first built, so every event goes through that single queue.
     */
    private Provider<EventQueue> eventQueueProvider;

  private Provider<ObretroEventTracker> eventTrackerProvider;

  /**
   * Typed as the API-level EventTracker, unlike eventTrackerProvider, which holds a
   * ObretroEventTracker.
   */
  private Provider<EventTracker> defaultEventTrackerProvider;

  /**
   * Each Provider is read with get() at injection time rather than cached here, so whether callers
   * share one instance or get a new one depends on how the provider was built.
   */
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
   *
   * The ConfirmAgeFragment and ConfirmPinCodeAuthFragment providers are keyed below under the
   * classes from the restrictions package.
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
   *
   * Bare factory. It is read only through the event emitter, which is itself unscoped, so each
   * new emitter triggers a fresh base URL lookup from the context.
   */
  private Provider<String> baseUrlProvider;

    /**
     * Shares the single Context provider, so the base URL is resolved at most once per component.
     */
    private Provider<String> apiBaseUrlProvider;

  private Provider<LocaleProvider> localeProvider;

  private Provider<Cache> cacheProvider;

  private Provider<CookieJar> cookieJarProvider;

    /**
     * Backed by shared preferences. Both the forbidden-status resolver and any other consumer get
     * the same cached instance.
     */
    private Provider<AuthTokensStorage> authTokensStorageProvider;

  private Provider<Interceptor> headersInterceptorProvider;

  private Provider<KibanaInterceptor> kibanaInterceptorProvider;

  /**
   * One of two Provider<OkHttpClient> fields, separate from the external API client. Interceptors
   * added to this client do not reach the external client.
   */
  private Provider<OkHttpClient> obretroApiServiceHttpClientProvider;

  private Provider<DeviceTrackingInfoManager> deviceTrackingInfoManagerProvider;

  /**
   * Providers are fields rather than final, so each get() call decides whether an instance is
   * shared or fresh. The getters below call get() on every injection and never cache the result.
   */
  private Provider<CastStatusFactory> castStatusFactoryProvider;

  /**
   * Providers are read with get() at each injection rather than cached here. Whether a caller sees
   * a shared instance or a fresh one depends on how the binding is scoped, not on this class.
   */
  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<FavoriteManager> favoriteManagerProvider;

  /**
   * These provider fields are not final. A subcomponent that injects before its providers are
   * assigned fails with a NullPointerException at the first get() call.
   */
  private Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * The declared type is AuthTokensManager, whatever the name says. Whoever uses this field gets
   * an AuthTokensManager.
   *
   * The field is named after a resolver but typed AuthTokensManager. It is passed to the
   * ObretroApiService factory in the slot for that type.
   */
  private Provider<AuthTokensManager> forbiddenStatusResolverProvider;

    /**
     * Device-level value read through the context. It is cached once by DoubleCheck in initialize
     * and shared by the device-info binding below.
     */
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

    /**
     * Holds the bare factory object itself (see initialize2), so every get() builds a new
     * GeneralPriceProvider.
     */
    private Provider<GeneralPriceProvider> generalPriceProvider;

  private Provider<ApiConfig> obretroApiConfigProvider;

  /**
   * The type here is ApiKeyProvider; the next field, apiKeyProvider2, holds the ApiKey itself. The
   * suffix exists only because the names clash.
   *
   * Source object from which apiKeyProvider2 takes its ApiKey. Keep the two fields distinct:
   * they have different types and are not interchangeable.
   */
  private Provider<ApiKeyProvider> apiKeyProvider;

    /**
     * Holds the ApiKey value itself. It is derived from apiKeyProvider below, so the trailing 2
     * only separates two bindings whose field names would otherwise clash.
     *
     * The "2" suffix is part of the field name; keep it as is, since
     * CardsStoreFragmentSubcomponentImpl reads this exact field.
     */
    private Provider<ApiKey> apiKeyProvider2;

  private Provider<DeviceClassProvider> deviceClassProvider;

  private Provider<StorageFinder> internalStorageFinderProvider;

  private Provider<DatabaseProvider> databaseProvider;

  /**
   * Not the okhttp3 Cache held in cacheProvider. This one supplies PlayerCacheProvider, so the two
   * are not interchangeable.
   *
   * Shared by the caching data source provider and the auth backdrop provider, so both read from
   * whatever PlayerCacheProvider this field yields.
   *
   * A second provider field for a different type. cacheProvider is the OkHttp HTTP cache, while
   * cacheProvider2 is the player's storage cache built on databaseProvider. Keep the two apart
   * when rewiring.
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
   *
   * Cached prices keyed by an Integer. StorePriceProvider gets this map together with a newly
   * built GeneralPriceProvider.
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

  /**
   * Every factory provider in this class follows the same pattern: the outer type names the
   * binding module and the nested type names the subcomponent for a single injection target. To
   * add a target, add its provider here and its entry in the map below. A provider that is only
   * declared never reaches injection.
   */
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

    /**
     * Provider fields are not final, so they can be assigned after the module fields are set. A
     * provider that depends on another provider can only be created once that other provider is
     * assigned. Reordering these assignments can leave a dependency null when the dependent
     * provider is created.
     *
     * These providers are read on every inject call, so they must all be assigned before any
     * subcomponent is created; a provider left null fails with a NullPointerException only when
     * the first fragment using it is injected.
     */
    private Provider<FirebaseAnalyticsTracker> trackerProvider;

    private Provider<EventTracker> sequentialEventTrackerProvider;

    private Provider<SessionManager> sessionManagerProvider;

  /**
   * The name says info manager, but the field holds a SupportManager; DataComponentImpl builds its
   * SupportController from this provider.
   */
  private Provider<SupportManager> supportInfoManagerProvider;

    private Provider<ScreenSizeProvider> screenSizeProvider;

    private Provider<RecommendationChannelsManager> recommendationChannelsServiceProvider;

    private Provider<TokensInterceptor> tokensInterceptorProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * This is a plain String binding. Any other String binding in this graph needs a distinct
     * qualifier, or the two collide and the graph fails to build.
     */
    private Provider<String> userAgentProvider;

    private Provider<PlaybackPositionManager> playbackPositionManagerProvider;

    private Provider<VastUrlProcessor> vastUrlProcessorProvider;

    private Provider<RandomIdGenerator> randomIdGeneratorProvider;

    private Provider<TvParentalControlManager> tvParentalControlManagerProvider;

    private Provider<ParentalControlStateManager> parentalControlStateManagerProvider;

  /**
   * One ScheduleCache source feeds both the network schedule provider and the cache program
   * provider, so both program sources go through the same cache binding.
   */
  private Provider<ScheduleCache> scheduleCacheProvider;

    /**
     * Each Factory provider builds a fresh subcomponent for one Android activity, fragment,
     * service or content provider. State bound inside that subcomponent lives only as long as the
     * object it injects, while bindings from this component are shared across all of them.
     */
    private Provider<AtvRedeemBindingModule_RedeemActivity.RedeemActivitySubcomponent.Factory> redeemActivitySubcomponentFactoryProvider;

    private Provider<AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent.Factory> redeemResultActivitySubcomponentFactoryProvider;

    /**
     * Login-required screens are bound here next to the screens they guard, so they come from the
     * same root graph and see the same user state.
     */
    private Provider<LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent.Factory> redeemLoginRequiredActivitySubcomponentFactoryProvider;

    private Provider<NetworkStateProvider> networkStateProvider;

    private Provider<SubscriptionsManager> subscriptionsManagerProvider;

    private Provider<StorePriceProvider> storePriceProvider;

    private Provider<VideoCastHelper> videoCastHelperProvider;

    /**
     * Fragment factories sit in this root component rather than in an activity subcomponent. A
     * fragment built from them cannot see bindings that exist only in its host activity's graph.
     */
    private Provider<ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent.Factory> sortTypeFilterFragmentSubcomponentFactoryProvider;

    private Provider<FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent.Factory> yearFilterFragmentSubcomponentFactoryProvider;

    private Provider<AtvManageRestrictionsBindingModule_TvPinRequiredFragment.TvPinRequiredFragmentSubcomponent.Factory> tvPinRequiredFragmentSubcomponentFactoryProvider;

    private Provider<AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent.Factory> selectAgeFragmentSubcomponentFactoryProvider;

    private Provider<AtvManageRestrictionsBindingModule_RestrictionsErrorFragment.RestrictionsErrorFragmentSubcomponent.Factory> restrictionsErrorFragmentSubcomponentFactoryProvider;

    private Provider<TvChannelCheckActivityBindingModule_TvChannelCheckActivity.TvChannelCheckActivitySubcomponent.Factory> tvChannelCheckActivitySubcomponentFactoryProvider;

    private Provider<AtvVideoInfoBindingModule_VideoInfoFragment.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AtvVideoInfoBindingModule_VideoDetailsActivity.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivitySubcomponentFactoryProvider;

    private Provider<GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent.Factory> videoContentProviderSubcomponentFactoryProvider;

    private Provider<StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent.Factory> storeListActivitySubcomponentFactoryProvider;

    private Provider<TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent.Factory> tvPendingPurchaseFragmentSubcomponentFactoryProvider;

    private Provider<TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent.Factory> tvMixplatStoreActivitySubcomponentFactoryProvider;

    private Provider<TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent.Factory> tvPurchaseResultActivitySubcomponentFactoryProvider;

    private Provider<VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent.Factory> videoTariffsActivitySubcomponentFactoryProvider;

    private Provider<TvBundlesBindingModule_SubscriptionListFragment.TvSubscriptionsListFragmentSubcomponent.Factory> tvSubscriptionsListFragmentSubcomponentFactoryProvider;

    private Provider<TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory> subscriptionDetailsFragmentSubcomponentFactoryProvider;

    private Provider<SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent.Factory> subscriptionTariffsActivitySubcomponentFactoryProvider;

    private Provider<TvBundlesBindingModule_SubscriptionRestrictionFragment.SubscriptionRestrictionsFragmentSubcomponent.Factory> subscriptionRestrictionsFragmentSubcomponentFactoryProvider;

    private Provider<TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Factory> paymentSettingsFragmentSubcomponentFactoryProvider;

    private Provider<VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent.Factory> videoCategoryFragmentSubcomponentFactoryProvider;

    private Provider<TvChannelsFragmentBindingModule_Fragment.TvCategoryFragmentSubcomponent.Factory> tvCategoryFragmentSubcomponentFactoryProvider;

    private Provider<TvRecommendationBindingModule_RecommendationProxyActivity.RecommendationProxyActivitySubcomponent.Factory> recommendationProxyActivitySubcomponentFactoryProvider;

    /**
     * Two recommendation service factories exist side by side and bind different service classes.
     * Removing one drops injection for that service only.
     */
    private Provider<TvRecommendationBindingModule_ChannelsRecommendationsService.RecommendationsServiceSubcomponent.Factory> recommendationsServiceSubcomponentFactoryProvider;

    private Provider<TvRecommendationBindingModule_RcommendationsService.PreOreoRecommendationsServiceSubcomponent.Factory> preOreoRecommendationsServiceSubcomponentFactoryProvider;

    /**
     * A manager provider handed to more than one subcomponent hands out one shared instance only
     * if its binding is scoped. Otherwise each get() call may return a new object.
     */
    private Provider<TvRecommendationsManager> tvRecommendationsManagerProvider;

    private Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider;

    private Provider<MemberFragmentBindingModule_MemberFragment.MemberFragmentSubcomponent.Factory> memberFragmentSubcomponentFactoryProvider;

    private Provider<PromotionBindingModule_Activity.PromotionActivitySubcomponent.Factory> promotionActivitySubcomponentFactoryProvider;

    private Provider<SearchFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<PremieresBindingModule_Fragment.PremieresFragmentSubcomponent.Factory> premieresFragmentSubcomponentFactoryProvider;

    private Provider<RecommendationsBindingModule_Fragment.RecommendationsFragmentSubcomponent.Factory> recommendationsFragmentSubcomponentFactoryProvider;

    /**
     * Field names match the binding they provide, so the name is kept as it stands.
     *
     * The field name is spelled as it stands; it supplies the NavigationManager passed to the video
     * navigation with ads.
     */
    private Provider<NavigationManager> navigationMangerProvider;

    private Provider<TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent.Factory> termsOfServiceFragmentSubcomponentFactoryProvider;

    private Provider<OperationSystem> operationSystemProvider;

    private Provider<Platform> platformProvider;

    private Provider<TosNavigation> tosNavigationProvider;

    private Provider<AtvSignOutBindingModule_SignOutFragment.SignOutFragmentSubcomponent.Factory> signOutFragmentSubcomponentFactoryProvider;

    private Provider<LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent.Factory> parentalControlLoginRequiredActivitySubcomponentFactoryProvider;

    private Provider<AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity.TvManageRestrictionsActivitySubcomponent.Factory> tvManageRestrictionsActivitySubcomponentFactoryProvider;

    private Provider<MenuManager> menuManagerProvider;

    private Provider<Navigation> navigationProvider;

    private Provider<TrackingInfoHashStorage> trackingInfoHashStorageProvider;

    private Provider<ObretroDownloadsStatusNotifier> obretroDownloadsStatusNotifierProvider;

    private Provider<FirebaseUserDataManager> userDataManagerProvider;

    /**
     * The database provider is declared before the DAO provider that reads from it. The DAO
     * provider needs the database provider assigned before the DAO provider itself can be created.
     */
    private Provider<PlaybackPositionDatabase> playbackPositionDatabaseProvider;

    private Provider<PlaybackPositionDao> playbackPositionDaoProvider;

    private Provider<UserProvider> userProvider;

    private Provider<UserLoginStatusManager> userLoginStatusManagerProvider;

    private Provider<PlaybackStateManager> playbackStateManagerProvider;

    /**
     * The same ordering rule applies here: transaction storage is built from the database
     * provider, so that provider must be assigned first.
     */
    private Provider<TransactionsDatabase> transactionsDatabaseProvider;

    private Provider<GoogleTransactionStorage> transactionStorageProvider;

    private Provider<PaymentTokensManager> paymentTokensManagerProvider;

    private Provider<PaymentSettingsManager> paymentSettingsManagerProvider;

    private Provider<EpgProgramSelectionNotifier> programSelectionNotifierProvider;

    private Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider;

    private Provider<PurchaseViewDelegate> purchaseViewDelegateProvider;

  /**
   * Providers are not final, so they are assigned after construction. Any subcomponent getter that
   * calls get() before that assignment would fail.
   */
  private Provider<UserManager> userManagerProvider;

    private Provider<WeboramaDataManager> weboramaDataManagerProvider;

    private Provider<PaymentSystemManager> paymentSystemManagerProvider;

    /**
     * Purchase result notifier and emitter are separate bindings. Whether they resolve to one
     * shared object depends on how their modules bind them.
     */
    private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

    private Provider<PurchaseFlowManager> purchaseFlowManagerProvider;

    private Provider<PurchaseResultsEmitter> purchaseResultEmitterProvider;

    /**
     * This factory holds purchase activity subcomponents. Its bindings can depend on any of the
     * billing providers above, which outlive each purchase screen.
     */
    private Provider<TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;

    /**
     * The constructor is private, so instances come only through builder(). It takes 51 module
     * references, but only 31 of them are copied into fields. The rest, such as
     * scheduleCacheModuleParam, firebaseModuleParam, obretroCookieModuleParam and the configuration
     * modules, reach only the three initialize steps. Nothing outside the constructor can read
     * them afterwards. If a later method needs one of them, it must first be given a field and an
     * assignment here. When adding or removing a parameter, update this signature and all three
     * initialize calls together, because each call repeats the same argument list in the same
     * order.
     */
    private DaggerAppComponent(ScheduleCacheModule scheduleCacheModuleParam, EpgModule epgModuleParam,
      TvRecommendationModule tvRecommendationModuleParam,
      RecommendationsModule recommendationsModuleParam, HistoryModule historyModuleParam,
      FavoriteVideosModule favoriteVideosModuleParam,
      FavoriteChannelsModule favoriteChannelsModuleParam, PremieresModule premieresModuleParam,
      FeedbackModule feedbackModuleParam, FirebaseModule firebaseModuleParam,
      ObretroCookieModule obretroCookieModuleParam, ObretroUserModule obretroUserModuleParam,
      ApiServiceModule apiServiceModuleParam, InteractiveApiModule interactiveApiModuleParam,
      ApiCoreModule apiCoreModuleParam, AppModule appModuleParam,
      ConfigurationModule configurationModuleParam,
      AndroidTvBaseConfigurationModule androidTvBaseConfigurationModuleParam,
      BaseConfigurationModule baseConfigurationModuleParam,
      AnalyticsModule analyticsModuleParam, AdvertCoreModule advertCoreModuleParam,
      PlayerGlobalScopeModule playerGlobalScopeModuleParam,
      PlayerStorageModule playerStorageModuleParam,
      PlayerDataSourceModule playerDataSourceModuleParam,
      PlayerAdvertSharedModule playerAdvertSharedModuleParam,
      TvPlayerSharedModule tvPlayerSharedModuleParam,
      PlaybackPositionsModule playbackPositionsModuleParam,
      InteractiveSettingsModule interactiveSettingsModuleParam,
      NavigationModule navigationModuleParam,
      TvBillingBindingModule tvBillingBindingModuleParam, BillingModule billingModuleParam,
      GoogleStoreDescriptionModule googleStoreDescriptionModuleParam,
      CardsStoreDescriptionModule cardsStoreDescriptionModuleParam,
      MixplatStoreDescriptionModule mixplatStoreDescriptionModuleParam,
      GooglePersistenceModule googlePersistenceModuleParam,
      AtvGoogleStoreBindingModule.AtvGooglePendingModule atvGooglePendingModuleParam,
      GooglePendingModule googlePendingModuleParam,
      FiltersModule filtersModuleParam, AgeRestrictionModule ageRestrictionModuleParam,
      LoyaltyModule loyaltyModuleParam, GiftsCoreModule giftsCoreModuleParam,
      TvTosModule tvTosModuleParam, LoginRequiredModule loginRequiredModuleParam,
      AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModuleParam,
      AuthCheckModule authCheckModuleParam, AuthCoreModule authCoreModuleParam,
      AuthBackdropModule authBackdropModuleParam,
      NoOpCredentialModule noOpCredentialModuleParam, ObretroTrackerModule obretroTrackerModuleParam,
      DownloadStorageModule downloadStorageModuleParam,
      CommentsSharedModule commentsSharedModuleParam) {
      // Field assignments come before any initialize step. Any step that reads a field therefore
      // sees the module reference rather than null. Among themselves these are plain stores with
      // no side effects, so their order does not matter. Here obretroTrackerModule comes first,
      // even though it is declared last.
      this.obretroTrackerModule = obretroTrackerModuleParam;
      this.recommendationsModule = recommendationsModuleParam;
      this.historyModule = historyModuleParam;
      this.premieresModule = premieresModuleParam;
      this.favoriteChannelsModule = favoriteChannelsModuleParam;
      this.tvRecommendationModule = tvRecommendationModuleParam;
      this.navigationModule = navigationModuleParam;
      this.googleStoreDescriptionModule = googleStoreDescriptionModuleParam;
      this.appModule = appModuleParam;
      this.epgModule = epgModuleParam;
      this.cardsStoreDescriptionModule = cardsStoreDescriptionModuleParam;
      this.mixplatStoreDescriptionModule = mixplatStoreDescriptionModuleParam;
      this.tvBillingBindingModule = tvBillingBindingModuleParam;
      this.googlePendingModule = googlePendingModuleParam;
      this.atvGooglePendingModule = atvGooglePendingModuleParam;
      this.feedbackModule = feedbackModuleParam;
      this.filtersModule = filtersModuleParam;
      this.favoriteVideosModule = favoriteVideosModuleParam;
      this.giftsCoreModule = giftsCoreModuleParam;
      this.noOpCredentialModule = noOpCredentialModuleParam;
      this.loyaltyModule = loyaltyModuleParam;
      this.tvTosModule = tvTosModuleParam;
      this.loginRequiredModule = loginRequiredModuleParam;
      this.playerDataSourceModule = playerDataSourceModuleParam;
      this.playerGlobalScopeModule = playerGlobalScopeModuleParam;
      this.interactiveSettingsModule = interactiveSettingsModuleParam;
      this.manageRestrictionsModule = manageRestrictionsModuleParam;
      this.ageRestrictionModule = ageRestrictionModuleParam;
      this.authCheckModule = authCheckModuleParam;
      this.authCoreModule = authCoreModuleParam;
      this.authBackdropModule = authBackdropModuleParam;
      // The first wiring step receives every module, including those not stored as fields. Keep
      // the argument order identical to the initialize signature: many parameters share a
      // supertype pattern, and a swapped pair of modules of the same type would still compile.
      initialize(scheduleCacheModuleParam, epgModuleParam, tvRecommendationModuleParam, recommendationsModuleParam, historyModuleParam, favoriteVideosModuleParam, favoriteChannelsModuleParam, premieresModuleParam, feedbackModuleParam, firebaseModuleParam, obretroCookieModuleParam, obretroUserModuleParam, apiServiceModuleParam, interactiveApiModuleParam, apiCoreModuleParam, appModuleParam, configurationModuleParam, androidTvBaseConfigurationModuleParam, baseConfigurationModuleParam, analyticsModuleParam, advertCoreModuleParam, playerGlobalScopeModuleParam, playerStorageModuleParam, playerDataSourceModuleParam, playerAdvertSharedModuleParam, tvPlayerSharedModuleParam, playbackPositionsModuleParam, interactiveSettingsModuleParam, navigationModuleParam, tvBillingBindingModuleParam, billingModuleParam, googleStoreDescriptionModuleParam, cardsStoreDescriptionModuleParam, mixplatStoreDescriptionModuleParam, googlePersistenceModuleParam, atvGooglePendingModuleParam, googlePendingModuleParam, filtersModuleParam, ageRestrictionModuleParam, loyaltyModuleParam, giftsCoreModuleParam, tvTosModuleParam, loginRequiredModuleParam, manageRestrictionsModuleParam, authCheckModuleParam, authCoreModuleParam, authBackdropModuleParam, noOpCredentialModuleParam, obretroTrackerModuleParam, downloadStorageModuleParam, commentsSharedModuleParam);

      // The second step runs only after the first has returned. It gets exactly the same argument
      // list, so moving an argument in one call but not the others changes what that step
      // receives.
      initialize2(scheduleCacheModuleParam, epgModuleParam, tvRecommendationModuleParam, recommendationsModuleParam, historyModuleParam, favoriteVideosModuleParam, favoriteChannelsModuleParam, premieresModuleParam, feedbackModuleParam, firebaseModuleParam, obretroCookieModuleParam, obretroUserModuleParam, apiServiceModuleParam, interactiveApiModuleParam, apiCoreModuleParam, appModuleParam, configurationModuleParam, androidTvBaseConfigurationModuleParam, baseConfigurationModuleParam, analyticsModuleParam, advertCoreModuleParam, playerGlobalScopeModuleParam, playerStorageModuleParam, playerDataSourceModuleParam, playerAdvertSharedModuleParam, tvPlayerSharedModuleParam, playbackPositionsModuleParam, interactiveSettingsModuleParam, navigationModuleParam, tvBillingBindingModuleParam, billingModuleParam, googleStoreDescriptionModuleParam, cardsStoreDescriptionModuleParam, mixplatStoreDescriptionModuleParam, googlePersistenceModuleParam, atvGooglePendingModuleParam, googlePendingModuleParam, filtersModuleParam, ageRestrictionModuleParam, loyaltyModuleParam, giftsCoreModuleParam, tvTosModuleParam, loginRequiredModuleParam, manageRestrictionsModuleParam, authCheckModuleParam, authCoreModuleParam, authBackdropModuleParam, noOpCredentialModuleParam, obretroTrackerModuleParam, downloadStorageModuleParam, commentsSharedModuleParam);

      // The third and last step runs after the first two, again with the same full argument list.
      // Construction is complete only when it returns. Until then the component has not been
      // handed out, because the constructor is the only caller.
      initialize3(scheduleCacheModuleParam, epgModuleParam, tvRecommendationModuleParam, recommendationsModuleParam, historyModuleParam, favoriteVideosModuleParam, favoriteChannelsModuleParam, premieresModuleParam, feedbackModuleParam, firebaseModuleParam, obretroCookieModuleParam, obretroUserModuleParam, apiServiceModuleParam, interactiveApiModuleParam, apiCoreModuleParam, appModuleParam, configurationModuleParam, androidTvBaseConfigurationModuleParam, baseConfigurationModuleParam, analyticsModuleParam, advertCoreModuleParam, playerGlobalScopeModuleParam, playerStorageModuleParam, playerDataSourceModuleParam, playerAdvertSharedModuleParam, tvPlayerSharedModuleParam, playbackPositionsModuleParam, interactiveSettingsModuleParam, navigationModuleParam, tvBillingBindingModuleParam, billingModuleParam, googleStoreDescriptionModuleParam, cardsStoreDescriptionModuleParam, mixplatStoreDescriptionModuleParam, googlePersistenceModuleParam, atvGooglePendingModuleParam, googlePendingModuleParam, filtersModuleParam, ageRestrictionModuleParam, loyaltyModuleParam, giftsCoreModuleParam, tvTosModuleParam, loginRequiredModuleParam, manageRestrictionsModuleParam, authCheckModuleParam, authCoreModuleParam, authBackdropModuleParam, noOpCredentialModuleParam, obretroTrackerModuleParam, downloadStorageModuleParam, commentsSharedModuleParam);
    }

    /**
     * Each call returns a fresh Builder, so separate builds share no builder state. The modules
     * handed to it end up in the private constructor above.
     */
    public static DaggerAppComponent.Builder builder() {
      return new DaggerAppComponent.Builder();
    }

  /**
   * Builds the lookup from a concrete class to the provider of its AndroidInjector factory.
   * dagger-android uses this map to find the injector for an activity, fragment, service or
   * content provider. A class with no entry gets no factory from this map, so every injectable
   * class must be listed.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The argument to newMapBuilder is the expected number of entries, used to size the map up
    // front. Keep it in step with the number of put calls when entries are added or removed.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(85)
        .put(
            RecommendationProxyActivity.class,
            (Provider) recommendationProxyActivitySubcomponentFactoryProvider)
        .put(RecommendationsService.class, (Provider) recommendationsServiceSubcomponentFactoryProvider)
        .put(
            PreOreoRecommendationsService.class,
            (Provider) preOreoRecommendationsServiceSubcomponentFactoryProvider)
        .put(
            TvSubscriptionsListFragment.class,
            (Provider) tvSubscriptionsListFragmentSubcomponentFactoryProvider)
        .put(
            SubscriptionRestrictionsFragment.class,
            (Provider) subscriptionRestrictionsFragmentSubcomponentFactoryProvider)
        .put(
            SubscriptionDetailsFragment.class,
            (Provider) subscriptionDetailsFragmentSubcomponentFactoryProvider)
        .put(PaymentSettingsFragment.class, (Provider) paymentSettingsFragmentSubcomponentFactoryProvider)
        .put(
            TvPurchaseResultActivity.class,
            (Provider) tvPurchaseResultActivitySubcomponentFactoryProvider)
        .put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider)
        .put(VideoTariffsActivity.class, (Provider) videoTariffsActivitySubcomponentFactoryProvider)
        .put(
            SubscriptionTariffsActivity.class,
            (Provider) subscriptionTariffsActivitySubcomponentFactoryProvider)
        .put(
            TvPendingPurchaseFragment.class,
            (Provider) tvPendingPurchaseFragmentSubcomponentFactoryProvider)
        .put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentFactoryProvider)
        .put(
            AtvGoogleStoreActivity.class,
            (Provider) atvGoogleStoreActivitySubcomponentFactoryProvider)
        .put(
            AtvGoogleRestoreActivity.class,
            (Provider) atvGoogleRestoreActivitySubcomponentFactoryProvider)
        .put(
            AtvGoogleResultFragment.class,
            (Provider) atvGoogleResultFragmentSubcomponentFactoryProvider)
        .put(
            TvMixplatStoreActivity.class,
            (Provider) tvMixplatStoreActivitySubcomponentFactoryProvider)
        .put(
            CardsStoreFragment.class,
            (Provider) cardsStoreFragmentSubcomponentFactoryProvider)
        .put(
            FeaturedCategoryFragment.class,
            (Provider) featuredCategoryFragmentSubcomponentFactoryProvider)
        .put(
            CollectionListFragment.class,
            (Provider) collectionListFragmentSubcomponentFactoryProvider)
        .put(
            CollectionDetailsFragment.class,
            (Provider) collectionDetailsFragmentSubcomponentFactoryProvider)
        .put(BoughtFragment.class, (Provider) boughtFragmentSubcomponentFactoryProvider)
        .put(
            VideoCategoryFragment.class, (Provider) videoCategoryFragmentSubcomponentFactoryProvider)
        .put(
            CountryFilterFragment.class,
            (Provider) countryFilterFragmentSubcomponentFactoryProvider)
        .put(YearFilterFragment.class, (Provider) yearFilterFragmentSubcomponentFactoryProvider)
        .put(GenreFilterFragment.class, (Provider) genreFilterFragmentSubcomponentFactoryProvider)
        .put(
            SortTypeFilterFragment.class,
            (Provider) sortTypeFilterFragmentSubcomponentFactoryProvider)
        .put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider)
        .put(PremieresFragment.class, (Provider) premieresFragmentSubcomponentFactoryProvider)
        .put(
            FavoriteChannelsFragment.class,
            (Provider) favoriteChannelsFragmentSubcomponentFactoryProvider)
        .put(
            FavoriteVideosFragment.class,
            (Provider) favoriteVideosFragmentSubcomponentFactoryProvider)
        .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
        .put(MemberFragment.class, (Provider) memberFragmentSubcomponentFactoryProvider)
        .put(
            RecommendationsFragment.class,
            (Provider) recommendationsFragmentSubcomponentFactoryProvider)
        .put(IWatchFragment.class, (Provider) iWatchFragmentSubcomponentFactoryProvider)
        .put(TvCategoryFragment.class, (Provider) tvCategoryFragmentSubcomponentFactoryProvider)
        .put(
            TvChannelCheckActivity.class,
            (Provider) tvChannelCheckActivitySubcomponentFactoryProvider)
        .put(
            VideoDetailsActivity.class, (Provider) videoDetailsActivitySubcomponentFactoryProvider)
        .put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider)
        .put(CommentsFragment.class, (Provider) commentsFragmentSubcomponentFactoryProvider)
        .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
        .put(LoyaltyActivity.class, (Provider) loyaltyActivitySubcomponentFactoryProvider)
        .put(
            LoyaltyBalanceFragment.class,
            (Provider) loyaltyBalanceFragmentSubcomponentFactoryProvider)
        .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
        .put(RedeemActivity.class, (Provider) redeemActivitySubcomponentFactoryProvider)
        .put(RedeemResultActivity.class, (Provider) redeemResultActivitySubcomponentFactoryProvider)
        .put(
            DeviceBindingFragment.class,
            (Provider) deviceBindingFragmentSubcomponentFactoryProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
        .put(GiftsListFragment.class, (Provider) giftsListFragmentSubcomponentFactoryProvider)
        .put(
            GiftActivationFragment.class,
            (Provider) giftActivationFragmentSubcomponentFactoryProvider)
        .put(
            TermsOfServiceFragment.class,
            (Provider) termsOfServiceFragmentSubcomponentFactoryProvider)
        .put(
            RedeemLoginRequiredActivity.class,
            (Provider) redeemLoginRequiredActivitySubcomponentFactoryProvider)
        .put(
            LoyaltyLoginRequiredActivity.class,
            (Provider) loyaltyLoginRequiredActivitySubcomponentFactoryProvider)
        .put(
            ParentalControlLoginRequiredActivity.class,
            (Provider) parentalControlLoginRequiredActivitySubcomponentFactoryProvider)
        .put(
            AtvVodPlayerActivity.class, (Provider) atvVodPlayerActivitySubcomponentFactoryProvider)
        .put(
            AtvPlaybackSettingsActivity.class,
            (Provider) atvPlaybackSettingsActivitySubcomponentFactoryProvider)
        .put(AtvEpgFragment.class, (Provider) atvEpgFragmentSubcomponentFactoryProvider)
        .put(AtvTvPlayerActivity.class, (Provider) atvTvPlayerActivitySubcomponentFactoryProvider)
        .put(
            AtvTvPlaybackControlsFragment.class,
            (Provider) atvTvPlaybackControlsFragmentSubcomponentFactoryProvider)
        .put(
            ManageRestrictionsActivity.class,
            (Provider) manageRestrictionsActivitySubcomponentFactoryProvider)
        .put(
            ManagePinCodeAuthFragment.class,
            (Provider) managePinCodeAuthFragmentSubcomponentFactoryProvider)
        .put(
            ManagePinCodeEditingFragment.class,
            (Provider) managePinCodeEditingFragmentSubcomponentFactoryProvider)
        .put(
            ManagePinCodeSetupFragment.class,
            (Provider) managePinCodeSetupFragmentSubcomponentFactoryProvider)
        .put(
            ManageRestrictionsResultFragment.class,
            (Provider) manageRestrictionsResultFragmentSubcomponentFactoryProvider)
        .put(
            ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment.class,
            (Provider) manageActiveParentalControlsFragmentSubcomponentFactoryProvider)
        .put(
            ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment.class,
            (Provider) manageInactiveParentalControlsFragmentSubcomponentFactoryProvider)
        .put(SelectAgeFragment.class, (Provider) selectAgeFragmentSubcomponentFactoryProvider)
        .put(
            RestrictionsErrorFragment.class,
            (Provider) restrictionsErrorFragmentSubcomponentFactoryProvider)
        .put(
            TvManageRestrictionsActivity.class,
            (Provider) tvManageRestrictionsActivitySubcomponentFactoryProvider)
        .put(
            TvPinRequiredFragment.class,
            (Provider) tvPinRequiredFragmentSubcomponentFactoryProvider)
        .put(
            TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment.class,
            (Provider) manageInactiveParentalControlsFragmentSubcomponentFactoryProvider2)
        .put(
            TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment.class,
            (Provider) manageActiveParentalControlsFragmentSubcomponentFactoryProvider2)
        .put(ConfirmAgeFragment.class, (Provider) confirmAgeFragmentSubcomponentFactoryProvider)
        .put(
            ConfirmPinCodeAuthFragment.class,
            (Provider) confirmPinCodeAuthFragmentSubcomponentFactoryProvider)
        .put(
            DeepLinkProxyActivity.class,
            (Provider) deepLinkProxyActivitySubcomponentFactoryProvider)
        .put(
            GlobalSearchProxyActivity.class,
            (Provider) globalSearchProxyActivitySubcomponentFactoryProvider)
        .put(
            VideoContentProvider.class,
            (Provider) videoContentProviderSubcomponentFactoryProvider)
        .put(AuthCheckActivity.class, (Provider) authCheckActivitySubcomponentFactoryProvider)
        .put(AtvLoginFragment.class, (Provider) atvLoginFragmentSubcomponentFactoryProvider)
        .put(
            AtvRegistrationInputFragment.class,
            (Provider) atvRegistrationInputFragmentSubcomponentFactoryProvider)
        .put(
            AtvRegistrationConfirmFragment.class,
            (Provider) atvRegistrationConfirmFragmentSubcomponentFactoryProvider)
        .put(
            AtvSocialNetworkFragment.class,
            (Provider) atvSocialNetworkFragmentSubcomponentFactoryProvider)
        .put(AtvAuthFragment.class, (Provider) atvAuthFragmentSubcomponentFactoryProvider)
        .put(SignOutFragment.class, (Provider) signOutFragmentSubcomponentFactoryProvider)
        .put(PromotionActivity.class, (Provider) promotionActivitySubcomponentFactoryProvider)
        .build();
  }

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

    /**
     * Wires every provider field once. Order matters only for the DoubleCheck section at the end:
     * a factory's create() receives the current value of each field it depends on. A field that is
     * still null at that point stays null inside the factory and fails on first get(). The
     * subcomponent-factory providers at the top depend on nothing, so they can be in any order.
     */
    private void initialize(final ScheduleCacheModule scheduleCacheModuleParam, final EpgModule epgModuleParam, final TvRecommendationModule tvRecommendationModuleParam, final RecommendationsModule recommendationsModuleParam, final HistoryModule historyModuleParam, final FavoriteVideosModule favoriteVideosModuleParam, final FavoriteChannelsModule favoriteChannelsModuleParam, final PremieresModule premieresModuleParam, final FeedbackModule feedbackModuleParam, final FirebaseModule firebaseModuleParam, final ObretroCookieModule obretroCookieModuleParam, final ObretroUserModule obretroUserModuleParam, final ApiServiceModule apiServiceModuleParam, final InteractiveApiModule interactiveApiModuleParam, final ApiCoreModule apiCoreModuleParam, final AppModule appModuleParam, final ConfigurationModule configurationModuleParam, final AndroidTvBaseConfigurationModule androidTvBaseConfigurationModuleParam, final BaseConfigurationModule baseConfigurationModuleParam, final AnalyticsModule analyticsModuleParam, final AdvertCoreModule advertCoreModuleParam, final PlayerGlobalScopeModule playerGlobalScopeModuleParam, final PlayerStorageModule playerStorageModuleParam, final PlayerDataSourceModule playerDataSourceModuleParam, final PlayerAdvertSharedModule playerAdvertSharedModuleParam, final TvPlayerSharedModule tvPlayerSharedModuleParam, final PlaybackPositionsModule playbackPositionsModuleParam, final InteractiveSettingsModule interactiveSettingsModuleParam, final NavigationModule navigationModuleParam, final TvBillingBindingModule tvBillingBindingModuleParam, final BillingModule billingModuleParam, final GoogleStoreDescriptionModule googleStoreDescriptionModuleParam, final CardsStoreDescriptionModule cardsStoreDescriptionModuleParam, final MixplatStoreDescriptionModule mixplatStoreDescriptionModuleParam, final GooglePersistenceModule googlePersistenceModuleParam, final AtvGoogleStoreBindingModule.AtvGooglePendingModule atvGooglePendingModuleParam, final GooglePendingModule googlePendingModuleParam, final FiltersModule filtersModuleParam, final AgeRestrictionModule ageRestrictionModuleParam, final LoyaltyModule loyaltyModuleParam, final GiftsCoreModule giftsCoreModuleParam, final TvTosModule tvTosModuleParam, final LoginRequiredModule loginRequiredModuleParam, final AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModuleParam, final AuthCheckModule authCheckModuleParam, final AuthCoreModule authCoreModuleParam, final AuthBackdropModule authBackdropModuleParam, final NoOpCredentialModule noOpCredentialModuleParam, final ObretroTrackerModule obretroTrackerModuleParam, final DownloadStorageModule downloadStorageModuleParam, final CommentsSharedModule commentsSharedModuleParam) {
        // Each of these anonymous providers returns a new, unscoped factory object on every get().
        // The factories hold no state of their own, so injecting a screen twice creates two
        // subcomponents. Nothing is cached here, unlike the DoubleCheck providers below.
        this.recommendationProxyActivitySubcomponentFactoryProvider = new Provider<TvRecommendationBindingModule_RecommendationProxyActivity.RecommendationProxyActivitySubcomponent.Factory>() {
            @Override
            public TvRecommendationBindingModule_RecommendationProxyActivity.RecommendationProxyActivitySubcomponent.Factory get() {
                return new RecommendationProxyActivitySubcomponentFactory();
            }
        };
        // Two recommendation-service bindings exist side by side, this one and the next. Each
        // binding key maps to its own factory class, so removing one leaves the other service
        // without an injector.
        this.recommendationsServiceSubcomponentFactoryProvider = new Provider<TvRecommendationBindingModule_ChannelsRecommendationsService.RecommendationsServiceSubcomponent.Factory>() {
            @Override
            public TvRecommendationBindingModule_ChannelsRecommendationsService.RecommendationsServiceSubcomponent.Factory get() {
                return new RecommendationsServiceSubcomponentFactory();
            }
        };
        this.preOreoRecommendationsServiceSubcomponentFactoryProvider = new Provider<TvRecommendationBindingModule_RcommendationsService.PreOreoRecommendationsServiceSubcomponent.Factory>() {
            @Override
            public TvRecommendationBindingModule_RcommendationsService.PreOreoRecommendationsServiceSubcomponent.Factory get() {
                return new PreOreoRecommendationsServiceSubcomponentFactory();
            }
        };
        // Subscription and purchase screens. Each one gets its own subcomponent factory so that
        // per-screen objects live only as long as that subcomponent.
        this.tvSubscriptionsListFragmentSubcomponentFactoryProvider = new Provider<TvBundlesBindingModule_SubscriptionListFragment.TvSubscriptionsListFragmentSubcomponent.Factory>() {
            @Override
            public TvBundlesBindingModule_SubscriptionListFragment.TvSubscriptionsListFragmentSubcomponent.Factory get() {
                return new TvSubscriptionsListFragmentSubcomponentFactory();
            }
        };
        this.subscriptionRestrictionsFragmentSubcomponentFactoryProvider = new Provider<TvBundlesBindingModule_SubscriptionRestrictionFragment.SubscriptionRestrictionsFragmentSubcomponent.Factory>() {
            @Override
            public TvBundlesBindingModule_SubscriptionRestrictionFragment.SubscriptionRestrictionsFragmentSubcomponent.Factory get() {
                return new SubscriptionRestrictionsFragmentSubcomponentFactory();
            }
        };
        this.subscriptionDetailsFragmentSubcomponentFactoryProvider = new Provider<TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory>() {
            @Override
            public TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory get() {
                return new SubscriptionDetailsFragmentSubcomponentFactory();
            }
        };
        this.paymentSettingsFragmentSubcomponentFactoryProvider = new Provider<TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Factory>() {
            @Override
            public TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Factory get() {
                return new PaymentSettingsFragmentSubcomponentFactory();
            }
        };
        this.tvPurchaseResultActivitySubcomponentFactoryProvider = new Provider<TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent.Factory>() {
            @Override
            public TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent.Factory get() {
                return new TvPurchaseResultActivitySubcomponentFactory();
            }
        };
        this.storeListActivitySubcomponentFactoryProvider = new Provider<StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent.Factory>() {
            @Override
            public StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent.Factory get() {
                return new StoreListActivitySubcomponentFactory();
            }
        };
        this.videoTariffsActivitySubcomponentFactoryProvider = new Provider<VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent.Factory>() {
            @Override
            public VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent.Factory get() {
                return new VideoTariffsActivitySubcomponentFactory();
            }
        };
        this.subscriptionTariffsActivitySubcomponentFactoryProvider = new Provider<SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent.Factory>() {
            @Override
            public SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent.Factory get() {
                return new SubscriptionTariffsActivitySubcomponentFactory();
            }
        };
        this.tvPendingPurchaseFragmentSubcomponentFactoryProvider = new Provider<TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent.Factory>() {
            @Override
            public TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent.Factory get() {
                return new TvPendingPurchaseFragmentSubcomponentFactory();
            }
        };
        this.purchaseActivitySubcomponentFactoryProvider = new Provider<TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent.Factory>() {
            @Override
            public TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent.Factory get() {
                return new PurchaseActivitySubcomponentFactory();
            }
        };
        // This field is also declared near the top of the class. The declaration and this
        // assignment must keep the same generic type, or the assignment will not compile.
        this.atvGoogleStoreActivitySubcomponentFactoryProvider = new Provider<AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent.Factory>() {
            @Override
            public AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent.Factory get() {
                return new AtvGoogleStoreActivitySubcomponentFactory();
            }
        };
        this.atvGoogleRestoreActivitySubcomponentFactoryProvider = new Provider<AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent.Factory>() {
            @Override
            public AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent.Factory get() {
                return new AtvGoogleRestoreActivitySubcomponentFactory();
            }
        };
        this.atvGoogleResultFragmentSubcomponentFactoryProvider = new Provider<AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent.Factory>() {
            @Override
            public AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent.Factory get() {
                return new AtvGoogleResultFragmentSubcomponentFactory();
            }
        };
        this.tvMixplatStoreActivitySubcomponentFactoryProvider = new Provider<TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent.Factory>() {
            @Override
            public TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent.Factory get() {
                return new TvMixplatStoreActivitySubcomponentFactory();
            }
        };
        this.cardsStoreFragmentSubcomponentFactoryProvider = new Provider<TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent.Factory>() {
            @Override
            public TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent.Factory get() {
                return new CardsStoreFragmentSubcomponentFactory();
            }
        };
        this.featuredCategoryFragmentSubcomponentFactoryProvider = new Provider<FeaturedCategoryFragmentModule_FeaturedCategoryFragment.FeaturedCategoryFragmentSubcomponent.Factory>() {
            @Override
            public FeaturedCategoryFragmentModule_FeaturedCategoryFragment.FeaturedCategoryFragmentSubcomponent.Factory get() {
                return new FeaturedCategoryFragmentSubcomponentFactory();
            }
        };
        // The binding module's class name is spelled differently from its subcomponent. Use the
        // module name exactly as written when referencing it elsewhere.
        this.collectionListFragmentSubcomponentFactoryProvider = new Provider<CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent.Factory>() {
            @Override
            public CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent.Factory get() {
                return new CollectionListFragmentSubcomponentFactory();
            }
        };
        this.collectionDetailsFragmentSubcomponentFactoryProvider = new Provider<CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent.Factory>() {
            @Override
            public CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent.Factory get() {
                return new CollectionDetailsFragmentSubcomponentFactory();
            }
        };
        this.boughtFragmentSubcomponentFactoryProvider = new Provider<BoughtBindingModule_Fragment.BoughtFragmentSubcomponent.Factory>() {
            @Override
            public BoughtBindingModule_Fragment.BoughtFragmentSubcomponent.Factory get() {
                return new BoughtFragmentSubcomponentFactory();
            }
        };
        this.videoCategoryFragmentSubcomponentFactoryProvider = new Provider<VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent.Factory>() {
            @Override
            public VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent.Factory get() {
                return new VideoCategoryFragmentSubcomponentFactory();
            }
        };
        // The four filter screens each get their own factory. They share nothing through this
        // component except the singletons below.
        this.countryFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent.Factory>() {
            @Override
            public FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent.Factory get() {
                return new CountryFilterFragmentSubcomponentFactory();
            }
        };
        this.yearFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent.Factory>() {
            @Override
            public FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent.Factory get() {
                return new YearFilterFragmentSubcomponentFactory();
            }
        };
        this.genreFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent.Factory>() {
            @Override
            public FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent.Factory get() {
                return new GenreFilterFragmentSubcomponentFactory();
            }
        };
        this.sortTypeFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent.Factory>() {
            @Override
            public FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent.Factory get() {
                return new SortTypeFilterFragmentSubcomponentFactory();
            }
        };
        this.historyFragmentSubcomponentFactoryProvider = new Provider<HistoryBindingModule_Fragment.HistoryFragmentSubcomponent.Factory>() {
            @Override
            public HistoryBindingModule_Fragment.HistoryFragmentSubcomponent.Factory get() {
                return new HistoryFragmentSubcomponentFactory();
            }
        };
        this.premieresFragmentSubcomponentFactoryProvider = new Provider<PremieresBindingModule_Fragment.PremieresFragmentSubcomponent.Factory>() {
            @Override
            public PremieresBindingModule_Fragment.PremieresFragmentSubcomponent.Factory get() {
                return new PremieresFragmentSubcomponentFactory();
            }
        };
        this.favoriteChannelsFragmentSubcomponentFactoryProvider = new Provider<FavoriteChannelsBindingModule_Fragment.FavoriteChannelsFragmentSubcomponent.Factory>() {
            @Override
            public FavoriteChannelsBindingModule_Fragment.FavoriteChannelsFragmentSubcomponent.Factory get() {
                return new FavoriteChannelsFragmentSubcomponentFactory();
            }
        };
        this.favoriteVideosFragmentSubcomponentFactoryProvider = new Provider<FavoriteVideosBindingModule_Fragment.FavoriteVideosFragmentSubcomponent.Factory>() {
            @Override
            public FavoriteVideosBindingModule_Fragment.FavoriteVideosFragmentSubcomponent.Factory get() {
                return new FavoriteVideosFragmentSubcomponentFactory();
            }
        };
        this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
            @Override
            public SearchFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
                return new SearchFragmentSubcomponentFactory();
            }
        };
        this.memberFragmentSubcomponentFactoryProvider = new Provider<MemberFragmentBindingModule_MemberFragment.MemberFragmentSubcomponent.Factory>() {
            @Override
            public MemberFragmentBindingModule_MemberFragment.MemberFragmentSubcomponent.Factory get() {
                return new MemberFragmentSubcomponentFactory();
            }
        };
        this.recommendationsFragmentSubcomponentFactoryProvider = new Provider<RecommendationsBindingModule_Fragment.RecommendationsFragmentSubcomponent.Factory>() {
            @Override
            public RecommendationsBindingModule_Fragment.RecommendationsFragmentSubcomponent.Factory get() {
                return new RecommendationsFragmentSubcomponentFactory();
            }
        };
        this.iWatchFragmentSubcomponentFactoryProvider = new Provider<IWatchFragmentModule_IWatchFragment.IWatchFragmentSubcomponent.Factory>() {
            @Override
            public IWatchFragmentModule_IWatchFragment.IWatchFragmentSubcomponent.Factory get() {
                return new IWatchFragmentSubcomponentFactory();
            }
        };
        this.tvCategoryFragmentSubcomponentFactoryProvider = new Provider<TvChannelsFragmentBindingModule_Fragment.TvCategoryFragmentSubcomponent.Factory>() {
            @Override
            public TvChannelsFragmentBindingModule_Fragment.TvCategoryFragmentSubcomponent.Factory get() {
                return new TvCategoryFragmentSubcomponentFactory();
            }
        };
        this.tvChannelCheckActivitySubcomponentFactoryProvider = new Provider<TvChannelCheckActivityBindingModule_TvChannelCheckActivity.TvChannelCheckActivitySubcomponent.Factory>() {
            @Override
            public TvChannelCheckActivityBindingModule_TvChannelCheckActivity.TvChannelCheckActivitySubcomponent.Factory get() {
                return new TvChannelCheckActivitySubcomponentFactory();
            }
        };
        this.videoDetailsActivitySubcomponentFactoryProvider = new Provider<AtvVideoInfoBindingModule_VideoDetailsActivity.VideoDetailsActivitySubcomponent.Factory>() {
            @Override
            public AtvVideoInfoBindingModule_VideoDetailsActivity.VideoDetailsActivitySubcomponent.Factory get() {
                return new VideoDetailsActivitySubcomponentFactory();
            }
        };
        this.videoDetailsFragmentSubcomponentFactoryProvider = new Provider<AtvVideoInfoBindingModule_VideoInfoFragment.VideoDetailsFragmentSubcomponent.Factory>() {
            @Override
            public AtvVideoInfoBindingModule_VideoInfoFragment.VideoDetailsFragmentSubcomponent.Factory get() {
                return new VideoDetailsFragmentSubcomponentFactory();
            }
        };
        this.commentsFragmentSubcomponentFactoryProvider = new Provider<CommentsFragmentModule_CommentsFragment.CommentsFragmentSubcomponent.Factory>() {
            @Override
            public CommentsFragmentModule_CommentsFragment.CommentsFragmentSubcomponent.Factory get() {
                return new CommentsFragmentSubcomponentFactory();
            }
        };
        this.mainFragmentSubcomponentFactoryProvider = new Provider<MainFragmentModule_MainFragment.MainFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentModule_MainFragment.MainFragmentSubcomponent.Factory get() {
                return new MainFragmentSubcomponentFactory();
            }
        };
        this.loyaltyActivitySubcomponentFactoryProvider = new Provider<LoyaltyBindingModule_Activity.LoyaltyActivitySubcomponent.Factory>() {
            @Override
            public LoyaltyBindingModule_Activity.LoyaltyActivitySubcomponent.Factory get() {
                return new LoyaltyActivitySubcomponentFactory();
            }
        };
        this.loyaltyBalanceFragmentSubcomponentFactoryProvider = new Provider<LoyaltyBindingModule_Fragment.LoyaltyBalanceFragmentSubcomponent.Factory>() {
            @Override
            public LoyaltyBindingModule_Fragment.LoyaltyBalanceFragmentSubcomponent.Factory get() {
                return new LoyaltyBalanceFragmentSubcomponentFactory();
            }
        };
        this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutFragmentModule_AboutFragment.AboutFragmentSubcomponent.Factory>() {
            @Override
            public AboutFragmentModule_AboutFragment.AboutFragmentSubcomponent.Factory get() {
                return new AboutFragmentSubcomponentFactory();
            }
        };
        this.redeemActivitySubcomponentFactoryProvider = new Provider<AtvRedeemBindingModule_RedeemActivity.RedeemActivitySubcomponent.Factory>() {
            @Override
            public AtvRedeemBindingModule_RedeemActivity.RedeemActivitySubcomponent.Factory get() {
                return new RedeemActivitySubcomponentFactory();
            }
        };
        this.redeemResultActivitySubcomponentFactoryProvider = new Provider<AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent.Factory>() {
            @Override
            public AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent.Factory get() {
                return new RedeemResultActivitySubcomponentFactory();
            }
        };
        this.deviceBindingFragmentSubcomponentFactoryProvider = new Provider<DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent.Factory>() {
            @Override
            public DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent.Factory get() {
                return new DeviceBindingFragmentSubcomponentFactory();
            }
        };
        this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                return new ProfileFragmentSubcomponentFactory();
            }
        };
        this.giftsListFragmentSubcomponentFactoryProvider = new Provider<GiftsFragmentBindingModule_GiftsListFragment.GiftsListFragmentSubcomponent.Factory>() {
            @Override
            public GiftsFragmentBindingModule_GiftsListFragment.GiftsListFragmentSubcomponent.Factory get() {
                return new GiftsListFragmentSubcomponentFactory();
            }
        };
        this.giftActivationFragmentSubcomponentFactoryProvider = new Provider<GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent.Factory>() {
            @Override
            public GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent.Factory get() {
                return new GiftActivationFragmentSubcomponentFactory();
            }
        };
        this.termsOfServiceFragmentSubcomponentFactoryProvider = new Provider<TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent.Factory>() {
            @Override
            public TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent.Factory get() {
                return new TermsOfServiceFragmentSubcomponentFactory();
            }
        };
        // Three login-required activities come from one binding module, but each has its own
        // subcomponent type. All three must be registered, or injection of the missing one fails
        // at runtime.
        this.redeemLoginRequiredActivitySubcomponentFactoryProvider = new Provider<LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent.Factory>() {
            @Override
            public LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent.Factory get() {
                return new RedeemLoginRequiredActivitySubcomponentFactory();
            }
        };
        this.loyaltyLoginRequiredActivitySubcomponentFactoryProvider = new Provider<LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent.Factory>() {
            @Override
            public LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent.Factory get() {
                return new LoyaltyLoginRequiredActivitySubcomponentFactory();
            }
        };
        this.parentalControlLoginRequiredActivitySubcomponentFactoryProvider = new Provider<LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent.Factory>() {
            @Override
            public LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent.Factory get() {
                return new ParentalControlLoginRequiredActivitySubcomponentFactory();
            }
        };
        this.atvVodPlayerActivitySubcomponentFactoryProvider = new Provider<AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent.Factory>() {
            @Override
            public AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent.Factory get() {
                return new AtvVodPlayerActivitySubcomponentFactory();
            }
        };
        this.atvPlaybackSettingsActivitySubcomponentFactoryProvider = new Provider<AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent.Factory>() {
            @Override
            public AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent.Factory get() {
                return new AtvPlaybackSettingsActivitySubcomponentFactory();
            }
        };
        this.atvEpgFragmentSubcomponentFactoryProvider = new Provider<AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent.Factory>() {
            @Override
            public AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent.Factory get() {
                return new AtvEpgFragmentSubcomponentFactory();
            }
        };
        this.atvTvPlayerActivitySubcomponentFactoryProvider = new Provider<AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent.Factory>() {
            @Override
            public AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent.Factory get() {
                return new AtvTvPlayerActivitySubcomponentFactory();
            }
        };
        this.atvTvPlaybackControlsFragmentSubcomponentFactoryProvider = new Provider<AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent.Factory>() {
            @Override
            public AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent.Factory get() {
                return new AtvTvPlaybackControlsFragmentSubcomponentFactory();
            }
        };
        // The parental-control bindings come in pairs, a plain variant and a Tv-prefixed one. They
        // have the same subcomponent simple names under different enclosing modules, so the fields
        // are told apart by a trailing 2.
        this.manageRestrictionsActivitySubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_ManageRestrictionsActivity.ManageRestrictionsActivitySubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_ManageRestrictionsActivity.ManageRestrictionsActivitySubcomponent.Factory get() {
                return new ManageRestrictionsActivitySubcomponentFactory();
            }
        };
        this.managePinCodeAuthFragmentSubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment.ManagePinCodeAuthFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment.ManagePinCodeAuthFragmentSubcomponent.Factory get() {
                return new ManagePinCodeAuthFragmentSubcomponentFactory();
            }
        };
        this.managePinCodeEditingFragmentSubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment.ManagePinCodeEditingFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment.ManagePinCodeEditingFragmentSubcomponent.Factory get() {
                return new ManagePinCodeEditingFragmentSubcomponentFactory();
            }
        };
        this.managePinCodeSetupFragmentSubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment.ManagePinCodeSetupFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment.ManagePinCodeSetupFragmentSubcomponent.Factory get() {
                return new ManagePinCodeSetupFragmentSubcomponentFactory();
            }
        };
        this.manageRestrictionsResultFragmentSubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment.ManageRestrictionsResultFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment.ManageRestrictionsResultFragmentSubcomponent.Factory get() {
                return new ManageRestrictionsResultFragmentSubcomponentFactory();
            }
        };
        // The factory class names carry a prefix because two nested types share the name
        // ManageActiveParentalControlsFragmentSubcomponent. Use the prefixed names as they stand.
        this.manageActiveParentalControlsFragmentSubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment.ManageActiveParentalControlsFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment.ManageActiveParentalControlsFragmentSubcomponent.Factory get() {
                return new AMRBM_MAPCF_ManageActiveParentalControlsFragmentSubcomponentFactory();
            }
        };
        this.manageInactiveParentalControlsFragmentSubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment.ManageInactiveParentalControlsFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment.ManageInactiveParentalControlsFragmentSubcomponent.Factory get() {
                return new AMRBM_MIPCF_ManageInactiveParentalControlsFragmentSubcomponentFactory();
            }
        };
        this.selectAgeFragmentSubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent.Factory get() {
                return new SelectAgeFragmentSubcomponentFactory();
            }
        };
        this.restrictionsErrorFragmentSubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_RestrictionsErrorFragment.RestrictionsErrorFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_RestrictionsErrorFragment.RestrictionsErrorFragmentSubcomponent.Factory get() {
                return new RestrictionsErrorFragmentSubcomponentFactory();
            }
        };
        this.tvManageRestrictionsActivitySubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity.TvManageRestrictionsActivitySubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity.TvManageRestrictionsActivitySubcomponent.Factory get() {
                return new TvManageRestrictionsActivitySubcomponentFactory();
            }
        };
        this.tvPinRequiredFragmentSubcomponentFactoryProvider = new Provider<AtvManageRestrictionsBindingModule_TvPinRequiredFragment.TvPinRequiredFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_TvPinRequiredFragment.TvPinRequiredFragmentSubcomponent.Factory get() {
                return new TvPinRequiredFragmentSubcomponentFactory();
            }
        };
        // Same simple type name as
        // manageInactiveParentalControlsFragmentSubcomponentFactoryProvider, but nested in the
        // Tv-prefixed module. This is a different binding, so the two fields must not be swapped.
        this.manageInactiveParentalControlsFragmentSubcomponentFactoryProvider2 = new Provider<AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment.ManageInactiveParentalControlsFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment.ManageInactiveParentalControlsFragmentSubcomponent.Factory get() {
                return new AMRBM_TMIPCF_ManageInactiveParentalControlsFragmentSubcomponentFactory();
            }
        };
        // Tv counterpart of manageActiveParentalControlsFragmentSubcomponentFactoryProvider. It is
        // kept under a separate field for the same reason as the one above.
        this.manageActiveParentalControlsFragmentSubcomponentFactoryProvider2 = new Provider<AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment.ManageActiveParentalControlsFragmentSubcomponent.Factory>() {
            @Override
            public AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment.ManageActiveParentalControlsFragmentSubcomponent.Factory get() {
                return new AMRBM_TMAPCF_ManageActiveParentalControlsFragmentSubcomponentFactory();
            }
        };
        // The confirm-age and confirm-PIN screens come from a navigation binding module, not the
        // manage-restrictions module. Their fields are declared near the top with the same types.
        this.confirmAgeFragmentSubcomponentFactoryProvider = new Provider<RestrictionsNavigationBindingModule_ConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory>() {
            @Override
            public RestrictionsNavigationBindingModule_ConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory get() {
                return new ConfirmAgeFragmentSubcomponentFactory();
            }
        };
        this.confirmPinCodeAuthFragmentSubcomponentFactoryProvider = new Provider<RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment.ConfirmPinCodeAuthFragmentSubcomponent.Factory>() {
            @Override
            public RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment.ConfirmPinCodeAuthFragmentSubcomponent.Factory get() {
                return new ConfirmPinCodeAuthFragmentSubcomponentFactory();
            }
        };
        this.deepLinkProxyActivitySubcomponentFactoryProvider = new Provider<DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent.Factory>() {
            @Override
            public DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent.Factory get() {
                return new DeepLinkProxyActivitySubcomponentFactory();
            }
        };
        this.globalSearchProxyActivitySubcomponentFactoryProvider = new Provider<GlobalSearchBindingModule_GlobalSearchProxyActivity.GlobalSearchProxyActivitySubcomponent.Factory>() {
            @Override
            public GlobalSearchBindingModule_GlobalSearchProxyActivity.GlobalSearchProxyActivitySubcomponent.Factory get() {
                return new GlobalSearchProxyActivitySubcomponentFactory();
            }
        };
        this.videoContentProviderSubcomponentFactoryProvider = new Provider<GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent.Factory>() {
            @Override
            public GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent.Factory get() {
                return new VideoContentProviderSubcomponentFactory();
            }
        };
        // Entry check for authentication. Its factory is referenced by the field declared near the
        // top, which must stay assigned here before any activity is injected.
        this.authCheckActivitySubcomponentFactoryProvider = new Provider<AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent.Factory>() {
            @Override
            public AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent.Factory get() {
                return new AuthCheckActivitySubcomponentFactory();
            }
        };
        this.atvLoginFragmentSubcomponentFactoryProvider = new Provider<AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent.Factory>() {
            @Override
            public AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent.Factory get() {
                return new AtvLoginFragmentSubcomponentFactory();
            }
        };
        this.atvRegistrationInputFragmentSubcomponentFactoryProvider = new Provider<AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent.Factory>() {
            @Override
            public AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent.Factory get() {
                return new AtvRegistrationInputFragmentSubcomponentFactory();
            }
        };
        this.atvRegistrationConfirmFragmentSubcomponentFactoryProvider = new Provider<AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent.Factory>() {
            @Override
            public AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent.Factory get() {
                return new AtvRegistrationConfirmFragmentSubcomponentFactory();
            }
        };
        this.atvSocialNetworkFragmentSubcomponentFactoryProvider = new Provider<AtvSocialNetworkBindingModule_Fragment.AtvSocialNetworkFragmentSubcomponent.Factory>() {
            @Override
            public AtvSocialNetworkBindingModule_Fragment.AtvSocialNetworkFragmentSubcomponent.Factory get() {
                return new AtvSocialNetworkFragmentSubcomponentFactory();
            }
        };
        this.atvAuthFragmentSubcomponentFactoryProvider = new Provider<AtvAuthBindingModule_Fragment.AtvAuthFragmentSubcomponent.Factory>() {
            @Override
            public AtvAuthBindingModule_Fragment.AtvAuthFragmentSubcomponent.Factory get() {
                return new AtvAuthFragmentSubcomponentFactory();
            }
        };
        this.signOutFragmentSubcomponentFactoryProvider = new Provider<AtvSignOutBindingModule_SignOutFragment.SignOutFragmentSubcomponent.Factory>() {
            @Override
            public AtvSignOutBindingModule_SignOutFragment.SignOutFragmentSubcomponent.Factory get() {
                return new SignOutFragmentSubcomponentFactory();
            }
        };
        this.promotionActivitySubcomponentFactoryProvider = new Provider<PromotionBindingModule_Activity.PromotionActivitySubcomponent.Factory>() {
            @Override
            public PromotionBindingModule_Activity.PromotionActivitySubcomponent.Factory get() {
                return new PromotionActivitySubcomponentFactory();
            }
        };
        // Must run first among the scoped providers: almost every binding below takes
        // contextProvider. Assigning it later would hand null to those factories. DoubleCheck
        // caches the first result and returns that same Context on every later call.
        this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(appModuleParam));
        // Depends on contextProvider being assigned just above. DoubleCheck makes the URL a
        // per-component singleton, resolved lazily on the first get().
        this.apiBaseUrlProvider = DoubleCheck.provider(BaseConfigurationModule_ApiBaseUrlFactory
                .create(baseConfigurationModuleParam, this.contextProvider));
        // Needs no other provider, so its position only has to come before deviceInfoProvider,
        // which reads it.
        this.platformProvider = DoubleCheck.provider(AndroidTvBaseConfigurationModule_PlatformFactory
                .create(androidTvBaseConfigurationModuleParam));
        // Must precede the device-id manager, auth-token storage and login-status manager. All
        // three read this one cached SharedPreferences instance, so they all see the same file.
        this.sharedPreferencesProvider = DoubleCheck
                .provider(AppModule_SharedPreferencesFactory.create(appModuleParam, this.contextProvider));
        // Reads sharedPreferencesProvider, which must already be assigned. The manager is cached,
        // so the id it keeps is read through a single instance.
        this.deviceIdManagerProvider = DoubleCheck
                .provider(BaseConfigurationModule_DeviceIdManagerFactory
                        .create(baseConfigurationModuleParam, this.sharedPreferencesProvider));
        // Must be assigned before deviceInfoProvider, which takes it as an argument.
        this.androidIdProvider = DoubleCheck
                .provider(BaseConfigurationModule_AndroidIdProviderFactory.create(baseConfigurationModuleParam, this.contextProvider));
        // Precedes deviceClassProvider because the class is derived from the screen size.
        // deviceInfoProvider also receives this same cached instance.
        this.screenSizeProvider = DoubleCheck.provider(BaseConfigurationModule_ScreenSizeProviderFactory
                .create(baseConfigurationModuleParam, this.contextProvider));
        // Chain: context, then screen size, then device class. Reordering these three lines would
        // pass a null provider into the next factory.
        this.deviceClassProvider = DoubleCheck.provider(BaseConfigurationModule_DeviceClassProviderFactory
                .create(baseConfigurationModuleParam, this.screenSizeProvider));
        // Aggregates six providers, and all of them must be assigned above this line. Being
        // scoped, the device info is built once on the first get() and reused by the API-key
        // provider and the forbidden-status resolver.
        this.deviceInfoProvider = DoubleCheck
                .provider(BaseConfigurationModule_DeviceInfoFactory.create(baseConfigurationModuleParam, this.contextProvider,
                        this.platformProvider, this.deviceIdManagerProvider, this.androidIdProvider,
                        this.deviceClassProvider, this.screenSizeProvider));
        // Needs both contextProvider and deviceInfoProvider, so it must follow the device-info
        // line. Its result feeds apiKeyProvider2.
        this.apiKeyProvider =
                DoubleCheck.provider(AndroidTvBaseConfigurationModule_ApiKeyProviderFactory.create(androidTvBaseConfigurationModuleParam, this.contextProvider, this.deviceInfoProvider));
        // The ApiKey is taken from the ApiKeyProvider above, so this line must come after it.
        // Caching means the key is computed once per component.
        this.apiKeyProvider2 = DoubleCheck
                .provider(AndroidTvBaseConfigurationModule_ApiKeyFactory.create(androidTvBaseConfigurationModuleParam, this.apiKeyProvider));
        // Combines the base URL and the ApiKey. Both providers must already be set, and the config
        // is built only on the first get().
        this.obretroApiConfigProvider =
                DoubleCheck.provider(ApiServiceModule_ObretroApiConfigFactory.create(apiServiceModuleParam, this.apiBaseUrlProvider, this.apiKeyProvider2));
        // Reads the shared preferences singleton. It must be assigned before
        // forbiddenStatusResolverProvider, which takes it.
        this.authTokensStorageProvider = DoubleCheck
                .provider(ApiCoreModule_AuthTokensStorageFactory.create(apiCoreModuleParam, this.sharedPreferencesProvider));
        // Also backed by the single shared preferences instance. It must precede the
        // forbidden-status resolver.
        this.userLoginStatusManagerProvider =
                DoubleCheck.provider(ObretroUserModule_UserLoginStatusManagerFactory.create(obretroUserModuleParam, this.sharedPreferencesProvider));
        // Last in the chain because it depends on token storage, login status and device info. All
        // three must be non-null when create() is called, and the resolver then sees the same
        // cached instances as every other consumer.
        this.forbiddenStatusResolverProvider = DoubleCheck
                .provider(ApiServiceModule_ForbiddenStatusResolverFactory.create(apiServiceModuleParam, this.authTokensStorageProvider, this.userLoginStatusManagerProvider, this.deviceInfoProvider));

    }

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

  private void initialize3(
      final ScheduleCacheModule scheduleCacheModule,
      final EpgModule epgModule,
      final TvRecommendationModule tvRecommendationModule,
      final RecommendationsModule recommendationsModule,
      final HistoryModule historyModule,
      final FavoriteVideosModule favoriteVideosModule,
      final FavoriteChannelsModule favoriteChannelsModule,
      final PremieresModule premieresModule,
      final FeedbackModule feedbackModule,
      final FirebaseModule firebaseModule,
      final ObretroCookieModule obretroCookieModule,
      final ObretroUserModule obretroUserModule,
      final ApiServiceModule apiServiceModule,
      final InteractiveApiModule interactiveApiModule,
      final ApiCoreModule apiCoreModule,
      final AppModule appModule,
      final ConfigurationModule configurationModule,
      final AndroidTvBaseConfigurationModule androidTvBaseConfigurationModule,
      final BaseConfigurationModule baseConfigurationModule,
      final AnalyticsModule analyticsModule,
      final AdvertCoreModule advertCoreModule,
      final PlayerGlobalScopeModule playerGlobalScopeModule,
      final PlayerStorageModule playerStorageModule,
      final PlayerDataSourceModule playerDataSourceModule,
      final PlayerAdvertSharedModule playerAdvertSharedModule,
      final TvPlayerSharedModule tvPlayerSharedModule,
      final PlaybackPositionsModule playbackPositionsModule,
      final InteractiveSettingsModule interactiveSettingsModule,
      final NavigationModule navigationModule,
      final TvBillingBindingModule tvBillingBindingModule,
      final BillingModule billingModule,
      final GoogleStoreDescriptionModule googleStoreDescriptionModule,
      final CardsStoreDescriptionModule cardsStoreDescriptionModule,
      final MixplatStoreDescriptionModule mixplatStoreDescriptionModule,
      final GooglePersistenceModule googlePersistenceModule,
      final AtvGoogleStoreBindingModule.AtvGooglePendingModule atvGooglePendingModule,
      final GooglePendingModule googlePendingModule,
      final FiltersModule filtersModule,
      final AgeRestrictionModule ageRestrictionModule,
      final LoyaltyModule loyaltyModule,
      final GiftsCoreModule giftsCoreModule,
      final TvTosModule tvTosModule,
      final LoginRequiredModule loginRequiredModule,
      final AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModule,
      final AuthCheckModule authCheckModule,
      final AuthCoreModule authCoreModule,
      final AuthBackdropModule authBackdropModule,
      final NoOpCredentialModule noOpCredentialModule,
      final ObretroTrackerModule obretroTrackerModule,
      final DownloadStorageModule downloadStorageModule,
      final CommentsSharedModule commentsSharedModule) {
    // The factory keeps the provider objects it is handed here, so obretroApiServiceProvider,
    // configurationManagerProvider, userManagerProvider and parentalControlStateManagerProvider
    // must already be assigned before this runs. If one of them were still null, the failure would
    // only show when the manager is first requested. DoubleCheck builds the manager on the first
    // get() and returns that same instance for the life of this component.
    this.tvParentalControlManagerProvider = DoubleCheck.provider(AgeRestrictionModule_TvParentalControlManagerFactory.create(ageRestrictionModule, obretroApiServiceProvider, configurationManagerProvider, userManagerProvider, parentalControlStateManagerProvider));
    // contextProvider must be assigned before this line for the same reason. DoubleCheck means the
    // storage finder is created once, on first use, rather than per request.
    this.internalStorageFinderProvider = DoubleCheck.provider(DownloadStorageModule_InternalStorageFinderFactory.create(downloadStorageModule, contextProvider));
  }

  @Override
  public void inject(ObretroTvApp app) {
    injectObretroTvApp(app);
  }

  @Override
  public AppModule.EagerSingletons createAppEagerSingletons() {
    // Built with newInstance and then field-injected, so the returned object already holds its
    // dependencies. Each call makes a new holder, but the values it holds come from the
    // component's providers.
    return injectEagerSingletons(AppModule_EagerSingletons_Factory.newInstance());
  }

  @Override
  public BillingModule.EagerSingletons createBillingEagerSingletons() {
    return injectEagerSingletons2(BillingModule_EagerSingletons_Factory.newInstance());
  }

  @Override
  public TvRecommendationModule.ChangesListenerHolder createRecommendationSingletons() {
    return injectChangesListenerHolder(TvRecommendationModule_ChangesListenerHolder_Factory.newInstance());
  }

  @Override
  public DataComponent plus(DataModule dataModule) {
    // Fails at once with a NullPointerException on a null module, instead of later inside the
    // child component.
    Preconditions.checkNotNull(dataModule);
    return new DataComponentImpl(dataModule);
  }

  @Override
  public SupportInfoComponent plus(SupportInfoModule supportInfoModule) {
    // Same null check as for the data module. Each call returns a new child component.
    Preconditions.checkNotNull(supportInfoModule);
    return new SupportInfoComponentImpl(supportInfoModule);
  }

  /**
   * The Android injector goes in first, then the lifecycle observer. Both are in place when this
   * returns.
   */
  private ObretroTvApp injectObretroTvApp(ObretroTvApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    ObretroTvApp_MembersInjector.injectAppLifecycleObserver(instance, getAppLifecycleObserver());
    return instance;
  }

  private AppModule.EagerSingletons injectEagerSingletons(AppModule.EagerSingletons instance) {
    // Calling get() here creates, or fetches, the Firebase user data manager at the moment the
    // eager-singletons object is made, not when some later screen first needs it. That timing is
    // why this holder exists.
    AppModule_EagerSingletons_MembersInjector.injectFirebaseUserDataManager(instance, userDataManagerProvider.get());
    return instance;
  }

  private BillingModule.EagerSingletons injectEagerSingletons2(BillingModule.EagerSingletons instance) {
    // As with the app holder, get() pulls the subscriptions state manager into existence when this
    // holder is made.
    BillingModule_EagerSingletons_MembersInjector.injectSubscriptionsStateManager(instance, subscriptionsStateManagerProvider.get());
    return instance;
  }

  private TvRecommendationModule.ChangesListenerHolder injectChangesListenerHolder(TvRecommendationModule.ChangesListenerHolder instance) {
    // get() resolves the recommendations manager now, so it exists as soon as
    // createRecommendationSingletons is called.
    TvRecommendationModule_ChangesListenerHolder_MembersInjector.injectRecommendationsManager(instance, tvRecommendationsManagerProvider.get());
    return instance;
  }

  /**
   * The builder collects module instances for the component; the setters shown can be chained, and
   * each returns the same builder.
   *
   * Builder setters reject null through Preconditions.checkNotNull, which throws a
   * NullPointerException at the call. Unset fields therefore stay null only until build(), where
   * null means "use the default".
   */
  public static final class Builder {
    private InteractiveApiModule interactiveApiModule;

    private ApiCoreModule apiCoreModule;

    private ApiServiceModule apiServiceModule;

    private ObretroUserModule obretroUserModule;

    private AuthCoreModule authCoreModule;

    private ObretroCookieModule obretroCookieModule;

    private AppModule appModule;

    private BillingModule billingModule;

    private GooglePendingModule googlePendingModule;

    private GooglePersistenceModule googlePersistenceModule;

    private GoogleStoreDescriptionModule googleStoreDescriptionModule;

    private CardsStoreDescriptionModule cardsStoreDescriptionModule;

    private MixplatStoreDescriptionModule mixplatStoreDescriptionModule;

    private FirebaseModule firebaseModule;

    private EpgModule epgModule;

    private ScheduleCacheModule scheduleCacheModule;

    private GiftsCoreModule giftsCoreModule;

    private FeedbackModule feedbackModule;

    private AnalyticsModule analyticsModule;

    private PlayerStorageModule playerStorageModule;

    private PlaybackPositionsModule playbackPositionsModule;

    private FavoriteChannelsModule favoriteChannelsModule;

    private FavoriteVideosModule favoriteVideosModule;

    private HistoryModule historyModule;

    private PremieresModule premieresModule;

    private AdvertCoreModule advertCoreModule;

    private DownloadStorageModule downloadStorageModule;

    private NoOpCredentialModule noOpCredentialModule;

    private FiltersModule filtersModule;

    private RecommendationsModule recommendationsModule;

    private LoginRequiredModule loginRequiredModule;

    private TvRecommendationModule tvRecommendationModule;

    private ConfigurationModule configurationModule;

    private AuthCheckModule authCheckModule;

    private BaseConfigurationModule baseConfigurationModule;

    private NavigationModule navigationModule;

    private AgeRestrictionModule ageRestrictionModule;

    private InteractiveSettingsModule interactiveSettingsModule;

    private TvBillingBindingModule tvBillingBindingModule;

    private AndroidTvBaseConfigurationModule androidTvBaseConfigurationModule;

    private TvTosModule tvTosModule;

    private AtvGoogleStoreBindingModule.AtvGooglePendingModule atvGooglePendingModule;

    private AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModule;

    private AuthBackdropModule authBackdropModule;

    private LoyaltyModule loyaltyModule;

    private PlayerDataSourceModule playerDataSourceModule;

    private PlayerGlobalScopeModule playerGlobalScopeModule;

    private TvPlayerSharedModule tvPlayerSharedModule;

    private PlayerAdvertSharedModule playerAdvertSharedModule;

    private ObretroTrackerModule obretroTrackerModule;

    private CommentsSharedModule commentsSharedModule;

    /**
     * The private constructor leaves no way to make a Builder from outside except through the
     * enclosing class.
     */
    private Builder() {
    }

    public Builder epgModule(EpgModule epgModule) {
      // Each builder setter throws right away on null, so a missing module shows up at the call
      // that passed it and not later during graph setup.
      this.epgModule = Preconditions.checkNotNull(epgModule);
      return this;
    }

    public Builder scheduleCacheModule(ScheduleCacheModule scheduleCacheModule) {
      this.scheduleCacheModule = Preconditions.checkNotNull(scheduleCacheModule);
      return this;
    }

    public Builder favoriteVideosModule(FavoriteVideosModule favoriteVideosModule) {
      this.favoriteVideosModule = Preconditions.checkNotNull(favoriteVideosModule);
      return this;
    }

    public Builder historyModule(HistoryModule historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder recommendationsModule(RecommendationsModule recommendationsModule) {
      this.recommendationsModule = Preconditions.checkNotNull(recommendationsModule);
      return this;
    }

    public Builder tvRecommendationModule(TvRecommendationModule tvRecommendationModule) {
      this.tvRecommendationModule = Preconditions.checkNotNull(tvRecommendationModule);
      return this;
    }

    /**
     * Every setter returns this so calls can be chained. Calling the same setter twice keeps only
     * the last module given.
     */
    public Builder favoriteChannelsModule(FavoriteChannelsModule module) {
      this.favoriteChannelsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder premieresModule(PremieresModule module) {
      this.premieresModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder feedbackModule(FeedbackModule module) {
      this.feedbackModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder firebaseModule(FirebaseModule module) {
      this.firebaseModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder obretroCookieModule(ObretroCookieModule module) {
      this.obretroCookieModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder obretroUserModule(ObretroUserModule module) {
      this.obretroUserModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule module) {
      this.apiServiceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder interactiveApiModule(InteractiveApiModule module) {
      this.interactiveApiModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder apiCoreModule(ApiCoreModule module) {
      this.apiCoreModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder configurationModule(ConfigurationModule module) {
      this.configurationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder androidTvBaseConfigurationModule(AndroidTvBaseConfigurationModule module) {
      this.androidTvBaseConfigurationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder baseConfigurationModule(BaseConfigurationModule module) {
      this.baseConfigurationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule module) {
      this.analyticsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder advertCoreModule(AdvertCoreModule module) {
      this.advertCoreModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder playerGlobalScopeModule(PlayerGlobalScopeModule module) {
      this.playerGlobalScopeModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder playerStorageModule(PlayerStorageModule module) {
      this.playerStorageModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder playerDataSourceModule(PlayerDataSourceModule module) {
      this.playerDataSourceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder playerAdvertSharedModule(PlayerAdvertSharedModule module) {
      this.playerAdvertSharedModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder tvPlayerSharedModule(TvPlayerSharedModule module) {
      this.tvPlayerSharedModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder playbackPositionsModule(PlaybackPositionsModule module) {
      this.playbackPositionsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder interactiveSettingsModule(InteractiveSettingsModule module) {
      this.interactiveSettingsModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated the given module is only checked for null and otherwise ignored.
     */
    @Deprecated
    public Builder webViewUtilsModule(WebViewUtilsModule module) {
      // The argument is checked for null and then dropped: no field holds it and build() never
      // reads it. Passing a configured WebViewUtilsModule has no effect on the component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder navigationModule(NavigationModule module) {
      this.navigationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder tvBillingBindingModule(TvBillingBindingModule module) {
      this.tvBillingBindingModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder billingModule(BillingModule module) {
      this.billingModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder googleStoreDescriptionModule(GoogleStoreDescriptionModule module) {
      this.googleStoreDescriptionModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder cardsStoreDescriptionModule(CardsStoreDescriptionModule module) {
      this.cardsStoreDescriptionModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mixplatStoreDescriptionModule(MixplatStoreDescriptionModule module) {
      this.mixplatStoreDescriptionModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder googlePersistenceModule(GooglePersistenceModule module) {
      this.googlePersistenceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder atvGooglePendingModule(AtvGoogleStoreBindingModule.AtvGooglePendingModule module) {
      this.atvGooglePendingModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder googlePendingModule(GooglePendingModule module) {
      this.googlePendingModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder filtersModule(FiltersModule module) {
      this.filtersModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder ageRestrictionModule(AgeRestrictionModule module) {
      this.ageRestrictionModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder loyaltyModule(LoyaltyModule module) {
      this.loyaltyModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder giftsCoreModule(GiftsCoreModule module) {
      this.giftsCoreModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder tvTosModule(TvTosModule module) {
      this.tvTosModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder loginRequiredModule(LoginRequiredModule module) {
      this.loginRequiredModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder manageRestrictionsModule(AtvManageRestrictionsBindingModule.ManageRestrictionsModule module) {
      this.manageRestrictionsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder authCheckModule(AuthCheckModule module) {
      this.authCheckModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder authCoreModule(AuthCoreModule module) {
      this.authCoreModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder authBackdropModule(AuthBackdropModule module) {
      this.authBackdropModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder noOpCredentialModule(NoOpCredentialModule module) {
      this.noOpCredentialModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder obretroTrackerModule(ObretroTrackerModule module) {
      this.obretroTrackerModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder downloadStorageModule(DownloadStorageModule module) {
      this.downloadStorageModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder commentsSharedModule(CommentsSharedModule module) {
      this.commentsSharedModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only FirebaseModule and AppModule must be supplied before build(); every other module falls
     * back to a new default instance when its setter was never called. A builder that skips either
     * of those two fails here with an IllegalStateException naming the missing module class, not
     * later when a binding is first requested.
     */
    public AppComponent build() {
      // Each null check fills in only the fields the caller left unset. A module set through its
      // setter is kept as given, so calling build() twice on the same builder reuses the same
      // module instances rather than making new ones.
      if (scheduleCacheModule == null) {
        this.scheduleCacheModule = new ScheduleCacheModule();
      }
      if (epgModule == null) {
        this.epgModule = new EpgModule();
      }
      if (tvRecommendationModule == null) {
        this.tvRecommendationModule = new TvRecommendationModule();
      }
      if (recommendationsModule == null) {
        this.recommendationsModule = new RecommendationsModule();
      }
      if (historyModule == null) {
        this.historyModule = new HistoryModule();
      }
      if (favoriteVideosModule == null) {
        this.favoriteVideosModule = new FavoriteVideosModule();
      }
      if (favoriteChannelsModule == null) {
        this.favoriteChannelsModule = new FavoriteChannelsModule();
      }
      if (premieresModule == null) {
        this.premieresModule = new PremieresModule();
      }
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      // FirebaseModule has no default, so build() stops here if firebaseModule was never set. The
      // check runs in the middle of the defaulting sequence, so any modules defaulted above it are
      // already stored on the builder when it throws.
      Preconditions.checkBuilderRequirement(firebaseModule, FirebaseModule.class);
      if (obretroCookieModule == null) {
        this.obretroCookieModule = new ObretroCookieModule();
      }
      if (obretroUserModule == null) {
        this.obretroUserModule = new ObretroUserModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (interactiveApiModule == null) {
        this.interactiveApiModule = new InteractiveApiModule();
      }
      if (apiCoreModule == null) {
        this.apiCoreModule = new ApiCoreModule();
      }
      // AppModule is the second required module. Like firebaseModule it is never created
      // implicitly, so callers must pass it through appModule(...) before calling build().
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (androidTvBaseConfigurationModule == null) {
        this.androidTvBaseConfigurationModule = new AndroidTvBaseConfigurationModule();
      }
      if (baseConfigurationModule == null) {
        this.baseConfigurationModule = new BaseConfigurationModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (advertCoreModule == null) {
        this.advertCoreModule = new AdvertCoreModule();
      }
      if (playerGlobalScopeModule == null) {
        this.playerGlobalScopeModule = new PlayerGlobalScopeModule();
      }
      if (playerStorageModule == null) {
        this.playerStorageModule = new PlayerStorageModule();
      }
      if (playerDataSourceModule == null) {
        this.playerDataSourceModule = new PlayerDataSourceModule();
      }
      if (playerAdvertSharedModule == null) {
        this.playerAdvertSharedModule = new PlayerAdvertSharedModule();
      }
      if (tvPlayerSharedModule == null) {
        this.tvPlayerSharedModule = new TvPlayerSharedModule();
      }
      if (playbackPositionsModule == null) {
        this.playbackPositionsModule = new PlaybackPositionsModule();
      }
      if (interactiveSettingsModule == null) {
        this.interactiveSettingsModule = new InteractiveSettingsModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (tvBillingBindingModule == null) {
        this.tvBillingBindingModule = new TvBillingBindingModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      if (googleStoreDescriptionModule == null) {
        this.googleStoreDescriptionModule = new GoogleStoreDescriptionModule();
      }
      if (cardsStoreDescriptionModule == null) {
        this.cardsStoreDescriptionModule = new CardsStoreDescriptionModule();
      }
      if (mixplatStoreDescriptionModule == null) {
        this.mixplatStoreDescriptionModule = new MixplatStoreDescriptionModule();
      }
      if (googlePersistenceModule == null) {
        this.googlePersistenceModule = new GooglePersistenceModule();
      }
      // The AtvGooglePendingModule and the GooglePendingModule are separate fields with separate
      // defaults. Setting one does not set or replace the other.
      if (atvGooglePendingModule == null) {
        this.atvGooglePendingModule = new AtvGoogleStoreBindingModule.AtvGooglePendingModule();
      }
      if (googlePendingModule == null) {
        this.googlePendingModule = new GooglePendingModule();
      }
      if (filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      if (ageRestrictionModule == null) {
        this.ageRestrictionModule = new AgeRestrictionModule();
      }
      if (loyaltyModule == null) {
        this.loyaltyModule = new LoyaltyModule();
      }
      if (giftsCoreModule == null) {
        this.giftsCoreModule = new GiftsCoreModule();
      }
      if (tvTosModule == null) {
        this.tvTosModule = new TvTosModule();
      }
      if (loginRequiredModule == null) {
        this.loginRequiredModule = new LoginRequiredModule();
      }
      // ManageRestrictionsModule is a nested type of AtvManageRestrictionsBindingModule. Its
      // setter and its default both use that nested type, not the outer binding module.
      if (manageRestrictionsModule == null) {
        this.manageRestrictionsModule = new AtvManageRestrictionsBindingModule.ManageRestrictionsModule();
      }
      if (authCheckModule == null) {
        this.authCheckModule = new AuthCheckModule();
      }
      if (authCoreModule == null) {
        this.authCoreModule = new AuthCoreModule();
      }
      if (authBackdropModule == null) {
        this.authBackdropModule = new AuthBackdropModule();
      }
      // When no credential module is supplied, a NoOpCredentialModule is created here, the same as
      // any other optional module.
      if (noOpCredentialModule == null) {
        this.noOpCredentialModule = new NoOpCredentialModule();
      }
      // The tracker module is defaulted last among the analytics-related modules. The
      // analyticsModule above it is defaulted independently, so supplying one never fills in the
      // other.
      if (obretroTrackerModule == null) {
        this.obretroTrackerModule = new ObretroTrackerModule();
      }
      if (downloadStorageModule == null) {
        this.downloadStorageModule = new DownloadStorageModule();
      }
      if (commentsSharedModule == null) {
        this.commentsSharedModule = new CommentsSharedModule();
      }
      // The constructor takes all fifty-one builder modules in this fixed order. A module added to
      // or removed from the builder must change both this argument list and the constructor
      // parameters in the same position, or two modules of different types will fail to compile
      // against each other.
      return new DaggerAppComponent(scheduleCacheModule, epgModule, tvRecommendationModule, recommendationsModule, historyModule, favoriteVideosModule, favoriteChannelsModule, premieresModule, feedbackModule, firebaseModule, obretroCookieModule, obretroUserModule, apiServiceModule, interactiveApiModule, apiCoreModule, appModule, configurationModule, androidTvBaseConfigurationModule, baseConfigurationModule, analyticsModule, advertCoreModule, playerGlobalScopeModule, playerStorageModule, playerDataSourceModule, playerAdvertSharedModule, tvPlayerSharedModule, playbackPositionsModule, interactiveSettingsModule, navigationModule, tvBillingBindingModule, billingModule, googleStoreDescriptionModule, cardsStoreDescriptionModule, mixplatStoreDescriptionModule, googlePersistenceModule, atvGooglePendingModule, googlePendingModule, filtersModule, ageRestrictionModule, loyaltyModule, giftsCoreModule, tvTosModule, loginRequiredModule, manageRestrictionsModule, authCheckModule, authCoreModule, authBackdropModule, noOpCredentialModule, obretroTrackerModule, downloadStorageModule, commentsSharedModule);
    }
  }

  /**
   * One instance per injected confirm fragment. A fresh RegistrationModule comes from its factory
   * each time, so no module state is shared between fragments.
   */
  private final class AtvRegistrationConfirmFragmentSubcomponentImpl implements AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent {
    private final RegistrationModule registrationModule;

    /**
     * The fragment argument is accepted but not stored, because no binding here depends on it.
     */
    private AtvRegistrationConfirmFragmentSubcomponentImpl(RegistrationModule registrationModule, AtvRegistrationConfirmFragment fragment) {

      this.registrationModule = registrationModule;

    }

    /**
     * This builds a new controller factory on every call, not a cached one. The user manager and
     * error converter are resolved at that moment.
     */
    private RegistrationConfirmController.Factory getRegistrationConfirmControllerFactory() {
      return RegistrationModule_ConfirmFactoryFactory.confirmFactory(registrationModule, userManagerProvider.get(), getAuthErrorInfoConverter());
    }

    @Override
    public void inject(AtvRegistrationConfirmFragment fragment) {
      injectAtvRegistrationConfirmFragment(fragment);
    }

    /**
     * Controller storage is injected before the factory. The members injectors only assign fields,
     * so this order does not change behaviour.
     */
    private AtvRegistrationConfirmFragment injectAtvRegistrationConfirmFragment(AtvRegistrationConfirmFragment instance) {
      AtvRegistrationConfirmFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      AtvRegistrationConfirmFragment_MembersInjector.injectControllerFactory(instance, getRegistrationConfirmControllerFactory());
      return instance;
    }
  }

  private final class PromotionActivitySubcomponentFactory implements PromotionBindingModule_Activity.PromotionActivitySubcomponent.Factory {
    @Override
    public PromotionBindingModule_Activity.PromotionActivitySubcomponent create(PromotionActivity promotionActivity) {
      Preconditions.checkNotNull(promotionActivity);
      // A new PromotionModule and subcomponent are made for each activity instance, so objects
      // built from them are never shared between activities.
      return new PromotionActivitySubcomponentImpl(new PromotionModule(), promotionActivity);
    }
  }

  private final class PromotionActivitySubcomponentImpl implements PromotionBindingModule_Activity.PromotionActivitySubcomponent {
    private final PromotionModule promotionModule;

    private final PromotionActivity promotionActivity;

    private PromotionActivitySubcomponentImpl(PromotionModule promotionModule, PromotionActivity promotionActivity) {
      this.promotionActivity = promotionActivity;
      this.promotionModule = promotionModule;

    }

    private RotatorTracker getRotatorTracker() {
      // Not cached. Every call builds a new RotatorTracker from the current external API service.
      return PromotionModule_RotatorTrackerFactory.rotatorTracker(promotionModule, externalApiServiceProvider.get());
    }

    private PromotionController.Factory getPromotionControllerFactory() {
      // Every call builds a new controller factory bound to this activity. It also calls
      // getRotatorTracker() once, so each factory gets its own tracker. The nav scheme comes from
      // the outer component's appModule, not from the promotion module.
      return PromotionModule_PromotionControllerFactoryFactory.promotionControllerFactory(promotionModule, promotionActivity, navigationMangerProvider.get(), configurationManagerProvider.get(), getRotatorTracker(), eventTrackerProvider.get(), localeProvider.get(), platformProvider.get(), getVendorProvider.get(), AppModule_AppNavSchemeFactory.appNavScheme(DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }

    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      // Both members are resolved at injection time. The controller factory is created fresh,
      // while the navigation manager comes from the shared provider.
      PromotionActivity_MembersInjector.injectPromotionFactory(instance, getPromotionControllerFactory());
      PromotionActivity_MembersInjector.injectNavigationManager(instance, navigationMangerProvider.get());
      return instance;
    }
  }

  private final class AtvAuthFragmentSubcomponentFactory implements AtvAuthBindingModule_Fragment.AtvAuthFragmentSubcomponent.Factory {
    @Override
    public AtvAuthBindingModule_Fragment.AtvAuthFragmentSubcomponent create(AtvAuthFragment atvAuthFragment) {
      Preconditions.checkNotNull(atvAuthFragment);
      // Each auth fragment gets a new NavModule, so its navigator is tied to that fragment only.
      return new AtvAuthFragmentSubcomponentImpl(new AtvAuthBindingModule.NavModule(), atvAuthFragment);
    }
  }

  private final class AtvAuthFragmentSubcomponentImpl implements AtvAuthBindingModule_Fragment.AtvAuthFragmentSubcomponent {
    private final AtvAuthBindingModule.NavModule navModule;

    private final AtvAuthFragment atvAuthFragment;

    private AtvAuthFragmentSubcomponentImpl(AtvAuthBindingModule.NavModule navModule, AtvAuthFragment atvAuthFragment) {
      this.atvAuthFragment = atvAuthFragment;
      this.navModule = navModule;

    }

    private AtvAuthNavigator getAtvAuthNavigator() {
      // The navigator is built from this subcomponent's own fragment plus the device-binding
      // navigation from the outer navigationModule. A new navigator is made on every call.
      return AtvAuthBindingModule_NavModule_NavigatorFactory.navigator(navModule, atvAuthFragment, NavigationModule_DeviceBindingNavigationFactory.deviceBindingNavigation(DaggerAppComponent.this.navigationModule));
    }

    @Override
    public void inject(AtvAuthFragment fragment) {
      injectAtvAuthFragment(fragment);
    }

    private AtvAuthFragment injectAtvAuthFragment(AtvAuthFragment instance) {
      AtvAuthFragment_MembersInjector.injectNavigator(instance, getAtvAuthNavigator());
      // The backdrop provider comes from the outer component, so every auth fragment uses the same
      // source.
      AtvAuthFragment_MembersInjector.injectBackdropProvider(instance, DaggerAppComponent.this.getAuthBackdropProvider());
      AtvAuthFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class AtvSocialNetworkFragmentSubcomponentFactory implements AtvSocialNetworkBindingModule_Fragment.AtvSocialNetworkFragmentSubcomponent.Factory {
    @Override
    public AtvSocialNetworkBindingModule_Fragment.AtvSocialNetworkFragmentSubcomponent create(AtvSocialNetworkFragment atvSocialNetworkFragment) {
      Preconditions.checkNotNull(atvSocialNetworkFragment);
      // One SocialNetworkModule per fragment instance. The Google network objects built from it
      // are therefore not shared across fragments.
      return new AtvSocialNetworkFragmentSubcomponentImpl(new AtvSocialNetworkBindingModule.SocialNetworkModule(), atvSocialNetworkFragment);
    }
  }

  private final class AtvSocialNetworkFragmentSubcomponentImpl implements AtvSocialNetworkBindingModule_Fragment.AtvSocialNetworkFragmentSubcomponent {
    private final AtvSocialNetworkBindingModule.SocialNetworkModule socialNetworkModule;

    private AtvSocialNetworkFragmentSubcomponentImpl(AtvSocialNetworkBindingModule.SocialNetworkModule socialNetworkModule, AtvSocialNetworkFragment atvSocialNetworkFragment) {
      this.socialNetworkModule = socialNetworkModule;
    }

    /**
     * The config is derived from the application context, not from the fragment.
     */
    private GoogleSocialNetwork.Config getConfig() {
      return AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkConfigFactory.googleSocialNetworkConfig(socialNetworkModule, contextProvider.get());
    }

    private GoogleSocialNetwork getGoogleSocialNetwork() {
      // Each call makes a new config and a new GoogleSocialNetwork. getSocialNetworkProvider() is
      // the only caller, so there is one of each per injection.
      return AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkFactory.googleSocialNetwork(socialNetworkModule, getConfig(), userManagerProvider.get());
    }

    private SocialNetworkProvider getSocialNetworkProvider() {
      return AtvSocialNetworkBindingModule_SocialNetworkModule_SocialNetworkProviderFactory.socialNetworkProvider(socialNetworkModule, getGoogleSocialNetwork());
    }

    @Override
    public void inject(AtvSocialNetworkFragment fragment) {
      injectAtvSocialNetworkFragment(fragment);
    }

    private AtvSocialNetworkFragment injectAtvSocialNetworkFragment(AtvSocialNetworkFragment instance) {
      // The provider is created at injection time. The error converter and the analytics tracker
      // come from the outer component.
      AtvSocialNetworkFragment_MembersInjector.injectSocialNetworksProvider(instance, getSocialNetworkProvider());
      AtvSocialNetworkFragment_MembersInjector.injectErrorInfoConverter(instance, DaggerAppComponent.this.getAuthErrorInfoConverter());
      AtvSocialNetworkFragment_MembersInjector.injectFirebaseAnalyticsTracker(instance, trackerProvider.get());
      return instance;
    }
  }

  private final class SignOutFragmentSubcomponentFactory implements AtvSignOutBindingModule_SignOutFragment.SignOutFragmentSubcomponent.Factory {
    @Override
    public AtvSignOutBindingModule_SignOutFragment.SignOutFragmentSubcomponent create(SignOutFragment signOutFragment) {
      Preconditions.checkNotNull(signOutFragment);
      // A new SignOutModule is made for each sign-out fragment instance.
      return new SignOutFragmentSubcomponentImpl(new SignOutModule(), signOutFragment);
    }
  }

  private final class SignOutFragmentSubcomponentImpl implements AtvSignOutBindingModule_SignOutFragment.SignOutFragmentSubcomponent {
    private final SignOutModule signOutModule;

    private SignOutFragmentSubcomponentImpl(SignOutModule signOutModule, SignOutFragment signOutFragment) {
      this.signOutModule = signOutModule;
    }

    private SignOutController getSignOutController() {
      // The credential manager is taken from the component's NoOpCredentialModule, and a new
      // controller is built on every call.
      return SignOutModule_ControllerFactory.controller(signOutModule, userManagerProvider.get(), DaggerAppComponent.this.getAuthErrorInfoConverter(), NoOpCredentialModule_CredentialManagerFactory.credentialManager(DaggerAppComponent.this.noOpCredentialModule));
    }

    @Override
    public void inject(SignOutFragment fragment) {
      injectSignOutFragment(fragment);
    }

    private SignOutFragment injectSignOutFragment(SignOutFragment instance) {
      // The controller is built per injection, while the background controller comes from the
      // shared provider.
      SignOutFragment_MembersInjector.injectController(instance, getSignOutController());
      SignOutFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }
  }

  private final class AtvRegistrationConfirmFragmentSubcomponentFactory implements AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent.Factory {
    @Override
    public AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent create(AtvRegistrationConfirmFragment fragment) {
      // Fails fast on a null fragment, so the subcomponent never holds a null binding instance.
      Preconditions.checkNotNull(fragment);
      return new AtvRegistrationConfirmFragmentSubcomponentImpl(new RegistrationModule(), fragment);
    }
  }

  /**
   * Unlike the confirm fragment, this keeps the fragment, because the navigator is built from it.
   */
  private final class AtvRegistrationInputFragmentSubcomponentImpl implements AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent {
    private final AtvRegistrationBindingModule.NavModule navModule;

    private final RegistrationModule registrationModule;

    private final AtvRegistrationInputFragment fragment;

    private AtvRegistrationInputFragmentSubcomponentImpl(RegistrationModule registrationModule, AtvRegistrationBindingModule.NavModule navModule, AtvRegistrationInputFragment fragment) {
      this.fragment = fragment;

      this.navModule = navModule;
      this.registrationModule = registrationModule;

    }

    /**
     * Each call creates a navigator bound to this subcomponent's fragment.
     */
    private RegistrationInputNavigator getRegistrationInputNavigator() {
      return AtvRegistrationBindingModule_NavModule_NavigatorFactory.navigator(navModule, fragment);
    }

    /**
     * The credential manager comes from the shared NoOpCredentialModule, while the rest come from
     * app-wide providers.
     */
    private RegistrationInputController.Factory getRegistrationInputControllerFactory() {
      return RegistrationModule_InputFactoryFactory.inputFactory(registrationModule, userManagerProvider.get(), getAuthErrorInfoConverter(), trackerProvider.get(), configurationManagerProvider.get(), NoOpCredentialModule_CredentialManagerFactory.credentialManager(noOpCredentialModule));
    }

    @Override
    public void inject(AtvRegistrationInputFragment fragment) {
      injectAtvRegistrationInputFragment(fragment);
    }

    /**
     * The background controller is set through the base AtvAuthInputFragment injector. The
     * remaining fields go through the subclass injector.
     */
    private AtvRegistrationInputFragment injectAtvRegistrationInputFragment(AtvRegistrationInputFragment instance) {
      AtvAuthInputFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      AtvRegistrationInputFragment_MembersInjector.injectNavigator(instance, getRegistrationInputNavigator());
      AtvRegistrationInputFragment_MembersInjector.injectControllerFactory(instance, getRegistrationInputControllerFactory());
      AtvRegistrationInputFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      AtvRegistrationInputFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class AtvRegistrationInputFragmentSubcomponentFactory implements AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent.Factory {
    @Override
    public AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent create(AtvRegistrationInputFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Both modules are created fresh for each fragment. The NavModule goes with the fragment
      // that its navigator wraps.
      return new AtvRegistrationInputFragmentSubcomponentImpl(new RegistrationModule(), new AtvRegistrationBindingModule.NavModule(), fragment);
    }
  }

  /**
   * One instance per login fragment. The fragment is not retained because no binding needs it.
   */
  private final class AtvLoginFragmentSubcomponentImpl implements AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent {
    private final LoginModule loginModule;

    private AtvLoginFragmentSubcomponentImpl(LoginModule loginModule, AtvLoginFragment fragment) {

      this.loginModule = loginModule;

    }

    /**
     * This takes the same inputs as the registration-input factory except the configuration
     * manager.
     */
    private LoginController.Factory getLoginControllerFactory() {
      return LoginModule_FactoryFactory.factory(loginModule, userManagerProvider.get(), getAuthErrorInfoConverter(), trackerProvider.get(), NoOpCredentialModule_CredentialManagerFactory.credentialManager(noOpCredentialModule));
    }

    @Override
    public void inject(AtvLoginFragment fragment) {
      injectAtvLoginFragment(fragment);
    }

    /**
     * This follows the same base-then-subclass injection pattern as the registration-input
     * fragment.
     */
    private AtvLoginFragment injectAtvLoginFragment(AtvLoginFragment instance) {
      AtvAuthInputFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      AtvLoginFragment_MembersInjector.injectControllerFactory(instance, getLoginControllerFactory());
      AtvLoginFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      AtvLoginFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class AtvLoginFragmentSubcomponentFactory implements AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent.Factory {
    @Override
    public AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent create(AtvLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new LoginModule is made for each subcomponent.
      return new AtvLoginFragmentSubcomponentImpl(new LoginModule(), fragment);
    }
  }

  /**
   * The local navigationModule is the AuthCheckBindingModule one. The app-level NavigationModule
   * is reached only through the outer instance.
   */
  private final class AuthCheckActivitySubcomponentImpl implements AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent {
    private final AuthCheckBindingModule.NavigationModule navigationModule;

    private final AuthCheckActivity activity;

    private AuthCheckActivitySubcomponentImpl(AuthCheckBindingModule.NavigationModule navigationModule, AuthCheckActivity activity) {
      this.activity = activity;

      this.navigationModule = navigationModule;

    }

    /**
     * The activity-scoped navigator wraps the app-level auth navigation. That navigation is
     * rebuilt from the outer module on each call.
     */
    private AuthCheckNavigator getAuthCheckNavigator() {
      return AuthCheckBindingModule_NavigationModule_AuthCheckNavigatorFactory.authCheckNavigator(navigationModule, activity, NavigationModule_AuthNavigationFactory.authNavigation(DaggerAppComponent.this.navigationModule));
    }

    @Override
    public void inject(AuthCheckActivity activity) {
      injectAuthCheckActivity(activity);
    }

    /**
     * getAuthCheckControllerFactory is resolved on the outer component, since this subcomponent
     * declares no such method.
     */
    private AuthCheckActivity injectAuthCheckActivity(AuthCheckActivity instance) {
      AuthCheckActivity_MembersInjector.injectFactory(instance, getAuthCheckControllerFactory());
      AuthCheckActivity_MembersInjector.injectNavigator(instance, getAuthCheckNavigator());
      return instance;
    }
  }

  private final class AuthCheckActivitySubcomponentFactory implements AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent.Factory {
    @Override
    public AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent create(AuthCheckActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuthCheckActivitySubcomponentImpl(new AuthCheckBindingModule.NavigationModule(), activity);
    }
  }

  /**
   * One instance per injected VideoContentProvider. A new GlobalSearchModule is used each time.
   */
  private final class VideoContentProviderSubcomponentImpl implements GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent {
    private final GlobalSearchModule searchModule;

    private VideoContentProviderSubcomponentImpl(GlobalSearchModule searchModule, VideoContentProvider provider) {

      this.searchModule = searchModule;

    }

    /**
     * This builds a new search group provider on every call, taking the API service, user manager
     * and configuration from the app-wide providers.
     */
    private SearchGroupProvider getSearchGroupProvider() {
      return GlobalSearchModule_VideoSearchGroupProviderFactory.videoSearchGroupProvider(searchModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
    }

    @Override
    public void inject(VideoContentProvider provider) {
      injectVideoContentProvider(provider);
    }

    private VideoContentProvider injectVideoContentProvider(VideoContentProvider instance) {
      VideoContentProvider_MembersInjector.injectProvider(instance, getSearchGroupProvider());
      return instance;
    }
  }

  private final class VideoContentProviderSubcomponentFactory implements GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent.Factory {
    @Override
    public GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent create(VideoContentProvider provider) {
      Preconditions.checkNotNull(provider);
      return new VideoContentProviderSubcomponentImpl(new GlobalSearchModule(), provider);
    }
  }

  /**
   * This subcomponent has no modules or state. It only passes the shared navigation manager
   * through.
   */
  private final class GlobalSearchProxyActivitySubcomponentImpl implements GlobalSearchBindingModule_GlobalSearchProxyActivity.GlobalSearchProxyActivitySubcomponent {
    private GlobalSearchProxyActivitySubcomponentImpl(GlobalSearchProxyActivity activity) {

    }

    @Override
    public void inject(GlobalSearchProxyActivity activity) {
      injectGlobalSearchProxyActivity(activity);
    }

    private GlobalSearchProxyActivity injectGlobalSearchProxyActivity(GlobalSearchProxyActivity instance) {
      GlobalSearchProxyActivity_MembersInjector.injectNavigationManager(instance, navigationMangerProvider.get());
      return instance;
    }
  }

  private final class GlobalSearchProxyActivitySubcomponentFactory implements GlobalSearchBindingModule_GlobalSearchProxyActivity.GlobalSearchProxyActivitySubcomponent.Factory {
    @Override
    public GlobalSearchBindingModule_GlobalSearchProxyActivity.GlobalSearchProxyActivitySubcomponent create(GlobalSearchProxyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GlobalSearchProxyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity so that the intent provider can be created from it.
   */
  private final class DeepLinkProxyActivitySubcomponentImpl implements DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent {
    private final DeepLinkModule deepLinkModule;

    private final DeepLinkProxyActivity activity;

    private DeepLinkProxyActivitySubcomponentImpl(DeepLinkModule deepLinkModule, DeepLinkProxyActivity activity) {
      this.activity = activity;

      this.deepLinkModule = deepLinkModule;

    }

    private IntentProvider getIntentProvider() {
      return DeepLinkModule_IntentProviderFactory.intentProvider(deepLinkModule, activity);
    }

    /**
     * The link reader gets its scheme and authority from the outer AppModule. Both are recomputed
     * on each call.
     */
    private LinkReader getLinkReader() {
      return DeepLinkModule_ObretroLinkReaderFactory.obretroLinkReader(deepLinkModule, AppModule_AppNavSchemeFactory.appNavScheme(appModule), AppModule_AppLinkAuthorityFactory.appLinkAuthority(appModule));
    }

    /**
     * This uses the general errorInfoConverterProvider, not the auth-specific converter used by
     * the auth fragments.
     */
    private DeepLinkProxyController.Factory getDeepLinkProxyControllerFactory() {
      return DeepLinkModule_PushProxyControllerFactoryFactory.pushProxyControllerFactory(deepLinkModule, errorInfoConverterProvider.get(), getIntentProvider(), getLinkReader());
    }

    @Override
    public void inject(DeepLinkProxyActivity activity) {
      injectDeepLinkProxyActivity(activity);
    }

    /**
     * The navigation manager is injected before the controller factory. Building the factory
     * creates a new intent provider and link reader.
     */
    private DeepLinkProxyActivity injectDeepLinkProxyActivity(DeepLinkProxyActivity instance) {
      DeepLinkProxyActivity_MembersInjector.injectNavigationManager(instance, navigationMangerProvider.get());
      DeepLinkProxyActivity_MembersInjector.injectFactory(instance, getDeepLinkProxyControllerFactory());
      return instance;
    }
  }

  private final class DeepLinkProxyActivitySubcomponentFactory implements DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent.Factory {
    @Override
    public DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent create(DeepLinkProxyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkProxyActivitySubcomponentImpl(new DeepLinkModule(), activity);
    }
  }

  /**
   * Keeps the fragment because the parental-control navigator is built from it.
   */
  private final class ConfirmPinCodeAuthFragmentSubcomponentImpl implements RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment.ConfirmPinCodeAuthFragmentSubcomponent {
    private final RestrictionsNavigationBindingModule.ParentalControlNavigationModule parentalControlNavigationModule;

    private final ConfirmPinCodeAuthFragment fragment;

    private ConfirmPinCodeAuthFragmentSubcomponentImpl(RestrictionsNavigationBindingModule.ParentalControlNavigationModule parentalControlNavigationModule, ConfirmPinCodeAuthFragment fragment) {
      this.fragment = fragment;

      this.parentalControlNavigationModule = parentalControlNavigationModule;

    }

    /**
     * Each call makes a new navigator bound to this subcomponent's fragment.
     */
    private ParentalControlNavigator getParentalControlNavigator() {
      return RestrictionsNavigationBindingModule_ParentalControlNavigationModule_VideoParentalControlNavigatorFactory.videoParentalControlNavigator(parentalControlNavigationModule, fragment);
    }

    /**
     * The controller factory depends only on the shared age-restrictions manager.
     */
    private ParentalControlController.Factory getParentalControlControllerFactory() {
      return RestrictionsNavigationBindingModule_ParentalControlNavigationModule_ParentalControllerFactoryFactory.parentalControllerFactory(parentalControlNavigationModule, ageRestrictionManagerProvider.get());
    }

    @Override
    public void inject(ConfirmPinCodeAuthFragment fragment) {
      injectConfirmPinCodeAuthFragment(fragment);
    }

    private ConfirmPinCodeAuthFragment injectConfirmPinCodeAuthFragment(ConfirmPinCodeAuthFragment instance) {
      ConfirmPinCodeAuthFragment_MembersInjector.injectNavigator(instance, getParentalControlNavigator());
      ConfirmPinCodeAuthFragment_MembersInjector.injectFactory(instance, getParentalControlControllerFactory());
      return instance;
    }
  }

  private final class ConfirmPinCodeAuthFragmentSubcomponentFactory
      implements RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment
              .ConfirmPinCodeAuthFragmentSubcomponent
          .Factory {
    @Override
    public RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment
            .ConfirmPinCodeAuthFragmentSubcomponent
        create(ConfirmPinCodeAuthFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment. Without this check the null
      // would be stored and only surface later, when the subcomponent injects.
      Preconditions.checkNotNull(fragment);
      // Each create() call builds a fresh navigation module, so no module state is carried between
      // fragments.
      return new ConfirmPinCodeAuthFragmentSubcomponentImpl(
          new RestrictionsNavigationBindingModule.ParentalControlNavigationModule(), fragment);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps the fragment passed to its factory, because the
   * navigator is built from that fragment.
   */
  private final class ConfirmAgeFragmentSubcomponentImpl
      implements RestrictionsNavigationBindingModule_ConfirmAgeFragment
          .ConfirmAgeFragmentSubcomponent {
    private final ConfirmAgeFragment confirmAgeFragment;

    private final RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule
        ageRestrictionNavigationModule;

    private ConfirmAgeFragmentSubcomponentImpl(
        RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule ageRestrictionNavigationModule,
        ConfirmAgeFragment confirmAgeFragment) {
      this.confirmAgeFragment = confirmAgeFragment;
      this.ageRestrictionNavigationModule = ageRestrictionNavigationModule;
    }

    /**
     * A new navigator is built on every call and is tied to the fragment given at creation. If
     * inject() is called with a different fragment, that fragment receives a navigator bound to
     * the creation fragment.
     */
    private AgeRestrictionNavigator getAgeRestrictionNavigator() {
      return RestrictionsNavigationBindingModule_AgeRestrictionNavigationModule_AgeRestrictionNavigatorFactory
          .ageRestrictionNavigator(ageRestrictionNavigationModule, confirmAgeFragment);
    }

    @Override
    public void inject(ConfirmAgeFragment fragment) {
      injectConfirmAgeFragment(fragment);
    }

    /**
     * The navigator is set before the controller factory. The return value is only a convenience
     * and is ignored by inject().
     */
    private ConfirmAgeFragment injectConfirmAgeFragment(ConfirmAgeFragment instance) {
      ConfirmAgeFragment_MembersInjector.injectNavigator(instance, getAgeRestrictionNavigator());
      ConfirmAgeFragment_MembersInjector.injectFactory(
          instance, getConfirmAgeControllerFactory());
      return instance;
    }
  }

  private final class ConfirmAgeFragmentSubcomponentFactory
      implements RestrictionsNavigationBindingModule_ConfirmAgeFragment
              .ConfirmAgeFragmentSubcomponent
          .Factory {
    @Override
    public RestrictionsNavigationBindingModule_ConfirmAgeFragment.ConfirmAgeFragmentSubcomponent
        create(ConfirmAgeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each create() call builds a fresh age-restriction navigation module, so no module state is
      // shared between fragments.
      return new ConfirmAgeFragmentSubcomponentImpl(
          new RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule(), fragment);
    }
  }

  private final class TvManageRestrictionsActivitySubcomponentFactory
      implements AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity
              .TvManageRestrictionsActivitySubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity
            .TvManageRestrictionsActivitySubcomponent
        create(TvManageRestrictionsActivity activity) {
      // A null activity is rejected here rather than at inject time.
      Preconditions.checkNotNull(activity);
      return new TvManageRestrictionsActivitySubcomponentImpl(activity);
    }
  }

  private final class RestrictionsErrorFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_RestrictionsErrorFragment
              .RestrictionsErrorFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_RestrictionsErrorFragment
            .RestrictionsErrorFragmentSubcomponent
        create(RestrictionsErrorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RestrictionsErrorFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TvManageRestrictionsActivitySubcomponentImpl
      implements AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity
          .TvManageRestrictionsActivitySubcomponent {
    /**
     * The activity argument is not kept. Injection works only on the instance passed to inject().
     */
    private TvManageRestrictionsActivitySubcomponentImpl(TvManageRestrictionsActivity activity) {}

    @Override
    public void inject(TvManageRestrictionsActivity activity) {
      injectTvManageRestrictionsActivity(activity);
    }

    /**
     * Members declared on the base activity are set first, then the one that only
     * TvManageRestrictionsActivity declares. Every get() is evaluated at injection time, so each
     * activity receives whatever its provider returns at that moment.
     */
    private TvManageRestrictionsActivity injectTvManageRestrictionsActivity(
        TvManageRestrictionsActivity instance) {
      BaseManageRestrictionsActivity_MembersInjector.injectBackgroundController(
          instance, backgroundControllerProvider.get());
      // A new controller factory is built for each injected activity. The factory is not cached in
      // this subcomponent.
      BaseManageRestrictionsActivity_MembersInjector.injectFactory(
          instance, getManageRestrictionsControllerFactory());
      BaseManageRestrictionsActivity_MembersInjector.injectErrorInfoConverter(
          instance, errorInfoConverterProvider.get());
      BaseManageRestrictionsActivity_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      BaseManageRestrictionsActivity_MembersInjector.injectObretroEventTracker(
          instance, eventTrackerProvider.get());
      TvManageRestrictionsActivity_MembersInjector.injectTvParentalControlManager(
          instance, tvParentalControlManagerProvider.get());
      return instance;
    }

    /**
     * Reads the configuration and user managers at the moment the factory is built. Later changes
     * to what those providers return do not reach a factory that already exists.
     */
    private ManageRestrictionsController.Factory getManageRestrictionsControllerFactory() {
      return AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory
          .manageRestrictionsController(
              manageRestrictionsModule,
              configurationManagerProvider.get(),
              userManagerProvider.get());
    }
  }

  private final class RestrictionsErrorFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_RestrictionsErrorFragment
          .RestrictionsErrorFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Only controller storage is injected.
     */
    private RestrictionsErrorFragmentSubcomponentImpl(RestrictionsErrorFragment fragment) {}

    @Override
    public void inject(RestrictionsErrorFragment fragment) {
      injectRestrictionsErrorFragment(fragment);
    }

    private RestrictionsErrorFragment injectRestrictionsErrorFragment(
        RestrictionsErrorFragment instance) {
      RestrictionsErrorFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * This factory serves the TV variant of the active-controls fragment, the nested class of
   * TvManageRestrictionsSelectFlowFragment. The MAPCF factory further down serves the
   * ManageRestrictionsSelectFlowFragment variant, and the two cannot be swapped.
   */
  private final class AMRBM_TMAPCF_ManageActiveParentalControlsFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment
              .ManageActiveParentalControlsFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment
            .ManageActiveParentalControlsFragmentSubcomponent
        create(TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AMRBM_TMAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TvPinRequiredFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_TvPinRequiredFragment
              .TvPinRequiredFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_TvPinRequiredFragment
            .TvPinRequiredFragmentSubcomponent
        create(TvPinRequiredFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TvPinRequiredFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects through TvManageRestrictionsSelectFlowFragment_MembersInjector, because the fragment
   * is nested in the TV select-flow class.
   */
  private final class AMRBM_TMAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment
          .ManageActiveParentalControlsFragmentSubcomponent {
    /**
     * The fragment argument is ignored. Injection targets only the instance passed to inject().
     */
    private AMRBM_TMAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl(
        TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {}

    @Override
    public void inject(TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {
      injectManageActiveParentalControlsFragment(fragment);
    }

    private TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment
        injectManageActiveParentalControlsFragment(
            TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment instance) {
      TvManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class TvPinRequiredFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_TvPinRequiredFragment
          .TvPinRequiredFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Only controller storage is injected.
     */
    private TvPinRequiredFragmentSubcomponentImpl(TvPinRequiredFragment fragment) {}

    @Override
    public void inject(TvPinRequiredFragment fragment) {
      injectTvPinRequiredFragment(fragment);
    }

    private TvPinRequiredFragment injectTvPinRequiredFragment(TvPinRequiredFragment instance) {
      TvPinRequiredFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * This factory serves the TV variant of the inactive-controls fragment. The MIPCF factory serves
   * the ManageRestrictionsSelectFlowFragment variant.
   */
  private final class AMRBM_TMIPCF_ManageInactiveParentalControlsFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment
              .ManageInactiveParentalControlsFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment
            .ManageInactiveParentalControlsFragmentSubcomponent
        create(TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AMRBM_TMIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ManageRestrictionsResultFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment
              .ManageRestrictionsResultFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment
            .ManageRestrictionsResultFragmentSubcomponent
        create(ManageRestrictionsResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManageRestrictionsResultFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This factory serves the inactive-controls fragment nested in
   * ManageRestrictionsSelectFlowFragment, not the TV one.
   */
  private final class AMRBM_MIPCF_ManageInactiveParentalControlsFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment
              .ManageInactiveParentalControlsFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment
            .ManageInactiveParentalControlsFragmentSubcomponent
        create(ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AMRBM_MIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ManageRestrictionsResultFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment
          .ManageRestrictionsResultFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Only controller storage is injected.
     */
    private ManageRestrictionsResultFragmentSubcomponentImpl(ManageRestrictionsResultFragment fragment) {}

    @Override
    public void inject(ManageRestrictionsResultFragment fragment) {
      injectManageRestrictionsResultFragment(fragment);
    }

    private ManageRestrictionsResultFragment injectManageRestrictionsResultFragment(
        ManageRestrictionsResultFragment instance) {
      ManageRestrictionsResultFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class SelectAgeFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent
        create(SelectAgeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectAgeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This factory serves the active-controls fragment nested in
   * ManageRestrictionsSelectFlowFragment, not the TV one.
   */
  private final class AMRBM_MAPCF_ManageActiveParentalControlsFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment
              .ManageActiveParentalControlsFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment
            .ManageActiveParentalControlsFragmentSubcomponent
        create(ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AMRBM_MAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SelectAgeFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Only controller storage is injected.
     */
    private SelectAgeFragmentSubcomponentImpl(SelectAgeFragment fragment) {}

    @Override
    public void inject(SelectAgeFragment fragment) {
      injectSelectAgeFragment(fragment);
    }

    private SelectAgeFragment injectSelectAgeFragment(SelectAgeFragment instance) {
      SelectAgeFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * Injects through ManageRestrictionsSelectFlowFragment_MembersInjector, matching the outer class
   * of the fragment type it accepts.
   */
  private final class AMRBM_MAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment
          .ManageActiveParentalControlsFragmentSubcomponent {
    private AMRBM_MAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl(
        ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {}

    @Override
    public void inject(ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {
      injectManageActiveParentalControlsFragment(fragment);
    }

    private ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment
        injectManageActiveParentalControlsFragment(
            ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment instance) {
      ManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * The TV inactive-controls fragment receives controller storage through the TV select-flow
   * injector, the same injector the TV active-controls fragment uses.
   */
  private final class AMRBM_TMIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment
          .ManageInactiveParentalControlsFragmentSubcomponent {
    private AMRBM_TMIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl(
        TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {}

    @Override
    public void inject(TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {
      injectManageInactiveParentalControlsFragment(fragment);
    }

    private TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment
        injectManageInactiveParentalControlsFragment(
            TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment instance) {
      TvManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * The inactive-controls fragment receives controller storage through the same injector as the
   * active-controls fragment of ManageRestrictionsSelectFlowFragment.
   */
  private final class AMRBM_MIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment
          .ManageInactiveParentalControlsFragmentSubcomponent {
    private AMRBM_MIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl(
        ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {}

    @Override
    public void inject(ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {
      injectManageInactiveParentalControlsFragment(fragment);
    }

    private ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment
        injectManageInactiveParentalControlsFragment(
            ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment instance) {
      ManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * Holds no state of its own: the fragment passed in is ignored, and each inject call pulls a
   * fresh value from the outer controllerStorageProvider.
   */
  private final class ManagePinCodeSetupFragmentSubcomponentImpl implements AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment.ManagePinCodeSetupFragmentSubcomponent {
    private ManagePinCodeSetupFragmentSubcomponentImpl(ManagePinCodeSetupFragment managePinCodeSetupFragment) {
    }

    @Override
    public void inject(ManagePinCodeSetupFragment fragment) {
      injectManagePinCodeSetupFragment(fragment);
    }

    private ManagePinCodeSetupFragment injectManagePinCodeSetupFragment(
        ManagePinCodeSetupFragment instance) {
      ManagePinCodeSetupFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class ManagePinCodeSetupFragmentSubcomponentFactory implements AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment.ManagePinCodeSetupFragmentSubcomponent.Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment.ManagePinCodeSetupFragmentSubcomponent create(
        ManagePinCodeSetupFragment fragment) {
      // A null fragment fails here, at creation time, rather than later inside inject.
      Preconditions.checkNotNull(fragment);
      return new ManagePinCodeSetupFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ManagePinCodeEditingFragmentSubcomponentImpl implements AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment.ManagePinCodeEditingFragmentSubcomponent {
    private ManagePinCodeEditingFragmentSubcomponentImpl(ManagePinCodeEditingFragment managePinCodeEditingFragment) {
    }

    @Override
    public void inject(ManagePinCodeEditingFragment fragment) {
      injectManagePinCodeEditingFragment(fragment);
    }

    private ManagePinCodeEditingFragment injectManagePinCodeEditingFragment(
        ManagePinCodeEditingFragment instance) {
      ManagePinCodeEditingFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class ManagePinCodeEditingFragmentSubcomponentFactory implements AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment.ManagePinCodeEditingFragmentSubcomponent.Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment.ManagePinCodeEditingFragmentSubcomponent create(
        ManagePinCodeEditingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManagePinCodeEditingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ManagePinCodeAuthFragmentSubcomponentImpl implements AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment.ManagePinCodeAuthFragmentSubcomponent {
    private ManagePinCodeAuthFragmentSubcomponentImpl(ManagePinCodeAuthFragment managePinCodeAuthFragment) {
    }

    @Override
    public void inject(ManagePinCodeAuthFragment fragment) {
      injectManagePinCodeAuthFragment(fragment);
    }

    private ManagePinCodeAuthFragment injectManagePinCodeAuthFragment(
        ManagePinCodeAuthFragment instance) {
      ManagePinCodeAuthFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class ManagePinCodeAuthFragmentSubcomponentFactory implements AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment.ManagePinCodeAuthFragmentSubcomponent.Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment.ManagePinCodeAuthFragmentSubcomponent create(
        ManagePinCodeAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManagePinCodeAuthFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Builds the restrictions controller factory on each inject. It is not cached, so two injections
   * yield two factory objects, unless the module method itself returns a shared one.
   */
  private final class ManageRestrictionsActivitySubcomponentImpl implements AtvManageRestrictionsBindingModule_ManageRestrictionsActivity.ManageRestrictionsActivitySubcomponent {
    private ManageRestrictionsActivitySubcomponentImpl(
        ManageRestrictionsActivity manageRestrictionsActivity) {
    }

    private ManageRestrictionsController.Factory getManageRestrictionsControllerFactory() {
      // The current configuration and user managers are read at the moment of injection. The
      // factory is built from whatever those providers return then.
      return AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory.manageRestrictionsController(manageRestrictionsModule, configurationManagerProvider.get(), userManagerProvider.get());
    }

    @Override
    public void inject(ManageRestrictionsActivity activity) {
      injectManageRestrictionsActivity(activity);
    }

    /**
     * Base-class members are injected before the subclass member. A consumer that needs the age
     * restrictions manager must not expect it during the base-class steps.
     */
    private ManageRestrictionsActivity injectManageRestrictionsActivity(
        ManageRestrictionsActivity instance) {
      BaseManageRestrictionsActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      // The factory is built inside this call, so building it happens between the background
      // controller and error converter injections.
      BaseManageRestrictionsActivity_MembersInjector.injectFactory(instance, getManageRestrictionsControllerFactory());
      BaseManageRestrictionsActivity_MembersInjector.injectErrorInfoConverter(instance, errorInfoConverterProvider.get());
      BaseManageRestrictionsActivity_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      BaseManageRestrictionsActivity_MembersInjector.injectObretroEventTracker(instance, eventTrackerProvider.get());
      ManageRestrictionsActivity_MembersInjector.injectAgeRestrictionsManager(instance, ageRestrictionManagerProvider.get());
      return instance;
    }
  }

  private final class ManageRestrictionsActivitySubcomponentFactory implements AtvManageRestrictionsBindingModule_ManageRestrictionsActivity.ManageRestrictionsActivitySubcomponent.Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManageRestrictionsActivity.ManageRestrictionsActivitySubcomponent create(
        ManageRestrictionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ManageRestrictionsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Program lookup is assembled as a chain. A schedule provider (API plus cache) feeds the network
   * provider. The network and cache providers are then combined into the named provider, and that
   * feeds the EPG list manager factory. Each call rebuilds the whole chain.
   */
  private final class AtvTvPlaybackControlsFragmentSubcomponentImpl implements AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent {
    private AtvTvPlaybackControlsFragmentSubcomponentImpl(AtvTvPlaybackControlsFragment atvTvPlaybackControlsFragment) {
    }

    private EpgListManager.Factory getEpgListManagerFactory() {
      return EpgModule_EpgManagerFactoryFactory.epgManagerFactory(epgModule, getNamedProgramProvider());
    }

    private ProgramProvider getNamedProgramProvider() {
      // The network provider is passed first and the cache-backed provider second. Swapping the
      // two calls changes which argument each one fills.
      return EpgModule_ProgramProviderFactory.programProvider(epgModule, getNamedProgramProvider2(), getNamedProgramProvider3());
    }

    private ProgramProvider getNamedProgramProvider3() {
      // Reads the same schedule cache instance that the schedule provider writes through, if the
      // provider is scoped. Both values come from scheduleCacheProvider.
      return EpgModule_CacheProgramProviderFactory.cacheProgramProvider(epgModule, scheduleCacheProvider.get());
    }

    private ProgramProvider getNamedProgramProvider2() {
      return EpgModule_NetworkProgramProviderFactory.networkProgramProvider(epgModule, getScheduleProvider());
    }

    private ScheduleProvider getScheduleProvider() {
      // Calls the API provider and the cache provider once each per build. Nothing here memoizes
      // the result.
      return EpgModule_ScheduleProviderFactory.scheduleProvider(epgModule, obretroApiServiceProvider.get(), scheduleCacheProvider.get());
    }

    @Override
    public void inject(AtvTvPlaybackControlsFragment fragment) {
      injectAtvTvPlaybackControlsFragment(fragment);
    }

    private AtvTvPlaybackControlsFragment injectAtvTvPlaybackControlsFragment(
        AtvTvPlaybackControlsFragment instance) {
      AtvTvPlaybackControlsFragment_MembersInjector.injectEpgManagerFactory(instance, getEpgListManagerFactory());
      // A new navigation object is asked of the module on every injection. No provider field holds
      // it.
      AtvTvPlaybackControlsFragment_MembersInjector.injectParentalControlNavigation(instance, NavigationModule_TvParentalControlNavigationFactory.tvParentalControlNavigation(navigationModule));
      return instance;
    }
  }

  private final class AtvTvPlaybackControlsFragmentSubcomponentFactory implements AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent.Factory {
    @Override
    public AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent create(
        AtvTvPlaybackControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AtvTvPlaybackControlsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the TV player activity. It owns its own module instances, passed in by its
   * factory, and reaches the outer EPG, API and configuration providers for shared state.
   *
   * Per-activity graph for the TV player. Every private getter builds a new object graph on each
   * call and stores nothing. Only the module fields and the outer component's providers persist
   * between calls.
   */
  private final class AtvTvPlayerActivitySubcomponentImpl implements AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent {
    private final TvPlayerModule tvPlayerModule;

    private final PlayerConvertersModule playerConvertersModule;

    private final VideoPlaybackControllerModule videoPlaybackControllerModule;

    private final InteractiveModule interactiveModule;

    private final AtvVodPlayerModule atvVodPlayerModule;

    private final PlayerCoreModule playerCoreModule;

    private final TvPlayableModule tvPlayableModule;

    private final PlayerTrackingModule playerTrackingModule;

    /**
     * The incoming activity is accepted but not stored. Only the modules are kept.
     */
    private AtvTvPlayerActivitySubcomponentImpl(PlayerCoreModule playerCoreModuleParam,
        PlayerConvertersModule playerConvertersModuleParam,
        TvPlayableModule tvPlayableModuleParam, PlayerTrackingModule playerTrackingModuleParam,
        VideoPlaybackControllerModule videoPlaybackControllerModuleParam,
        AtvVodPlayerModule atvVodPlayerModuleParam, InteractiveModule interactiveModuleParam,
        TvPlayerModule tvPlayerModuleParam, AtvTvPlayerActivity atvTvPlayerActivity) {
      this.tvPlayerModule = tvPlayerModuleParam;
      this.playerConvertersModule = playerConvertersModuleParam;
      this.atvVodPlayerModule = atvVodPlayerModuleParam;
      this.playerCoreModule = playerCoreModuleParam;
      this.tvPlayableModule = tvPlayableModuleParam;
      this.playerTrackingModule = playerTrackingModuleParam;
      this.videoPlaybackControllerModule = videoPlaybackControllerModuleParam;
      this.interactiveModule = interactiveModuleParam;
    }

    private ScheduleProvider getScheduleProvider() {
      return EpgModule_ScheduleProviderFactory.scheduleProvider(epgModule, obretroApiServiceProvider.get(), scheduleCacheProvider.get());
    }

    /**
     * Each caller (navigation config, catch-up, current program) gets its own program provider
     * chain. They share only what the outer providers return.
     */
    private ProgramProvider getNamedProgramProvider() {
      return EpgModule_ProgramProviderFactory.programProvider(epgModule, getNamedProgramProvider2(), getNamedProgramProvider3());
    }

    private ProgramProvider getNamedProgramProvider3() {
      return EpgModule_CacheProgramProviderFactory.cacheProgramProvider(epgModule, scheduleCacheProvider.get());
    }

    private ProgramProvider getNamedProgramProvider2() {
      return EpgModule_NetworkProgramProviderFactory.networkProgramProvider(epgModule, getScheduleProvider());
    }

    private ChannelsProvider getChannelsProvider() {
      // The channel list is built from three outer providers, resolved once per call.
      return TvPlayerModule_ChannelsProviderFactory.channelsProvider(tvPlayerModule, obretroApiServiceProvider.get(), configurationManagerProvider.get(), subscriptionsManagerProvider.get());
    }

    private TvNavigationConfigProvider getTvNavigationConfigProvider() {
      return TvPlayerModule_TvNavigationConfigProviderFactory.tvNavigationConfigProvider(tvPlayerModule, getNamedProgramProvider());
    }

    private CatchupProgramProvider getCatchupProgramProvider() {
      return TvPlayerModule_CatchupProgramProviderFactory.catchupProgramProvider(tvPlayerModule, getNamedProgramProvider());
    }

    private CurrentProgramProvider getCurrentProgramProvider() {
      return EpgModule_CurrentProgramProviderFactory.currentProgramProvider(epgModule, getNamedProgramProvider());
    }

    private LanguageCodeConverter getLanguageCodeConverter() {
      // Both the code converter and the tag converter take a normalizer from the component-wide
      // player module. They share that module instance, but each call asks it again for a
      // normalizer.
      return PlayerConvertersModule_LanguageCodeConverterFactory.languageCodeConverter(playerConvertersModule, PlayerConvertersModule_LanguageCodeMapperFactory.languageCodeMapper(playerConvertersModule), PlayerGlobalScopeModule_LanguageCodeNormalizerFactory.languageCodeNormalizer(playerGlobalScopeModule));
    }

    private LanguageTagConverter getLanguageTagConverter() {
      return PlayerConvertersModule_LanguageTagConverterFactory.languageTagConverter(playerConvertersModule, PlayerGlobalScopeModule_LanguageCodeNormalizerFactory.languageCodeNormalizer(playerGlobalScopeModule));
    }

    private AudioTrackConverter getAudioTrackConverter() {
      // The code and tag converters are built separately for audio, and again for subtitles, so
      // one default-stream conversion builds each of them twice.
      return PlayerConvertersModule_AudioTrackConverterFactory.audioTrackConverter(playerConvertersModule, getLanguageCodeConverter(), getLanguageTagConverter());
    }

    private SubtitleConverter getSubtitleConverter() {
      return PlayerConvertersModule_SubtitleConverterFactory.subtitleConverter(playerConvertersModule, getLanguageCodeConverter(), getLanguageTagConverter());
    }

    private DefaultStreamConverter getDefaultStreamConverter() {
      // Argument order follows the module method: bitrate, audio track, subtitle, then sibling
      // converter. All converters are built fresh per call.
      return PlayerConvertersModule_DefaultStreamConverterFactory.defaultStreamConverter(playerConvertersModule, PlayerConvertersModule_BitrateConverterFactory.bitrateConverter(playerConvertersModule), getAudioTrackConverter(), getSubtitleConverter(), PlayerConvertersModule_SiblingConverterFactory.siblingConverter(playerConvertersModule));
    }

    /**
     * Copies the module into a local only so it can be passed twice, once as the receiver and once
     * for the bitrate converter. Both must be the same module instance.
     */
    private VirtualStreamConverter getVirtualStreamConverter() {
      PlayerConvertersModule playerConvertersModule = this.playerConvertersModule;
      return PlayerConvertersModule_VirtualStreamConverterFactory.virtualStreamConverter(
          playerConvertersModule,
          PlayerConvertersModule_BitrateConverterFactory.bitrateConverter(playerConvertersModule),
          getAudioTrackConverter(),
          getSubtitleConverter());
    }

    /**
     * Returns a new StreamProvider on every call, with no field caching it. The playable, catchup,
     * raw playlist and program playlist providers each end up holding a different instance.
     * Sharing one would need a stored field or a scope, not just a changed call site.
     */
    private StreamProvider getStreamProvider() {
      return AtvVodPlayerModule_StreamProviderFactory.streamProvider(
          atvVodPlayerModule,
          DaggerAppComponent.this.obretroApiServiceProvider.get(),
          DaggerAppComponent.this.deviceInfoProvider.get(),
          getDefaultStreamConverter(),
          getVirtualStreamConverter());
    }

    private PlayableProvider getPlayableProvider() {
      return TvPlayableModule_PlayableProviderFactory.playableProvider(
          tvPlayableModule,
          getStreamProvider(),
          PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule),
          PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule));
    }

    /**
     * Preview lines for catchup playback, used only by getCatchupPlayableProvider. Swapping it for
     * the VOD variant compiles, because the types match, but the catchup provider would then get
     * the wrong lines.
     */
    private PreviewLinesProvider getNamedPreviewLinesProvider() {
      return AtvVodPlayerModule_CatchupPreviewLinesProviderFactory.catchupPreviewLinesProvider(
          atvVodPlayerModule, DaggerAppComponent.this.externalApiServiceProvider.get());
    }

    private CatchupPlayableProvider getCatchupPlayableProvider() {
      return TvPlayableModule_CatchupPlayableProviderFactory.catchupPlayableProvider(
          tvPlayableModule,
          getStreamProvider(),
          PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule),
          PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule),
          getNamedPreviewLinesProvider());
    }

    /**
     * Has the same return type as getNamedPreviewLinesProvider but comes from the VOD factory, not
     * the catchup one. The name suffix is the only thing that tells them apart, so check which one
     * a caller needs before reusing either.
     */
    private PreviewLinesProvider getNamedPreviewLinesProvider2() {
      return AtvVodPlayerModule_VodPreviewLinesProviderFactory.vodPreviewLinesProvider(
          atvVodPlayerModule, DaggerAppComponent.this.externalApiServiceProvider.get());
    }

    private VodChannelCurrentProgramRawPlaylistProvider
        getVodChannelCurrentProgramRawPlaylistProvider() {
      return TvPlayableModule_VodChannelCurrentProgramRawPlaylistProviderFactory
          .vodChannelCurrentProgramRawPlaylistProvider(
              tvPlayableModule,
              getStreamProvider(),
              getNamedProgramProvider(),
              getNamedPreviewLinesProvider2());
    }

    /**
     * Wraps the raw playlist provider, which is itself built fresh here. No raw provider is shared
     * with any other consumer.
     */
    private VodChannelCurrentProgramPlaylistProvider getVodChannelCurrentProgramPlaylistProvider() {
      return TvPlayableModule_VodChannelCurrentPlaylistProviderFactory
          .vodChannelCurrentPlaylistProvider(
              tvPlayableModule,
              getVodChannelCurrentProgramRawPlaylistProvider(),
              PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule),
              PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule));
    }

    private VodChannelProgramPlaylistProvider getVodChannelProgramPlaylistProvider() {
      return TvPlayableModule_VodChannelProgramPlaylistProviderFactory
          .vodChannelProgramPlaylistProvider(
              tvPlayableModule,
              getStreamProvider(),
              PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule),
              PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule),
              getNamedPreviewLinesProvider2());
    }

    /**
     * The argument order must match the factory method's parameter order exactly. Two providers of
     * the same type would compile silently if swapped, so keep each position aligned with the
     * module method.
     */
    private TvPlayableProvider getTvPlayableProvider() {
      return TvPlayableModule_TvPlayableProviderFactory.tvPlayableProvider(
          tvPlayableModule,
          DaggerAppComponent.this.configurationManagerProvider.get(),
          DaggerAppComponent.this.tvParentalControlManagerProvider.get(),
          getPlayableProvider(),
          getCatchupPlayableProvider(),
          getVodChannelCurrentProgramPlaylistProvider(),
          getVodChannelProgramPlaylistProvider());
    }

    /**
     * The DRM builder takes the outer component's HTTP data source factory. That is a different
     * accessor from the plain and caching data source factories used by the media source
     * converter.
     */
    private DrmSessionManagerBuilder getDrmSessionManagerBuilder() {
      return PlayerCoreModule_DrmSessionManagerBuilderFactory.drmSessionManagerBuilder(
          playerCoreModule, DaggerAppComponent.this.getHttpDataSourceFactory());
    }

    /**
     * Needs device info, plain and caching data source factories, and the DRM builder. Building it
     * also builds a new DrmSessionManagerBuilder each time.
     */
    private MediaSourceConverter getMediaSourceConverter() {
      return PlayerCoreModule_MediaSourceConverterFactory.mediaSourceConverter(
          playerCoreModule,
          DaggerAppComponent.this.deviceInfoProvider.get(),
          DaggerAppComponent.this.getDataSourceFactory(),
          DaggerAppComponent.this.getCachingDataSourceFactoryProvider(),
          getDrmSessionManagerBuilder());
    }

    private TrackSelectorBuilder getTrackSelectorBuilder() {
      return PlayerCoreModule_TrackSelectorBuilderFactory.trackSelectorBuilder(
          playerCoreModule, DaggerAppComponent.this.contextProvider.get());
    }

    /**
     * Context comes from the outer component's provider on each call. Whether it is the same
     * object every time depends on how that provider is bound.
     */
    private VideoPlayerFactory getVideoPlayerFactory() {
      return PlayerCoreModule_VideoPlayerFactoryFactory.videoPlayerFactory(
          playerCoreModule,
          DaggerAppComponent.this.contextProvider.get(),
          getMediaSourceConverter(),
          getTrackSelectorBuilder());
    }

    /**
     * Gathers the four inputs that WSS tracking info needs: external API, platform, device and app
     * info.
     */
    private WssTrackingInfoProvider getWssTrackingInfoProvider() {
      return PlayerTrackingModule_WatchStatInfoProviderFactory.watchStatInfoProvider(
          playerTrackingModule,
          DaggerAppComponent.this.externalApiServiceProvider.get(),
          DaggerAppComponent.this.platformProvider.get(),
          DaggerAppComponent.this.deviceInfoProvider.get(),
          DaggerAppComponent.this.appInfoProvider.get());
    }

    private WssEventTracker getWssEventTracker() {
      return PlayerTrackingModule_WssEventTrackerFactory.wssEventTracker(
          playerTrackingModule, DaggerAppComponent.this.externalApiServiceProvider.get());
    }

    /**
     * The event tracker is created fresh for each tracker factory built here.
     */
    private WssTracker.Factory getWssTrackerFactory() {
      return PlayerTrackingModule_WssTrackerFactoryFactory.wssTrackerFactory(
          playerTrackingModule, getWssEventTracker());
    }

    private WssPlayerStateWatcher.Factory getWssPlayerStateWatcherFactory() {
      return PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory.wssPlayerStateWatcherFactory(
          playerTrackingModule, getWssTrackingInfoProvider(), getWssTrackerFactory());
    }

    /**
     * Uses the advertising ID provider. This is the only getter shown that reads that field.
     */
    private BigTvTrackingInfoProvider getBigTvTrackingInfoProvider() {
      return PlayerTrackingModule_BigTvTrackingInfoProviderFactory.bigTvTrackingInfoProvider(
          playerTrackingModule,
          DaggerAppComponent.this.externalApiServiceProvider.get(),
          DaggerAppComponent.this.advertisingIdProvider.get(),
          DaggerAppComponent.this.appInfoProvider.get(),
          DaggerAppComponent.this.deviceInfoProvider.get());
    }

    /**
     * Also takes the default event tracker from the outer component, alongside the BigTV info.
     */
    private BigTvPlayerStateWatcher.Factory getBigTvPlayerStateWatcherFactory() {
      return PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory.bigTvPlayerStateWatcherFactory(
          playerTrackingModule,
          getBigTvTrackingInfoProvider(),
          DaggerAppComponent.this.defaultEventTrackerProvider.get());
    }

    /**
     * Buffering events go to the Kibana tracker. The controller factories also receive the same
     * provider's value directly.
     */
    private BufferingTracker.Factory getBufferingTrackerFactory() {
      return PlayerTrackingModule_BufferingTrackerFactoryFactory.bufferingTrackerFactory(
          playerTrackingModule, DaggerAppComponent.this.kibanaTrackerProvider.get());
    }

    private BufferingPlayerStateWatcher.Factory getBufferingPlayerStateWatcherFactory() {
      return PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory
          .bufferingPlayerStateWatcherFactory(playerTrackingModule, getBufferingTrackerFactory());
    }

    /**
     * Local history is written through the playback position manager.
     */
    private LocalHistoryPlayerStateWatcher.Factory getLocalHistoryPlayerStateWatcherFactory() {
      return PlayerTrackingModule_LocalHistoryWatcherFactoryFactory.localHistoryWatcherFactory(
          playerTrackingModule, DaggerAppComponent.this.playbackPositionManagerProvider.get());
    }

    /**
     * Combines four watcher factories: WSS, BigTV, buffering and local history. Each is built
     * fresh per call, so the plain and DVR controller factories never share watcher factory
     * objects.
     */
    private PlayerStateWatcher.Factory<PlayableHolder> getPlayerStateWatcherFactoryOfPlayableHolder() {
      return PlayerTrackingModule_PlayerStateWatcherFactoryFactory.playerStateWatcherFactory(
          playerTrackingModule,
          getWssPlayerStateWatcherFactory(),
          getBigTvPlayerStateWatcherFactory(),
          getBufferingPlayerStateWatcherFactory(),
          getLocalHistoryPlayerStateWatcherFactory());
    }

    /**
     * Builds a new converter per call. It is created separately for the channel controller and for
     * each of the plain and DVR factories.
     */
    private PlayerErrorInfoConverter getPlayerErrorInfoConverter() {
      return VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory.playerErrorInfoConverter(
          videoPlaybackControllerModule, DaggerAppComponent.this.contextProvider.get());
    }

    private AudioFocusStateManager getAudioFocusStateManager() {
      return PlayerCoreModule_AudioFocusStateManagerFactory.audioFocusStateManager(
          playerCoreModule, DaggerAppComponent.this.contextProvider.get());
    }

    private BecomingNoisyNotifier getBecomingNoisyNotifier() {
      return PlayerCoreModule_BecomingNoisyNotifierFactory.becomingNoisyNotifier(
          playerCoreModule, DaggerAppComponent.this.contextProvider.get());
    }

    /**
     * Depends on the same kinds of inputs as getDvrPlaybackControllerFactory, in the same order.
     * Change the two together, or the plain and DVR paths will diverge.
     */
    private PlaybackController.Factory getPlaybackControllerFactory() {
      return VideoPlaybackControllerModule_PlaybackControllerFactoryFactory.playbackControllerFactory(
          videoPlaybackControllerModule,
          getVideoPlayerFactory(),
          getPlayerStateWatcherFactoryOfPlayableHolder(),
          DaggerAppComponent.this.playbackStateManagerProvider.get(),
          DaggerAppComponent.this.kibanaTrackerProvider.get(),
          getPlayerErrorInfoConverter(),
          getAudioFocusStateManager(),
          getBecomingNoisyNotifier(),
          PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
    }

    /**
     * Mirrors getPlaybackControllerFactory argument for argument. It still calls every getter
     * again, so nothing built for the plain controller is reused here.
     */
    private DvrPlaybackController.Factory getDvrPlaybackControllerFactory() {
      return VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory.dvrPlaybackControllerFactory(
          videoPlaybackControllerModule,
          getVideoPlayerFactory(),
          getPlayerStateWatcherFactoryOfPlayableHolder(),
          DaggerAppComponent.this.playbackStateManagerProvider.get(),
          DaggerAppComponent.this.kibanaTrackerProvider.get(),
          getPlayerErrorInfoConverter(),
          getAudioFocusStateManager(),
          getBecomingNoisyNotifier(),
          PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
    }

    /**
     * Builds the whole channel playback graph. Each getter it calls creates its own objects, so
     * the plain and DVR controller factories each get their own VideoPlayerFactory, watcher
     * factory, error converter and audio focus manager. The media buttons handler passed here is a
     * separate instance from the ones inside those two controller factories.
     */
    private TvChannelPlaybackController.Factory getTvChannelPlaybackControllerFactory() {
      return TvPlayerModule_TvChannelPlaybackControllerFactoryFactory.tvChannelPlaybackControllerFactory(
          tvPlayerModule,
          getTvNavigationConfigProvider(),
          getCurrentProgramProvider(),
          getTvPlayableProvider(),
          getPlaybackControllerFactory(),
          getDvrPlaybackControllerFactory(),
          PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule),
          DaggerAppComponent.this.playbackSettingsHolderProvider.get(),
          getPlayerErrorInfoConverter());
    }

    /**
     * Reads no other getter here and only needs the context. No method shown in this class calls
     * it.
     */
    private PlaybackSettingsConverter getPlaybackSettingsConverter() {
      return AtvVodPlayerModule_PlaybackSettingsConverterFactory.playbackSettingsConverter(
          atvVodPlayerModule, DaggerAppComponent.this.contextProvider.get());
    }

    /**
     * Both interactive helpers take Gson from the outer provider. They are built independently of
     * each other.
     */
    private InteractiveDataBuilder.Factory getInteractiveDataBuilderFactory() {
      return InteractiveModule_DataBuilderFactoryFactory.dataBuilderFactory(
          interactiveModule, DaggerAppComponent.this.gsonProvider.get());
    }

    private InteractiveInputEventParser getInteractiveInputEventParser() {
      return InteractiveModule_InteractiveEventParserFactory.interactiveEventParser(
          interactiveModule, DaggerAppComponent.this.gsonProvider.get());
    }

        private InteractiveLoader getInteractiveLoader() {
            return InteractiveModule_InteractiveLoaderFactory.interactiveLoader(interactiveModule, getInteractiveConfigProvider(), getInteractiveDataBuilderFactory(), getInteractiveInputEventParser());
        }

        private Interactive.Factory getInteractiveFactory() {
            // getInteractiveDataBuilderFactory() and getInteractiveInputEventParser() are resolved
            // here and again inside getInteractiveLoader(). Anything those bindings hand out per
            // call is obtained twice for one Interactive.Factory.
            return InteractiveModule_InteractiveFactoryFactory.interactiveFactory(interactiveModule, getInteractiveLoader(), getInteractiveDataBuilderFactory(), getInteractiveInputEventParser(), interactiveDebugSettingsProvider.get());
        }

        private InteractiveFacade.Factory getInteractiveFacadeFactory() {
            return InteractiveModule_InteractiveFacadeFactoryFactory.interactiveFacadeFactory(interactiveModule, getInteractiveFactory(), interactiveSettingsManagerProvider.get());
        }

        private PlayerEventTracker.Factory getPlayerEventTrackerFactory() {
            // The event tracker factory wraps the app-wide ObretroEventTracker, which is read each
            // time this getter runs.
            return PlayerTrackingModule_PlayerEventTrackerFactoryFactory.playerEventTrackerFactory(playerTrackingModule, eventTrackerProvider.get());
        }

        private TvPlayerControllerFactory getTvPlayerControllerFactory() {
            // Every argument is resolved at the moment of the call, so a single inject() pulls all
            // these bindings and builds the whole interactive and tracking chain. Keep argument
            // order matched to TvPlayerModule.tvPlayerControllerFactory, since several parameters
            // share types from the same providers.
            return TvPlayerModule_TvPlayerControllerFactoryFactory.tvPlayerControllerFactory(tvPlayerModule, userManagerProvider.get(), favoriteManagerProvider.get(), tvParentalControlManagerProvider.get(), purchaseResultsNotifierProvider.get(), kibanaTrackerProvider.get(), getChannelsProvider(), getCatchupProgramProvider(), getTvChannelPlaybackControllerFactory(), eventTrackerProvider.get(), playbackSettingsHolderProvider.get(), getPlaybackSettingsConverter(), getInteractiveFacadeFactory(), interactiveSettingsManagerProvider.get(), errorInfoConverterProvider.get(), getPlayerEventTrackerFactory());
        }

        @Override
        public void inject(AtvTvPlayerActivity activity) {
            injectAtvTvPlayerActivity(activity);
        }

        /**
         * Members are assigned in this order. The controller factory is built before the
         * navigation objects, so a failure while resolving it leaves the later fields unset on the
         * instance.
         */
        private AtvTvPlayerActivity injectAtvTvPlayerActivity(AtvTvPlayerActivity instance) {
            AtvTvPlayerActivity_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
            AtvTvPlayerActivity_MembersInjector.injectControllerFactory(instance, getTvPlayerControllerFactory());
            // NavigationModule factory methods are called on the outer component's
            // navigationModule on each injection rather than through a cached provider field.
            AtvTvPlayerActivity_MembersInjector.injectVideoNavigation(instance, NavigationModule_VideoNavigationFactory.videoNavigation(navigationModule));
            AtvTvPlayerActivity_MembersInjector.injectProgramSelectionNotifier(instance, programSelectionNotifierProvider.get());
            AtvTvPlayerActivity_MembersInjector.injectParentalControlNavigation(instance, NavigationModule_TvParentalControlNavigationFactory.tvParentalControlNavigation(navigationModule));
            AtvTvPlayerActivity_MembersInjector.injectPurchaseNavigation(instance, NavigationModule_PurchaseNavigationFactory.purchaseNavigation(navigationModule));
            return instance;
        }
  }

    private final class AtvTvPlayerActivitySubcomponentFactory implements AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent.Factory {
        @Override
        public AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent create(AtvTvPlayerActivity instance) {
            // Rejects a null activity with NullPointerException before any module or subcomponent
            // is built.
            Preconditions.checkNotNull(instance);
            // Each create() builds fresh module instances, so module state is never shared between
            // two AtvTvPlayerActivity injections. Only the outer component's providers are common
            // to them.
            return new AtvTvPlayerActivitySubcomponentImpl(new PlayerCoreModule(), new PlayerConvertersModule(), new TvPlayableModule(), new PlayerTrackingModule(), new VideoPlaybackControllerModule(), new AtvVodPlayerModule(), new InteractiveModule(), new TvPlayerModule(), instance);
        }
    }

    private final class AtvEpgFragmentSubcomponentFactory implements AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent.Factory {
        @Override
        public AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent create(AtvEpgFragment instance) {
            // Same null check as the other factories. A null fragment fails here instead of during
            // injection.
            Preconditions.checkNotNull(instance);
            return new AtvEpgFragmentSubcomponentImpl(new EpgControllerModule(), instance);
        }
    }

    private final class AtvEpgFragmentSubcomponentImpl implements AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent {
        private final EpgControllerModule epgControllerModule;

        /**
         * Only the EpgControllerModule is kept. The EPG providers come from the outer component's
         * epgModule, so all EPG fragments go through one module object.
         */
        private AtvEpgFragmentSubcomponentImpl(EpgControllerModule epgControllerModule, AtvEpgFragment instance) {
            this.epgControllerModule = epgControllerModule;
        }

        /**
         * Built from the API service and the shared schedule cache, and resolved anew on every
         * call.
         */
        private ScheduleProvider getScheduleProvider() {
            return EpgModule_ScheduleProviderFactory.scheduleProvider(epgModule, obretroApiServiceProvider.get(), scheduleCacheProvider.get());
        }

        private ProgramProvider getNamedProgramProvider2() {
            return EpgModule_NetworkProgramProviderFactory.networkProgramProvider(epgModule, getScheduleProvider());
        }

        private ProgramProvider getNamedProgramProvider3() {
            return EpgModule_CacheProgramProviderFactory.cacheProgramProvider(epgModule, scheduleCacheProvider.get());
        }

        private ProgramProvider getNamedProgramProvider() {
            // Combines the network-backed provider (getNamedProgramProvider2) with the
            // cache-backed one (getNamedProgramProvider3). Argument order follows the parameter
            // order of EpgModule.programProvider, so swapping them would pass the wrong source
            // into each slot.
            return EpgModule_ProgramProviderFactory.programProvider(epgModule, getNamedProgramProvider2(), getNamedProgramProvider3());
        }

        private CurrentProgramProvider getCurrentProgramProvider() {
            return EpgModule_CurrentProgramProviderFactory.currentProgramProvider(epgModule, getNamedProgramProvider());
        }

        private EpgController.Factory getEpgControllerFactory() {
            // getScheduleProvider() is called here and again inside the getNamedProgramProvider
            // chain, so the module factory is asked twice per controller factory. Whether both
            // calls return one object depends on the EpgModule factory method, not on this class.
            return EpgControllerModule_EpgControllerFactoryFactory.epgControllerFactory(epgControllerModule, programSelectionNotifierProvider.get(), getCurrentProgramProvider(), getScheduleProvider(), errorInfoConverterProvider.get());
        }

        @Override
        public void inject(AtvEpgFragment fragment) {
            injectAtvEpgFragment(fragment);
        }

        private AtvEpgFragment injectAtvEpgFragment(AtvEpgFragment instance) {
            // The controller factory is resolved once per inject() call. The whole EPG provider
            // chain is built at that point.
            AtvEpgFragment_MembersInjector.injectControllerFactory(instance, getEpgControllerFactory());
            return instance;
        }
    }

    /**
     * Subcomponent for the Android TV VOD player activity. None of its getters cache their
     * results: each call builds a new object graph. Only objects obtained through a parent
     * Provider.get() can be shared between calls, and whether they are depends on how those
     * providers are scoped.
     *
     * Holds only the modules that its getters use. All app-wide dependencies are read through
     * DaggerAppComponent.this, so the outer providers must be assigned before the first inject
     * call. Each getter calls its module method again on every use and caches nothing here.
     * Whether two calls return the same object depends only on the module and the provider behind
     * it.
     */
    private final class AtvVodPlayerActivitySubcomponentImpl implements AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent {
        private final PlayerCoreModule playerCoreModule;

        private final PlayerTrackingModule playerTrackingModule;

        private final VideoPlaybackControllerModule videoPlaybackControllerModule;

        private final VodPlayerModule vodPlayerModule;

        private final PlayerAdvertModule playerAdvertModule;

        private final PlayerConvertersModule playerConvertersModule;

        private final AtvVodPlayerModule atvVodPlayerModule;

        private final SharedProvidersModule sharedProvidersModule;

        private final InteractiveModule interactiveModule;

        /**
         * Every module field is assigned from a constructor argument. The getters below read these
         * fields, so a new module parameter must be stored here before it is used.
         */
        private AtvVodPlayerActivitySubcomponentImpl(PlayerAdvertModule playerAdvertModule, SharedProvidersModule sharedProvidersModule, PlayerCoreModule playerCoreModule, PlayerConvertersModule playerConvertersModule, PlayerTrackingModule playerTrackingModule, VideoPlaybackControllerModule videoPlaybackControllerModule, InteractiveModule interactiveModule, VodPlayerModule vodPlayerModule, AtvVodPlayerModule atvVodPlayerModule, AtvVodPlayerActivity instance) {
            this.playerCoreModule = playerCoreModule;
            this.playerTrackingModule = playerTrackingModule;
            this.videoPlaybackControllerModule = videoPlaybackControllerModule;
            this.vodPlayerModule = vodPlayerModule;
            this.playerAdvertModule = playerAdvertModule;
            this.playerConvertersModule = playerConvertersModule;
            this.atvVodPlayerModule = atvVodPlayerModule;
            this.sharedProvidersModule = sharedProvidersModule;
            this.interactiveModule = interactiveModule;
        }

        private DrmSessionManagerBuilder getDrmSessionManagerBuilder() {
            // The DRM builder depends on the HTTP data source factory, which is resolved for each
            // call along with it.
            return PlayerCoreModule_DrmSessionManagerBuilderFactory.drmSessionManagerBuilder(playerCoreModule, getHttpDataSourceFactory());
        }

        private MediaSourceConverter getMediaSourceConverter() {
            // Built from the device info, both data source factories and a fresh DRM builder. Each
            // call of getMediaSourceConverter() therefore also rebuilds the DRM builder.
            return PlayerCoreModule_MediaSourceConverterFactory.mediaSourceConverter(playerCoreModule, deviceInfoProvider.get(), getDataSourceFactory(), getCachingDataSourceFactoryProvider(), getDrmSessionManagerBuilder());
        }

        private TrackSelectorBuilder getTrackSelectorBuilder() {
            return PlayerCoreModule_TrackSelectorBuilderFactory.trackSelectorBuilder(playerCoreModule, contextProvider.get());
        }

        private VideoPlayerFactory getVideoPlayerFactory() {
            // Each video player factory gets its own media source converter and track selector
            // builder, since both getters are called again here.
            return PlayerCoreModule_VideoPlayerFactoryFactory.videoPlayerFactory(playerCoreModule, contextProvider.get(), getMediaSourceConverter(), getTrackSelectorBuilder());
        }

        private WssTrackingInfoProvider getWssTrackingInfoProvider() {
            // Uses the external API service together with platform, device and app info, all read
            // from the outer component's providers when called.
            return PlayerTrackingModule_WatchStatInfoProviderFactory.watchStatInfoProvider(playerTrackingModule, externalApiServiceProvider.get(), platformProvider.get(), deviceInfoProvider.get(), appInfoProvider.get());
        }

        private WssEventTracker getWssEventTracker() {
            return PlayerTrackingModule_WssEventTrackerFactory.wssEventTracker(playerTrackingModule, externalApiServiceProvider.get());
        }

        private WssTracker.Factory getWssTrackerFactory() {
            return PlayerTrackingModule_WssTrackerFactoryFactory.wssTrackerFactory(playerTrackingModule, getWssEventTracker());
        }

        private WssPlayerStateWatcher.Factory getWssPlayerStateWatcherFactory() {
            // Combines the tracking info provider with the tracker factory. Each call builds a new
            // WssEventTracker through getWssTrackerFactory().
            return PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory.wssPlayerStateWatcherFactory(playerTrackingModule, getWssTrackingInfoProvider(), getWssTrackerFactory());
        }

        private BigTvTrackingInfoProvider getBigTvTrackingInfoProvider() {
            // Takes the advertising id from the app-wide provider at the time of the call, so a
            // value that becomes available later is seen by later calls.
            return PlayerTrackingModule_BigTvTrackingInfoProviderFactory.bigTvTrackingInfoProvider(playerTrackingModule, externalApiServiceProvider.get(), advertisingIdProvider.get(), appInfoProvider.get(), deviceInfoProvider.get());
        }

        /**
         * The plain and DVR controller factories are given the same set of arguments in the same
         * order. If a dependency is added to one, the other usually needs it too, or the two
         * playback modes will behave differently.
         */
        private PlaybackController.Factory getPlaybackControllerFactory() {
            // The media buttons handler is built inline on every call, so this controller factory
            // and the advert controller factory each get their own handler.
            return VideoPlaybackControllerModule_PlaybackControllerFactoryFactory.playbackControllerFactory(videoPlaybackControllerModule, getVideoPlayerFactory(), getPlayerStateWatcherFactoryOfPlayableHolder(), DaggerAppComponent.this.playbackStateManagerProvider.get(), DaggerAppComponent.this.kibanaTrackerProvider.get(), getPlayerErrorInfoConverter(), getAudioFocusStateManager(), getBecomingNoisyNotifier(), PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
        }

        /**
         * This path builds its own audio focus manager, noisy notifier and watcher factory,
         * separate from those built for the plain controller factory.
         */
        private DvrPlaybackController.Factory getDvrPlaybackControllerFactory() {
            return VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory.dvrPlaybackControllerFactory(videoPlaybackControllerModule, getVideoPlayerFactory(), getPlayerStateWatcherFactoryOfPlayableHolder(), DaggerAppComponent.this.playbackStateManagerProvider.get(), DaggerAppComponent.this.kibanaTrackerProvider.get(), getPlayerErrorInfoConverter(), getAudioFocusStateManager(), getBecomingNoisyNotifier(), PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
        }

        /**
         * One call builds a whole chain: stream provider, converters, advert list provider and
         * preview lines provider. Calling it repeatedly multiplies that cost.
         */
        private PlayableProvider getNamedPlayableProvider() {
            return AtvVodPlayerModule_PlayableProviderFactory.playableProvider(atvVodPlayerModule, getStreamProvider(), getAdlistProvider(), getNamedPreviewLinesProvider(), PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule), PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule));
        }

        private PlayerErrorInfoConverter getPlayerErrorInfoConverter() {
            return VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory.playerErrorInfoConverter(videoPlaybackControllerModule, DaggerAppComponent.this.contextProvider.get());
        }

        /**
         * getSeriesProvider is called here and builds its own purchase info provider. The playable
         * provider is also built again rather than reused.
         */
        private VodPlayerConfigProvider getNamedVodPlayerConfigProvider() {
            return AtvVodPlayerModule_VodPlayerConfigProviderFactory.vodPlayerConfigProvider(atvVodPlayerModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), DaggerAppComponent.this.configurationManagerProvider.get(), getNamedPlayableProvider(), getSeriesProvider());
        }

        /**
         * getStorePriceProvider is not defined in this nested class, so the call goes to the
         * enclosing component or one of its supertypes.
         */
        private PurchaseInfoProvider getPurchaseInfoProvider() {
            return SharedProvidersModule_PurchaseInfoProviderFactory.purchaseInfoProvider(sharedProvidersModule, DaggerAppComponent.this.subscriptionsManagerProvider.get(), getStorePriceProvider());
        }

        /**
         * This is the only place the download manager and the user manager enter the player graph.
         */
        private SeriesProvider getSeriesProvider() {
            return SharedProvidersModule_SeriesProviderFactory.seriesProvider(sharedProvidersModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), DaggerAppComponent.this.configurationManagerProvider.get(), DaggerAppComponent.this.obretroDownloadManagerProvider.get(), DaggerAppComponent.this.userManagerProvider.get(), getPurchaseInfoProvider());
        }

        /**
         * The default and virtual stream converters each build their own audio track and subtitle
         * converters, so the same language converters get constructed several times for a single
         * stream provider.
         */
        private StreamProvider getStreamProvider() {
            return AtvVodPlayerModule_StreamProviderFactory.streamProvider(atvVodPlayerModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), DaggerAppComponent.this.deviceInfoProvider.get(), getDefaultStreamConverter(), getVirtualStreamConverter());
        }

        private AudioTrackConverter getAudioTrackConverter() {
            return PlayerConvertersModule_AudioTrackConverterFactory.audioTrackConverter(playerConvertersModule, getLanguageCodeConverter(), getLanguageTagConverter());
        }

        /**
         * The playback controller factory and the DVR controller factory are both built eagerly,
         * even though only one of them may end up being used.
         */
        private VodObjectPlaybackController.Factory getVodObjectPlaybackControllerFactory() {
            return VodPlayerModule_VodObjectPlaybackControllerFactoryFactory.vodObjectPlaybackControllerFactory(vodPlayerModule, getPlaybackControllerFactory(), getDvrPlaybackControllerFactory());
        }

        /**
         * The language code mapper comes from the local module, while the normalizer comes from
         * the parent's module, which is held for the whole app.
         */
        private LanguageCodeConverter getLanguageCodeConverter() {
            return PlayerConvertersModule_LanguageCodeConverterFactory.languageCodeConverter(playerConvertersModule, PlayerConvertersModule_LanguageCodeMapperFactory.languageCodeMapper(playerConvertersModule), PlayerGlobalScopeModule_LanguageCodeNormalizerFactory.languageCodeNormalizer(playerGlobalScopeModule));
        }

        /**
         * The sibling converter goes only to the default converter. The virtual converter is built
         * from the same inputs except for that one.
         */
        private DefaultStreamConverter getDefaultStreamConverter() {
            return PlayerConvertersModule_DefaultStreamConverterFactory.defaultStreamConverter(playerConvertersModule, PlayerConvertersModule_BitrateConverterFactory.bitrateConverter(playerConvertersModule), getAudioTrackConverter(), getSubtitleConverter(), PlayerConvertersModule_SiblingConverterFactory.siblingConverter(playerConvertersModule));
        }

        private PreviewLinesProvider getNamedPreviewLinesProvider() {
            return AtvVodPlayerModule_VodPreviewLinesProviderFactory.vodPreviewLinesProvider(atvVodPlayerModule, DaggerAppComponent.this.externalApiServiceProvider.get());
        }

        /**
         * Uses the same normalizer source as getLanguageCodeConverter, so code conversion and tag
         * conversion follow the same normalization rules.
         */
        private LanguageTagConverter getLanguageTagConverter() {
            return PlayerConvertersModule_LanguageTagConverterFactory.languageTagConverter(playerConvertersModule, PlayerGlobalScopeModule_LanguageCodeNormalizerFactory.languageCodeNormalizer(playerGlobalScopeModule));
        }

        private SubtitleConverter getSubtitleConverter() {
            return PlayerConvertersModule_SubtitleConverterFactory.subtitleConverter(playerConvertersModule, getLanguageCodeConverter(), getLanguageTagConverter());
        }

        private BecomingNoisyNotifier getBecomingNoisyNotifier() {
            return PlayerCoreModule_BecomingNoisyNotifierFactory.becomingNoisyNotifier(playerCoreModule, DaggerAppComponent.this.contextProvider.get());
        }

        private AudioFocusStateManager getAudioFocusStateManager() {
            return PlayerCoreModule_AudioFocusStateManagerFactory.audioFocusStateManager(playerCoreModule, DaggerAppComponent.this.contextProvider.get());
        }

        private VirtualStreamConverter getVirtualStreamConverter() {
            return PlayerConvertersModule_VirtualStreamConverterFactory.virtualStreamConverter(playerConvertersModule, PlayerConvertersModule_BitrateConverterFactory.bitrateConverter(playerConvertersModule), getAudioTrackConverter(), getSubtitleConverter());
        }

        /**
         * The watcher sub-factories are passed in a fixed order: wss, BigTv, buffering, then local
         * history. getWssPlayerStateWatcherFactory is not defined in this nested class, so it
         * comes from the enclosing scope.
         */
        private PlayerStateWatcher.Factory<PlayableHolder> getPlayerStateWatcherFactoryOfPlayableHolder() {
            return PlayerTrackingModule_PlayerStateWatcherFactoryFactory.playerStateWatcherFactory(playerTrackingModule, getWssPlayerStateWatcherFactory(), getBigTvPlayerStateWatcherFactory(), getBufferingPlayerStateWatcherFactory(), getLocalHistoryPlayerStateWatcherFactory());
        }

        /**
         * getBigTvTrackingInfoProvider is not defined here either and is resolved from the
         * enclosing class. This watcher reports through the default event tracker.
         */
        private BigTvPlayerStateWatcher.Factory getBigTvPlayerStateWatcherFactory() {
            return PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory.bigTvPlayerStateWatcherFactory(playerTrackingModule, getBigTvTrackingInfoProvider(), DaggerAppComponent.this.defaultEventTrackerProvider.get());
        }

        private BufferingTracker.Factory getBufferingTrackerFactory() {
            return PlayerTrackingModule_BufferingTrackerFactoryFactory.bufferingTrackerFactory(playerTrackingModule, DaggerAppComponent.this.kibanaTrackerProvider.get());
        }

        /**
         * Advert playback events go out through the sequential event tracker, unlike the BigTv
         * watcher, which uses the default one.
         */
        private AdvertPlaybackEventTracker.Factory getAdvertPlaybackEventTrackerFactory() {
            return PlayerAdvertModule_AdvertPlaybackEventTrackerFactoryFactory.advertPlaybackEventTrackerFactory(playerAdvertModule, DaggerAppComponent.this.sequentialEventTrackerProvider.get(), DaggerAppComponent.this.googleAnalyticsTrackerProvider.get());
        }

        private BufferingPlayerStateWatcher.Factory getBufferingPlayerStateWatcherFactory() {
            return PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory.bufferingPlayerStateWatcherFactory(playerTrackingModule, getBufferingTrackerFactory());
        }

        private LocalHistoryPlayerStateWatcher.Factory getLocalHistoryPlayerStateWatcherFactory() {
            return PlayerTrackingModule_LocalHistoryWatcherFactoryFactory.localHistoryWatcherFactory(playerTrackingModule, DaggerAppComponent.this.playbackPositionManagerProvider.get());
        }

        /**
         * The random ID generator is passed to both the roll block controller and the roll block
         * processor. Whether both receive the same instance depends on the scope of the parent
         * provider.
         */
        private RollBlockPlayerController.Factory getRollBlockPlayerControllerFactory() {
            return VodPlayerModule_RollBlockControllerFactoryFactory.rollBlockControllerFactory(vodPlayerModule, getVastPlaybackControllerFactory(), getRollBlockProcessorFactory(), DaggerAppComponent.this.randomIdGeneratorProvider.get());
        }

        /**
         * The advert player reuses the same video player factory source as content playback, but
         * each call to getVideoPlayerFactory returns a fresh result.
         */
        private VastPlaybackController.Factory getVastPlaybackControllerFactory() {
            return VodPlayerModule_AdvertPlayerControllerFactoryFactory.advertPlayerControllerFactory(vodPlayerModule, getVideoPlayerFactory(), getAdvertPlaybackEventTrackerFactory(), getAudioFocusStateManager(), getBecomingNoisyNotifier(), PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
        }

        private RollBlockProcessor.Factory getRollBlockProcessorFactory() {
            return VodPlayerModule_RollBlockProcessFactoryFactory.rollBlockProcessFactory(vodPlayerModule, getTrackingVastProvider(), DaggerAppComponent.this.randomIdGeneratorProvider.get());
        }

        /**
         * The plain VAST provider is wrapped together with two loading trackers: one reports to
         * Google Analytics and the other to the sequential event tracker.
         */
        private TrackingVastProvider getTrackingVastProvider() {
            return PlayerAdvertModule_TrackingVastProviderFactory.trackingVastProvider(playerAdvertModule, getVastProvider(), getAdvertLoadingEventTrackerFactory(), getVastLoadingEventTrackerFactory());
        }

        private AdvertLoadingEventTracker.Factory getAdvertLoadingEventTrackerFactory() {
            return PlayerAdvertModule_AdvertLoadEventTrackerFactoryFactory.advertLoadEventTrackerFactory(playerAdvertModule, DaggerAppComponent.this.googleAnalyticsTrackerProvider.get());
        }

        private VastLoadingEventTracker.Factory getVastLoadingEventTrackerFactory() {
            return PlayerAdvertModule_VastLoadingEventTrackerFactoryFactory.vastLoadingEventTrackerFactory(playerAdvertModule, DaggerAppComponent.this.sequentialEventTrackerProvider.get());
        }

        private VastProvider getVastProvider() {
            return PlayerAdvertModule_VastProviderFactory.vastProvider(playerAdvertModule, DaggerAppComponent.this.externalApiServiceProvider.get(), DaggerAppComponent.this.vastUrlProcessorProvider.get());
        }

        /**
         * The advert list is filtered by the advert types the ATV module supports, and that list
         * is computed again on every call.
         */
        private AdlistProvider getAdlistProvider() {
            return PlayerAdvertModule_AdlistProviderFactory.adlistProvider(playerAdvertModule, DaggerAppComponent.this.externalApiServiceProvider.get(), AtvVodPlayerModule_SupportedAdvertInternalTypesFactory.supportedAdvertInternalTypes(atvVodPlayerModule));
        }

      /**
       * Uses the app-level Context from the outer component, not the activity being injected.
       */
      private PlaybackSettingsConverter getPlaybackSettingsConverter() {
        return AtvVodPlayerModule_PlaybackSettingsConverterFactory.playbackSettingsConverter(atvVodPlayerModule, DaggerAppComponent.this.contextProvider.get());
      }

      private PlayerEventTracker.Factory getPlayerEventTrackerFactory() {
        return PlayerTrackingModule_PlayerEventTrackerFactoryFactory.playerEventTrackerFactory(playerTrackingModule, DaggerAppComponent.this.eventTrackerProvider.get());
      }

      private VodObjectTitleRenderer getVodObjectTitleRenderer() {
        return AtvVodPlayerModule_TitleRendererFactory.titleRenderer(atvVodPlayerModule, DaggerAppComponent.this.contextProvider.get());
      }

      private InteractiveDataBuilder.Factory getInteractiveDataBuilderFactory() {
        return InteractiveModule_DataBuilderFactoryFactory.dataBuilderFactory(interactiveModule, DaggerAppComponent.this.gsonProvider.get());
      }

      private InteractiveInputEventParser getInteractiveInputEventParser() {
        return InteractiveModule_InteractiveEventParserFactory.interactiveEventParser(interactiveModule, DaggerAppComponent.this.gsonProvider.get());
      }

      private InteractiveLoader getInteractiveLoader() {
        // Builds its own data builder factory and event parser. getInteractiveFactory then builds
        // a second pair for the same factory method. If the loader and the factory must share one
        // parser or builder, that has to be ensured in InteractiveModule.
        return InteractiveModule_InteractiveLoaderFactory.interactiveLoader(interactiveModule, getInteractiveConfigProvider(), getInteractiveDataBuilderFactory(), getInteractiveInputEventParser());
      }

      private Interactive.Factory getInteractiveFactory() {
        // Calls getInteractiveLoader, which runs getInteractiveDataBuilderFactory and
        // getInteractiveInputEventParser once each. The two direct arguments run them again, so
        // each module method is called twice per Interactive.Factory.
        return InteractiveModule_InteractiveFactoryFactory.interactiveFactory(interactiveModule, getInteractiveLoader(), getInteractiveDataBuilderFactory(), getInteractiveInputEventParser(), DaggerAppComponent.this.interactiveDebugSettingsProvider.get());
      }

      private InteractiveFacade.Factory getInteractiveFacadeFactory() {
        // The interactive settings manager is fetched here and fetched again in
        // getVodPlayerControllerFactory. Both calls go to the same outer provider.
        return InteractiveModule_InteractiveFacadeFactoryFactory.interactiveFacadeFactory(interactiveModule, getInteractiveFactory(), DaggerAppComponent.this.interactiveSettingsManagerProvider.get());
      }

      /**
       * The argument order must match the parameter order of coordinatingControllerFactory
       * exactly. Several arguments share a type with a neighbour, so a swap could still compile.
       * The event tracker provider is read twice: once directly and once inside
       * getPlayerEventTrackerFactory. The media buttons handler and analytics title converter come
       * straight from their module methods, with no outer provider involved.
       */
      private VodPlayerControllerFactory getVodPlayerControllerFactory() {
        return VodPlayerModule_CoordinatingControllerFactoryFactory.coordinatingControllerFactory(vodPlayerModule, DaggerAppComponent.this.userManagerProvider.get(), DaggerAppComponent.this.favoriteManagerProvider.get(), DaggerAppComponent.this.kibanaTrackerProvider.get(), getVodObjectPlaybackControllerFactory(), getRollBlockPlayerControllerFactory(), getRollBlockProcessorFactory(), getNamedVodPlayerConfigProvider(), getNamedPlayableProvider(), PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule), DaggerAppComponent.this.playbackSettingsHolderProvider.get(), getPlaybackSettingsConverter(), DaggerAppComponent.this.randomIdGeneratorProvider.get(), DaggerAppComponent.this.eventTrackerProvider.get(), getPlayerEventTrackerFactory(), getVodObjectTitleRenderer(), PlayerTrackingModule_AnalyticsTitleConverterFactory.analyticsTitleConverter(playerTrackingModule), getInteractiveFacadeFactory(), DaggerAppComponent.this.interactiveSettingsManagerProvider.get(), DaggerAppComponent.this.errorInfoConverterProvider.get());
      }

      @Override
      public void inject(AtvVodPlayerActivity activity) {
        // The value returned by the helper is ignored. Injection works by setting fields on the
        // passed instance.
        injectAtvVodPlayerActivity(activity);
      }

      /**
       * Every call builds a complete new controller factory, including the whole interactive
       * chain. Injecting the same activity twice therefore replaces the factory with a separately
       * built one.
       */
      private AtvVodPlayerActivity injectAtvVodPlayerActivity(AtvVodPlayerActivity instance) {
        // The controller storage comes from the outer component, so every screen that reads
        // controllerStorageProvider receives whatever that provider supplies.
        AtvVodPlayerActivity_MembersInjector.injectControllerStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        AtvVodPlayerActivity_MembersInjector.injectControllerFactory(instance, getVodPlayerControllerFactory());
        AtvVodPlayerActivity_MembersInjector.injectNavigation(instance, getPlayerVodAtvNavigation());
        return instance;
      }
    }

    private final class AtvPlaybackSettingsActivitySubcomponentFactory implements AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent.Factory {
        @Override
        public AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent create(AtvPlaybackSettingsActivity instance) {
            // A null activity fails here before a subcomponent is created.
            Preconditions.checkNotNull(instance);
            return new AtvPlaybackSettingsActivitySubcomponentImpl(instance);
        }
    }

    private final class AtvPlaybackSettingsActivitySubcomponentImpl implements AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent {
        private AtvPlaybackSettingsActivitySubcomponentImpl(AtvPlaybackSettingsActivity instance) {
        }

        @Override
        public void inject(AtvPlaybackSettingsActivity activity) {
            injectAtvPlaybackSettingsActivity(activity);
        }

        private AtvPlaybackSettingsActivity injectAtvPlaybackSettingsActivity(AtvPlaybackSettingsActivity instance) {
            // The only member this activity receives. Its subcomponent keeps no modules of its own
            // and depends solely on the outer playbackStateManagerProvider.
            AtvPlaybackSettingsActivity_MembersInjector.injectPlaybackStateManager(instance, playbackStateManagerProvider.get());
            return instance;
        }
    }

    /**
     * Creates one player subcomponent per activity instance. Every module is constructed fresh
     * here, so no module state carries over from an earlier player screen.
     */
    private final class AtvVodPlayerActivitySubcomponentFactory implements AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent.Factory {
      @Override
      public AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent create(
          AtvVodPlayerActivity activity) {
        // A null activity fails at once with a NullPointerException, instead of later inside a
        // binding that needs it.
        Preconditions.checkNotNull(activity);
        return new AtvVodPlayerActivitySubcomponentImpl(new PlayerAdvertModule(), new SharedProvidersModule(), new PlayerCoreModule(), new PlayerConvertersModule(), new PlayerTrackingModule(), new VideoPlaybackControllerModule(), new InteractiveModule(), new VodPlayerModule(), new AtvVodPlayerModule(), activity);
      }
    }

    /**
     * The login-required screens below share one pattern. Each differs only in the navigation
     * module that decides where the navigator leads.
     */
    private final class ParentalControlLoginRequiredActivitySubcomponentFactory implements LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent.Factory {
      @Override
      public LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent create(
          ParentalControlLoginRequiredActivity activity) {
        Preconditions.checkNotNull(activity);
        // A new navigation module is created for every activity, so the navigator built from it
        // belongs to that activity alone.
        return new ParentalControlLoginRequiredActivitySubcomponentImpl(new LoginRequiredBindingModule.ParentalControlLoginNavigationModule(), activity);
      }
    }

    /**
     * Keeps the activity because the navigator is built from it. Reusing this subcomponent for
     * another activity would send navigation through the first one.
     */
    private final class ParentalControlLoginRequiredActivitySubcomponentImpl implements LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent {
      private final LoginRequiredBindingModule.ParentalControlLoginNavigationModule parentalControlLoginNavigationModule;

      private final ParentalControlLoginRequiredActivity activity;

      private ParentalControlLoginRequiredActivitySubcomponentImpl(LoginRequiredBindingModule.ParentalControlLoginNavigationModule parentalControlLoginNavigationModule, ParentalControlLoginRequiredActivity activity) {
        this.activity = activity;
        this.parentalControlLoginNavigationModule = parentalControlLoginNavigationModule;

      }

      private LoginRequiredNavigator getLoginRequiredNavigator() {
        // Called again on every injection, so each inject call builds its navigator from the
        // activity stored at creation, not from the argument passed to inject.
        return LoginRequiredBindingModule_ParentalControlLoginNavigationModule_LoginRequiredNavigatorFactory.loginRequiredNavigator(parentalControlLoginNavigationModule, activity);
      }

      @Override
      public void inject(ParentalControlLoginRequiredActivity activity) {
        injectParentalControlLoginRequiredActivity(activity);
      }

      private ParentalControlLoginRequiredActivity injectParentalControlLoginRequiredActivity(ParentalControlLoginRequiredActivity instance) {
        // The profile controller factory comes from a getter on the outer component and is the
        // same for all three login-required screens.
        LoginRequiredActivity_MembersInjector.injectFactory(instance, getLoginRequireProfileControllerFactory());
        LoginRequiredActivity_MembersInjector.injectStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        LoginRequiredActivity_MembersInjector.injectLoginRequiredNavigator(instance, getLoginRequiredNavigator());
        return instance;
      }
    }

    /**
     * Same structure as the parental control screen, with the loyalty navigation module instead.
     */
    private final class LoyaltyLoginRequiredActivitySubcomponentFactory implements LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent.Factory {
      @Override
      public LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent create(
          LoyaltyLoginRequiredActivity activity) {
        Preconditions.checkNotNull(activity);
        return new LoyaltyLoginRequiredActivitySubcomponentImpl(new LoginRequiredBindingModule.LoyaltyLoginNavigationModule(), activity);
      }
    }

    /**
     * Keeps the activity for the same reason as the parental control subcomponent: its navigator
     * is bound to that instance.
     */
    private final class LoyaltyLoginRequiredActivitySubcomponentImpl implements LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent {
      private final LoginRequiredBindingModule.LoyaltyLoginNavigationModule loyaltyLoginNavigationModule;

      private final LoyaltyLoginRequiredActivity activity;

      private LoyaltyLoginRequiredActivitySubcomponentImpl(LoginRequiredBindingModule.LoyaltyLoginNavigationModule loyaltyLoginNavigationModule, LoyaltyLoginRequiredActivity activity) {
        this.activity = activity;
        this.loyaltyLoginNavigationModule = loyaltyLoginNavigationModule;

      }

      private LoginRequiredNavigator getLoginRequiredNavigator() {
        // Uses the activity given when the subcomponent was created, whatever instance inject
        // later receives.
        return LoginRequiredBindingModule_LoyaltyLoginNavigationModule_LoginRequiredNavigatorFactory.loginRequiredNavigator(loyaltyLoginNavigationModule, activity);
      }

      @Override
      public void inject(LoyaltyLoginRequiredActivity activity) {
        injectLoyaltyLoginRequiredActivity(activity);
      }

      private LoyaltyLoginRequiredActivity injectLoyaltyLoginRequiredActivity(LoyaltyLoginRequiredActivity instance) {
        LoginRequiredActivity_MembersInjector.injectFactory(instance, getLoginRequireProfileControllerFactory());
        LoginRequiredActivity_MembersInjector.injectStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        LoginRequiredActivity_MembersInjector.injectLoginRequiredNavigator(instance, getLoginRequiredNavigator());
        return instance;
      }
    }

    /**
     * Same structure as the other login-required screens, with the redeem navigation module.
     */
    private final class RedeemLoginRequiredActivitySubcomponentFactory implements LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent.Factory {
      @Override
      public LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent create(
          RedeemLoginRequiredActivity activity) {
        Preconditions.checkNotNull(activity);
        return new RedeemLoginRequiredActivitySubcomponentImpl(new LoginRequiredBindingModule.RedeemLoginNavigationModule(), activity);
      }
    }

    /**
     * Keeps the activity because the redeem navigator is built from it.
     */
    private final class RedeemLoginRequiredActivitySubcomponentImpl implements LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent {
      private final LoginRequiredBindingModule.RedeemLoginNavigationModule redeemLoginNavigationModule;

      private final RedeemLoginRequiredActivity activity;

      private RedeemLoginRequiredActivitySubcomponentImpl(LoginRequiredBindingModule.RedeemLoginNavigationModule redeemLoginNavigationModule, RedeemLoginRequiredActivity activity) {
        this.activity = activity;
        this.redeemLoginNavigationModule = redeemLoginNavigationModule;

      }

      private LoginRequiredNavigator getLoginRequiredNavigator() {
        // Uses the activity given when the subcomponent was created, whatever instance inject
        // later receives.
        return LoginRequiredBindingModule_RedeemLoginNavigationModule_LoginRequiredNavigatorFactory.loginRequiredNavigator(redeemLoginNavigationModule, activity);
      }

      @Override
      public void inject(RedeemLoginRequiredActivity activity) {
        injectRedeemLoginRequiredActivity(activity);
      }

      private RedeemLoginRequiredActivity injectRedeemLoginRequiredActivity(RedeemLoginRequiredActivity instance) {
        LoginRequiredActivity_MembersInjector.injectFactory(instance, getLoginRequireProfileControllerFactory());
        LoginRequiredActivity_MembersInjector.injectStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        LoginRequiredActivity_MembersInjector.injectLoginRequiredNavigator(instance, getLoginRequiredNavigator());
        return instance;
      }
    }

    /**
     * A null fragment is rejected here with a NullPointerException. Each fragment gets its own
     * TosModule.
     */
    private final class TermsOfServiceFragmentSubcomponentFactory implements TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent.Factory {
      @Override
      public TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent create(
          TermsOfServiceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TermsOfServiceFragmentSubcomponentImpl(new TosModule(), fragment);
      }
    }

    /**
     * Only the TosModule is stored. The content identifiers come from the outer component's
     * TvTosModule, so they are the same for every terms fragment.
     */
    private final class TermsOfServiceFragmentSubcomponentImpl implements TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent {
      private final TosModule tosModule;

      private TermsOfServiceFragmentSubcomponentImpl(TosModule tosModule, TermsOfServiceFragment fragment) {
        this.tosModule = tosModule;

      }

      private TosContentProvider getTosContentProvider() {
        // The API service and configuration manager are read from the outer providers on each
        // call, and the content identifiers are computed again from TvTosModule each time.
        return TosModule_TosContentProviderFactory.tosContentProvider(tosModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), DaggerAppComponent.this.configurationManagerProvider.get(), TvTosModule_ContentIdentifiersFactory.contentIdentifiers(DaggerAppComponent.this.tvTosModule));
      }

      private TosController.Factory getTosControllerFactory() {
        // Builds a new content provider for each controller factory, so two injections do not
        // share one through this getter.
        return TosModule_TosControllerFactoryFactory.tosControllerFactory(tosModule, getTosContentProvider(), DaggerAppComponent.this.errorInfoConverterProvider.get());
      }

      @Override
      public void inject(TermsOfServiceFragment fragment) {
        injectTermsOfServiceFragment(fragment);
      }

      private TermsOfServiceFragment injectTermsOfServiceFragment(TermsOfServiceFragment instance) {
        // The controller factory is set before storage and tracker. None of these assignments
        // reads another field, so their order carries no dependency here.
        TermsOfServiceFragment_MembersInjector.injectControllerFactory(instance, getTosControllerFactory());
        TermsOfServiceFragment_MembersInjector.injectControllerStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        TermsOfServiceFragment_MembersInjector.injectEventTracker(instance, DaggerAppComponent.this.eventTrackerProvider.get());
        return instance;
      }
    }

    /**
     * Its constructor accepts the fragment but does not store it.
     *
     * The fragment passed to the constructor is ignored. Activation wiring needs only the module and
     * the outer providers.
     */
    private final class GiftActivationFragmentSubcomponentImpl implements GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent {
      private final GiftActivationModule giftActivationModule;

      private GiftActivationFragmentSubcomponentImpl(GiftActivationModule giftActivationModuleParam,
          GiftActivationFragment fragment) {

        this.giftActivationModule = giftActivationModuleParam;


      }

      private GiftsPreferences getGiftsPreferences() {
        // Reads the outer component's single GiftsCoreModule, not a per-fragment module. Gift
        // preferences are therefore built the same way for every fragment, from the shared
        // SharedPreferences provider.
        return GiftsCoreModule_GiftsPreferencesFactory.giftsPreferences(DaggerAppComponent.this.giftsCoreModule, DaggerAppComponent.this.sharedPreferencesProvider.get());
      }

    @Override
    public void inject(GiftActivationFragment fragment) {
      injectGiftActivationFragment(fragment);
    }

    /**
     * This builds a local GiftsManager through giftsCoreModule with the gifts preferences, instead
     * of calling the outer getGiftsManager used by the list subcomponent. Changes to how the
     * manager is built must be kept in step in both places.
     */
    private GiftsManager getGiftsManager() {
      return GiftsCoreModule_GiftsManagerFactory.giftsManager(giftsCoreModule, obretroApiServiceProvider.get(), deviceInfoProvider.get(), getVendorProvider.get(), getGiftsPreferences());
    }

    private ApiErrorInfoConverter getApiErrorInfoConverter() {
      return GiftActivationModule_ApiErrorInfoConverterFactory.apiErrorInfoConverter(giftActivationModule, errorInfoConverterProvider.get());
    }

    /**
     * The tracker goes to the controller factory, not to the fragment. The fragment receives only
     * the factory.
     */
    private GiftActivationController.Factory getGiftActivationControllerFactory() {
      return GiftActivationModule_ControllerFactoryFactory.controllerFactory(giftActivationModule, getGiftsManager(), getApiErrorInfoConverter(), trackerProvider.get());
    }

    private GiftActivationFragment injectGiftActivationFragment(GiftActivationFragment instance) {
      GiftActivationFragment_MembersInjector.injectFactory(instance, getGiftActivationControllerFactory());
      return instance;
    }
    }

  /**
   * Called once for each DeviceBindingFragment being injected. It creates a new
   * DeviceBindingModule each time, so no binding state is kept between fragments.
   */
  private final class DeviceBindingFragmentSubcomponentFactory implements DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent.Factory {
    @Override
    public DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent create(DeviceBindingFragment fragment) {
      // Rejects a null fragment before any graph object is built, so the failure happens here and
      // not later inside a factory method.
      Preconditions.checkNotNull(fragment);
      return new DeviceBindingFragmentSubcomponentImpl(new DeviceBindingModule(), fragment);
    }
  }

  /**
   * This subcomponent holds no reference to the fragment. Every dependency it produces comes from
   * the module or from the outer component's providers.
   */
  private final class DeviceBindingFragmentSubcomponentImpl implements DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent {
    private final DeviceBindingModule deviceBindingModule;

    private DeviceBindingFragmentSubcomponentImpl(DeviceBindingModule deviceBindingModuleParam, DeviceBindingFragment fragment) {
      this.deviceBindingModule = deviceBindingModuleParam;
    }

    @Override
    public void inject(DeviceBindingFragment fragment) {
      injectDeviceBindingFragment(fragment);
    }

    /**
     * This builds a new data provider on every call. getDeviceBindingController calls it once per
     * injection, so the controller gets its own instance.
     */
    private DeviceBindingDataProvider getDeviceBindingDataProvider() {
      return DeviceBindingModule_BindingCodeProviderFactory.bindingCodeProvider(deviceBindingModule, obretroApiServiceProvider.get(), deviceInfoProvider.get());
    }

    private DeviceBindingStatusProvider getDeviceBindingStatusProvider() {
      return DeviceBindingModule_BindingStatusProviderFactory.bindingStatusProvider(deviceBindingModule, userManagerProvider.get());
    }

    /**
     * The user manager is fetched twice during one injection, once directly and once through the
     * status provider. Both share an instance only if userManagerProvider returns the same object
     * each time.
     */
    private DeviceBindingController getDeviceBindingController() {
      return DeviceBindingModule_BindingControllerFactory.bindingController(deviceBindingModule, userManagerProvider.get(), getDeviceBindingDataProvider(), getDeviceBindingStatusProvider(), errorInfoConverterProvider.get());
    }

    /**
     * The controller is assigned before the event tracker. This order only matters if the injector
     * methods have side effects. The instance is returned so the call can be chained.
     */
    private DeviceBindingFragment injectDeviceBindingFragment(DeviceBindingFragment instance) {
      DeviceBindingFragment_MembersInjector.injectController(instance, getDeviceBindingController());
      DeviceBindingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each profile subcomponent gets three new modules. Subscription state therefore does not
      // carry over between ProfileFragment instances unless it comes from the outer providers.
      return new ProfileFragmentSubcomponentImpl(new ProfileModule(), new ProfileFragmentModule.SubscriptionsListModule(), new SubscriptionListBaseModule(), fragment);
    }
  }

  private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileModule profileModule;

    /**
     * The fragment is kept here because the navigators below are built from it. Injecting a
     * different fragment than the one passed to create would wire navigation to the wrong screen.
     */
    private final ProfileFragment profileFragment;

    private final ProfileFragmentModule.SubscriptionsListModule subscriptionsListModule;

    private final SubscriptionListBaseModule subscriptionListBaseModule;

    private ProfileFragmentSubcomponentImpl(ProfileModule profileModuleParam, ProfileFragmentModule.SubscriptionsListModule subscriptionsListModuleParam, SubscriptionListBaseModule subscriptionListBaseModuleParam, ProfileFragment fragment) {
      this.profileModule = profileModuleParam;
      this.profileFragment = fragment;
      this.subscriptionsListModule = subscriptionsListModuleParam;
      this.subscriptionListBaseModule = subscriptionListBaseModuleParam;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileController getProfileController() {
      // The pending actions manager comes from a static call on appModule, not from a Provider
      // field, so each call builds or fetches it through that module method.
      return ProfileModule_ProfileControllerFactory.profileController(profileModule, userManagerProvider.get(), appDebugConfigProvider.get(), AppModule_PendingActionsManagerFactory.pendingActionsManager(appModule));
    }

    private ProfileNavigator getProfileNavigator() {
      return ProfileModule_ProfileNavigatorFactory.profileNavigator(profileModule, profileFragment);
    }

    /**
     * The group provider is rebuilt each time getSubscriptionListController is called, so it is
     * not shared with other parts of the graph.
     */
    private SubscriptionGroupProvider getSubscriptionGroupProvider() {
      return ProfileFragmentModule_SubscriptionsListModule_SubscriptionGroupProviderFactory.subscriptionGroupProvider(subscriptionsListModule, subscriptionsManagerProvider.get());
    }

    private SubscriptionListController getSubscriptionListController() {
      return SubscriptionListBaseModule_SubscriptionsControllerFactory.subscriptionsController(subscriptionListBaseModule, purchaseResultsNotifierProvider.get(), userManagerProvider.get(), errorInfoConverterProvider.get(), getSubscriptionGroupProvider());
    }

    private SubscriptionListNavigator getSubscriptionListNavigator() {
      // Bundle navigation is resolved through the component-level navigationModule, so every
      // profile fragment reaches the same navigation module instance.
      return ProfileFragmentModule_SubscriptionsListModule_SubscriptionListNavigatorFactory.subscriptionListNavigator(subscriptionsListModule, profileFragment, NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule));
    }

    /**
     * This injects six members one after another. Every getter builds new objects, except where a
     * Provider hands back a shared instance, so calling inject twice replaces the controllers with
     * new ones.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectProfileController(instance, getProfileController());
      ProfileFragment_MembersInjector.injectProfileNavigator(instance, getProfileNavigator());
      ProfileFragment_MembersInjector.injectSubscriptionsController(instance, getSubscriptionListController());
      ProfileFragment_MembersInjector.injectSubscriptionsNavigator(instance, getSubscriptionListNavigator());
      ProfileFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      ProfileFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class GiftActivationFragmentSubcomponentFactory implements GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent.Factory {
    @Override
    public GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent create(GiftActivationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftActivationFragmentSubcomponentImpl(new GiftActivationModule(), fragment);
    }
  }

  private final class GiftsListFragmentSubcomponentFactory implements GiftsFragmentBindingModule_GiftsListFragment.GiftsListFragmentSubcomponent.Factory {
    @Override
    public GiftsFragmentBindingModule_GiftsListFragment.GiftsListFragmentSubcomponent create(GiftsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftsListFragmentSubcomponentImpl(new GiftsListModule(), new GiftsFragmentBindingModule.NavigationModule(), fragment);
    }
  }

  private final class GiftsListFragmentSubcomponentImpl implements GiftsFragmentBindingModule_GiftsListFragment.GiftsListFragmentSubcomponent {
    private final GiftsListModule giftsListModule;

    private final GiftsListFragment giftsListFragment;

    /**
     * This field shadows the outer component's navigationModule. Code in this class must write
     * DaggerAppComponent.this.navigationModule to reach the app-level module, as getGiftsNavigator
     * does.
     */
    private final GiftsFragmentBindingModule.NavigationModule navigationModule;

    private GiftsListFragmentSubcomponentImpl(GiftsListModule giftsListModuleParam, GiftsFragmentBindingModule.NavigationModule navigationModuleParam, GiftsListFragment fragment) {
      this.giftsListModule = giftsListModuleParam;
      this.giftsListFragment = fragment;
      this.navigationModule = navigationModuleParam;
    }

    @Override
    public void inject(GiftsListFragment fragment) {
      injectGiftsListFragment(fragment);
    }

    private GiftsController.Factory getGiftsControllerFactory() {
      // The outer component's getGiftsManager is used here, so list and activation screens may
      // obtain their managers in different ways.
      return GiftsListModule_ControllerFactoryFactory.controllerFactory(giftsListModule, DaggerAppComponent.this.getGiftsManager(), trackerProvider.get(), userManagerProvider.get(), AppModule_PendingActionsManagerFactory.pendingActionsManager(appModule));
    }

    private GiftsNavigator getGiftsNavigator() {
      // The inner navigationModule builds the gifts navigator, and the outer module supplies auth
      // navigation. Swapping the two would not compile, because the types differ.
      return GiftsFragmentBindingModule_NavigationModule_GiftsNavigatorFactory.giftsNavigator(navigationModule, giftsListFragment, NavigationModule_AuthNavigationFactory.authNavigation(DaggerAppComponent.this.navigationModule));
    }

    private GiftsListFragment injectGiftsListFragment(GiftsListFragment instance) {
      GiftsListFragment_MembersInjector.injectFactory(instance, getGiftsControllerFactory());
      GiftsListFragment_MembersInjector.injectNavigator(instance, getGiftsNavigator());
      return instance;
    }
  }

  /**
   * This subcomponent's constructor needs a RedeemModule and a navigator module. Whoever creates
   * it must pass new or shared instances on purpose, since the constructor does no null check.
   */
  private final class RedeemActivitySubcomponentImpl implements AtvRedeemBindingModule_RedeemActivity.RedeemActivitySubcomponent {
    private final RedeemModule redeemModule;

    private final RedeemActivity redeemActivity;

    private final AtvRedeemBindingModule.RedeemNavigatorModule redeemNavigatorModule;

    private RedeemActivitySubcomponentImpl(RedeemModule redeemModuleParam, AtvRedeemBindingModule.RedeemNavigatorModule redeemNavigatorModuleParam, RedeemActivity activity) {
      this.redeemModule = redeemModuleParam;
      this.redeemActivity = activity;
      this.redeemNavigatorModule = redeemNavigatorModuleParam;
    }

    @Override
    public void inject(RedeemActivity activity) {
      injectRedeemActivity(activity);
    }

    private RedeemManager getRedeemManager() {
      return RedeemModule_CertificateManagerFactory.certificateManager(redeemModule, obretroApiServiceProvider.get(), deviceInfoProvider.get());
    }

    private RedeemController.Factory getRedeemControllerFactory() {
      // The purchase result emitter is handed to the redeem controller factory. This is how a
      // redeemed certificate reports its outcome to anyone listening for purchase results.
      return RedeemModule_CertificateControllerFactoryFactory.certificateControllerFactory(redeemModule, getRedeemManager(), purchaseResultEmitterProvider.get(), errorInfoConverterProvider.get());
    }

    private RedeemNavigator getRedeemNavigator() {
      return AtvRedeemBindingModule_RedeemNavigatorModule_RedeemNavigatorFactory.redeemNavigator(redeemNavigatorModule, redeemActivity, NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule));
    }

    /**
     * The controller storage is injected first, next to the factory, so the activity can look up
     * or keep a controller across recreation. Its presence does not depend on the order of the
     * later injections.
     */
    private RedeemActivity injectRedeemActivity(RedeemActivity instance) {
      RedeemActivity_MembersInjector.injectStorage(instance, controllerStorageProvider.get());
      RedeemActivity_MembersInjector.injectFactory(instance, getRedeemControllerFactory());
      RedeemActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      RedeemActivity_MembersInjector.injectRedeemNavigator(instance, getRedeemNavigator());
      RedeemActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class RedeemResultActivitySubcomponentFactory implements AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent.Factory {
    @Override
    public AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent create(RedeemResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RedeemResultActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This subcomponent holds no modules and no state. The result screen needs only two shared
   * providers.
   */
  private final class RedeemResultActivitySubcomponentImpl implements AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent {
    private RedeemResultActivitySubcomponentImpl(RedeemResultActivity activity) {
    }

    @Override
    public void inject(RedeemResultActivity activity) {
      injectRedeemResultActivity(activity);
    }

    private RedeemResultActivity injectRedeemResultActivity(RedeemResultActivity instance) {
      RedeemResultActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      RedeemResultActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Redeem activity factory; a new RedeemModule and RedeemNavigatorModule are built on every
   * create call.
   */
  private final class RedeemActivitySubcomponentFactory implements AtvRedeemBindingModule_RedeemActivity.RedeemActivitySubcomponent.Factory {
    @Override
    public AtvRedeemBindingModule_RedeemActivity.RedeemActivitySubcomponent create(RedeemActivity instance) {
      // Fails fast on a null activity, so a subcomponent is never built around a missing instance.
      Preconditions.checkNotNull(instance);
      return new RedeemActivitySubcomponentImpl(new RedeemModule(), new AtvRedeemBindingModule.RedeemNavigatorModule(), instance);
    }
  }

  /**
   * Per-fragment graph for AboutFragment; the navigator is tied to the fragment passed to the
   * factory.
   */
  private final class AboutFragmentSubcomponentImpl implements AboutFragmentModule_AboutFragment.AboutFragmentSubcomponent {
    private final AboutModule aboutModule;

    private final AboutFragment aboutFragment;

    private AboutFragmentSubcomponentImpl(AboutModule aboutModuleParam, AboutFragment aboutFragmentParam) {

      this.aboutFragment = aboutFragmentParam;
      this.aboutModule = aboutModuleParam;
    }

    /**
     * Builds a new navigator on each call, combining the fragment with the terms-of-service
     * navigation from the app-level NavigationModule.
     */
    private AboutNavigator getAboutNavigator() {
      return AboutModule_NavigatorFactory.navigator(aboutModule, aboutFragment, NavigationModule_TosNavigationFactory.tosNavigation(navigationModule));
    }

    /**
     * A new controller is created on each call; it is not cached, so every injection gets its own
     * controller and navigator.
     */
    private AboutController getAboutController() {
      return AboutModule_ControllerFactory.controller(aboutModule, appInfoProvider.get(), getAboutNavigator());
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    /**
     * Sets the controller first, then the shared background controller and event tracker; the
     * instance is returned only to allow chaining.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectController(instance, getAboutController());
      AboutFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      AboutFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class AboutFragmentSubcomponentFactory implements AboutFragmentModule_AboutFragment.AboutFragmentSubcomponent.Factory {
    @Override
    public AboutFragmentModule_AboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AboutFragmentSubcomponentImpl(new AboutModule(), instance);
    }
  }

  /**
   * The constructor ignores the fragment; every dependency comes from app-level providers or
   * getLoyaltyControllerFactory.
   */
  private final class LoyaltyBalanceFragmentSubcomponentImpl implements LoyaltyBindingModule_Fragment.LoyaltyBalanceFragmentSubcomponent {
    private LoyaltyBalanceFragmentSubcomponentImpl(LoyaltyBalanceFragment loyaltyBalanceFragmentParam) {

    }

    @Override
    public void inject(LoyaltyBalanceFragment loyaltyBalanceFragment) {
      injectLoyaltyBalanceFragment(loyaltyBalanceFragment);
    }

    private LoyaltyBalanceFragment injectLoyaltyBalanceFragment(LoyaltyBalanceFragment instance) {
      LoyaltyBalanceFragment_MembersInjector.injectStorage(instance, controllerStorageProvider.get());
      // getLoyaltyControllerFactory is resolved on the enclosing component, not inside this
      // subcomponent.
      LoyaltyBalanceFragment_MembersInjector.injectFactory(instance, getLoyaltyControllerFactory());
      LoyaltyBalanceFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      LoyaltyBalanceFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class LoyaltyBalanceFragmentSubcomponentFactory implements LoyaltyBindingModule_Fragment.LoyaltyBalanceFragmentSubcomponent.Factory {
    @Override
    public LoyaltyBindingModule_Fragment.LoyaltyBalanceFragmentSubcomponent create(LoyaltyBalanceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoyaltyBalanceFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Satisfies the subcomponent contract; inject sets nothing on LoyaltyActivity.
   */
  private final class LoyaltyActivitySubcomponentImpl implements LoyaltyBindingModule_Activity.LoyaltyActivitySubcomponent {
    private LoyaltyActivitySubcomponentImpl(LoyaltyActivity loyaltyActivityParam) {

    }

    @Override
    public void inject(LoyaltyActivity loyaltyActivity) {
    }
  }

  private final class LoyaltyActivitySubcomponentFactory implements LoyaltyBindingModule_Activity.LoyaltyActivitySubcomponent.Factory {
    @Override
    public LoyaltyBindingModule_Activity.LoyaltyActivitySubcomponent create(LoyaltyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoyaltyActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment graph for MainFragment. Gifts, promotion and main-data objects are rebuilt on
   * each accessor call, so calling two accessors that need the same object gives separate
   * instances.
   */
  private final class MainFragmentSubcomponentImpl implements MainFragmentModule_MainFragment.MainFragmentSubcomponent {
    private final MainModule mainModule;

    private final PromotionModule promotionModule;

    private final MainFragmentModule.MainNavigationModule mainNavigationModule;

    private final GiftsListModule giftsListModule;

    private final MainFragment mainFragment;

    private MainFragmentSubcomponentImpl(MainModule mainModuleParam, PromotionModule promotionModuleParam, MainFragmentModule.MainNavigationModule mainNavigationModuleParam, GiftsListModule giftsListModuleParam, MainFragment mainFragmentParam) {

      this.mainFragment = mainFragmentParam;
      this.mainNavigationModule = mainNavigationModuleParam;
      this.giftsListModule = giftsListModuleParam;
      this.mainModule = mainModuleParam;
      this.promotionModule = promotionModuleParam;
    }

    private MainNavigator getMainNavigator() {
      return MainFragmentModule_MainNavigationModule_NavigatorFactory.navigator(mainNavigationModule, mainFragment, NavigationModule_PromotionNavigationFactory.promotionNavigation(navigationModule));
    }

    /**
     * Base gifts source built from the API service, user, device and vendor info; getGiftsProvider
     * wraps it.
     */
    private GiftsProvider getNamedGiftsProvider() {
      return GiftsListModule_DefaultProviderFactory.defaultProvider(giftsListModule, obretroApiServiceProvider.get(), userManagerProvider.get(), deviceInfoProvider.get(), getVendorProvider.get());
    }

    /**
     * Creates a new GiftsPreferences on each call. Both the gifts provider and the change notifier
     * ask for one, so they get separate objects over the same SharedPreferences.
     */
    private GiftsPreferences getGiftsPreferences() {
      return GiftsCoreModule_GiftsPreferencesFactory.giftsPreferences(giftsCoreModule, sharedPreferencesProvider.get());
    }

    /**
     * Wraps the base provider with gifts preferences; this combined provider is the one
     * MainDataProvider receives.
     */
    private GiftsProvider getGiftsProvider() {
      return GiftsListModule_ActualProviderFactory.actualProvider(giftsListModule, getNamedGiftsProvider(), getGiftsPreferences());
    }

    private MainDataProvider getMainDataProvider() {
      return MainModule_MainDataProviderFactory.mainDataProvider(mainModule, userManagerProvider.get(), menuManagerProvider.get(), getGiftsProvider());
    }

    /**
     * Change notifier, built from the same kinds of inputs as the provider plus its own
     * GiftsPreferences instance.
     */
    private GiftsChangeNotifier getGiftsChangeNotifier() {
      return GiftsCoreModule_GiftsNotifierFactory.giftsNotifier(giftsCoreModule, obretroApiServiceProvider.get(), deviceInfoProvider.get(), getVendorProvider.get(), getGiftsPreferences());
    }

    private StartScreenProvider getStartScreenProvider() {
      return PromotionModule_StartScreenProviderFactory.startScreenProvider(promotionModule, contextProvider.get(), obretroApiServiceProvider.get(), sharedPreferencesProvider.get(), deviceInfoProvider.get());
    }

    /**
     * Constructing this factory builds the whole main-screen chain at once: the data provider,
     * gifts notifier and start screen provider. The credential manager comes from
     * NoOpCredentialModule.
     */
    private MainController.Factory getMainControllerFactory() {
      return MainModule_MainControllerFactoryFactory.mainControllerFactory(mainModule, getMainDataProvider(), userManagerProvider.get(), errorInfoConverterProvider.get(), purchaseResultsNotifierProvider.get(), getGiftsChangeNotifier(), NoOpCredentialModule_CredentialManagerFactory.credentialManager(noOpCredentialModule), deviceTrackingInfoManagerProvider.get(), getStartScreenProvider());
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    /**
     * Storage is injected before the controller factory, but all fields are set before this method
     * returns, so the fragment sees every field filled in by its own injection point.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      MainFragment_MembersInjector.injectNavigator(instance, getMainNavigator());
      MainFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      MainFragment_MembersInjector.injectControllerFactory(instance, getMainControllerFactory());
      MainFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class MainFragmentSubcomponentFactory implements MainFragmentModule_MainFragment.MainFragmentSubcomponent.Factory {
    @Override
    public MainFragmentModule_MainFragment.MainFragmentSubcomponent create(MainFragment instance) {
      Preconditions.checkNotNull(instance);
      // New module instances are created per fragment, so no module state is shared between
      // MainFragment instances.
      return new MainFragmentSubcomponentImpl(new MainModule(), new PromotionModule(), new MainFragmentModule.MainNavigationModule(), new GiftsListModule(), instance);
    }
  }

  /**
   * The fragment argument is not kept; only the controller factory is injected.
   */
  private final class CommentsFragmentSubcomponentImpl implements CommentsFragmentModule_CommentsFragment.CommentsFragmentSubcomponent {
    private final CommentsModule commentsModule;

    private CommentsFragmentSubcomponentImpl(CommentsModule commentsModuleParam, CommentsFragment commentsFragment) {
      this.commentsModule = commentsModuleParam;
    }

    private CommentsProvider getCommentsProvider() {
      return CommentsModule_CommentsProviderFactory.commentsProvider(commentsModule, obretroApiServiceProvider.get());
    }

    /**
     * Wraps the app-wide error converter with a comment-specific ApiErrorInfoConverter.
     */
    private ApiErrorInfoConverter getApiErrorInfoConverter() {
      return CommentsModule_CommentErrorInfoConverterFactory.commentErrorInfoConverter(commentsModule, errorInfoConverterProvider.get());
    }

    /**
     * Creates a new comments provider and converter on each call; only CommentsManager is
     * app-wide.
     */
    private CommentsController.Factory getCommentsControllerFactory() {
      return CommentsModule_CommentsControllerFactoryFactory.commentsControllerFactory(commentsModule, getCommentsProvider(), commentsManagerProvider.get(), getApiErrorInfoConverter());
    }

    @Override
    public void inject(CommentsFragment commentsFragment) {
      injectCommentsFragment(commentsFragment);
    }

    private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
      CommentsFragment_MembersInjector.injectFactory(instance, getCommentsControllerFactory());
      return instance;
    }
  }

  private final class CommentsFragmentSubcomponentFactory implements CommentsFragmentModule_CommentsFragment.CommentsFragmentSubcomponent.Factory {
    @Override
    public CommentsFragmentModule_CommentsFragment.CommentsFragmentSubcomponent create(CommentsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommentsFragmentSubcomponentImpl(new CommentsModule(), instance);
    }
  }

  /**
   * Per-fragment graph for video details; it holds one instance of each module passed in by its
   * factory.
   */
  private final class VideoDetailsFragmentSubcomponentImpl implements AtvVideoInfoBindingModule_VideoInfoFragment.VideoDetailsFragmentSubcomponent {
    private final VideoModule videoModule;

    private final SharedProvidersModule sharedProvidersModule;

    private final VideoDetailsNavigationModule videoDetailsNavigationModule;

    private final CommentsModule commentsModule;

    private final AtvVideoInfoBindingModule.VideoBackgroundProviderModule videoBackgroundProviderModule;

    private final AtvVideoInfoBindingModule.VideoSeasonsProviderModule videoSeasonsProviderModule;

    private final AtvVideoInfoBindingModule.VideoAccessModule videoAccessModule;

    private final VideoDetailsFragment videoDetailsFragment;

    private VideoDetailsFragmentSubcomponentImpl(CommentsModule commentsModuleParam, VideoModule videoModuleParam, SharedProvidersModule sharedProvidersModuleParam, AtvVideoInfoBindingModule.VideoBackgroundProviderModule videoBackgroundProviderModuleParam, AtvVideoInfoBindingModule.VideoSeasonsProviderModule videoSeasonsProviderModuleParam, VideoDetailsNavigationModule videoDetailsNavigationModuleParam, AtvVideoInfoBindingModule.VideoAccessModule videoAccessModuleParam, VideoDetailsFragment videoDetailsFragmentParam) {

      this.videoDetailsFragment = videoDetailsFragmentParam;
      this.videoDetailsNavigationModule = videoDetailsNavigationModuleParam;
      this.commentsModule = commentsModuleParam;
      this.sharedProvidersModule = sharedProvidersModuleParam;
      this.videoSeasonsProviderModule = videoSeasonsProviderModuleParam;
      this.videoBackgroundProviderModule = videoBackgroundProviderModuleParam;
      this.videoModule = videoModuleParam;
      this.videoAccessModule = videoAccessModuleParam;
    }

    /**
     * Navigator for the fragment, built from the playback, auth and member navigations, each taken
     * from the app-level NavigationModule.
     */
    private VideoNavigator getVideoNavigator() {
      return VideoDetailsNavigationModule_VideoNavigatorFactory.videoNavigator(videoDetailsNavigationModule, videoDetailsFragment, NavigationModule_PlaybackNavigationFactory.playbackNavigation(navigationModule), NavigationModule_AuthNavigationFactory.authNavigation(navigationModule), NavigationModule_MemberNavigationFactory.memberNavigation(navigationModule));
    }

    /**
     * Same construction as in the comments subcomponent, but this uses its own CommentsModule
     * instance.
     */
    private CommentsProvider getCommentsProvider() {
      return CommentsModule_CommentsProviderFactory.commentsProvider(commentsModule, obretroApiServiceProvider.get());
    }

    /**
     * Combines the app-wide subscriptions manager with a store price provider resolved on the
     * enclosing component.
     */
    private PurchaseInfoProvider getPurchaseInfoProvider() {
      return SharedProvidersModule_PurchaseInfoProviderFactory.purchaseInfoProvider(sharedProvidersModule, subscriptionsManagerProvider.get(), getStorePriceProvider());
    }

    /**
     * Same binding as in the activity subcomponent, but created from this subcomponent's own
     * module instance, so the fragment and the activity never share a seasons provider.
     */
    private VideoDataSeasonsProvider getVideoDataSeasonsProvider() {
      return AtvVideoInfoBindingModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory.videoDataSeasonsProvider(
          videoSeasonsProviderModule, 
          obretroApiServiceProvider.get(), 
          userManagerProvider.get());
    }

    /**
     * Relies on getCommentsProvider() and getPurchaseInfoProvider() being reachable from this
     * scope. The nested-class subcomponent here declares neither itself, so they must resolve from
     * the enclosing component.
     */
    private VideoDataProvider getVideoDataProvider() {
      return VideoModule_VideoDataProviderFactory.videoDataProvider(
          videoModule, 
          obretroApiServiceProvider.get(), 
          getCommentsProvider(), 
          configurationManagerProvider.get(), 
          userManagerProvider.get(), 
          getPurchaseInfoProvider(), 
          getVideoDataSeasonsProvider(), 
          AtvVideoInfoBindingModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory.backgroundImageProvider(videoBackgroundProviderModule), 
          obretroDownloadManagerProvider.get());
    }

    private VideoRecommendedProvider getVideoRecommendedProvider() {
      return VideoModule_VideoRecommendedProviderFactory.videoRecommendedProvider(
          videoModule, 
          obretroApiServiceProvider.get(), 
          configurationManagerProvider.get());
    }

    /**
     * Heavy wiring. It pulls fourteen dependencies, including a new data provider and a new
     * recommended provider on each call. The pending-actions manager is made from appModule each
     * time rather than through a cached provider.
     */
    private VideoController.Factory getVideoControllerFactory() {
      return VideoModule_VideoControllerFactory.videoController(
          videoModule, 
          getVideoDataProvider(), 
          userManagerProvider.get(), 
          favoriteManagerProvider.get(), 
          playbackStateManagerProvider.get(), 
          purchaseResultsNotifierProvider.get(), 
          getTransformErrorInfoConverter(), 
          commentsManagerProvider.get(), 
          trackerProvider.get(), 
          obretroDownloadManagerProvider.get(), 
          obretroDownloadsStatusNotifierProvider.get(), 
          firstDownloadAttemptPersisterProvider.get(), 
          AppModule_PendingActionsManagerFactory.pendingActionsManager(appModule), 
          getVideoRecommendedProvider());
    }

    /**
     * Combines device info, the fragment itself and two navigation objects. The helper is
     * therefore tied to this fragment instance and should not outlive it.
     */
    private ObjectAccessHelper getObjectAccessHelper() {
      return AtvVideoInfoBindingModule_VideoAccessModule_VideoAccessHelperFactory.videoAccessHelper(
          videoAccessModule, 
          deviceInfoProvider.get(), 
          videoDetailsFragment, 
          NavigationModule_PurchaseNavigationFactory.purchaseNavigation(navigationModule), 
          NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule), 
          trackerProvider.get());
    }

    @Override
    public void inject(VideoDetailsFragment fragment) {
      injectVideoDetailsFragment(fragment);
    }

    /**
     * Sets six members in a fixed order. Every get...() call here builds new objects, so injecting
     * the same fragment twice replaces its navigator, controller factory and access helper with
     * new instances.
     */
    private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
      VideoDetailsFragment_MembersInjector.injectNavigator(instance, getVideoNavigator());
      VideoDetailsFragment_MembersInjector.injectFactory(instance, getVideoControllerFactory());
      VideoDetailsFragment_MembersInjector.injectVideoCastHelper(instance, videoCastHelperProvider.get());
      VideoDetailsFragment_MembersInjector.injectVideoAccessHelper(instance, getObjectAccessHelper());
      VideoDetailsFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      VideoDetailsFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Builds what a TvCategoryFragment needs. The fragment itself is held as arg0 because the
   * navigator factory takes the fragment as an argument.
   *
   * Per-fragment graph for TvCategoryFragment. It keeps its own EPG chain built from the root
   * epgModule.
   */
  private final class TvCategoryFragmentSubcomponentImpl implements TvChannelsFragmentBindingModule_Fragment.TvCategoryFragmentSubcomponent {
    private final TvCategoryModule tvCategoryModule;

    private final TvChannelsFragmentBindingModule.TvChannelsNavigationModule tvChannelsNavigationModule;

    private final TvCategoryFragment arg0;

    private TvCategoryFragmentSubcomponentImpl(
        TvCategoryModule tvCategoryModule, TvChannelsFragmentBindingModule.TvChannelsNavigationModule tvChannelsNavigationModule,
        TvCategoryFragment fragment) {

      this.arg0 = fragment;
      this.tvChannelsNavigationModule = tvChannelsNavigationModule;
      this.tvCategoryModule = tvCategoryModule;
    }

    /**
     * Each call builds a new navigator. The four navigation objects are made from navigationModule
     * on every call rather than taken from a shared provider, so two calls do not share them
     * unless that module returns shared instances.
     */
    private TvChannelsNavigator getTvChannelsNavigator() {
      return TvChannelsFragmentBindingModule_TvChannelsNavigationModule_TvChannelsNavigatorFactory.tvChannelsNavigator(
          tvChannelsNavigationModule, 
          arg0, 
          NavigationModule_PlaybackNavigationFactory.playbackNavigation(navigationModule), 
          NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule), 
          NavigationModule_PurchaseNavigationFactory.purchaseNavigation(navigationModule), 
          NavigationModule_AuthNavigationFactory.authNavigation(navigationModule), 
          trackerProvider.get(), 
          castStatusFactoryProvider.get());
    }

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

        @Override
        public void inject(TvCategoryFragment fragment) {
            injectTvCategoryFragment(fragment);
        }

        /**
         * Navigation comes from getTvChannelsNavigator, built from this subcomponent's
         * TvChannelsNavigationModule and its fragment.
         */
        private TvCategoryFragment injectTvCategoryFragment(TvCategoryFragment fragment) {
            TvCategoryFragment_MembersInjector.injectControllerStorage(fragment, controllerStorageProvider.get());
            TvCategoryFragment_MembersInjector.injectNavigator(fragment, getTvChannelsNavigator());
            TvCategoryFragment_MembersInjector.injectControllerFactory(fragment, getTvCategoryControllerFactory());
            TvCategoryFragment_MembersInjector.injectEpgManagerFactory(fragment, getEpgListManagerFactory());
            TvCategoryFragment_MembersInjector.injectBackgroundController(fragment, backgroundControllerProvider.get());
            TvCategoryFragment_MembersInjector.injectEventTracker(fragment, eventTrackerProvider.get());
            return fragment;
        }
  }

  /**
   * Only the module is kept. The activity argument is accepted to match the factory signature but
   * nothing here reads it, because none of its bindings take the activity.
   */
  private final class TvChannelCheckActivitySubcomponentImpl implements TvChannelCheckActivityBindingModule_TvChannelCheckActivity.TvChannelCheckActivitySubcomponent {
    private final TvChannelCheckModule tvChannelCheckModule;

    private TvChannelCheckActivitySubcomponentImpl(
        TvChannelCheckModule tvChannelCheckModule, TvChannelCheckActivity activity) {

      this.tvChannelCheckModule = tvChannelCheckModule;
    }

    private TvChannelCheckManager getTvChannelCheckManager() {
      return TvChannelCheckModule_TvChannelCheckManagerFactory.tvChannelCheckManager(
          tvChannelCheckModule, 
          obretroApiServiceProvider.get(), 
          configurationManagerProvider.get(), 
          subscriptionsManagerProvider.get());
    }

    /**
     * The manager is built fresh for each controller factory, so every injection gets its own
     * manager wired to the shared API service, configuration and subscriptions.
     */
    private TvChannelCheckController.Factory getTvChannelCheckControllerFactory() {
      return TvChannelCheckModule_TvChannelCheckControllerFactoryFactory.tvChannelCheckControllerFactory(
          tvChannelCheckModule, 
          getTvChannelCheckManager());
    }

    @Override
    public void inject(TvChannelCheckActivity activity) {
      injectTvChannelCheckActivity(activity);
    }

    /**
     * Each member is set through its MembersInjector helper, one per injected field of the
     * activity. The instance is returned so the call can be chained.
     */
    private TvChannelCheckActivity injectTvChannelCheckActivity(TvChannelCheckActivity instance) {
      TvChannelCheckActivity_MembersInjector.injectStorage(instance, controllerStorageProvider.get());
      TvChannelCheckActivity_MembersInjector.injectFactory(instance, getTvChannelCheckControllerFactory());
      TvChannelCheckActivity_MembersInjector.injectPlaybackNavigation(instance, NavigationModule_PlaybackNavigationFactory.playbackNavigation(navigationModule));
      TvChannelCheckActivity_MembersInjector.injectBundlesNavigation(instance,NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule));
      TvChannelCheckActivity_MembersInjector.injectCastStatusFactory(instance,castStatusFactoryProvider.get());
      return instance;
    }
  }

  private final class TvChannelCheckActivitySubcomponentFactory implements TvChannelCheckActivityBindingModule_TvChannelCheckActivity.TvChannelCheckActivitySubcomponent.Factory {
    @Override
    public TvChannelCheckActivityBindingModule_TvChannelCheckActivity.TvChannelCheckActivitySubcomponent create(TvChannelCheckActivity activity) {
      // Fails fast on a null activity, so a subcomponent is never built without its target.
      Preconditions.checkNotNull(activity);
      // A new TvChannelCheckModule is made for every activity, so module state is never shared
      // between activities.
      return new TvChannelCheckActivitySubcomponentImpl(new TvChannelCheckModule(), activity);
    }
  }

  /**
   * Scope for one VideoDetailsActivity. It holds one instance of each module it needs, and all of
   * them are created together in VideoDetailsActivitySubcomponentFactory.
   */
  private final class VideoDetailsActivitySubcomponentImpl implements AtvVideoInfoBindingModule_VideoDetailsActivity.VideoDetailsActivitySubcomponent {
    private final CommentsModule commentsModule;

    private final VideoModule videoModule;

    private final AtvVideoInfoBindingModule.VideoSeasonsProviderModule videoSeasonsProviderModule;

    private final AtvVideoInfoBindingModule.VideoBackgroundProviderModule videoBackgroundProviderModule;

    private final SharedProvidersModule sharedProvidersModule;

    private final VideoRootModule videoRootModule;

    private VideoDetailsActivitySubcomponentImpl(
        CommentsModule commentsModule, 
        AtvVideoInfoBindingModule.VideoSeasonsProviderModule videoSeasonsProviderModule, 
        AtvVideoInfoBindingModule.VideoBackgroundProviderModule videoBackgroundProviderModule, 
        VideoModule videoModule, 
        SharedProvidersModule sharedProvidersModule, 
        VideoRootModule videoRootModule, 
        VideoDetailsActivity activity) {
      this.commentsModule = commentsModule;
      this.sharedProvidersModule = sharedProvidersModule;

      this.videoSeasonsProviderModule = videoSeasonsProviderModule;
      this.videoBackgroundProviderModule = videoBackgroundProviderModule;
      this.videoModule = videoModule;
      this.videoRootModule = videoRootModule;
    }

    private CommentsProvider getCommentsProvider() {
      return CommentsModule_CommentsProviderFactory.commentsProvider(
          commentsModule, 
          obretroApiServiceProvider.get());
    }

    /**
     * Depends on getStorePriceProvider(), which comes from the enclosing component. The price
     * provider is therefore resolved once for each purchase-info provider built here.
     */
    private PurchaseInfoProvider getPurchaseInfoProvider() {
      return SharedProvidersModule_PurchaseInfoProviderFactory.purchaseInfoProvider(
          sharedProvidersModule, 
          subscriptionsManagerProvider.get(), 
          getStorePriceProvider());
    }

    private VideoDataSeasonsProvider getVideoDataSeasonsProvider() {
      return AtvVideoInfoBindingModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory.videoDataSeasonsProvider(
          videoSeasonsProviderModule, 
          obretroApiServiceProvider.get(), 
          userManagerProvider.get());
    }

    /**
     * Builds the whole data graph on every call: comments, purchase info and seasons providers are
     * each newly created as arguments. A second call yields a separate set of providers.
     */
    private VideoDataProvider getVideoDataProvider() {
      return VideoModule_VideoDataProviderFactory.videoDataProvider(
          videoModule, 
          obretroApiServiceProvider.get(), 
          getCommentsProvider(), 
          configurationManagerProvider.get(), 
          userManagerProvider.get(), 
          getPurchaseInfoProvider(), 
          getVideoDataSeasonsProvider(), 
          AtvVideoInfoBindingModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory.backgroundImageProvider(videoBackgroundProviderModule), 
          obretroDownloadManagerProvider.get());
    }

    /**
     * The root controller factory needs a new data provider each time. The age-restriction
     * manager, however, comes from the outer provider, so whether it is shared depends on that
     * provider.
     */
    private VideoInfoRootController.Factory getVideoInfoRootControllerFactory() {
      return VideoRootModule_VideoRootControllerFactoryFactory.videoRootControllerFactory(
          videoRootModule, 
          ageRestrictionManagerProvider.get(), 
          getVideoDataProvider(), 
          getTransformErrorInfoConverter());
    }

    @Override
    public void inject(VideoDetailsActivity activity) {
      injectVideoDetailsActivity(activity);
    }

    /**
     * The controller factory is injected before the background controller. Neither call reads the
     * other's field, so the order carries no dependency.
     */
    private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
      VideoDetailsActivity_MembersInjector.injectControllerFactory(instance, getVideoInfoRootControllerFactory());
      VideoDetailsActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }
  }

  /**
   * Creates fresh instances of all six modules for each activity. The order of the constructor
   * arguments must match the parameter order of VideoDetailsActivitySubcomponentImpl, which groups
   * commentsModule first and videoRootModule last.
   */
  private final class VideoDetailsActivitySubcomponentFactory implements AtvVideoInfoBindingModule_VideoDetailsActivity.VideoDetailsActivitySubcomponent.Factory {
    @Override
    public AtvVideoInfoBindingModule_VideoDetailsActivity.VideoDetailsActivitySubcomponent create(VideoDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoDetailsActivitySubcomponentImpl(new CommentsModule(), new AtvVideoInfoBindingModule.VideoSeasonsProviderModule(), new AtvVideoInfoBindingModule.VideoBackgroundProviderModule(), new VideoModule(), new SharedProvidersModule(), new VideoRootModule(), activity);
    }
  }

  private final class VideoDetailsFragmentSubcomponentFactory implements AtvVideoInfoBindingModule_VideoInfoFragment.VideoDetailsFragmentSubcomponent.Factory {
    @Override
    public AtvVideoInfoBindingModule_VideoInfoFragment.VideoDetailsFragmentSubcomponent create(VideoDetailsFragment fragment) {
      // Rejects a null fragment before any module is created.
      Preconditions.checkNotNull(fragment);
      // Creates a fresh set of modules per fragment. The argument list has eight entries, so it
      // must line up with the subcomponent constructor's parameter order. Passing modules in a
      // different order than the constructor declares would bind them to the wrong fields or fail
      // to compile.
      return new VideoDetailsFragmentSubcomponentImpl(new CommentsModule(), new VideoModule(), new SharedProvidersModule(), new AtvVideoInfoBindingModule.VideoBackgroundProviderModule(), new AtvVideoInfoBindingModule.VideoSeasonsProviderModule(), new VideoDetailsNavigationModule(), new AtvVideoInfoBindingModule.VideoAccessModule(), fragment);
    }
  }

    /**
     * Per-fragment graph for MemberFragment. It holds the fragment instance so navigators can be
     * built against that particular screen.
     */
    private final class MemberFragmentSubcomponentImpl
            implements MemberFragmentBindingModule_MemberFragment.MemberFragmentSubcomponent {
        private final MemberFragmentBindingModule.MemberNavigationModule memberNavigationModule;

        private final MemberFragment fragment;

        private final MemberModule memberModule;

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

    /**
     * Per-fragment graph for RecommendationsFragment. It is created only through
     * RecommendationsFragmentSubcomponentFactory, which passes a fresh NavigationModule each time.
     */
    private final class RecommendationsFragmentSubcomponentImpl
            implements RecommendationsBindingModule_Fragment.RecommendationsFragmentSubcomponent {
        private final RecommendationsBindingModule.NavigationModule navigationModule;

        private final RecommendationsFragment fragment;

        private RecommendationsFragmentSubcomponentImpl(
                RecommendationsBindingModule.NavigationModule navigationModule,
                RecommendationsFragment fragment
        ) {
            this.navigationModule = navigationModule;
            this.fragment = fragment;
        }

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
     *
     * Injects a PremieresFragment with its controller factory, navigator, background controller and
     * event tracker.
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

    /**
     * Fields are set in a fixed order: factory, navigator, background controller, event tracker.
     * Each value is fetched at this call, so injecting twice builds new factory and navigator
     * objects.
     */
    private PremieresFragment injectPremieresFragment(PremieresFragment instance) {
      PremieresFragment_MembersInjector.injectFactory(instance, getPremieresControllerFactory());
      PremieresFragment_MembersInjector.injectNavigator(instance, getVideoListNavigator());
      PremieresFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      PremieresFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
    }

  /**
   * Builds one subcomponent per fragment instance. A fresh PremieresBindingModule.NavigationModule
   * is created each time, so no navigation state is shared between fragments.
   */
  private final class PremieresFragmentSubcomponentFactory
      implements PremieresBindingModule_Fragment.PremieresFragmentSubcomponent.Factory {
    @Override
    public PremieresBindingModule_Fragment.PremieresFragmentSubcomponent create(PremieresFragment fragment) {
      // Rejects a null fragment up front, so a subcomponent is never built without its target.
      Preconditions.checkNotNull(fragment);
      return new PremieresFragmentSubcomponentImpl(new PremieresBindingModule.NavigationModule(), fragment);
    }
  }

  /**
   * Injects a HistoryFragment. This one keeps the fragment and its own navigation module, because
   * the navigator is built around that specific fragment.
   */
  private final class HistoryFragmentSubcomponentImpl
      implements HistoryBindingModule_Fragment.HistoryFragmentSubcomponent {
    private final HistoryFragment fragment;

    private final HistoryBindingModule.NavigationModule navigationModule;

    private HistoryFragmentSubcomponentImpl(
        HistoryBindingModule.NavigationModule navigationModuleParam, HistoryFragment fragment) {
      this.fragment = fragment;
      this.navigationModule = navigationModuleParam;
    }

    /**
     * A new WatchHistoryManager is requested on every call. Each controller factory therefore gets
     * its own manager unless HistoryModule returns a shared one.
     */
    private WatchHistoryManager getWatchHistoryManager() {
      return HistoryModule_ProviderFactory.provider(historyModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
    }

    /**
     * The manager is built here, before the converter, user manager and playback state are
     * fetched. The factory depends on all four being available at injection time.
     */
    private WatchHistoryController.Factory getWatchHistoryControllerFactory() {
      return HistoryModule_FactoryFactory.factory(historyModule, getWatchHistoryManager(), errorInfoConverterProvider.get(), userManagerProvider.get(), playbackStateManagerProvider.get());
    }

    /**
     * Combines the fragment-local navigation module with the root video navigation. The qualified
     * outer reference is required because the local field shadows the root navigationModule.
     */
    private VideoListNavigator getVideoListNavigator() {
      return HistoryBindingModule_NavigationModule_NavigatorFactory.navigator(navigationModule, fragment, NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule));
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    /**
     * Unlike Premieres and VideoCategory, no event tracker is injected here. Only factory,
     * navigator and background controller are set.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectFactory(instance, getWatchHistoryControllerFactory());
      HistoryFragment_MembersInjector.injectNavigator(instance, getVideoListNavigator());
      HistoryFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh HistoryBindingModule.NavigationModule for each fragment and rejects a null
   * fragment.
   */
  private final class HistoryFragmentSubcomponentFactory
      implements HistoryBindingModule_Fragment.HistoryFragmentSubcomponent.Factory {
    @Override
    public HistoryBindingModule_Fragment.HistoryFragmentSubcomponent create(HistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HistoryFragmentSubcomponentImpl(new HistoryBindingModule.NavigationModule(), fragment);
    }
  }

  /**
   * The filter subcomponents have no per-fragment state. The fragment passed to the constructor is
   * ignored, and the only dependency is a controller factory taken from the shared FiltersModule.
   */
  private final class SortTypeFilterFragmentSubcomponentImpl
      implements FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent {
    private SortTypeFilterFragmentSubcomponentImpl(SortTypeFilterFragment fragmentParam) {
    }

    @Override
    public void inject(SortTypeFilterFragment fragment) {
      injectSortTypeFilterFragment(fragment);
    }

    private SortTypeFilterFragment injectSortTypeFilterFragment(SortTypeFilterFragment instance) {
      // Produced from the root filtersModule alone, so every SortTypeFilterFragment gets a factory
      // derived from the same module object.
      SortTypeFilterFragment_MembersInjector.injectFactory(instance, FiltersModule_SortedTypeFilterControllerFactoryFactory.sortedTypeFilterControllerFactory(filtersModule));
      return instance;
    }
  }

  /**
   * The null check is the only work done before building the stateless subcomponent.
   */
  private final class SortTypeFilterFragmentSubcomponentFactory
      implements FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent.Factory {
    @Override
    public FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent create(SortTypeFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SortTypeFilterFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GenreFilterFragmentSubcomponentImpl
      implements FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent {
    private GenreFilterFragmentSubcomponentImpl(GenreFilterFragment fragmentParam) {
    }

    @Override
    public void inject(GenreFilterFragment fragment) {
      injectGenreFilterFragment(fragment);
    }

    private GenreFilterFragment injectGenreFilterFragment(GenreFilterFragment instance) {
      // Uses the same shared filtersModule as the other filter fragments. Changing that module's
      // state affects all four filter types.
      GenreFilterFragment_MembersInjector.injectFactory(instance, FiltersModule_GenreFilterControllerFactoryFactory.genreFilterControllerFactory(filtersModule));
      return instance;
    }
  }

  private final class GenreFilterFragmentSubcomponentFactory
      implements FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent.Factory {
    @Override
    public FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent create(GenreFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenreFilterFragmentSubcomponentImpl(fragment);
    }
  }

  private final class YearFilterFragmentSubcomponentImpl
      implements FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent {
    private YearFilterFragmentSubcomponentImpl(YearFilterFragment fragmentParam) {
    }

    @Override
    public void inject(YearFilterFragment fragment) {
      injectYearFilterFragment(fragment);
    }

    private YearFilterFragment injectYearFilterFragment(YearFilterFragment instance) {
      // The factory comes from the shared filtersModule and needs nothing from the fragment
      // itself.
      YearFilterFragment_MembersInjector.injectFactory(instance, FiltersModule_YearFilterControllerFactoryFactory.yearFilterControllerFactory(filtersModule));
      return instance;
    }
  }

  private final class YearFilterFragmentSubcomponentFactory
      implements FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent.Factory {
    @Override
    public FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent create(YearFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YearFilterFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CountryFilterFragmentSubcomponentImpl
      implements FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent {
    private CountryFilterFragmentSubcomponentImpl(CountryFilterFragment fragmentParam) {
    }

    @Override
    public void inject(CountryFilterFragment fragment) {
      injectCountryFilterFragment(fragment);
    }

    private CountryFilterFragment injectCountryFilterFragment(CountryFilterFragment instance) {
      // Same pattern as the other filter fragments: the factory comes from the shared module, with
      // no fragment-specific input.
      CountryFilterFragment_MembersInjector.injectFactory(instance, FiltersModule_CountryFilterControllerFactoryFactory.countryFilterControllerFactory(filtersModule));
      return instance;
    }
  }

  private final class CountryFilterFragmentSubcomponentFactory
      implements FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent.Factory {
    @Override
    public FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent create(CountryFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CountryFilterFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a VideoCategoryFragment. It owns a VideoCategoryModule per fragment, so data providers
   * built here come from a module not shared with other category screens.
   */
  private final class VideoCategoryFragmentSubcomponentImpl
      implements VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent {
    private final VideoCategoryModule videoCategoryModule;

    private final VideoCategoryFragment fragment;

    private final VideoCategoryBindingModule.NavigationModule navigationModule;

    private VideoCategoryFragmentSubcomponentImpl(VideoCategoryModule videoCategoryModuleParam, VideoCategoryBindingModule.NavigationModule navigationModuleParam, VideoCategoryFragment fragment) {
      this.videoCategoryModule = videoCategoryModuleParam;
      this.fragment = fragment;
      this.navigationModule = navigationModuleParam;
    }

    /**
     * Depends only on the API service and the configuration. No user manager is needed, unlike
     * Bought and History.
     */
    private VideoCategoryDataProvider getVideoCategoryDataProvider() {
      return VideoCategoryModule_ProviderFactory.provider(videoCategoryModule, obretroApiServiceProvider.get(), configurationManagerProvider.get());
    }

    /**
     * A data provider is built fresh for each factory request. Calling this twice yields two
     * providers.
     */
    private VideoCategoryController.Factory getVideoCategoryControllerFactory() {
      return VideoCategoryModule_FactoryFactory.factory(videoCategoryModule, getVideoCategoryDataProvider(), errorInfoConverterProvider.get());
    }

    private VideoListNavigator getVideoListNavigator() {
      // Uses the qualified outer navigationModule for the video navigation, while the first
      // argument is the fragment-local binding module.
      return VideoCategoryBindingModule_NavigationModule_NavigatorFactory.navigator(navigationModule, fragment, NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule));
    }

    @Override
    public void inject(VideoCategoryFragment fragment) {
      injectVideoCategoryFragment(fragment);
    }

    /**
     * Sets the event tracker as well as the background controller, matching Premieres but not
     * History or Bought.
     */
    private VideoCategoryFragment injectVideoCategoryFragment(VideoCategoryFragment instance) {
      VideoCategoryFragment_MembersInjector.injectFactory(instance, getVideoCategoryControllerFactory());
      VideoCategoryFragment_MembersInjector.injectNavigator(instance, getVideoListNavigator());
      VideoCategoryFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      VideoCategoryFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class VideoCategoryFragmentSubcomponentFactory
      implements VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent.Factory {
    @Override
    public VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent create(VideoCategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each fragment receives a new VideoCategoryModule and a new navigation module, so category
      // screens never share module state.
      return new VideoCategoryFragmentSubcomponentImpl(new VideoCategoryModule(), new VideoCategoryBindingModule.NavigationModule(), fragment);
    }
  }

  /**
   * Injects a BoughtFragment with a controller factory that also listens for purchase results.
   */
  private final class BoughtFragmentSubcomponentImpl
      implements BoughtBindingModule_Fragment.BoughtFragmentSubcomponent {
    private final BoughtModule boughtModule;

    private final BoughtFragment fragment;

    private final BoughtBindingModule.NavigationModule navigationModule;

    private BoughtFragmentSubcomponentImpl(BoughtModule boughtModuleParam, BoughtBindingModule.NavigationModule navigationModuleParam, BoughtFragment fragment) {
      this.boughtModule = boughtModuleParam;
      this.fragment = fragment;
      this.navigationModule = navigationModuleParam;
    }

    /**
     * Needs the user manager in addition to the API service and configuration, since the data
     * depends on the current user.
     */
    private BoughtDataProvider getBoughtDataProvider() {
      return BoughtModule_ProviderFactory.provider(boughtModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
    }

    private BoughtController.Factory getBoughtControllerFactory() {
      // userManagerProvider.get() is called here and again inside getBoughtDataProvider. Whether
      // both receive the same object depends on that binding's scope.
      return BoughtModule_FactoryFactory.factory(boughtModule, getBoughtDataProvider(), errorInfoConverterProvider.get(), userManagerProvider.get(), purchaseResultsNotifierProvider.get());
    }

    private VideoListNavigator getVideoListNavigator() {
      // Same navigator construction as History and VideoCategory. The outer qualifier selects the
      // root navigation module.
      return BoughtBindingModule_NavigationModule_NavigatorFactory.navigator(navigationModule, fragment, NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule));
    }

    @Override
    public void inject(BoughtFragment fragment) {
      injectBoughtFragment(fragment);
    }

    /**
     * No event tracker is injected for this fragment.
     */
    private BoughtFragment injectBoughtFragment(BoughtFragment instance) {
      BoughtFragment_MembersInjector.injectFactory(instance, getBoughtControllerFactory());
      BoughtFragment_MembersInjector.injectNavigator(instance, getVideoListNavigator());
      BoughtFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }
  }

  private final class BoughtFragmentSubcomponentFactory
      implements BoughtBindingModule_Fragment.BoughtFragmentSubcomponent.Factory {
    @Override
    public BoughtBindingModule_Fragment.BoughtFragmentSubcomponent create(BoughtFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh BoughtModule and navigation module are created for each fragment instance.
      return new BoughtFragmentSubcomponentImpl(new BoughtModule(), new BoughtBindingModule.NavigationModule(), fragment);
    }
  }

  /**
   * Holds the per-fragment CollectionDetailsModule together with its fragment and local navigation
   * module.
   *
   * Graph for a single CollectionDetailsFragment; the modules and the fragment are fixed at
   * construction, so one instance serves exactly one fragment.
   */
  private final class CollectionDetailsFragmentSubcomponentImpl
      implements CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent {
    private final CollectionDetailsModule collectionDetailsModule;

    private final CollecitonDetailsBindingModule.NavigationModule navigationModule;

        private final CollectionDetailsFragment collectionDetailsFragment;

        private CollectionDetailsFragmentSubcomponentImpl(
                CollectionDetailsModule collectionDetailsModule,
                CollecitonDetailsBindingModule.NavigationModule navigationModule,
                CollectionDetailsFragment collectionDetailsFragment) {
            this.collectionDetailsModule = collectionDetailsModule;
            this.navigationModule = navigationModule;
            this.collectionDetailsFragment = collectionDetailsFragment;
        }

    private CollectionDetailsProvider getCollectionDetailsProvider() {
      // Unlike the other category providers, this one also takes the subscriptions manager
      // alongside the API service and configuration.
      return CollectionDetailsModule_ProviderFactory.provider(collectionDetailsModule, obretroApiServiceProvider.get(), configurationManagerProvider.get(), subscriptionsManagerProvider.get());
    }

        /**
         * Builds a new controller factory on every call, so each injection gets its own instance
         * rather than a shared one.
         */
        private CollectionDetailsController.Factory getCollectionDetailsControllerFactory() {
            return CollectionDetailsModule_FactoryFactory.factory(
                    collectionDetailsModule,
                    getCollectionDetailsProvider(),
                    errorInfoConverterProvider.get());
        }

        private CollectionDetailsNavigator getCollectionDetailsNavigator() {
            // Mixes scopes: the inner navigationModule and fragment are per-subcomponent, while
            // video and audio navigation come from the outer component's module, hence the
            // explicit DaggerAppComponent.this qualifier.
            return CollecitonDetailsBindingModule_NavigationModule_CollectionDetailsNavigatorFactory.collectionDetailsNavigator(
                    navigationModule,
                    collectionDetailsFragment,
                    NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule),
                    NavigationModule_AudioNavigationFactory.audioNavigation(DaggerAppComponent.this.navigationModule),
                    navigationProvider.get());
        }

        @Override
        public void inject(CollectionDetailsFragment collectionDetailsFragment) {
            injectCollectionDetailsFragment(collectionDetailsFragment);
        }

        /**
         * Each get call on a provider happens at injection time, not at subcomponent creation, so
         * values reflect whatever the providers yield when the fragment is injected.
         */
        private CollectionDetailsFragment injectCollectionDetailsFragment(CollectionDetailsFragment instance) {
            CollectionDetailsFragment_MembersInjector.injectFactory(instance, getCollectionDetailsControllerFactory());
            CollectionDetailsFragment_MembersInjector.injectNavigator(instance, getCollectionDetailsNavigator());
            CollectionDetailsFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            CollectionDetailsFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
            return instance;
        }
  }

    /**
     * Called once per fragment instance; a fresh CollectionDetailsModule and NavigationModule are
     * created each time, so no module state is shared between fragments.
     */
    private final class CollectionDetailsFragmentSubcomponentFactory implements
            CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent.Factory {
        @Override
        public CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent create(CollectionDetailsFragment instance) {
            // Rejects a null fragment up front, before it could be captured and later passed into
            // the navigator.
            Preconditions.checkNotNull(instance);
            return new CollectionDetailsFragmentSubcomponentImpl(new CollectionDetailsModule(), new CollecitonDetailsBindingModule.NavigationModule(), instance);
        }
    }

    private final class CollectionListFragmentSubcomponentFactory implements
            CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent.Factory {
        @Override
        public CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent create(CollectionListFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CollectionListFragmentSubcomponentImpl(new CollectionListModule(), new CollectionListBindingModule.NavigationModule(), instance);
        }
    }

    /**
     * Per-fragment graph for CollectionListFragment. Unlike the details screen, it injects no
     * event tracker and its navigator depends only on the fragment.
     */
    private final class CollectionListFragmentSubcomponentImpl
            implements CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent {
        private final CollectionListModule collectionListModule;

        private final CollectionListBindingModule.NavigationModule navigationModule;

        private final CollectionListFragment collectionListFragment;

        private CollectionListFragmentSubcomponentImpl(
                CollectionListModule collectionListModule,
                CollectionListBindingModule.NavigationModule navigationModule,
                CollectionListFragment collectionListFragment) {

            this.collectionListModule = collectionListModule;
            this.collectionListFragment = collectionListFragment;
            this.navigationModule = navigationModule;
        }

        private CollectionListProvider getCollectionListProvider() {
            // A new list provider is built for each controller factory, so the provider is never
            // shared across fragments.
            return CollectionListModule_ProviderFactory.provider(
                    collectionListModule,
                    obretroApiServiceProvider.get());
        }

        private CollectionListController.Factory getCollectionListControllerFactory() {
            return CollectionListModule_FactoryFactory.factory(
                    collectionListModule,
                    getCollectionListProvider(),
                    errorInfoConverterProvider.get());
        }

        /**
         * Only the fragment is needed here; no outer navigation objects are passed.
         */
        private CollectionListNavigator getCollectionListNavigator() {
            return CollectionListBindingModule_NavigationModule_NavigatorFactory.navigator(
                    navigationModule,
                    collectionListFragment);
        }

        @Override
        public void inject(CollectionListFragment collectionListFragment) {
            injectCollectionListFragment(collectionListFragment);
        }

        private CollectionListFragment injectCollectionListFragment(CollectionListFragment instance) {
            CollectionListFragment_MembersInjector.injectFactory(instance, getCollectionListControllerFactory());
            CollectionListFragment_MembersInjector.injectNavigator(instance, getCollectionListNavigator());
            CollectionListFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            return instance;
        }
    }

    private final class FeaturedCategoryFragmentSubcomponentFactory implements
            FeaturedCategoryFragmentModule_FeaturedCategoryFragment.FeaturedCategoryFragmentSubcomponent.Factory {
        @Override
        public FeaturedCategoryFragmentModule_FeaturedCategoryFragment.FeaturedCategoryFragmentSubcomponent create(
                FeaturedCategoryFragment featuredFragment) {
            // Null is rejected before the subcomponent stores the fragment for navigator
            // construction.
            Preconditions.checkNotNull(featuredFragment);
            return new FeaturedCategoryFragmentSubcomponentImpl(
                    new FeaturedCategoryModule(),
                    new FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule(),
                    featuredFragment);
        }
    }

    /**
     * Per-fragment graph for FeaturedCategoryFragment, which gets the most dependencies: group,
     * catch-up and featured controller factories plus storage, navigator, background and tracker.
     */
    private final class FeaturedCategoryFragmentSubcomponentImpl implements
            FeaturedCategoryFragmentModule_FeaturedCategoryFragment.FeaturedCategoryFragmentSubcomponent {
        private final FeaturedCategoryModule featuredCategoryModule;

        private final FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule
                featuredCategoryNavigationModule;

        private final FeaturedCategoryFragment featuredFragment;

        private FeaturedCategoryFragmentSubcomponentImpl(FeaturedCategoryModule featuredCategoryModule,
                                                         FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule featuredCategoryNavigationModule,
                                                         FeaturedCategoryFragment featuredFragment) {
            this.featuredCategoryModule = featuredCategoryModule;
            this.featuredFragment = featuredFragment;
            this.featuredCategoryNavigationModule = featuredCategoryNavigationModule;
        }

        /**
         * Called separately by getFeaturedGroupControllerFactory and
         * getCatchUpListControllerFactory, so those two factories each receive a distinct
         * FeaturedGroupProvider instance.
         */
        private FeaturedGroupProvider getFeaturedGroupProvider() {
            return FeaturedCategoryModule_FeaturedGroupProviderFactory.featuredGroupProvider(
                    featuredCategoryModule,
                    obretroApiServiceProvider.get(),
                    configurationManagerProvider.get(),
                    subscriptionsManagerProvider.get());
        }

        private FeaturedGroupController.Factory getFeaturedGroupControllerFactory() {
            return FeaturedCategoryModule_FeaturedGroupControllerFactory.featuredGroupController(
                    featuredCategoryModule,
                    getFeaturedGroupProvider(),
                    errorInfoConverterProvider.get(),
                    trackerProvider.get());
        }

        private CatchUpListController.Factory getCatchUpListControllerFactory() {
            return FeaturedCategoryModule_CatchUpFactoryFactory.catchUpFactory(
                    featuredCategoryModule,
                    getFeaturedGroupProvider(),
                    errorInfoConverterProvider.get(),
                    trackerProvider.get(),
                    userManagerProvider.get(),
                    purchaseResultsNotifierProvider.get());
        }

        private FeaturedCategoryProvider getFeaturedCategoryProvider() {
            return FeaturedCategoryModule_FeaturedCategoryProviderFactory.featuredCategoryProvider(
                    featuredCategoryModule,
                    obretroApiServiceProvider.get(),
                    configurationManagerProvider.get(),
                    menuManagerProvider.get(),
                    subscriptionsManagerProvider.get());
        }

        /**
         * Uses defaultEventTrackerProvider, the EventTracker binding, not eventTrackerProvider,
         * the ObretroEventTracker binding injected into the fragment itself; the two types are kept
         * apart.
         */
        private SliderAdTracker getSliderAdTracker() {
            return FeaturedCategoryModule_SliderAdTrackerFactory.sliderAdTracker(
                    featuredCategoryModule,
                    defaultEventTrackerProvider.get());
        }

        /**
         * The error converter here comes from getTransformErrorInfoConverter rather than
         * errorInfoConverterProvider as the other controller factories use, so featured-category
         * errors may be converted differently from group and catch-up errors.
         */
        private FeaturedCategoryController.Factory getFeaturedCategoryControllerFactory() {
            return FeaturedCategoryModule_FeaturedCategoryControllerFactory.featuredCategoryController(
                    featuredCategoryModule,
                    getFeaturedCategoryProvider(),
                    getTransformErrorInfoConverter(),
                    userManagerProvider.get(),
                    purchaseResultsNotifierProvider.get(),
                    trackerProvider.get(),
                    getSliderAdTracker());
        }

        /**
         * Needs both the outer Navigation and NavigationManager bindings in addition to video
         * navigation from the outer module.
         */
        private FeaturedCategoryNavigator getFeaturedCategoryNavigator() {
            return FeaturedCategoryFragmentModule_FeaturedCategoryNavigationModule_FeaturedCategoryNavigatorFactory.featuredCategoryNavigator(
                    featuredCategoryNavigationModule,
                    featuredFragment,
                    NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule),
                    navigationProvider.get(),
                    navigationMangerProvider.get());
        }

        @Override
        public void inject(FeaturedCategoryFragment instance) {
            injectFeaturedCategoryFragment(instance);
        }

        /**
         * Each getter builds its factory and the providers it depends on from scratch on every
         * injection. The order of calls only matters if some provider has side effects on get.
         */
        private FeaturedCategoryFragment injectFeaturedCategoryFragment(FeaturedCategoryFragment instance) {
            FeaturedCategoryFragment_MembersInjector.injectGroupControllerFactory(instance, getFeaturedGroupControllerFactory());
            FeaturedCategoryFragment_MembersInjector.injectCatchUpListControllerFactory(instance, getCatchUpListControllerFactory());
            FeaturedCategoryFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
            FeaturedCategoryFragment_MembersInjector.injectFeaturedFactory(instance, getFeaturedCategoryControllerFactory());
            FeaturedCategoryFragment_MembersInjector.injectNavigator(instance, getFeaturedCategoryNavigator());
            FeaturedCategoryFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            FeaturedCategoryFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());

            return instance;
        }
    }

    /**
     * Creates a fresh CardsStoreModule per fragment; the fragment is null-checked but not kept.
     */
    private final class CardsStoreFragmentSubcomponentFactory implements
            TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent.Factory {
        @Override
        public TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent create(CardsStoreFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CardsStoreFragmentSubcomponentImpl(new CardsStoreModule(), instance);
        }
    }

    /**
     * The fragment passed to the constructor is not stored, since nothing in this graph depends on
     * the fragment instance.
     */
    private final class CardsStoreFragmentSubcomponentImpl
            implements TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent {
        private final CardsStoreModule cardsStoreModule;

        private CardsStoreFragmentSubcomponentImpl(
                CardsStoreModule cardsStoreModule,
                CardsStoreFragment cardsStoreFragment) {
            this.cardsStoreModule = cardsStoreModule;
        }

        /**
         * Gathers app, device, API key and platform details together with user and configuration
         * managers. Every provider listed must be set, or building the purchase data provider
         * fails.
         */
        private CardsPurchaseDataProvider getCardsPurchaseDataProvider() {
            return CardsStoreModule_CardsPurchaseDataProviderFactory.cardsPurchaseDataProvider(
                    cardsStoreModule,
                    obretroApiServiceProvider.get(),
                    userManagerProvider.get(),
                    configurationManagerProvider.get(),
                    appInfoProvider.get(),
                    deviceInfoProvider.get(),
                    apiKeyProvider2.get(),
                    platformProvider.get());
        }

        private CardsPurchaseController.Factory getCardsPurchaseControllerFactory() {
            // The e-commerce data provider is built straight from the module with no further
            // inputs, so each controller factory gets a new one.
            return CardsStoreModule_CardsPurchaseControllerFactory.cardsPurchaseController(
                    cardsStoreModule,
                    getCardsPurchaseDataProvider(),
                    appTypeProvider.get(),
                    errorInfoConverterProvider.get(),
                    purchaseResultEmitterProvider.get(),
                    CardsStoreModule_CardsECommerceDataProviderFactory.cardsECommerceDataProvider(cardsStoreModule),
                    eCommerceAnalyticsTrackerProvider.get());
        }

        @Override
        public void inject(CardsStoreFragment cardsStoreFragment) {
            injectCardsStoreFragment(cardsStoreFragment);
        }

        /**
         * The purchase view delegate is injected first; the order here follows no dependency
         * between the members, as each value is obtained independently.
         */
        private CardsStoreFragment injectCardsStoreFragment(CardsStoreFragment instance) {
            CardsStoreFragment_MembersInjector.injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
            CardsStoreFragment_MembersInjector.injectFactory(instance, getCardsPurchaseControllerFactory());
            CardsStoreFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
            CardsStoreFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            return instance;
        }
    }

  /**
   * Per-activity graph for the Google store screen. It keeps the activity and its modules because
   * the activity is needed lazily to build the store manager.
   */
  private final class AtvGoogleStoreActivitySubcomponentImpl
      implements AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent {
    /**
     * Scoped per subcomponent instance: each store activity gets its own transaction manager,
     * shared by everything resolved through this subcomponent, and never shared with the restore
     * activity's subcomponent.
     */
    private Provider<GoogleTransactionManager> transactionManagerProvider;

    private final AtvGoogleStoreActivity arg0;

    private final AtvGoogleStoreBindingModule.StoreActivityModule storeActivityModule;

    private final GoogleStoreModule googleStoreModule;

    private final GoogleBaseModule googleBaseModule;

    private final AtvGoogleStoreBindingModule.NavModule navModule;

    private AtvGoogleStoreActivitySubcomponentImpl(GoogleStoreModule googleStoreModuleParam,
        GoogleBaseModule googleBaseModuleParam, AtvGoogleStoreBindingModule.NavModule navModuleParam,
        AtvGoogleStoreBindingModule.StoreActivityModule storeActivityModuleParam, AtvGoogleStoreActivity activityParam) {
      this.arg0 = activityParam;
      this.storeActivityModule = storeActivityModuleParam;
      this.googleStoreModule = googleStoreModuleParam;
      this.googleBaseModule = googleBaseModuleParam;
      this.navModule = navModuleParam;
      initialize(googleStoreModuleParam, googleBaseModuleParam, navModuleParam,
          storeActivityModuleParam, activityParam);
    }

    /**
     * Exposes the injected activity as a plain Activity through the module, so the store manager
     * depends on the activity instance tied to this subcomponent.
     */
    private Activity getNamedActivity() {
      return AtvGoogleStoreBindingModule_StoreActivityModule_GoogleStoreActivityFactory.googleStoreActivity(storeActivityModule, arg0);
    }

    /**
     * Not cached: every call creates a new store manager bound to the current activity.
     */
    private GoogleStoreManager getGoogleStoreManager() {
      return GoogleStoreModule_StoreManagerFactory.storeManager(googleStoreModule, getNamedActivity(), kibanaTrackerProvider.get());
    }

    private GooglePurchaseVerifier getGooglePurchaseVerifier() {
      // Each call builds a new verifier, but transactionManagerProvider.get() returns the same
      // cached manager, so verifiers created through this subcomponent observe shared transaction
      // state.
      return GoogleBaseModule_PurchaseVerifierFactory.purchaseVerifier(googleBaseModule, obretroApiServiceProvider.get(), transactionManagerProvider.get(), trackerProvider.get(), kibanaTrackerProvider.get());
    }

    private GoogleVerificationFlowFactory getGoogleVerificationFlowFactory() {
      // The e-commerce data provider is built directly from the module with no dependencies, so it
      // is not scoped and is recreated on each call.
      return GoogleBaseModule_GoogleRestoreFlowFactoryFactory.googleRestoreFlowFactory(googleBaseModule, getGooglePurchaseVerifier(), eCommerceAnalyticsTrackerProvider.get(), GoogleBaseModule_ECommerceDataProviderFactory.eCommerceDataProvider(googleBaseModule));
    }

        /**
         * Each call builds a new purchase flow factory. The transaction manager inside it is the
         * scoped instance from transactionManagerProvider, so it is the same one the controller
         * factory receives.
         */
        private GooglePurchaseFlowFactory getGooglePurchaseFlowFactory() {
            return GoogleBaseModule_GooglePurchaseFlowCreatorFactory.googlePurchaseFlowCreator(googleBaseModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), transactionManagerProvider.get(), getGoogleStoreManager(), getGoogleVerificationFlowFactory(), DaggerAppComponent.this.trackerProvider.get(), DaggerAppComponent.this.kibanaTrackerProvider.get());
        }

        /**
         * The store error converter wraps the billing error converter from the app component and
         * uses the app context from contextProvider.
         */
        private GoogleStoreErrorInfoConverter getGoogleStoreErrorInfoConverter() {
            return GoogleBaseModule_GoogleStoreErrorInfoConverterFactory.googleStoreErrorInfoConverter(googleBaseModule, DaggerAppComponent.this.contextProvider.get(), DaggerAppComponent.this.billingErrorInfoConverterProvider.get());
        }

        /**
         * The API service and the purchase flow manager come from the app component's providers.
         * The verification flow factory is requested both here and inside
         * getGooglePurchaseFlowFactory, so it is built once for each of those calls.
         */
        private GooglePurchaseController.Factory getGooglePurchaseControllerFactory() {
            return GoogleStoreModule_GooglePurchaseControllerFactory.googlePurchaseController(googleStoreModule, DaggerAppComponent.this.purchaseFlowManagerProvider.get(), getGooglePurchaseFlowFactory(), getGoogleVerificationFlowFactory(), transactionManagerProvider.get(), getGoogleStoreErrorInfoConverter(), DaggerAppComponent.this.obretroApiServiceProvider.get());
        }

        /**
         * The support navigator is built from the app context rather than from the activity.
         */
        private GoogleSupportNavigator getGoogleSupportNavigator() {
            return AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory.googleSupportNavigator(navModule, DaggerAppComponent.this.contextProvider.get());
        }

        /**
         * Only the transaction manager is held as a provider here. Every other dependency of the
         * store activity is built fresh by its getter on each call.
         */
        private void initialize(final GoogleStoreModule googleStoreModuleParam, final GoogleBaseModule googleBaseModuleParam, final AtvGoogleStoreBindingModule.NavModule navModuleParam, final AtvGoogleStoreBindingModule.StoreActivityModule storeActivityModuleParam, AtvGoogleStoreActivity activityParam) {
            // DoubleCheck wraps the factory so that one GoogleTransactionManager is created on the
            // first get() and then reused for the life of this subcomponent.
            // getGooglePurchaseFlowFactory and getGooglePurchaseControllerFactory both call
            // transactionManagerProvider.get(), so the flow and the controller share that one
            // manager. Replacing DoubleCheck with the bare factory would give each of them its own
            // manager.
            this.transactionManagerProvider = DoubleCheck.provider(GoogleBaseModule_TransactionManagerFactory.create(googleBaseModuleParam, DaggerAppComponent.this.transactionStorageProvider));
        }

        @Override
        public void inject(AtvGoogleStoreActivity activity) {
            injectAtvGoogleStoreActivity(activity);
        }

        /**
         * The order of the injected members does not matter to the injector: each call sets one
         * member independently. All four are set before this returns, so the activity can use them
         * once inject completes.
         */
        private AtvGoogleStoreActivity injectAtvGoogleStoreActivity(AtvGoogleStoreActivity instance) {
            AtvGoogleStoreActivity_MembersInjector.injectPurchaseViewDelegate(instance, DaggerAppComponent.this.purchaseViewDelegateProvider.get());
            AtvGoogleStoreActivity_MembersInjector.injectFactory(instance, getGooglePurchaseControllerFactory());
            AtvGoogleStoreActivity_MembersInjector.injectControllerStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
            AtvGoogleStoreActivity_MembersInjector.injectSupportNavigator(instance, getGoogleSupportNavigator());
            return instance;
        }
  }

  /**
   * Per-activity graph for restoring purchases; it does not keep the activity because none of its
   * bindings need it.
   */
  private final class AtvGoogleRestoreActivitySubcomponentImpl implements AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent {
    private final GoogleRestoreModule googleRestoreModule;

    private final AtvGoogleStoreBindingModule.NavModule navModule;

    private final GoogleBaseModule googleBaseModule;

    /**
     * Held as a provider rather than a value so it is created on first get() and then cached for
     * the lifetime of this subcomponent.
     */
    private Provider<GoogleTransactionManager> transactionManagerProvider;

    private AtvGoogleRestoreActivitySubcomponentImpl(GoogleRestoreModule googleRestoreModuleParam,
        GoogleBaseModule googleBaseModuleParam, AtvGoogleStoreBindingModule.NavModule navModuleParam,
        AtvGoogleRestoreActivity activity) {
      this.googleRestoreModule = googleRestoreModuleParam;
      this.googleBaseModule = googleBaseModuleParam;
      this.navModule = navModuleParam;
      initialize(googleRestoreModuleParam, googleBaseModuleParam, navModuleParam, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GoogleRestoreModule googleRestoreModuleParam,
        final GoogleBaseModule googleBaseModuleParam, final AtvGoogleStoreBindingModule.NavModule navModuleParam,
        final AtvGoogleRestoreActivity activity) {
      // DoubleCheck makes this provider lazily build one GoogleTransactionManager and reuse it for
      // every later get() on this subcomponent, so the verifier and the restore manager built
      // during one injection share the same transaction state. Wrapping it without DoubleCheck
      // would hand each consumer its own manager.
      this.transactionManagerProvider = DoubleCheck.provider(GoogleBaseModule_TransactionManagerFactory.create(googleBaseModuleParam, DaggerAppComponent.this.transactionStorageProvider));
    }

    @Override
    public void inject(AtvGoogleRestoreActivity googleRestoreActivity) {
      injectAtvGoogleRestoreActivity(googleRestoreActivity);
    }

    /**
     * Order matters only in that each injected field is resolved independently; the controller
     * factory pulls the whole restore chain (history, verifier, restore manager) fresh on each
     * injection.
     */
    private AtvGoogleRestoreActivity injectAtvGoogleRestoreActivity(
        AtvGoogleRestoreActivity instance) {
      AtvGoogleRestoreActivity_MembersInjector.injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
      AtvGoogleRestoreActivity_MembersInjector.injectStorage(instance, controllerStorageProvider.get());
      AtvGoogleRestoreActivity_MembersInjector.injectFactory(instance, getGoogleRestoreControllerFactory());
      AtvGoogleRestoreActivity_MembersInjector.injectSupportNavigator(instance, getGoogleSupportNavigator());
      return instance;
    }

    private GooglePurchaseHistoryManager getGooglePurchaseHistoryManager() {
      // Uses the application context rather than the activity, so the history manager does not
      // hold the restore activity.
      return GoogleRestoreModule_GooglePurchaseHistoryProviderFactory.googlePurchaseHistoryProvider(googleRestoreModule, contextProvider.get(), kibanaTrackerProvider.get());
    }

    private GooglePurchaseVerifier getGooglePurchaseVerifier() {
      // Like the store activity's verifier, a new verifier is created on each call while the
      // transaction manager underneath is the single scoped instance from initialize.
      return GoogleBaseModule_PurchaseVerifierFactory.purchaseVerifier(googleBaseModule, obretroApiServiceProvider.get(), transactionManagerProvider.get(), trackerProvider.get(), kibanaTrackerProvider.get());
    }

    private GoogleVerificationFlowFactory getGoogleVerificationFlowFactory() {
      return GoogleBaseModule_GoogleRestoreFlowFactoryFactory.googleRestoreFlowFactory(googleBaseModule, getGooglePurchaseVerifier(), eCommerceAnalyticsTrackerProvider.get(), GoogleBaseModule_ECommerceDataProviderFactory.eCommerceDataProvider(googleBaseModule));
    }

    private GoogleRestoreManager getGoogleRestoreManager() {
      // The transaction manager passed here is the same instance the verifier inside
      // getGoogleVerificationFlowFactory receives, so restore and verification act on one set of
      // tracked transactions.
      return GoogleRestoreModule_RestoreManagerFactory.restoreManager(googleRestoreModule, obretroApiServiceProvider.get(), purchaseFlowManagerProvider.get(), transactionManagerProvider.get(), trackerProvider.get(), getGooglePurchaseHistoryManager(), kibanaTrackerProvider.get(), getGoogleVerificationFlowFactory());
    }

    private GoogleRestoreController.Factory getGoogleRestoreControllerFactory() {
      return GoogleRestoreModule_RestoreControllerFactoryFactory.restoreControllerFactory(googleRestoreModule, getGoogleRestoreManager(), errorInfoConverterProvider.get());
    }

    private GoogleSupportNavigator getGoogleSupportNavigator() {
      return AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory.googleSupportNavigator(navModule, contextProvider.get());
    }
  }

  /**
   * Per-fragment graph for the Google result screen; it keeps only its module and discards the
   * fragment.
   */
  private final class AtvGoogleResultFragmentSubcomponentImpl implements AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent {
    private final GoogleResultModule googleResultModule;

    private AtvGoogleResultFragmentSubcomponentImpl(GoogleResultModule googleResultModuleParam,
        AtvGoogleResultFragment fragment) {
      this.googleResultModule = googleResultModuleParam;
    }

    @Override
    public void inject(AtvGoogleResultFragment googleResultFragment) {
      injectAtvGoogleResultFragment(googleResultFragment);
    }

    /**
     * Navigator and controller factory are new per injection, while the background controller
     * comes from the root-level provider.
     */
    private AtvGoogleResultFragment injectAtvGoogleResultFragment(
        AtvGoogleResultFragment instance) {
      AtvGoogleResultFragment_MembersInjector.injectNavigator(instance, getGoogleResultNavigator());
      AtvGoogleResultFragment_MembersInjector.injectControllerFactory(instance, getGoogleResultControllerFactory());
      AtvGoogleResultFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }

    private GoogleResultNavigator getGoogleResultNavigator() {
      return GoogleResultModule_ResultNavigatorFactory.resultNavigator(googleResultModule, contextProvider.get());
    }

    private SupportInfoManager getSupportInfoManager() {
      return GoogleResultModule_SupportInfoManagerFactory.supportInfoManager(googleResultModule, userManagerProvider.get(), configurationManagerProvider.get(), appInfoProvider.get());
    }

    private GoogleResultTemplateGenerator getGoogleResultTemplateGenerator() {
      // Mixes a per-fragment module with the root component's feedback template generator, reached
      // through the enclosing instance.
      return GoogleResultModule_TemplateGeneratorFactory.templateGenerator(googleResultModule, contextProvider.get(), DaggerAppComponent.this.getFeedbackTemplateGenerator());
    }

    private GoogleResultController.Factory getGoogleResultControllerFactory() {
      return GoogleResultModule_ResultControllerFactoryFactory.resultControllerFactory(googleResultModule, getSupportInfoManager(), errorInfoConverterProvider.get(), getGoogleResultTemplateGenerator());
    }
  }

  /**
   * Per-activity graph for the Mixplat store; it has no scoped bindings, so every getter below
   * constructs new objects.
   */
  private final class TvMixplatStoreActivitySubcomponentImpl implements TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent {
    private final MixplatStoreModule mixplatStoreModule;

    private TvMixplatStoreActivitySubcomponentImpl(
        MixplatStoreModule mixplatStoreModuleParam, TvMixplatStoreActivity activity) {
      this.mixplatStoreModule = mixplatStoreModuleParam;
    }

    @Override
    public void inject(TvMixplatStoreActivity tvMixplatStoreActivity) {
      injectTvMixplatStoreActivity(tvMixplatStoreActivity);
    }

    private TvMixplatStoreActivity injectTvMixplatStoreActivity(TvMixplatStoreActivity instance) {
      TvMixplatStoreActivity_MembersInjector.injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
      TvMixplatStoreActivity_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      TvMixplatStoreActivity_MembersInjector.injectControllerFactory(instance, getMixplatPurchaseControllerFactory());
      TvMixplatStoreActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }

    private MixplatPurchaseManager getMixplatPurchaseManager() {
      return MixplatStoreModule_MixplatPurchaseManagerFactory.mixplatPurchaseManager(mixplatStoreModule, userManagerProvider.get(), obretroApiServiceProvider.get());
    }

    private MixplatErrorInfoConverter getMixplatErrorInfoConverter() {
      // Wraps the shared application error converter with a Mixplat-specific one built per call.
      return MixplatStoreModule_MixplatErrorInfoConverterFactory.mixplatErrorInfoConverter(mixplatStoreModule, errorInfoConverterProvider.get());
    }

    private MixplatPurchaseFlowCreator getMixplatPurchaseFlowCreator() {
      return MixplatStoreModule_MixplatPurchaseFlowCreatorFactory.mixplatPurchaseFlowCreator(mixplatStoreModule, getMixplatPurchaseManager(), eCommerceAnalyticsTrackerProvider.get(), MixplatStoreModule_MixplatECommerceDataProviderFactory.mixplatECommerceDataProvider(mixplatStoreModule));
    }

    private MixplatPurchaseController.Factory getMixplatPurchaseControllerFactory() {
      // getMixplatPurchaseManager is called twice along this path, directly and through the flow
      // creator, yielding two separate manager instances since it is unscoped.
      return MixplatStoreModule_MixplatPurchaseControllerFactoryFactory.mixplatPurchaseControllerFactory(mixplatStoreModule, getMixplatPurchaseManager(), getMixplatErrorInfoConverter(), purchaseFlowManagerProvider.get(), getMixplatPurchaseFlowCreator());
    }
  }

  private final class AtvGoogleRestoreActivitySubcomponentFactory implements AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent.Factory {
    @Override
    public AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent create(
        AtvGoogleRestoreActivity activity) {
      // Rejects a null activity up front, before any module or subcomponent is built, instead of
      // failing later during injection.
      Preconditions.checkNotNull(activity);
      // Fresh module instances are made for every create call; module objects and their scoped
      // bindings are therefore never shared between two restore activities.
      return new AtvGoogleRestoreActivitySubcomponentImpl(new GoogleRestoreModule(), new GoogleBaseModule(), new AtvGoogleStoreBindingModule.NavModule(), activity);
    }
  }

  private final class AtvGoogleResultFragmentSubcomponentFactory implements AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent.Factory {
    @Override
    public AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent create(
        AtvGoogleResultFragment fragment) {
      // Same null guard as the activity factories; the fragment itself is not stored by the
      // subcomponent.
      Preconditions.checkNotNull(fragment);
      return new AtvGoogleResultFragmentSubcomponentImpl(new GoogleResultModule(), fragment);
    }
  }

  private final class TvMixplatStoreActivitySubcomponentFactory implements TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent.Factory {
    @Override
    public TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent create(
        TvMixplatStoreActivity activity) {
      // Fails fast on a null activity; the activity is not kept afterwards, as no binding in this
      // subcomponent depends on it.
      Preconditions.checkNotNull(activity);
      // A new MixplatStoreModule per activity means nothing provided by it outlives or is shared
      // across store screens.
      return new TvMixplatStoreActivitySubcomponentImpl(new MixplatStoreModule(), activity);
    }
  }

    private final class PurchaseActivitySubcomponentFactory
            implements TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent.Factory {
        @Override
        public TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent create(PurchaseActivity activity) {
            // A null activity fails here, before any module is created. Nothing downstream has to
            // handle a missing activity.
            Preconditions.checkNotNull(activity);
            // Fresh module instances are made for each activity, so no module state is shared
            // between two PurchaseActivity instances.
            return new PurchaseActivitySubcomponentImpl(new PerformPurchaseModule(), new TvPerformPurchaseBindingModule.TvPerformPurchaseModule(), activity);
        }
    }

    private final class PurchaseActivitySubcomponentImpl
            implements TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent {
        private final TvPerformPurchaseBindingModule.TvPerformPurchaseModule tvPerformPurchaseModule;

        private final PurchaseActivity activity;

        private final PerformPurchaseModule performPurchaseModule;

        private PurchaseActivitySubcomponentImpl(PerformPurchaseModule performPurchaseModule, TvPerformPurchaseBindingModule.TvPerformPurchaseModule tvPerformPurchaseModule, PurchaseActivity activity) {
            this.performPurchaseModule = performPurchaseModule;
            this.activity = activity;
            this.tvPerformPurchaseModule = tvPerformPurchaseModule;
        }

        /**
         * The controller factory combines the outer component's pending purchase provider and
         * error converter with this activity's module. A new factory is built on every call.
         */
        private PerformPurchaseController.Factory getPerformPurchaseControllerFactory() {
            return PerformPurchaseModule_FactoryFactory.factory(performPurchaseModule, DaggerAppComponent.this.getPendingPurchaseProvider(), DaggerAppComponent.this.errorInfoConverterProvider.get());
        }

        /**
         * The navigator needs the activity plus two navigation objects taken from modules held by
         * the outer component: the purchase navigation from navigationModule and the pending
         * purchase navigation from atvGooglePendingModule.
         */
        private PerformPurchaseNavigator getPerformPurchaseNavigator() {
            return TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseNavigatorFactory.performPurchaseNavigator(tvPerformPurchaseModule, activity, NavigationModule_PurchaseNavigationFactory.purchaseNavigation(DaggerAppComponent.this.navigationModule), AtvGoogleStoreBindingModule_AtvGooglePendingModule_PendingPurchaseNavigationFactory.pendingPurchaseNavigation(DaggerAppComponent.this.atvGooglePendingModule));
        }

        private PerformPurchaseViewDelegate getPerformPurchaseViewDelegate() {
            return TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseViewDelegateFactory.performPurchaseViewDelegate(tvPerformPurchaseModule, activity);
        }

        @Override
        public void inject(PurchaseActivity activity) {
            injectPurchaseActivity(activity);
        }

        /**
         * Each member is resolved at injection time, so injecting the same activity twice yields
         * new factory, navigator and delegate instances.
         */
        private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
            PurchaseActivity_MembersInjector.injectFactory(instance, getPerformPurchaseControllerFactory());
            PurchaseActivity_MembersInjector.injectNavigator(instance, getPerformPurchaseNavigator());
            PurchaseActivity_MembersInjector.injectDelegate(instance, getPerformPurchaseViewDelegate());
            return instance;
        }
    }

    private final class SubscriptionTariffsActivitySubcomponentFactory
            implements SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent.Factory {
        @Override
        public SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent create(SubscriptionTariffsActivity activity) {
            // A null activity is rejected before the subcomponent is built. The arguments module
            // reads the subscription and the object id from this activity.
            Preconditions.checkNotNull(activity);
            // Each tariffs screen gets its own modules, so its arguments come only from the
            // activity passed here.
            return new SubscriptionTariffsActivitySubcomponentImpl(new SubscriptionTariffsModule(), new SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule(), new SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule(), activity);
        }
    }

    private final class SubscriptionTariffsActivitySubcomponentImpl
            implements SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent {
        private final SubscriptionTariffsModule subscriptionTariffsModule;

        private final SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule subscriprionTariffsArgumentsModule;

        private final SubscriptionTariffsActivity activity;

        private final SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule subscriprionTariffsNavigationModule;

        private SubscriptionTariffsActivitySubcomponentImpl(SubscriptionTariffsModule subscriptionTariffsModule, SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule subscriprionTariffsArgumentsModule, SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule subscriprionTariffsNavigationModule, SubscriptionTariffsActivity activity) {
            this.activity = activity;
            this.subscriprionTariffsArgumentsModule = subscriprionTariffsArgumentsModule;
            this.subscriptionTariffsModule = subscriptionTariffsModule;
            this.subscriprionTariffsNavigationModule = subscriprionTariffsNavigationModule;
        }

        /**
         * This getter runs each time it is called and reads the subscription from the activity.
         * getNamedProduct and getNamedTariffListProvider each call it, so one controller build
         * reads it twice.
         */
        private DomainSubscription getNamedDomainSubscription() {
            return SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_SubscriptionFactory.subscription(subscriprionTariffsArgumentsModule, activity);
        }

        /**
         * The object id is an int read from the activity through the arguments module. It is used
         * only as an input to the subscription product.
         */
        private int getNamedInteger() {
            return SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_ObjectIdFactory.objectId(subscriprionTariffsArgumentsModule, activity);
        }

        private Product getNamedProduct() {
            return SubscriptionTariffsModule_SubscriptionPurchaseFactory.subscriptionPurchase(subscriptionTariffsModule, getNamedDomainSubscription(), getNamedInteger());
        }

        private TariffListProvider getNamedTariffListProvider() {
            return SubscriptionTariffsModule_SubscriptionTariffListProviderFactory.subscriptionTariffListProvider(subscriptionTariffsModule, getNamedDomainSubscription());
        }

        /**
         * The controller is assembled from a product and a tariff list provider, both derived from
         * the same activity arguments. The purchase results notifier is the app-wide one from the
         * outer component.
         */
        private TariffListController getNamedTariffListController() {
            return SubscriptionTariffsModule_SubscriptionListControllerFactory.subscriptionListController(subscriptionTariffsModule, getNamedProduct(), getNamedTariffListProvider(), DaggerAppComponent.this.purchaseResultsNotifierProvider.get());
        }

        private TariffListNavigator getTariffListNavigator() {
            return SubscriptionTariffsActivityModule_SubscriprionTariffsNavigationModule_TariffListNavigatorFactory.tariffListNavigator(subscriprionTariffsNavigationModule, activity);
        }

        @Override
        public void inject(SubscriptionTariffsActivity activity) {
            injectSubscriptionTariffsActivity(activity);
        }

        /**
         * The controller must be injected from this subcomponent because it depends on the
         * activity's arguments. The background controller and the event tracker come from
         * app-level providers and do not depend on the activity.
         */
        private SubscriptionTariffsActivity injectSubscriptionTariffsActivity(SubscriptionTariffsActivity instance) {
            SubscriptionTariffsActivity_MembersInjector.injectController(instance, getNamedTariffListController());
            SubscriptionTariffsActivity_MembersInjector.injectNavigator(instance, getTariffListNavigator());
            SubscriptionTariffsActivity_MembersInjector.injectBackgroundController(instance, DaggerAppComponent.this.backgroundControllerProvider.get());
            SubscriptionTariffsActivity_MembersInjector.injectEventTracker(instance, DaggerAppComponent.this.eventTrackerProvider.get());
            return instance;
        }
    }

    /**
     * One subcomponent per activity. Named bindings (video, delivery types, product) are read
     * through getters that are not defined in this class, so they belong to the enclosing
     * component.
     */
    private final class VideoTariffsActivitySubcomponentImpl implements VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent {
        private final VideoTariffsModule videoTariffsModule;

        private final VideoTariffsActivityModule.VideoTariffsArgumentsModule videoTariffsArgumentsModule;

        private final VideoTariffsActivityModule.VideoTariffsNavigationModule videoTariffsNavigationModule;

      private final VideoTariffsActivity videoTariffsActivity;

      private VideoTariffsActivitySubcomponentImpl(VideoTariffsModule videoTariffsModuleParam, VideoTariffsActivityModule.VideoTariffsArgumentsModule videoTariffsArgumentsModuleParam, VideoTariffsActivityModule.VideoTariffsNavigationModule videoTariffsNavigationModuleParam, VideoTariffsActivity videoTariffsActivityParam) {
        this.videoTariffsActivity = videoTariffsActivityParam;
        this.videoTariffsArgumentsModule = videoTariffsArgumentsModuleParam;
        this.videoTariffsModule = videoTariffsModuleParam;
        this.videoTariffsNavigationModule = videoTariffsNavigationModuleParam;
      }

        /**
         * The video is read from the activity through the arguments module on every call.
         */
        private Video getNamedVideo() {
            return VideoTariffsActivityModule_VideoTariffsArgumentsModule_VideoFactory.video(videoTariffsArgumentsModule, videoTariffsActivity);
        }

        /**
         * The product is derived from the video that getNamedVideo returns, so the two always
         * describe the same video.
         */
        private Product getNamedProduct() {
            return VideoTariffsModule_VideoPurchaseFactory.videoPurchase(videoTariffsModule, getNamedVideo());
        }

        private List<DeliveryType> getNamedListOfDeliveryType() {
            return VideoTariffsActivityModule_VideoTariffsArgumentsModule_DeliveryTypesFactory.deliveryTypes(videoTariffsArgumentsModule, videoTariffsActivity);
        }

      /**
       * The downloadable-only flag is read from this subcomponent's arguments module on each call,
       * so it reflects that module, not a root-level setting.
       */
      private TariffListProvider getTariffListProvider() {
        return VideoTariffsModule_VideoTariffListProviderFactory.videoTariffListProvider(videoTariffsModule, getNamedVideo(), getNamedListOfDeliveryType(), VideoTariffsActivityModule_VideoTariffsArgumentsModule_DownloadableOnlyFactory.downloadableOnly(videoTariffsArgumentsModule));
      }

      /**
       * Calling this also builds a new TariffListProvider; two calls would give two controllers
       * with separate providers.
       */
      private TariffListController getController() {
        return VideoTariffsModule_VideoTariffListControllerFactory.videoTariffListController(videoTariffsModule, getNamedProduct(), getTariffListProvider(), purchaseResultsNotifierProvider.get());
      }

      private TariffListNavigator getTariffListNavigator() {
        return VideoTariffsActivityModule_VideoTariffsNavigationModule_TariffListNavigatorFactory.tariffListNavigator(videoTariffsNavigationModule, videoTariffsActivity);
      }

      @Override
      public void inject(VideoTariffsActivity activity) {
        injectVideoTariffsActivity(activity);
      }

      /**
       * The controller is injected first; each injection creates a new controller, so repeated
       * injection of the same activity replaces it with a new one.
       */
      private VideoTariffsActivity injectVideoTariffsActivity(VideoTariffsActivity instance) {
        VideoTariffsActivity_MembersInjector.injectController(instance, getController());
        VideoTariffsActivity_MembersInjector.injectNavigator(instance, getTariffListNavigator());
        VideoTariffsActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        VideoTariffsActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
      }
    }

    private final class TvPendingPurchaseFragmentSubcomponentFactory
            implements TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent.Factory {
        @Override
        public TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent create(TvPendingPurchaseFragment fragment) {
            // A null fragment is rejected here, even though the subcomponent it builds keeps no
            // reference to the fragment.
            Preconditions.checkNotNull(fragment);
            return new TvPendingPurchaseFragmentSubcomponentImpl(fragment);
        }
    }

    private final class TvPendingPurchaseFragmentSubcomponentImpl
            implements TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent {
        private TvPendingPurchaseFragmentSubcomponentImpl(TvPendingPurchaseFragment fragment) {
        }

        @Override
        public void inject(TvPendingPurchaseFragment fragment) {
        }
    }

    private final class AtvGoogleStoreActivitySubcomponentFactory
            implements AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent.Factory {
        @Override
        public AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent create(AtvGoogleStoreActivity activity) {
            // A null activity is rejected before the four modules and the scoped transaction
            // manager are created.
            Preconditions.checkNotNull(activity);
            // New modules for every activity mean each store activity gets its own scoped
            // transaction manager. The transaction storage behind it comes from the outer
            // component's provider.
            return new AtvGoogleStoreActivitySubcomponentImpl(new GoogleStoreModule(), new GoogleBaseModule(), new AtvGoogleStoreBindingModule.NavModule(), new AtvGoogleStoreBindingModule.StoreActivityModule(), activity);
        }
    }

    /**
     * Entry point for injecting a PaymentSettingsFragment. Each create call returns a new
     * subcomponent with new module instances, so no state is shared between two fragments.
     */
    private final class PaymentSettingsFragmentSubcomponentFactory implements TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Factory {
      @Override
      public TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent create(PaymentSettingsFragment instance) {
        // A null fragment fails here with a NullPointerException, before any module is built, so
        // the subcomponent never holds a null target.
        Preconditions.checkNotNull(instance);
        return new PaymentSettingsFragmentSubcomponentImpl(new PaymentSettingsModule(), new TvBundlesBindingModule.PaymentSettingsNavigationModule(), instance);
      }
    }

    /**
     * Holds one fragment and the two modules it was created with. None of the getters cache their
     * result, so every call builds a new object from the current provider values.
     */
    private final class PaymentSettingsFragmentSubcomponentImpl implements TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent {
      private final PaymentSettingsFragment paymentSettingsFragment;

      private final TvBundlesBindingModule.PaymentSettingsNavigationModule paymentSettingsNavigationModule;

      private final PaymentSettingsModule paymentSettingsModule;

      private PaymentSettingsFragmentSubcomponentImpl(PaymentSettingsModule paymentSettingsModuleParam, TvBundlesBindingModule.PaymentSettingsNavigationModule paymentSettingsNavigationModuleParam, PaymentSettingsFragment paymentSettingsFragmentParam) {
        this.paymentSettingsFragment = paymentSettingsFragmentParam;
        this.paymentSettingsNavigationModule = paymentSettingsNavigationModuleParam;
        this.paymentSettingsModule = paymentSettingsModuleParam;
      }

      /**
       * Builds a new provider on every call; getFactory calls this, so each injection gets its own
       * SubscriptionDetailsProvider rather than a shared one.
       */
      private SubscriptionDetailsProvider getSubscriptionDetailsProvider() {
        return PaymentSettingsModule_SubscriptionDetailsProviderFactory.subscriptionDetailsProvider(paymentSettingsModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get(), paymentTokensManagerProvider.get(), getStorePriceProvider());
      }

      /**
       * The settings manager, details provider and error converter are resolved at call time, so
       * the factory sees whatever the root providers return when the fragment is injected.
       */
      private PaymentSettingsController.Factory getFactory() {
        return PaymentSettingsModule_PaymentSettingsControllerFactoryFactory.paymentSettingsControllerFactory(paymentSettingsModule, paymentSettingsManagerProvider.get(), getSubscriptionDetailsProvider(), errorInfoConverterProvider.get());
      }

      /**
       * The navigator is tied to this exact fragment instance, passed in at create time, and to
       * the purchase navigation taken from the shared navigation module.
       */
      private PaymentSettingNavigator getPaymentSettingNavigator() {
        return TvBundlesBindingModule_PaymentSettingsNavigationModule_PaymentSettingNavigatorFactory.paymentSettingNavigator(paymentSettingsNavigationModule, paymentSettingsFragment, NavigationModule_PurchaseNavigationFactory.purchaseNavigation(navigationModule));
      }

      @Override
      public void inject(PaymentSettingsFragment fragment) {
        injectPaymentSettingsFragment(fragment);
      }

      /**
       * Sets three members and returns the same instance. The navigator and the controller factory
       * are new objects for every injection, while the background controller comes from the root
       * provider.
       */
      private PaymentSettingsFragment injectPaymentSettingsFragment(PaymentSettingsFragment instance) {
        PaymentSettingsFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        PaymentSettingsFragment_MembersInjector.injectNavigator(instance, getPaymentSettingNavigator());
        PaymentSettingsFragment_MembersInjector.injectFactory(instance, getFactory());
        return instance;
      }
    }

  /**
   * Entry point for VideoTariffsActivity. It makes three fresh modules per activity; the arguments
   * module is what supplies the downloadable-only flag to the tariff list provider.
   */
  private final class VideoTariffsActivitySubcomponentFactory implements VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent.Factory {
      @Override
      public VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent create(VideoTariffsActivity instance) {
        Preconditions.checkNotNull(instance);
        return new VideoTariffsActivitySubcomponentImpl(new VideoTariffsModule(), new VideoTariffsActivityModule.VideoTariffsArgumentsModule(), new VideoTariffsActivityModule.VideoTariffsNavigationModule(), instance);
      }
  }

  /**
   * Entry point for StoreListActivity. The subcomponent interface is named after
   * StoreListFragment, but it is created for and injects the activity.
   */
  private final class StoreListActivitySubcomponentFactory implements StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent.Factory {
      @Override
      public StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent create(StoreListActivity instance) {
        Preconditions.checkNotNull(instance);
        // Fresh list and navigation modules per activity, matching the constructor's parameter
        // order (list module, navigation module, activity).
        return new StoreListActivitySubcomponentImpl(new StoreListModule(), new StoreListActivityModule.StoreListNavigationModule(), instance);
      }
  }

    /**
     * Holds the activity so that the store list navigator can be bound to that one instance.
     */
    private final class StoreListActivitySubcomponentImpl implements StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent {
      private final StoreListActivity storeListActivity;

      private final StoreListActivityModule.StoreListNavigationModule storeListNavigationModule;

      private final StoreListModule storeListModule;

      private StoreListActivitySubcomponentImpl(StoreListModule storeListModuleParam, StoreListActivityModule.StoreListNavigationModule storeListNavigationModuleParam, StoreListActivity storeListActivityParam) {
        this.storeListActivity = storeListActivityParam;
        this.storeListNavigationModule = storeListNavigationModuleParam;
        this.storeListModule = storeListModuleParam;
      }

      /**
       * The store list provider comes from a getter outside this class; the error converter and
       * results notifier come from root providers at call time.
       */
      private StoreListController.Factory getFactory() {
        return StoreListModule_StoreListControllerFactoryFactory.storeListControllerFactory(storeListModule, getStoreListProvider(), errorInfoConverterProvider.get(), purchaseResultsNotifierProvider.get());
      }

      private StoreListNavigator getStoreListNavigator() {
        // Combines this activity with the store navigation piece of the shared navigation module.
        return StoreListActivityModule_StoreListNavigationModule_StoreListNavigatorFactory.storeListNavigator(storeListNavigationModule, storeListActivity, NavigationModule_StoreNavigationFactory.storeNavigation(navigationModule));
      }

      @Override
      public void inject(StoreListActivity activity) {
        injectStoreListActivity(activity);
      }

      private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
        StoreListActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        StoreListActivity_MembersInjector.injectNavigator(instance, getStoreListNavigator());
        StoreListActivity_MembersInjector.injectFactory(instance, getFactory());
        return instance;
      }
    }

  /**
   * This factory needs no modules; the subcomponent only injects a background controller.
   */
  private final class TvPurchaseResultActivitySubcomponentFactory implements TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent.Factory {
      @Override
      public TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent create(TvPurchaseResultActivity instance) {
        // Null is still rejected even though the instance is not kept afterwards.
        Preconditions.checkNotNull(instance);
        return new TvPurchaseResultActivitySubcomponentImpl(instance);
      }
  }

    /**
     * Keeps nothing from its constructor argument; injection relies only on root providers.
     */
    private final class TvPurchaseResultActivitySubcomponentImpl implements TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent {
      private TvPurchaseResultActivitySubcomponentImpl(TvPurchaseResultActivity tvPurchaseResultActivityParam) {

      }

      @Override
      public void inject(TvPurchaseResultActivity activity) {
        injectTvPurchaseResultActivity(activity);
      }

      private TvPurchaseResultActivity injectTvPurchaseResultActivity(TvPurchaseResultActivity instance) {
        TvPurchaseResultActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        return instance;
      }
    }

  /**
   * Entry point for SubscriptionDetailsFragment; it builds three modules, including the presenters
   * module that supplies the channel and video row presenters.
   */
  private final class SubscriptionDetailsFragmentSubcomponentFactory implements TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory {
      @Override
      public TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent create(SubscriptionDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SubscriptionDetailsFragmentSubcomponentImpl(new SubscriptionDetailsModule(), new TvBundlesBindingModule.SubscriptionDetaulsNavigationModule(), new TvBundlesPresentersModule(), instance);
      }
  }

    /**
     * Widest subcomponent here: its navigator depends on five navigation pieces, all taken from
     * the same shared navigation module.
     */
    private final class SubscriptionDetailsFragmentSubcomponentImpl implements TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent {
      private final SubscriptionDetailsFragment subscriptionDetailsFragment;

      private final TvBundlesBindingModule.SubscriptionDetaulsNavigationModule subscriptionDetaulsNavigationModule;

      private final SubscriptionDetailsModule subscriptionDetailsModule;

      private final TvBundlesPresentersModule tvBundlesPresentersModule;

      private SubscriptionDetailsFragmentSubcomponentImpl(SubscriptionDetailsModule subscriptionDetailsModuleParam, TvBundlesBindingModule.SubscriptionDetaulsNavigationModule subscriptionDetaulsNavigationModuleParam, TvBundlesPresentersModule tvBundlesPresentersModuleParam, SubscriptionDetailsFragment subscriptionDetailsFragmentParam) {
        this.subscriptionDetailsFragment = subscriptionDetailsFragmentParam;
        this.subscriptionDetaulsNavigationModule = subscriptionDetaulsNavigationModuleParam;
        this.subscriptionDetailsModule = subscriptionDetailsModuleParam;
        this.tvBundlesPresentersModule = tvBundlesPresentersModuleParam;
      }

      private SubscriptionDetailsNavigator getSubscriptionDetailsNavigator() {
        // Auth, purchase, playback, video and bundles navigation are passed in that order;
        // swapping two of them would bind the wrong navigation to the wrong parameter.
        return TvBundlesBindingModule_SubscriptionDetaulsNavigationModule_SubscriptionDetailsNavigatorFactory.subscriptionDetailsNavigator(subscriptionDetaulsNavigationModule, subscriptionDetailsFragment, NavigationModule_AuthNavigationFactory.authNavigation(navigationModule), NavigationModule_PurchaseNavigationFactory.purchaseNavigation(navigationModule), NavigationModule_PlaybackNavigationFactory.playbackNavigation(navigationModule), NavigationModule_VideoNavigationFactory.videoNavigation(navigationModule), NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule));
      }

      /**
       * Same arguments as the payment settings version, but built through
       * SubscriptionDetailsModule; the two subcomponents never share a provider instance.
       */
      private SubscriptionDetailsProvider getSubscriptionDetailsProvider() {
        return SubscriptionDetailsModule_SubscriptionDetailsProviderFactory.subscriptionDetailsProvider(subscriptionDetailsModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get(), paymentTokensManagerProvider.get(), getStorePriceProvider());
      }

      private SubscriptionDetailsController.Factory getFactory() {
        return SubscriptionDetailsModule_SubscriptionDetailsFactoryFactory.subscriptionDetailsFactory(subscriptionDetailsModule, getSubscriptionDetailsProvider(), userManagerProvider.get(), purchaseResultsNotifierProvider.get(), paymentSettingsManagerProvider.get(), errorInfoConverterProvider.get());
      }

      /**
       * Channel presenter. The suffix 1 only tells it apart from the video presenter below, since
       * both have type Presenter.
       */
      private Presenter getPresenter1() {
        return TvBundlesPresentersModule_ChannelPresenterFactory.channelPresenter(tvBundlesPresentersModule, contextProvider.get());
      }

      /**
       * Video presenter; both presenters are built from the root context provider at call time.
       */
      private Presenter getPresenter() {
        return TvBundlesPresentersModule_VideoPresenterFactory.videoPresenter(tvBundlesPresentersModule, contextProvider.get());
      }

      @Override
      public void inject(SubscriptionDetailsFragment fragment) {
        injectSubscriptionDetailsFragment(fragment);
      }

      /**
       * Seven members are injected. Both presenters share the Presenter type, so the channel and
       * video injectors must keep receiving getPresenter1 and getPresenter respectively.
       */
      private SubscriptionDetailsFragment injectSubscriptionDetailsFragment(SubscriptionDetailsFragment instance) {
        SubscriptionDetailsFragment_MembersInjector.injectNavigator(instance, getSubscriptionDetailsNavigator());
        SubscriptionDetailsFragment_MembersInjector.injectFactory(instance, getFactory());
        SubscriptionDetailsFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        SubscriptionDetailsFragment_MembersInjector.injectEpgManagerFactory(instance, getEpgListManagerFactory());
        SubscriptionDetailsFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        SubscriptionDetailsFragment_MembersInjector.injectChanelPresenter(instance, getPresenter1());
        SubscriptionDetailsFragment_MembersInjector.injectVideoPresenter(instance, getPresenter());
        return instance;
      }
    }

  /**
   * One factory serves every restrictions fragment; each create call makes a new, stateless
   * subcomponent.
   */
  private final class SubscriptionRestrictionsFragmentSubcomponentFactory implements TvBundlesBindingModule_SubscriptionRestrictionFragment.SubscriptionRestrictionsFragmentSubcomponent.Factory {
    @Override
    public TvBundlesBindingModule_SubscriptionRestrictionFragment.SubscriptionRestrictionsFragmentSubcomponent create(SubscriptionRestrictionsFragment fragment) {
      // The null check here means a null fragment fails right away, when the subcomponent is made,
      // rather than later when inject is called.
      Preconditions.checkNotNull(fragment);
      return new SubscriptionRestrictionsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SubscriptionRestrictionsFragmentSubcomponentImpl implements TvBundlesBindingModule_SubscriptionRestrictionFragment.SubscriptionRestrictionsFragmentSubcomponent {
    private SubscriptionRestrictionsFragmentSubcomponentImpl(SubscriptionRestrictionsFragment fragment) {

    }

    @Override
    public void inject(SubscriptionRestrictionsFragment fragment) {
      injectSubscriptionRestrictionsFragment(fragment);
    }

    private SubscriptionRestrictionsFragment injectSubscriptionRestrictionsFragment(
        SubscriptionRestrictionsFragment instance) {
      // The fragment receives the background controller from the app-level provider; its
      // subcomponent keeps no state and ignores the fragment passed to its constructor.
      SubscriptionRestrictionsFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }
  }

  private final class TvSubscriptionsListFragmentSubcomponentFactory implements TvBundlesBindingModule_SubscriptionListFragment.TvSubscriptionsListFragmentSubcomponent.Factory {
    @Override
    public TvBundlesBindingModule_SubscriptionListFragment.TvSubscriptionsListFragmentSubcomponent create(TvSubscriptionsListFragment fragment) {
      // A null fragment is rejected before the per-fragment modules are created, so a failed call
      // leaves nothing half-built.
      Preconditions.checkNotNull(fragment);
      // A fresh SubscriptionListBaseModule and SubscriptionListNavigationModule are created for
      // every fragment, so no module state is shared between two list fragments.
      return new TvSubscriptionsListFragmentSubcomponentImpl(new SubscriptionListBaseModule(), new TvBundlesBindingModule.SubscriptionListNavigationModule(), fragment);
    }
  }

  /**
   * Holds the per-fragment modules and the fragment itself, so its getters can build navigation
   * objects tied to that fragment.
   */
  private final class TvSubscriptionsListFragmentSubcomponentImpl implements TvBundlesBindingModule_SubscriptionListFragment.TvSubscriptionsListFragmentSubcomponent {
    private final TvBundlesBindingModule.SubscriptionListNavigationModule subscriptionListNavigationModule;

    private final SubscriptionListBaseModule subscriptionListBaseModule;

    private final TvSubscriptionsListFragment arg0;

    private TvSubscriptionsListFragmentSubcomponentImpl(
        SubscriptionListBaseModule subscriptionListBaseModule,
        TvBundlesBindingModule.SubscriptionListNavigationModule subscriptionListNavigationModule,
        TvSubscriptionsListFragment arg0) {
      this.subscriptionListNavigationModule = subscriptionListNavigationModule;
      this.subscriptionListBaseModule = subscriptionListBaseModule;
      this.arg0 = arg0;


    }

    private SubscriptionGroupProvider getSubscriptionGroupProvider() {
      // The subscriptions manager is read from the app-level provider at the moment of each call,
      // so its scope (shared or new per call) is decided by how that provider was set up, not
      // here.
      return TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionGroupProviderFactory.subscriptionGroupProvider(subscriptionListNavigationModule, subscriptionsManagerProvider.get());
    }

    private SubscriptionListController getSubscriptionListController() {
      // Every call builds a new controller, and it builds a new SubscriptionGroupProvider as well;
      // injecting the same fragment twice gives it a different controller each time.
      return SubscriptionListBaseModule_SubscriptionsControllerFactory.subscriptionsController(subscriptionListBaseModule, purchaseResultsNotifierProvider.get(), userManagerProvider.get(), errorInfoConverterProvider.get(), getSubscriptionGroupProvider());
    }

    private SubscriptionListNavigator getSubscriptionListNavigator() {
      // The navigator is built around this subcomponent's own fragment (arg0), not the one passed
      // to inject(); both are the same object only when the factory and inject are called with the
      // same fragment.
      return TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionListNavigatorFactory.subscriptionListNavigator(subscriptionListNavigationModule, arg0, NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule));
    }

    @Override
    public void inject(TvSubscriptionsListFragment fragment) {
      injectTvSubscriptionsListFragment(fragment);
    }

    private TvSubscriptionsListFragment injectTvSubscriptionsListFragment(
        TvSubscriptionsListFragment instance) {
      // The controller is injected before the navigator, but neither creation depends on the
      // other, so swapping these two lines changes only which object is built first.
      TvSubscriptionsListFragment_MembersInjector.injectController(instance, getSubscriptionListController());
      TvSubscriptionsListFragment_MembersInjector.injectNavigator(instance, getSubscriptionListNavigator());
      return instance;
    }
  }

  private final class PreOreoRecommendationsServiceSubcomponentFactory implements TvRecommendationBindingModule_RcommendationsService.PreOreoRecommendationsServiceSubcomponent.Factory {
    @Override
    public TvRecommendationBindingModule_RcommendationsService.PreOreoRecommendationsServiceSubcomponent create(PreOreoRecommendationsService service) {
      // The service must not be null; the subcomponent does not keep it, so this check is the only
      // use of the argument.
      Preconditions.checkNotNull(service);
      return new PreOreoRecommendationsServiceSubcomponentImpl(service);
    }
  }

  private final class PreOreoRecommendationsServiceSubcomponentImpl implements TvRecommendationBindingModule_RcommendationsService.PreOreoRecommendationsServiceSubcomponent {
    private PreOreoRecommendationsServiceSubcomponentImpl(PreOreoRecommendationsService service) {

    }

    @Override
    public void inject(PreOreoRecommendationsService service) {
      injectPreOreoRecommendationsService(service);
    }

    private PreOreoRecommendationsService injectPreOreoRecommendationsService(
        PreOreoRecommendationsService instance) {
      // getRecommendationsProvider() is resolved on the enclosing component, so the pre-Oreo
      // service gets whatever scope that method gives and holds nothing of its own.
      PreOreoRecommendationsService_MembersInjector.injectProvider(instance, getRecommendationsProvider());
      return instance;
    }
  }

  private final class RecommendationsServiceSubcomponentFactory implements TvRecommendationBindingModule_ChannelsRecommendationsService.RecommendationsServiceSubcomponent.Factory {
    @Override
    public TvRecommendationBindingModule_ChannelsRecommendationsService.RecommendationsServiceSubcomponent create(RecommendationsService service) {
      // The service must not be null; the subcomponent does not keep it, so this check is the only
      // use of the argument.
      Preconditions.checkNotNull(service);
      return new RecommendationsServiceSubcomponentImpl(service);
    }
  }

  private final class RecommendationsServiceSubcomponentImpl implements TvRecommendationBindingModule_ChannelsRecommendationsService.RecommendationsServiceSubcomponent {
    private RecommendationsServiceSubcomponentImpl(RecommendationsService service) {

    }

    @Override
    public void inject(RecommendationsService service) {
      injectRecommendationsService(service);
    }

    private RecommendationsService injectRecommendationsService(RecommendationsService instance) {
      // The channels manager is injected before the data provider; both are fetched when the
      // service is injected, not at the time the subcomponent is created.
      RecommendationsService_MembersInjector.injectRecommendationChannelsManager(instance, recommendationChannelsServiceProvider.get());
      RecommendationsService_MembersInjector.injectProvider(instance, getRecommendationDataProvider());
      return instance;
    }
  }

  private final class RecommendationProxyActivitySubcomponentFactory implements TvRecommendationBindingModule_RecommendationProxyActivity.RecommendationProxyActivitySubcomponent.Factory {
    @Override
    public TvRecommendationBindingModule_RecommendationProxyActivity.RecommendationProxyActivitySubcomponent create(RecommendationProxyActivity activity) {
      // The activity must not be null; the subcomponent does not keep it, so this check is the
      // only use of the argument.
      Preconditions.checkNotNull(activity);
      return new RecommendationProxyActivitySubcomponentImpl(activity);
    }
  }

  private final class RecommendationProxyActivitySubcomponentImpl implements TvRecommendationBindingModule_RecommendationProxyActivity.RecommendationProxyActivitySubcomponent {
    private RecommendationProxyActivitySubcomponentImpl(RecommendationProxyActivity activity) {

    }

    @Override
    public void inject(RecommendationProxyActivity activity) {
      injectRecommendationProxyActivity(activity);
    }

    private RecommendationProxyActivity injectRecommendationProxyActivity(
        RecommendationProxyActivity instance) {
      // Both navigation objects come from app-level providers, so the proxy activity gets whatever
      // instances those providers hand out when it is injected.
      RecommendationProxyActivity_MembersInjector.injectNavigationManager(instance, navigationMangerProvider.get());
      RecommendationProxyActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }
  }

  /**
   * The subcomponent keeps only its module; every dependency it uses is read from the enclosing
   * component when a view is injected.
   */
  private final class SupportInfoComponentImpl implements SupportInfoComponent {
    private final SupportInfoModule supportInfoModule;

    private SupportInfoComponentImpl(SupportInfoModule supportInfoModule) {
      this.supportInfoModule = supportInfoModule;


    }

    private SupportInfoManager getSupportInfoManager() {
      // A new SupportInfoManager is built for each controller, so every SupportInfoViewOverlay
      // injection gets its own manager, filled from the current user, configuration and app info
      // providers.
      return SupportInfoModule_SupportInfoManagerFactory.supportInfoManager(supportInfoModule, userManagerProvider.get(), configurationManagerProvider.get(), appInfoProvider.get());
    }

    private SupportInfoController getSupportInfoController() {
      // No caching here: each call to inject creates a new controller and a new manager behind it.
      return SupportInfoModule_SupportInfoControllerFactory.supportInfoController(supportInfoModule, getSupportInfoManager());
    }

    @Override
    public void inject(SupportInfoViewOverlay supportInfoView) {
      injectSupportInfoViewOverlay(supportInfoView);
    }

    private SupportInfoViewOverlay injectSupportInfoViewOverlay(SupportInfoViewOverlay instance) {
      // The overlay takes a controller built on demand, unlike the support views in
      // DataComponentImpl, which share one double-checked controller.
      SupportInfoViewOverlay_MembersInjector.injectController(instance, getSupportInfoController());
      return instance;
    }
  }

  /**
   * Support views injected through one DataComponentImpl share a single controller, but separate
   * DataComponentImpl instances each have their own.
   */
  private final class DataComponentImpl implements DataComponent {
    private Provider<SupportController> supportControllerProvider;

    /**
     * The provider is set up in the constructor, so it exists before any inject call can reach
     * supportControllerProvider.
     */
    private DataComponentImpl(DataModule dataModule) {

      initialize(dataModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataModule dataModule) {
      // Wrapping in DoubleCheck makes the controller a single instance per DataComponentImpl, so
      // the overlay and fullscreen support views injected from the same component share one
      // controller; a plain factory would build a new controller on every get().
      this.supportControllerProvider = DoubleCheck.provider(DataModule_SupportControllerFactory.create(dataModule, supportInfoManagerProvider));
    }

    @Override
    public void inject(SupportViewOverlay supportView) {
      injectSupportViewOverlay(supportView);
    }

    @Override
    public void inject(SupportViewFullscreen supportView) {
      injectSupportViewFullscreen(supportView);
    }

    private SupportViewOverlay injectSupportViewOverlay(SupportViewOverlay instance) {
      // Controller from the shared double-checked provider; see initialize.
      SupportViewOverlay_MembersInjector.injectController(instance, supportControllerProvider.get());
      return instance;
    }

    private SupportViewFullscreen injectSupportViewFullscreen(SupportViewFullscreen instance) {
      // SupportViewFullscreen is injected through SupportViewOverlay_MembersInjector, so this
      // compiles only while the fullscreen view stays assignable to the overlay type; if the two
      // classes are split apart, this line has to change with them.
      SupportViewOverlay_MembersInjector.injectController(instance, supportControllerProvider.get());
      return instance;
    }
  }
}
