package net.obretro.tv.dagger;
import android.content.SharedPreferences;

import javax.inject.Provider;
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.tracker.SessionManager;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule;
import net.obretro.api.MenuManager;
import net.obretro.api.NetworkStateProvider;
import net.obretro.api.PlaybackPositionManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.TrackingInfoHashStorage;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserProvider;
import net.obretro.api.advert.weborama.WeboramaDataManager;
import net.obretro.api.event.EventTracker;
import net.obretro.api.http.TokensInterceptor;
import net.obretro.auth.dagger.AuthCoreModule;
import net.obretro.auth.signout.atv.dagger.AtvSignOutBindingModule_SignOutFragment;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.billing.SubscriptionsStateManager;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_PaymentSettingsFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionDetailsFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionListFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionRestrictionFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_TvPurchaseResultActivity;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.billing.core.PaymentTokensManager;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule;
import net.obretro.billing.store.google.dagger.GooglePendingModule;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;
import net.obretro.billing.store.google.persistence.TransactionsDatabase;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule;
import net.obretro.catalogue.atv.categories.category.dagger.VideoCategoryBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_SortTypeFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_YearFilterFragment;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.recommendations.dagger.RecommendationsBindingModule_Fragment;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule_MemberFragment;
import net.obretro.catalogue.atv.search.dagger.SearchFragmentBindingModule_SearchFragment;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.catalogue.filters.dagger.FiltersModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.catalogue.tv.atv.dagger.TvChannelsFragmentBindingModule_Fragment;
import net.obretro.catalogue.tv.check.dagger.TvChannelCheckActivityBindingModule_TvChannelCheckActivity;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.epg.ScheduleCache;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.firebase.FirebaseUserDataManager;
import net.obretro.loyalty.dagger.LoyaltyModule;
import net.obretro.mixplat.billing.store.mixplat.atv.dagger.TvMixplatStoreBindingsModule_TvMixplatStoreActivity;
import net.obretro.navigation.TosNavigation;
import net.obretro.parentalcontrol.ParentalControlStateManager;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_SelectAgeFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvPinRequiredFragment;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.VastUrlProcessor;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.epg.EpgProgramSelectionNotifier;
import net.obretro.player.position.room.PlaybackPositionDao;
import net.obretro.player.position.room.PlaybackPositionDatabase;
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
import net.obretro.tv.auth.check.dagger.AuthCheckModule;
import net.obretro.tv.profile.dagger.ProfileFragmentModule_ProfileFragment;
import net.obretro.tv.recommendation.RecommendationChannelsManager;
import net.obretro.tv.recommendation.TvRecommendationsManager;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_ChannelsRecommendationsService;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_RcommendationsService;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_RecommendationProxyActivity;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.tv.search.dagger.GlobalSearchBindingModule_VideoContentProvider;
import net.obretro.tv.support.SupportManager;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;
import net.obretro.vendor.ScreenSizeProvider;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoDetailsActivity;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoInfoFragment;
import net.obretro.video.videoinfo.VideoCastHelper;

/**
 * Root object graph for the TV app. Each field either holds a module instance or a
 * javax.inject.Provider, and callers reach the objects through the AppComponent methods rather
 * than through these fields.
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

    private final AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModule;

    private final InteractiveSettingsModule interactiveSettingsModule;

    private final PlayerGlobalScopeModule playerGlobalScopeModule;

    private final PlayerDataSourceModule playerDataSourceModule;

    private final LoginRequiredModule loginRequiredModule;

    private final TvTosModule tvTosModule;

    private final LoyaltyModule loyaltyModule;

    private final NoOpCredentialModule noOpCredentialModule;

    private final GiftsCoreModule giftsCoreModule;

    private final FavoriteVideosModule favoriteVideosModule;

    private final FiltersModule filtersModule;

    private final FeedbackModule feedbackModule;

    private final AtvGoogleStoreBindingModule.AtvGooglePendingModule atvGooglePendingModule;

    private final GooglePendingModule googlePendingModule;

    private final TvBillingBindingModule tvBillingBindingModule;

    private final MixplatStoreDescriptionModule mixplatStoreDescriptionModule;

    private final CardsStoreDescriptionModule cardsStoreDescriptionModule;

    private final EpgModule epgModule;

    private final AppModule appModule;

    private final GoogleStoreDescriptionModule googleStoreDescriptionModule;

    private final NavigationModule navigationModule;

    private final TvRecommendationModule tvRecommendationModule;

    private final FavoriteChannelsModule favoriteChannelsModule;

    private final PremieresModule premieresModule;

    private final HistoryModule historyModule;

    private final RecommendationsModule recommendationsModule;

    private final ObretroTrackerModule obretroTrackerModule;

    /**
     * Provider fields are not final, so they can be assigned after the module fields are set. A
     * provider that depends on another provider can only be created once that other provider is
     * assigned. Reordering these assignments can leave a dependency null when the dependent
     * provider is created.
     */
    private Provider<FirebaseAnalyticsTracker> trackerProvider;

    private Provider<EventTracker> sequentialEventTrackerProvider;

    private Provider<SessionManager> sessionManagerProvider;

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

}
