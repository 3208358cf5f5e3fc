package net.obretro.tv.dagger;
import dagger.internal.Preconditions;

import net.obretro.analytics.dagger.AnalyticsModule;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule;
import net.obretro.api.advert.dagger.AdvertCoreModule;
import net.obretro.api.dagger.ApiCoreModule;
import net.obretro.api.dagger.ApiServiceModule;
import net.obretro.api.dagger.InteractiveApiModule;
import net.obretro.api.dagger.ObretroCookieModule;
import net.obretro.api.dagger.ObretroUserModule;
import net.obretro.auth.dagger.AuthCoreModule;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.billing.core.dagger.BillingModule;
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
import net.obretro.download.dagger.DownloadStorageModule;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.ScheduleCacheModule;
import net.obretro.firebase.dagger.FirebaseModule;
import net.obretro.loyalty.dagger.LoyaltyModule;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.dagger.PlayerStorageModule;
import net.obretro.player.interactive.dagger.WebViewUtilsModule;
import net.obretro.player.position.dagger.PlaybackPositionsModule;
import net.obretro.player.tv.dagger.TvPlayerSharedModule;
import net.obretro.shared.login.dagger.LoginRequiredModule;
import net.obretro.tv.auth.check.dagger.AuthCheckModule;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.video.comments.dagger.CommentsSharedModule;

// Generated component: module fields and the builder, whose setters store each supplied module and
// whose build step creates the optional missing ones and checks the required ones before constructing the component.
public final class DaggerAppComponent implements AppComponent {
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

  private final AtvGoogleStoreBindingModule.AtvGooglePendingModule atvGooglePendingModule;

  private final FeedbackModule feedbackModule;

  private final FiltersModule filtersModule;

  private final FavoriteVideosModule favoriteVideosModule;

  private final GiftsCoreModule giftsCoreModule;

  private final NoOpCredentialModule noOpCredentialModule;

  private final LoyaltyModule loyaltyModule;

  private final TvTosModule tvTosModule;

  private final LoginRequiredModule loginRequiredModule;

  private final PlayerDataSourceModule playerDataSourceModule;

  private final PlayerGlobalScopeModule playerGlobalScopeModule;

  private final InteractiveSettingsModule interactiveSettingsModule;

  private final AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModule;

  private final AgeRestrictionModule ageRestrictionModule;

  private final AuthCheckModule authCheckModule;

  private final AuthCoreModule authCoreModule;

  private final AuthBackdropModule authBackdropModule;

  /**
   * Builder setters reject null through Preconditions.checkNotNull, which throws a
   * NullPointerException at the call. Unset fields therefore stay null only until build(), where
   * null means "use the default".
   */
  public static final class Builder {
    private ScheduleCacheModule scheduleCacheModule;

    private EpgModule epgModule;

    private TvRecommendationModule tvRecommendationModule;

    private RecommendationsModule recommendationsModule;

    private HistoryModule historyModule;

    private FavoriteVideosModule favoriteVideosModule;

    private FavoriteChannelsModule favoriteChannelsModule;

    private PremieresModule premieresModule;

    private FeedbackModule feedbackModule;

    private FirebaseModule firebaseModule;

    private ObretroCookieModule obretroCookieModule;

    private ObretroUserModule obretroUserModule;

    private ApiServiceModule apiServiceModule;

    private InteractiveApiModule interactiveApiModule;

    private ApiCoreModule apiCoreModule;

    private AppModule appModule;

    private ConfigurationModule configurationModule;

    private AndroidTvBaseConfigurationModule androidTvBaseConfigurationModule;

    private BaseConfigurationModule baseConfigurationModule;

    private AnalyticsModule analyticsModule;

    private AdvertCoreModule advertCoreModule;

    private PlayerGlobalScopeModule playerGlobalScopeModule;

    private PlayerStorageModule playerStorageModule;

    private PlayerDataSourceModule playerDataSourceModule;

    private PlayerAdvertSharedModule playerAdvertSharedModule;

    private TvPlayerSharedModule tvPlayerSharedModule;

    private PlaybackPositionsModule playbackPositionsModule;

    private InteractiveSettingsModule interactiveSettingsModule;

    private NavigationModule navigationModule;

    private TvBillingBindingModule tvBillingBindingModule;

    private BillingModule billingModule;

    private GoogleStoreDescriptionModule googleStoreDescriptionModule;

    private CardsStoreDescriptionModule cardsStoreDescriptionModule;

    private MixplatStoreDescriptionModule mixplatStoreDescriptionModule;

    private GooglePersistenceModule googlePersistenceModule;

    private AtvGoogleStoreBindingModule.AtvGooglePendingModule atvGooglePendingModule;

    private GooglePendingModule googlePendingModule;

    private FiltersModule filtersModule;

    private AgeRestrictionModule ageRestrictionModule;

    private LoyaltyModule loyaltyModule;

    private GiftsCoreModule giftsCoreModule;

    private TvTosModule tvTosModule;

    private LoginRequiredModule loginRequiredModule;

    private AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModule;

    private AuthCheckModule authCheckModule;

    private AuthCoreModule authCoreModule;

    private AuthBackdropModule authBackdropModule;

    private NoOpCredentialModule noOpCredentialModule;

    private ObretroTrackerModule obretroTrackerModule;

    private DownloadStorageModule downloadStorageModule;

    private CommentsSharedModule commentsSharedModule;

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
}
