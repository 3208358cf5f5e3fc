package net.obretro.tv.dagger;

import android.content.Context;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.dagger.AnalyticsModule;
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ExternalApiService;
import net.obretro.api.LocaleProvider;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.advert.dagger.AdvertCoreModule;
import net.obretro.api.dagger.ApiCoreModule;
import net.obretro.api.dagger.ApiServiceModule;
import net.obretro.api.dagger.InteractiveApiModule;
import net.obretro.api.dagger.ObretroCookieModule;
import net.obretro.api.dagger.ObretroUserModule;
import net.obretro.auth.atv.AtvAuthFragment;
import net.obretro.auth.atv.AtvAuthFragment_MembersInjector;
import net.obretro.auth.atv.AtvAuthNavigator;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule_Fragment;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule_NavModule_NavigatorFactory;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_ConfirmFragment;
import net.obretro.auth.dagger.AuthCoreModule;
import net.obretro.auth.networks.atv.AtvSocialNetworkFragment;
import net.obretro.auth.networks.atv.AtvSocialNetworkFragment_MembersInjector;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_Fragment;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkConfigFactory;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkFactory;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_SocialNetworkModule_SocialNetworkProviderFactory;
import net.obretro.auth.networks.core.SocialNetworkProvider;
import net.obretro.auth.networks.google.GoogleSocialNetwork;
import net.obretro.auth.registration.dagger.RegistrationModule;
import net.obretro.auth.signout.atv.SignOutController;
import net.obretro.auth.signout.atv.SignOutFragment;
import net.obretro.auth.signout.atv.SignOutFragment_MembersInjector;
import net.obretro.auth.signout.atv.dagger.AtvSignOutBindingModule_SignOutFragment;
import net.obretro.auth.signout.atv.dagger.SignOutModule;
import net.obretro.auth.signout.atv.dagger.SignOutModule_ControllerFactory;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule_CredentialManagerFactory;
import net.obretro.billing.SubscriptionsStateManager;
import net.obretro.billing.core.dagger.BillingModule;
import net.obretro.billing.core.dagger.BillingModule_EagerSingletons_Factory;
import net.obretro.billing.core.dagger.BillingModule_EagerSingletons_MembersInjector;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule;
import net.obretro.billing.store.google.dagger.GooglePendingModule;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.catalogue.filters.dagger.FiltersModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.download.dagger.DownloadStorageModule;
import net.obretro.download.dagger.DownloadStorageModule_InternalStorageFinderFactory;
import net.obretro.download.storage.StorageFinder;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.ScheduleCacheModule;
import net.obretro.firebase.FirebaseUserDataManager;
import net.obretro.firebase.dagger.FirebaseModule;
import net.obretro.loyalty.dagger.LoyaltyModule;
import net.obretro.parentalcontrol.ParentalControlStateManager;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule_TvParentalControlManagerFactory;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.dagger.PlayerStorageModule;
import net.obretro.player.position.dagger.PlaybackPositionsModule;
import net.obretro.player.tv.dagger.TvPlayerSharedModule;
import net.obretro.promotion.PromotionActivity;
import net.obretro.promotion.PromotionActivity_MembersInjector;
import net.obretro.promotion.PromotionController;
import net.obretro.promotion.RotatorTracker;
import net.obretro.promotion.dagger.PromotionBindingModule_Activity;
import net.obretro.promotion.dagger.PromotionModule;
import net.obretro.promotion.dagger.PromotionModule_PromotionControllerFactoryFactory;
import net.obretro.promotion.dagger.PromotionModule_RotatorTrackerFactory;
import net.obretro.shared.login.dagger.LoginRequiredModule;
import net.obretro.supportinfo.dagger.SupportInfoComponent;
import net.obretro.supportinfo.dagger.SupportInfoModule;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.ObretroTvApp_MembersInjector;
import net.obretro.tv.auth.check.dagger.AuthCheckModule;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule;
import net.obretro.tv.recommendation.TvRecommendationsManager;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule_ChangesListenerHolder_Factory;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule_ChangesListenerHolder_MembersInjector;
import net.obretro.vendor.Platform;
import net.obretro.vendor.Vendor;
import net.obretro.video.comments.dagger.CommentsSharedModule;

/**
 * Application-wide component. Each fragment or activity that asks for injection gets its own
 * short-lived subcomponent, built by the inner factory classes, and that subcomponent reads the
 * shared providers held in these fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private final NavigationModule navigationModule;

  private final AppModule appModule;

  private Provider<Context> contextProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  private Provider<Platform> platformProvider;

  private Provider<Vendor> getVendorProvider;

  private Provider<NavigationManager> navigationMangerProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<ObretroEventTracker> eventTrackerProvider;

  private Provider<LocaleProvider> localeProvider;

  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<ParentalControlStateManager> parentalControlStateManagerProvider;

  private Provider<TvParentalControlManager> tvParentalControlManagerProvider;

  private Provider<FirebaseUserDataManager> userDataManagerProvider;

  private Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider;

  private Provider<TvRecommendationsManager> tvRecommendationsManagerProvider;

  private Provider<ExternalApiService> externalApiServiceProvider;

  private Provider<StorageFinder> internalStorageFinderProvider;

  private Provider<FirebaseAnalyticsTracker> trackerProvider;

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

  /**
   * Kept so that sign-out subcomponents can obtain a credential manager from the outer component.
   */
  private final NoOpCredentialModule noOpCredentialModule;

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

  private final class AtvRegistrationConfirmFragmentSubcomponentImpl implements AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent {
    private final RegistrationModule registrationModule;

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
}
