/*
 * Dagger Factory for the VideoDataProvider binding. It stores the module and eight Providers, and
 * resolves them only when get() runs. Each get() reads every provider in parameter order and
 * passes the values to the static videoDataProvider helper. The helper calls the module method and
 * turns a null result into an exception. create mirrors the constructor.
 */
package net.obretro.video.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.UserManager;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.video.comments.list.CommentsProvider;
import net.obretro.video.videoinfo.BackgroundImageProvider;
import net.obretro.video.videoinfo.VideoDataProvider;
import net.obretro.video.videoinfo.VideoDataSeasonsProvider;

public final class VideoModule_VideoDataProviderFactory implements Factory<VideoDataProvider> {
  /**
   * Module whose videoDataProvider method builds the result.
   */
  private final VideoModule module;

  private final Provider<ObretroApiService> serviceProvider;

  /**
   * Despite its name, this holds a Provider of CommentsProvider; the same applies to
   * purchaseInfoProvider, seasonsProvider and backgroundImageProvider.
   */
  private final Provider<CommentsProvider> commentsProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseInfoProvider> purchaseInfoProvider;

  private final Provider<VideoDataSeasonsProvider> seasonsProvider;

  private final Provider<BackgroundImageProvider> backgroundImageProvider;

  /**
   * Supplies the download manager, the last argument passed to the module method.
   */
  private final Provider<ObretroDownloadManager> downloadManagerProvider;

  public VideoModule_VideoDataProviderFactory(VideoModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<CommentsProvider> commentsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseInfoProvider> purchaseInfoProvider,
      Provider<VideoDataSeasonsProvider> seasonsProvider,
      Provider<BackgroundImageProvider> backgroundImageProvider,
      Provider<ObretroDownloadManager> downloadManagerProvider) {
    // Storing only the references keeps dependency lookup deferred until get().
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.commentsProvider = commentsProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseInfoProvider = purchaseInfoProvider;
    this.seasonsProvider = seasonsProvider;
    this.backgroundImageProvider = backgroundImageProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public VideoDataProvider get() {
    // Each call resolves all eight dependencies again and asks the module for a new
    // VideoDataProvider.
    return videoDataProvider(
        module,
        serviceProvider.get(),
        commentsProvider.get(),
        configurationManagerProvider.get(),
        userManagerProvider.get(),
        purchaseInfoProvider.get(),
        seasonsProvider.get(),
        backgroundImageProvider.get(),
        downloadManagerProvider.get());
  }

  /**
   * Static construction path with the same arguments as the constructor.
   */
  public static VideoModule_VideoDataProviderFactory create(VideoModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<CommentsProvider> commentsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseInfoProvider> purchaseInfoProvider,
      Provider<VideoDataSeasonsProvider> seasonsProvider,
      Provider<BackgroundImageProvider> backgroundImageProvider,
      Provider<ObretroDownloadManager> downloadManagerProvider) {
    return new VideoModule_VideoDataProviderFactory(
        module,
        serviceProvider,
        commentsProvider,
        configurationManagerProvider,
        userManagerProvider,
        purchaseInfoProvider,
        seasonsProvider,
        backgroundImageProvider,
        downloadManagerProvider);
  }

  /**
   * Static so code with resolved values can call the module method directly. The argument order
   * follows the module method.
   */
  public static VideoDataProvider videoDataProvider(VideoModule instance,
      ObretroApiService service,
      CommentsProvider commentsProvider,
      ConfigurationManager configurationManager,
      UserManager userManager,
      PurchaseInfoProvider purchaseInfoProvider,
      VideoDataSeasonsProvider seasonsProvider,
      BackgroundImageProvider backgroundImageProvider,
      ObretroDownloadManager downloadManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.videoDataProvider(
            service,
            commentsProvider,
            configurationManager,
            userManager,
            purchaseInfoProvider,
            seasonsProvider,
            backgroundImageProvider,
            downloadManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
