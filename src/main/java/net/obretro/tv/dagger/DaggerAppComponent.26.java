package net.obretro.tv.dagger;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.dagger.AnalyticsModule;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.api.advert.dagger.AdvertCoreModule;
import net.obretro.api.dagger.ApiCoreModule;
import net.obretro.api.dagger.ApiServiceModule;
import net.obretro.api.dagger.InteractiveApiModule;
import net.obretro.api.dagger.ObretroCookieModule;
import net.obretro.api.dagger.ObretroUserModule;
import net.obretro.auth.dagger.AuthCoreModule;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionListFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionGroupProviderFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionListNavigatorFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionRestrictionFragment;
import net.obretro.billing.bundles.atv.list.TvSubscriptionsListFragment;
import net.obretro.billing.bundles.atv.list.TvSubscriptionsListFragment_MembersInjector;
import net.obretro.billing.bundles.atv.restrictions.SubscriptionRestrictionsFragment;
import net.obretro.billing.bundles.atv.restrictions.SubscriptionRestrictionsFragment_MembersInjector;
import net.obretro.billing.core.dagger.BillingModule;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule;
import net.obretro.billing.store.google.dagger.GooglePendingModule;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule;
import net.obretro.bundles.subscriptions.SubscriptionGroupProvider;
import net.obretro.bundles.subscriptions.SubscriptionListController;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.bundles.subscriptions.dagger.SubscriptionListBaseModule;
import net.obretro.bundles.subscriptions.dagger.SubscriptionListBaseModule_SubscriptionsControllerFactory;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.catalogue.filters.dagger.FiltersModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.download.dagger.DownloadStorageModule;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.ScheduleCacheModule;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.firebase.dagger.FirebaseModule;
import net.obretro.loyalty.dagger.LoyaltyModule;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.dagger.PlayerStorageModule;
import net.obretro.player.position.dagger.PlaybackPositionsModule;
import net.obretro.player.tv.dagger.TvPlayerSharedModule;
import net.obretro.shared.login.dagger.LoginRequiredModule;
import net.obretro.supportinfo.SupportInfoController;
import net.obretro.supportinfo.SupportInfoManager;
import net.obretro.supportinfo.SupportInfoViewOverlay;
import net.obretro.supportinfo.SupportInfoViewOverlay_MembersInjector;
import net.obretro.supportinfo.dagger.SupportInfoComponent;
import net.obretro.supportinfo.dagger.SupportInfoModule;
import net.obretro.supportinfo.dagger.SupportInfoModule_SupportInfoControllerFactory;
import net.obretro.supportinfo.dagger.SupportInfoModule_SupportInfoManagerFactory;
import net.obretro.tv.auth.check.dagger.AuthCheckModule;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule;
import net.obretro.tv.recommendation.RecommendationChannelsManager;
import net.obretro.tv.recommendation.activity.RecommendationProxyActivity;
import net.obretro.tv.recommendation.activity.RecommendationProxyActivity_MembersInjector;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_ChannelsRecommendationsService;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_RcommendationsService;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule_RecommendationProxyActivity;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.tv.recommendation.service.PreOreoRecommendationsService;
import net.obretro.tv.recommendation.service.PreOreoRecommendationsService_MembersInjector;
import net.obretro.tv.recommendation.service.RecommendationsService;
import net.obretro.tv.recommendation.service.RecommendationsService_MembersInjector;
import net.obretro.tv.support.SupportController;
import net.obretro.tv.support.SupportManager;
import net.obretro.tv.support.SupportViewFullscreen;
import net.obretro.tv.support.SupportViewOverlay;
import net.obretro.tv.support.SupportViewOverlay_MembersInjector;
import net.obretro.vendor.AppInfo;
import net.obretro.video.comments.dagger.CommentsSharedModule;

/**
 * Generated dependency injection component of the application, with the
 * subcomponents for the TV bundles, recommendation and support screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The providers are not final and are filled in after construction, so a subcomponent that reads
   * them while the component is still being built would see null.
   */
  private Provider<AppInfo> appInfoProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private Provider<NavigationManager> navigationMangerProvider;

  private Provider<Navigation> navigationProvider;

  private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  private Provider<RecommendationChannelsManager> recommendationChannelsServiceProvider;

  private Provider<SubscriptionsManager> subscriptionsManagerProvider;

  /**
   * The name says info manager, but the field holds a SupportManager; DataComponentImpl builds its
   * SupportController from this provider.
   */
  private Provider<SupportManager> supportInfoManagerProvider;

  private Provider<UserManager> userManagerProvider;

  /**
   * The modules kept as final fields are the ones used after construction, for example
   * navigationModule, which each subscriptions list navigator uses.
   */
  private final RecommendationsModule recommendationsModule;

  private final HistoryModule historyModule;

  private final TvRecommendationModule tvRecommendationModule;

  private final NavigationModule navigationModule;

  private final EpgModule epgModule;

  private final FavoriteVideosModule favoriteVideosModule;

  /**
   * The builder collects module instances for the component; the setters shown can be chained, and
   * each returns the same builder.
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
