/*
 * Dagger Factory for the video controller factory binding. It stores the module and one Provider
 * per dependency, and resolves nothing until get() is called. get() pulls one value from each
 * provider and passes them to the static videoController helper. That helper calls the module
 * method and rejects a null result. create is a static alternative to the constructor with
 * identical arguments.
 */
package net.obretro.video.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.FavoriteManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.errors.TransformErrorInfoConverter;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.videoinfo.VideoController;
import net.obretro.video.videoinfo.VideoDataProvider;
import net.obretro.video.videoinfo.recommended.VideoRecommendedProvider;

public final class VideoModule_VideoControllerFactory implements Factory<VideoController.Factory> {
  private final VideoModule module;

  /**
   * Supplies the VideoDataProvider; the field name stays as declared.
   */
  private final Provider<VideoDataProvider> providerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  private final Provider<TransformErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<CommentsManager> commentsManagerProvider;

  /**
   * Supplies the analytics tracker handed to the controller factory.
   */
  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ObretroDownloadManager> downloadManagerProvider;

  private final Provider<ObretroDownloadsStatusNotifier> downloadsStatusNotifierProvider;

  private final Provider<FirstDownloadAttemptPersister> firstDownloadAttemptPersisterProvider;

  /**
   * Supplies the pending actions manager, the twelfth dependency.
   */
  private final Provider<PendingActionsManager> pendingActionsManagerProvider;

  /**
   * A Provider of VideoRecommendedProvider, not the recommended provider itself.
   */
  private final Provider<VideoRecommendedProvider> recommendedProvider;

  public VideoModule_VideoControllerFactory(VideoModule module,
      Provider<VideoDataProvider> providerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider,
      Provider<TransformErrorInfoConverter> errorInfoConverterProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<ObretroDownloadManager> downloadManagerProvider,
      Provider<ObretroDownloadsStatusNotifier> downloadsStatusNotifierProvider,
      Provider<FirstDownloadAttemptPersister> firstDownloadAttemptPersisterProvider,
      Provider<PendingActionsManager> pendingActionsManagerProvider,
      Provider<VideoRecommendedProvider> recommendedProvider) {
    // The constructor only stores references. No Provider is invoked here, so a missing or failing
    // dependency surfaces on the first get() instead.
    this.module = module;
    this.providerProvider = providerProvider;
    this.userManagerProvider = userManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.purchaseResultsNotifierProvider = purchaseResultsNotifierProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.commentsManagerProvider = commentsManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadsStatusNotifierProvider = downloadsStatusNotifierProvider;
    this.firstDownloadAttemptPersisterProvider = firstDownloadAttemptPersisterProvider;
    this.pendingActionsManagerProvider = pendingActionsManagerProvider;
    this.recommendedProvider = recommendedProvider;
  }

  @Override
  public VideoController.Factory get() {
    // Every call asks each Provider again, in parameter order. Whether the values are new or
    // shared depends on those providers, and each call yields a new VideoController.Factory from
    // the module.
    return videoController(
        module,
        providerProvider.get(),
        userManagerProvider.get(),
        favoriteManagerProvider.get(),
        playbackStateManagerProvider.get(),
        purchaseResultsNotifierProvider.get(),
        errorInfoConverterProvider.get(),
        commentsManagerProvider.get(),
        analyticsTrackerProvider.get(),
        downloadManagerProvider.get(),
        downloadsStatusNotifierProvider.get(),
        firstDownloadAttemptPersisterProvider.get(),
        pendingActionsManagerProvider.get(),
        recommendedProvider.get());
  }

  /**
   * Takes the same fourteen arguments as the constructor and simply forwards them.
   */
  public static VideoModule_VideoControllerFactory create(VideoModule module,
      Provider<VideoDataProvider> providerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider,
      Provider<TransformErrorInfoConverter> errorInfoConverterProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<ObretroDownloadManager> downloadManagerProvider,
      Provider<ObretroDownloadsStatusNotifier> downloadsStatusNotifierProvider,
      Provider<FirstDownloadAttemptPersister> firstDownloadAttemptPersisterProvider,
      Provider<PendingActionsManager> pendingActionsManagerProvider,
      Provider<VideoRecommendedProvider> recommendedProvider) {
    return new VideoModule_VideoControllerFactory(
        module,
        providerProvider,
        userManagerProvider,
        favoriteManagerProvider,
        playbackStateManagerProvider,
        purchaseResultsNotifierProvider,
        errorInfoConverterProvider,
        commentsManagerProvider,
        analyticsTrackerProvider,
        downloadManagerProvider,
        downloadsStatusNotifierProvider,
        firstDownloadAttemptPersisterProvider,
        pendingActionsManagerProvider,
        recommendedProvider);
  }

  /**
   * Static so callers already holding resolved values can build the factory without Provider
   * wrappers. The argument order here must match the module method's parameter order, not the
   * order of the VideoController.Factory constructor.
   */
  public static VideoController.Factory videoController(VideoModule instance,
      VideoDataProvider dataProvider,
      UserManager userManager,
      FavoriteManager favoriteManager,
      PlaybackStateManager playbackStateManager,
      PurchaseResultsNotifier purchaseResultsNotifier,
      TransformErrorInfoConverter errorInfoConverter,
      CommentsManager commentsManager,
      FirebaseAnalyticsTracker analyticsTracker,
      ObretroDownloadManager downloadManager,
      ObretroDownloadsStatusNotifier downloadsStatusNotifier,
      FirstDownloadAttemptPersister firstDownloadAttemptPersister,
      PendingActionsManager pendingActionsManager,
      VideoRecommendedProvider recommendedProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null enter the graph.
    return Preconditions.checkNotNull(
        instance.videoController(
            dataProvider,
            userManager,
            favoriteManager,
            playbackStateManager,
            purchaseResultsNotifier,
            errorInfoConverter,
            commentsManager,
            analyticsTracker,
            downloadManager,
            downloadsStatusNotifier,
            firstDownloadAttemptPersister,
            pendingActionsManager,
            recommendedProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
