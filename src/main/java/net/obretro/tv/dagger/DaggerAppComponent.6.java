package net.obretro.tv.dagger;
import android.content.Context;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.obretro.analytics.dagger.AnalyticsModule;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule;
import net.obretro.api.AuthTokensStorage;
import net.obretro.api.advert.dagger.AdvertCoreModule;
import net.obretro.api.dagger.ApiCoreModule;
import net.obretro.api.dagger.ApiCoreModule_AuthTokensStorageFactory;
import net.obretro.api.dagger.ApiServiceModule;
import net.obretro.api.dagger.ApiServiceModule_ForbiddenStatusResolverFactory;
import net.obretro.api.dagger.ApiServiceModule_ObretroApiConfigFactory;
import net.obretro.api.dagger.InteractiveApiModule;
import net.obretro.api.dagger.ObretroCookieModule;
import net.obretro.api.dagger.ObretroUserModule;
import net.obretro.api.dagger.ObretroUserModule_UserLoginStatusManagerFactory;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule_Fragment;
import net.obretro.auth.atv.login.dagger.AtvLoginBindingModule_Fragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_ConfirmFragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_InputFragment;
import net.obretro.auth.dagger.AuthCoreModule;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_Fragment;
import net.obretro.auth.signout.atv.dagger.AtvSignOutBindingModule_SignOutFragment;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_PaymentSettingsFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionDetailsFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionListFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionRestrictionFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_TvPurchaseResultActivity;
import net.obretro.billing.core.dagger.BillingModule;
import net.obretro.billing.store.cards.atv.dagger.TvCardsStoreBindingModule_CardsStoreFragment;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule;
import net.obretro.billing.store.google.dagger.GooglePendingModule;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleResultFragment;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_GoogleRestoreActivity;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule;
import net.obretro.binding.atv.dagger.DeviceBindingFragmentModule_DeviceBindingModule;
import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.category.dagger.VideoCategoryBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_CountryFiltersFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_GenreFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_SortTypeFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_YearFilterFragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.favorite.tv.dagger.FavoriteChannelsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.favorite.videos.dagger.FavoriteVideosBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.recommendations.dagger.RecommendationsBindingModule_Fragment;
import net.obretro.catalogue.atv.featured.dagger.FeaturedCategoryFragmentModule_FeaturedCategoryFragment;
import net.obretro.catalogue.atv.iwatch.dagger.IWatchFragmentModule_IWatchFragment;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule_MemberFragment;
import net.obretro.catalogue.atv.search.dagger.SearchFragmentBindingModule_SearchFragment;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.catalogue.filters.dagger.FiltersModule;
import net.obretro.catalogue.gifts.atv.activation.dagger.GiftsActivationBindingModule_GiftActivationFragment;
import net.obretro.catalogue.gifts.atv.list.dagger.GiftsFragmentBindingModule_GiftsListFragment;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.catalogue.tv.atv.dagger.TvChannelsFragmentBindingModule_Fragment;
import net.obretro.catalogue.tv.check.dagger.TvChannelCheckActivityBindingModule_TvChannelCheckActivity;
import net.obretro.download.dagger.DownloadStorageModule;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.ScheduleCacheModule;
import net.obretro.firebase.dagger.FirebaseModule;
import net.obretro.loyalty.atv.dagger.LoyaltyBindingModule_Activity;
import net.obretro.loyalty.atv.dagger.LoyaltyBindingModule_Fragment;
import net.obretro.loyalty.dagger.LoyaltyModule;
import net.obretro.mixplat.billing.store.mixplat.atv.dagger.TvMixplatStoreBindingsModule_TvMixplatStoreActivity;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_SelectAgeFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvPinRequiredFragment;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_ControlsFragment;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlaybackSettingsActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlayerActivity;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.dagger.PlayerStorageModule;
import net.obretro.player.epg.atv.dagger.AtvEpgBindingModule_Fragment;
import net.obretro.player.position.dagger.PlaybackPositionsModule;
import net.obretro.player.tv.dagger.TvPlayerSharedModule;
import net.obretro.promotion.dagger.PromotionBindingModule_Activity;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule_PurchaseActivity;
import net.obretro.purchase.atv.stores.dagger.StoreListActivityModule_StoreListFragment;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule_SubscriptionTariffsActivity;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsActivity;
import net.obretro.purchases.pending.atv.dagger.TvPendingPurchaseBindingModule_PendingPurchaseFragment;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule_RedeemActivity;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule_RedeemResultActivity;
import net.obretro.shared.login.dagger.LoginRequiredModule;
import net.obretro.tos.atv.dagger.TvTosBindingModule_TermsOfServiceFragment;
import net.obretro.tv.about.dagger.AboutFragmentModule_AboutFragment;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule_AuthCheckActivity;
import net.obretro.tv.auth.check.dagger.AuthCheckModule;
import net.obretro.tv.categories.main.dagger.MainFragmentModule_MainFragment;
import net.obretro.tv.deeplinking.dagger.DeepLinkProxyActivityBindingModule_PushProxyActivity;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule_ApiKeyFactory;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule_ApiKeyProviderFactory;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule_PlatformFactory;
import net.obretro.tv.profile.dagger.ProfileFragmentModule_ProfileFragment;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_ChannelsRecommendationsService;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_RcommendationsService;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_RecommendationProxyActivity;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.tv.search.dagger.GlobalSearchBindingModule_GlobalSearchProxyActivity;
import net.obretro.tv.search.dagger.GlobalSearchBindingModule_VideoContentProvider;
import net.obretro.vendor.AndroidIdProvider;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.ApiKeyProvider;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoDetailsActivity;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoInfoFragment;
import net.obretro.video.atv.dagger.CommentsFragmentModule_CommentsFragment;
import net.obretro.video.comments.dagger.CommentsSharedModule;

/**
 * Object graph for the whole app. Every field is a Provider, so nothing is built when the
 * component is built; objects are created only when get() is first called on the matching
 * provider.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Device-level value read through the context. It is cached once by DoubleCheck in initialize
     * and shared by the device-info binding below.
     */
    private Provider<AndroidIdProvider> androidIdProvider;
    private Provider<AboutFragmentModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
    private Provider<AtvAuthBindingModule_Fragment.AtvAuthFragmentSubcomponent.Factory> atvAuthFragmentSubcomponentFactoryProvider;
    private Provider<AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent.Factory> atvLoginFragmentSubcomponentFactoryProvider;
    private Provider<AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent.Factory> atvRegistrationInputFragmentSubcomponentFactoryProvider;
    private Provider<AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent.Factory> atvRegistrationConfirmFragmentSubcomponentFactoryProvider;
    private Provider<AtvSocialNetworkBindingModule_Fragment.AtvSocialNetworkFragmentSubcomponent.Factory> atvSocialNetworkFragmentSubcomponentFactoryProvider;
    private Provider<AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent.Factory> atvTvPlayerActivitySubcomponentFactoryProvider;
    private Provider<AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent.Factory> atvTvPlaybackControlsFragmentSubcomponentFactoryProvider;

    private Provider<CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent.Factory> collectionListFragmentSubcomponentFactoryProvider;
    private Provider<CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent.Factory> collectionDetailsFragmentSubcomponentFactoryProvider;
    private Provider<BoughtBindingModule_Fragment.BoughtFragmentSubcomponent.Factory> boughtFragmentSubcomponentFactoryProvider;

    private Provider<FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent.Factory> countryFilterFragmentSubcomponentFactoryProvider;

    private Provider<TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent.Factory> cardsStoreFragmentSubcomponentFactoryProvider;
    private Provider<DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent.Factory> deepLinkProxyActivitySubcomponentFactoryProvider;
    private Provider<AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent.Factory> atvGoogleStoreActivitySubcomponentFactoryProvider;
    private Provider<AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent.Factory> atvGoogleRestoreActivitySubcomponentFactoryProvider;
    private Provider<AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent.Factory> atvGoogleResultFragmentSubcomponentFactoryProvider;

    private Provider<AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent.Factory> atvVodPlayerActivitySubcomponentFactoryProvider;
    private Provider<AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent.Factory> atvPlaybackSettingsActivitySubcomponentFactoryProvider;
    private Provider<AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent.Factory> atvEpgFragmentSubcomponentFactoryProvider;

    private Provider<CommentsFragmentModule_CommentsFragment.CommentsFragmentSubcomponent.Factory> commentsFragmentSubcomponentFactoryProvider;

    private Provider<RestrictionsNavigationBindingModule_ConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory> confirmAgeFragmentSubcomponentFactoryProvider;
    private Provider<RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment.ConfirmPinCodeAuthFragmentSubcomponent.Factory> confirmPinCodeAuthFragmentSubcomponentFactoryProvider;

    /**
     * Holds the ApiKey value itself. It is derived from apiKeyProvider below, so the trailing 2
     * only separates two bindings whose field names would otherwise clash.
     */
    private Provider<ApiKey> apiKeyProvider2;
    /**
     * Shares the single Context provider, so the base URL is resolved at most once per component.
     */
    private Provider<String> apiBaseUrlProvider;
    private Provider<Context> contextProvider;

    private Provider<AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent.Factory> authCheckActivitySubcomponentFactoryProvider;
    /**
     * Backed by shared preferences. Both the forbidden-status resolver and any other consumer get
     * the same cached instance.
     */
    private Provider<AuthTokensStorage> authTokensStorageProvider;

    /**
     * Source object from which apiKeyProvider2 takes its ApiKey. Keep the two fields distinct:
     * they have different types and are not interchangeable.
     */
    private Provider<ApiKeyProvider> apiKeyProvider;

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

}
