/*
 * Dagger factory for the DownloadedSeriesController.Factory binding of DownloadsSeriesModule. It
 * keeps one Provider for each of the five dependencies. On get() it resolves all five and hands
 * them to the module's downloadsProvider method, whose result must not be null. Each get()
 * resolves the dependencies again and gets a fresh factory lambda from the module, because nothing
 * is cached here.
 */
package net.obretro.catalogue.series.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.catalogue.series.download.DownloadedSeriesController;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.errors.ErrorInfoConverter;

/**
 * The instance it supplies is itself a factory; no controller exists until that factory is later
 * called with a Video.
 */
public final class DownloadsSeriesModule_DownloadsProviderFactory implements Factory<DownloadedSeriesController.Factory> {
  /**
   * Module whose downloadsProvider method builds the result.
   */
  private final DownloadsSeriesModule module;

  /**
   * Resolves the SeriesProvider that each created controller loads series data from.
   */
  private final Provider<SeriesProvider> seriesProvider;

  /**
   * Resolves the download manager used for pause, resume and remove actions.
   */
  private final Provider<ObretroDownloadManager> downloadManagerProvider;

  /**
   * Resolves the notifier bound under the "ui-downloads-status-notifier" name on the module's
   * parameter.
   */
  private final Provider<ObretroDownloadsStatusNotifier> downloadsStatusNotifierProvider;

  /**
   * Resolves the converter that turns load failures into error info for the view.
   */
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  /**
   * Resolves the tracker for download alert and playback events.
   */
  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  /**
   * All six arguments are stored as given; none is resolved until get() runs.
   */
  public DownloadsSeriesModule_DownloadsProviderFactory(
      DownloadsSeriesModule module,
      Provider<SeriesProvider> seriesProvider,
      Provider<ObretroDownloadManager> downloadManagerProvider,
      Provider<ObretroDownloadsStatusNotifier> downloadsStatusNotifierProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.seriesProvider = seriesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadsStatusNotifierProvider = downloadsStatusNotifierProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Delegates to the static builder so that both entry points share one path.
   */
  @Override
  public DownloadedSeriesController.Factory get() {
    return provideInstance(module, seriesProvider, downloadManagerProvider, downloadsStatusNotifierProvider, errorInfoConverterProvider, analyticsTrackerProvider);
  }

  /**
   * Resolves every provider in parameter order and passes the values on; a failure in any provider
   * stops before the module method is called.
   */
  public static DownloadedSeriesController.Factory provideInstance(
      DownloadsSeriesModule module, Provider<SeriesProvider> seriesProvider,
      Provider<ObretroDownloadManager> downloadManagerProvider,
      Provider<ObretroDownloadsStatusNotifier> downloadsStatusNotifierProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider) {
    return proxyDownloadsProvider(module, seriesProvider.get(), downloadManagerProvider.get(), downloadsStatusNotifierProvider.get(), errorInfoConverterProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static creation entry point that forwards to the constructor without resolving anything.
   */
  public static DownloadsSeriesModule_DownloadsProviderFactory create(
      DownloadsSeriesModule module, Provider<SeriesProvider> seriesProvider,
      Provider<ObretroDownloadManager> downloadManagerProvider,
      Provider<ObretroDownloadsStatusNotifier> downloadsStatusNotifierProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider) {
    return new DownloadsSeriesModule_DownloadsProviderFactory(module, seriesProvider, downloadManagerProvider, downloadsStatusNotifierProvider, errorInfoConverterProvider, analyticsTrackerProvider);
  }

  public static DownloadedSeriesController.Factory proxyDownloadsProvider(
      DownloadsSeriesModule instance, SeriesProvider provider,
      ObretroDownloadManager downloadManager,
      ObretroDownloadsStatusNotifier downloadsStatusNotifier,
      ErrorInfoConverter errorInfoConverter, FirebaseAnalyticsTracker analyticsTracker) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.downloadsProvider(provider, downloadManager, downloadsStatusNotifier, errorInfoConverter, analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
