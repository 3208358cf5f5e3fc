/*
 * Dagger factory that builds the SeriesProvider for DownloadsSeriesModule. get() pulls a download
 * manager from its provider and passes it with the module to the module's provider method. The
 * result is then checked for null. No instance is cached, so each get() runs the module method
 * again.
 */
package net.obretro.catalogue.series.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.core.providers.SeriesProvider;
import net.obretro.download.ObretroDownloadManager;

/**
 * Holds the module and the provider of its one dependency, both supplied through create() or the
 * constructor.
 */
public final class DownloadsSeriesModule_DownloadSeriesProviderFactory implements Factory<SeriesProvider> {
  private final DownloadsSeriesModule module;

  private final Provider<ObretroDownloadManager> downloadManagerProvider;

  public DownloadsSeriesModule_DownloadSeriesProviderFactory(
      DownloadsSeriesModule module,
      Provider<ObretroDownloadManager> downloadManagerProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public SeriesProvider get() {
    // Delegates to the static path so that get() and direct static callers build the instance the
    // same way.
    return provideInstance(module, downloadManagerProvider);
  }

  public static SeriesProvider provideInstance(DownloadsSeriesModule module,
      Provider<ObretroDownloadManager> downloadManagerProvider) {
    // The download manager is resolved here, at call time, rather than when the factory is
    // constructed.
    return proxyDownloadSeriesProvider(module, downloadManagerProvider.get());
  }

  public static DownloadsSeriesModule_DownloadSeriesProviderFactory create(
      DownloadsSeriesModule module, Provider<ObretroDownloadManager> downloadManagerProvider) {
    return new DownloadsSeriesModule_DownloadSeriesProviderFactory(module, downloadManagerProvider);
  }

  public static SeriesProvider proxyDownloadSeriesProvider(DownloadsSeriesModule instance,
      ObretroDownloadManager downloadManager) {
    return Preconditions.checkNotNull(
        instance.downloadSeriesProvider(downloadManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
