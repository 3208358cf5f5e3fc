package net.obretro.tv.dagger;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import net.obretro.auth.atv.AtvAuthFragment;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule_Fragment;
import net.obretro.auth.atv.login.AtvLoginFragment;
import net.obretro.auth.atv.login.dagger.AtvLoginBindingModule_Fragment;
import net.obretro.auth.atv.registration.AtvRegistrationConfirmFragment;
import net.obretro.auth.atv.registration.AtvRegistrationInputFragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_ConfirmFragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_InputFragment;
import net.obretro.auth.networks.atv.AtvSocialNetworkFragment;
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule_Fragment;
import net.obretro.auth.signout.atv.SignOutFragment;
import net.obretro.billing.bundles.atv.TvPurchaseResultActivity;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsFragment;
import net.obretro.billing.bundles.atv.list.TvSubscriptionsListFragment;
import net.obretro.billing.bundles.atv.restrictions.SubscriptionRestrictionsFragment;
import net.obretro.billing.bundles.atv.settings.PaymentSettingsFragment;
import net.obretro.billing.store.cards.atv.CardsStoreFragment;
import net.obretro.billing.store.cards.atv.dagger.TvCardsStoreBindingModule_CardsStoreFragment;
import net.obretro.billing.store.google.result.atv.AtvGoogleRestoreActivity;
import net.obretro.billing.store.google.result.atv.AtvGoogleResultFragment;
import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleResultFragment;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_GoogleRestoreActivity;
import net.obretro.binding.atv.DeviceBindingFragment;
import net.obretro.binding.atv.dagger.DeviceBindingFragmentModule_DeviceBindingModule;
import net.obretro.catalogue.atv.categories.bought.BoughtFragment;
import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.category.VideoCategoryFragment;
import net.obretro.catalogue.atv.categories.category.filters.CountryFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.GenreFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.SortTypeFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.YearFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_CountryFiltersFragment;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment;
import net.obretro.catalogue.atv.categories.collection.CollectionListFragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelsFragment;
import net.obretro.catalogue.atv.categories.favorite.videos.FavoriteVideosFragment;
import net.obretro.catalogue.atv.categories.history.HistoryFragment;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.premieres.PremieresFragment;
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsFragment;
import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment;
import net.obretro.catalogue.atv.iwatch.IWatchFragment;
import net.obretro.catalogue.atv.member.MemberFragment;
import net.obretro.catalogue.atv.search.SearchFragment;
import net.obretro.catalogue.gifts.atv.activation.GiftActivationFragment;
import net.obretro.catalogue.gifts.atv.list.GiftsListFragment;
import net.obretro.catalogue.tv.atv.TvCategoryFragment;
import net.obretro.catalogue.tv.check.TvChannelCheckActivity;
import net.obretro.loyalty.atv.LoyaltyActivity;
import net.obretro.loyalty.atv.LoyaltyBalanceFragment;
import net.obretro.loyalty.atv.LoyaltyLoginRequiredActivity;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity;
import net.obretro.parentalcontrol.atv.ParentalControlLoginRequiredActivity;
import net.obretro.parentalcontrol.atv.RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeEditingFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeSetupFragment;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsResultFragment;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsSelectFlowFragment;
import net.obretro.parentalcontrol.atv.manage.SelectAgeFragment;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsSelectFlowFragment;
import net.obretro.parentalcontrol.atv.pin.TvPinRequiredFragment;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment;
import net.obretro.player.atv.tv.AtvTvPlayerActivity;
import net.obretro.player.atv.tv.controls.AtvTvPlaybackControlsFragment;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_ControlsFragment;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.AtvVodPlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlaybackSettingsActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.settings.AtvPlaybackSettingsActivity;
import net.obretro.player.epg.atv.AtvEpgFragment;
import net.obretro.player.epg.atv.dagger.AtvEpgBindingModule_Fragment;
import net.obretro.promotion.PromotionActivity;
import net.obretro.purchase.atv.stores.StoreListActivity;
import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;
import net.obretro.purchase.perform.PurchaseActivity;
import net.obretro.purchases.pending.atv.TvPendingPurchaseFragment;
import net.obretro.redeem.atv.RedeemActivity;
import net.obretro.redeem.atv.RedeemLoginRequiredActivity;
import net.obretro.redeem.atv.RedeemResultActivity;
import net.obretro.tos.atv.TermsOfServiceFragment;
import net.obretro.tv.about.AboutFragment;
import net.obretro.tv.about.dagger.AboutFragmentModule_AboutFragment;
import net.obretro.tv.auth.check.AuthCheckActivity;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule_AuthCheckActivity;
import net.obretro.tv.categories.main.MainFragment;
import net.obretro.tv.deeplinking.DeepLinkProxyActivity;
import net.obretro.tv.deeplinking.dagger.DeepLinkProxyActivityBindingModule_PushProxyActivity;
import net.obretro.tv.profile.ProfileFragment;
import net.obretro.tv.recommendation.activity.RecommendationProxyActivity;
import net.obretro.tv.recommendation.service.PreOreoRecommendationsService;
import net.obretro.tv.recommendation.service.RecommendationsService;
import net.obretro.tv.search.GlobalSearchProxyActivity;
import net.obretro.tv.search.VideoContentProvider;
import net.obretro.video.atv.comments.CommentsFragment;
import net.obretro.video.atv.dagger.CommentsFragmentModule_CommentsFragment;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;

/**
 * Dagger component for the app. Each field holds a provider of a subcomponent factory, and the map
 * method below exposes them keyed by the Android class each one injects. A factory is reached
 * through its provider only when it is asked for, not when the map is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every factory provider in this class follows the same pattern: the outer type names the
   * binding module and the nested type names the subcomponent for a single injection target. To
   * add a target, add its provider here and its entry in the map below. A provider that is only
   * declared never reaches injection.
   */
  private Provider<AboutFragmentModule_AboutFragment.AboutFragmentSubcomponent.Factory>
      aboutFragmentSubcomponentFactoryProvider;
  private Provider<AtvAuthBindingModule_Fragment.AtvAuthFragmentSubcomponent.Factory>
      atvAuthFragmentSubcomponentFactoryProvider;
  private Provider<AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent.Factory>
      atvEpgFragmentSubcomponentFactoryProvider;
  private Provider<
          AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent
              .Factory>
      atvGoogleRestoreActivitySubcomponentFactoryProvider;
  private Provider<
          AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent
              .Factory>
      atvGoogleResultFragmentSubcomponentFactoryProvider;
  private Provider<
          AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent
              .Factory>
      atvGoogleStoreActivitySubcomponentFactoryProvider;
  private Provider<AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent.Factory>
      atvLoginFragmentSubcomponentFactoryProvider;
  private Provider<
          AtvVodPlayerBindingModule_PlaybackSettingsActivity
              .AtvPlaybackSettingsActivitySubcomponent.Factory>
      atvPlaybackSettingsActivitySubcomponentFactoryProvider;
  private Provider<
          AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent
              .Factory>
      atvRegistrationConfirmFragmentSubcomponentFactoryProvider;
  private Provider<
          AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent
              .Factory>
      atvRegistrationInputFragmentSubcomponentFactoryProvider;
  private Provider<
          AtvSocialNetworkBindingModule_Fragment.AtvSocialNetworkFragmentSubcomponent.Factory>
      atvSocialNetworkFragmentSubcomponentFactoryProvider;
  private Provider<
          AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent
              .Factory>
      atvTvPlaybackControlsFragmentSubcomponentFactoryProvider;
  private Provider<
          AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent.Factory>
      atvTvPlayerActivitySubcomponentFactoryProvider;
  private Provider<
          AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent.Factory>
      atvVodPlayerActivitySubcomponentFactoryProvider;
  private Provider<
          AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent.Factory>
      authCheckActivitySubcomponentFactoryProvider;
  private Provider<BoughtBindingModule_Fragment.BoughtFragmentSubcomponent.Factory>
      boughtFragmentSubcomponentFactoryProvider;
  private Provider<
          TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent.Factory>
      cardsStoreFragmentSubcomponentFactoryProvider;
  private Provider<
          CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent.Factory>
      collectionDetailsFragmentSubcomponentFactoryProvider;
  private Provider<
          CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent.Factory>
      collectionListFragmentSubcomponentFactoryProvider;
  private Provider<
          CommentsFragmentModule_CommentsFragment.CommentsFragmentSubcomponent.Factory>
      commentsFragmentSubcomponentFactoryProvider;
  /**
   * The ConfirmAgeFragment and ConfirmPinCodeAuthFragment providers are keyed below under the
   * classes from the restrictions package.
   */
  private Provider<
          RestrictionsNavigationBindingModule_ConfirmAgeFragment.ConfirmAgeFragmentSubcomponent
              .Factory>
      confirmAgeFragmentSubcomponentFactoryProvider;
  private Provider<
          RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment
              .ConfirmPinCodeAuthFragmentSubcomponent.Factory>
      confirmPinCodeAuthFragmentSubcomponentFactoryProvider;
  private Provider<
          FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent.Factory>
      countryFilterFragmentSubcomponentFactoryProvider;
  private Provider<
          DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent
              .Factory>
      deepLinkProxyActivitySubcomponentFactoryProvider;
  private Provider<
          DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent
              .Factory>
      deviceBindingFragmentSubcomponentFactoryProvider;
  private Provider<HistoryBindingModule_Fragment.HistoryFragmentSubcomponent.Factory>
      historyFragmentSubcomponentFactoryProvider;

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

}
