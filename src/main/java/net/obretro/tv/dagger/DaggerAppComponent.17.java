package net.obretro.tv.dagger;
import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.DeviceTrackingInfoManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule_CredentialManagerFactory;
import net.obretro.catalogue.gifts.core.GiftsChangeNotifier;
import net.obretro.catalogue.gifts.core.GiftsPreferences;
import net.obretro.catalogue.gifts.core.GiftsProvider;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule_GiftsNotifierFactory;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule_GiftsPreferencesFactory;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule_ActualProviderFactory;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule_DefaultProviderFactory;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.core.providers.dagger.SharedProvidersModule_PurchaseInfoProviderFactory;
import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.loyalty.atv.LoyaltyActivity;
import net.obretro.loyalty.atv.LoyaltyBalanceFragment;
import net.obretro.loyalty.atv.LoyaltyBalanceFragment_MembersInjector;
import net.obretro.loyalty.atv.dagger.LoyaltyBindingModule_Activity;
import net.obretro.loyalty.atv.dagger.LoyaltyBindingModule_Fragment;
import net.obretro.promotion.StartScreenProvider;
import net.obretro.promotion.dagger.PromotionModule;
import net.obretro.promotion.dagger.PromotionModule_StartScreenProviderFactory;
import net.obretro.redeem.atv.RedeemActivity;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule_RedeemActivity;
import net.obretro.redeem.dagger.RedeemModule;
import net.obretro.tv.about.AboutController;
import net.obretro.tv.about.AboutFragment;
import net.obretro.tv.about.AboutFragment_MembersInjector;
import net.obretro.tv.about.AboutNavigator;
import net.obretro.tv.about.dagger.AboutFragmentModule_AboutFragment;
import net.obretro.tv.about.dagger.AboutModule;
import net.obretro.tv.about.dagger.AboutModule_ControllerFactory;
import net.obretro.tv.about.dagger.AboutModule_NavigatorFactory;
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
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;
import net.obretro.video.atv.comments.CommentsFragment;
import net.obretro.video.atv.comments.CommentsFragment_MembersInjector;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoInfoFragment;
import net.obretro.video.atv.dagger.CommentsFragmentModule_CommentsFragment;
import net.obretro.video.atv.dagger.VideoDetailsNavigationModule;
import net.obretro.video.atv.dagger.VideoDetailsNavigationModule_VideoNavigatorFactory;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.dagger.CommentsModule;
import net.obretro.video.comments.dagger.CommentsModule_CommentErrorInfoConverterFactory;
import net.obretro.video.comments.dagger.CommentsModule_CommentsControllerFactoryFactory;
import net.obretro.video.comments.dagger.CommentsModule_CommentsProviderFactory;
import net.obretro.video.comments.list.CommentsController;
import net.obretro.video.comments.list.CommentsProvider;
import net.obretro.video.dagger.VideoModule;
import net.obretro.video.videoinfo.VideoNavigator;

/**
 * Wires the app's dependency graph: app-wide objects come from the Provider fields, and each
 * screen type gets a subcomponent whose factory builds that screen's modules fresh for each
 * instance it injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private final NavigationModule navigationModule;

  private final GiftsCoreModule giftsCoreModule;

  private final NoOpCredentialModule noOpCredentialModule;

  /**
   * The Provider fields are shared by every subcomponent below; the inner classes are non-static
   * so they can read them directly.
   */
  private Provider<Context> contextProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<Vendor> getVendorProvider;

  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<MenuManager> menuManagerProvider;

  private Provider<ObretroEventTracker> eventTrackerProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  private Provider<ControllerStorage> controllerStorageProvider;

  private Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  private Provider<DeviceTrackingInfoManager> deviceTrackingInfoManagerProvider;

  private Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private Provider<CommentsManager> commentsManagerProvider;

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
  }
}
