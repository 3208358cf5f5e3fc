package net.obretro.tv.dagger;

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
import net.obretro.player.position.dagger.PlaybackPositionsModule;
import net.obretro.player.tv.dagger.TvPlayerSharedModule;
import net.obretro.shared.login.dagger.LoginRequiredModule;
import net.obretro.tv.auth.check.dagger.AuthCheckModule;
import net.obretro.tv.platform.AndroidTvBaseConfigurationModule;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.video.comments.dagger.CommentsSharedModule;

/**
 * Generated application component: it keeps the module references passed in
 * by the builder and hands them on to the wiring steps.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Only modules that are still needed after construction are kept as fields. Every field is
     * final and set once in the private constructor, so none of them changes for the lifetime of
     * the component.
     */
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

    /**
     * This is the nested type inside AtvGoogleStoreBindingModule, not the top-level
     * GooglePendingModule stored above. Both are kept, and each is passed separately to every
     * wiring step.
     */
    private final AtvGoogleStoreBindingModule.AtvGooglePendingModule
            atvGooglePendingModule;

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

    /**
     * This is also a nested type, declared inside AtvManageRestrictionsBindingModule. Use the
     * qualified name when matching it against the constructor parameter.
     */
    private final AtvManageRestrictionsBindingModule.ManageRestrictionsModule
            manageRestrictionsModule;

    private final AgeRestrictionModule ageRestrictionModule;

    private final AuthCheckModule authCheckModule;

    private final AuthCoreModule authCoreModule;

    private final AuthBackdropModule authBackdropModule;

    private final ObretroTrackerModule obretroTrackerModule;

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

}
