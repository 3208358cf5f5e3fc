package net.obretro.tv.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.CastStatusFactory;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.api.utils.ObjectAccessHelper;
import net.obretro.catalogue.tv.TvChannelsNavigator;
import net.obretro.catalogue.tv.atv.TvCategoryFragment;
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
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.core.providers.dagger.SharedProvidersModule_PurchaseInfoProviderFactory;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.vendor.DeviceInfo;
import net.obretro.video.VideoInfoRootController;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoAccessModule_VideoAccessHelperFactory;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoDetailsActivity;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoInfoFragment;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory;
import net.obretro.video.atv.dagger.VideoDetailsNavigationModule;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity_MembersInjector;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment_MembersInjector;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.dagger.CommentsModule;
import net.obretro.video.comments.dagger.CommentsModule_CommentsProviderFactory;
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
import net.obretro.video.videoinfo.recommended.VideoRecommendedProvider;

/**
 * Dagger-style component for the app. Each subcomponent below is an inner class, so it reads the
 * outer providers and modules directly instead of receiving them through its own constructor.
 */
public final class DaggerAppComponent implements AppComponent {
  private final NavigationModule navigationModule;
  
  private final AppModule appModule;

  /**
   * Providers are fields rather than final, so each get() call decides whether an instance is
   * shared or fresh. The getters below call get() on every injection and never cache the result.
   */
  private Provider<CastStatusFactory> castStatusFactoryProvider;

  private Provider<ControllerStorage> controllerStorageProvider;

  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private Provider<CommentsManager> commentsManagerProvider;

  private Provider<FavoriteManager> favoriteManagerProvider;

  private Provider<PlaybackStateManager> playbackStateManagerProvider;

  private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  private Provider<FirebaseAnalyticsTracker> trackerProvider;

  private Provider<ObretroDownloadManager> obretroDownloadManagerProvider;

  private Provider<ObretroDownloadsStatusNotifier> obretroDownloadsStatusNotifierProvider;

  private Provider<FirstDownloadAttemptPersister> firstDownloadAttemptPersisterProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  private Provider<VideoCastHelper> videoCastHelperProvider;

  private Provider<ObretroEventTracker> eventTrackerProvider;
  
  private Provider<AgeRestrictionsManager> ageRestrictionManagerProvider;

  /**
   * Builds what a TvCategoryFragment needs. The fragment itself is held as arg0 because the
   * navigator factory takes the fragment as an argument.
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

  /**
   * Scope for one VideoDetailsFragment. arg0 keeps the fragment because the access helper takes it
   * as its host.
   */
  private final class VideoDetailsFragmentSubcomponentImpl implements AtvVideoInfoBindingModule_VideoInfoFragment.VideoDetailsFragmentSubcomponent {
    private final VideoModule videoModule;

    private final AtvVideoInfoBindingModule.VideoSeasonsProviderModule videoSeasonsProviderModule;

    private final AtvVideoInfoBindingModule.VideoBackgroundProviderModule videoBackgroundProviderModule;

    private final AtvVideoInfoBindingModule.VideoAccessModule videoAccessModule;

    private final VideoDetailsFragment arg0;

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
          arg0, 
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

}
