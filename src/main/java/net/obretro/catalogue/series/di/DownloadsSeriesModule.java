/*
 * Supplies the series content source and the factory for the downloads series screen controller to
 * the Dagger graph. The content source is built over the download manager. The controller factory
 * closes over the shared dependencies and waits for a Video at runtime, so each call yields a new
 * controller bound to that video.
 */
package net.obretro.catalogue.series.di;

import dagger.Provides;

import javax.inject.Named;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.catalogue.series.download.DownloadedSeriesController;
import net.obretro.catalogue.series.download.DownloadedSeriesProvider;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class DownloadsSeriesModule {

    /**
     * Any SeriesProvider request resolved through this module gets the download-backed
     * implementation, so series content comes from the download manager.
     */
    @Provides
    SeriesProvider downloadSeriesProvider(ObretroDownloadManager downloadManager) {
        return new DownloadedSeriesProvider(downloadManager);
    }


    /**
     * The status notifier is taken under the name "ui-downloads-status-notifier", so the graph
     * must bind an ObretroDownloadsStatusNotifier under exactly that name or resolution fails.
     */
    @Provides
    DownloadedSeriesController.Factory downloadsProvider(SeriesProvider provider,
                                                         ObretroDownloadManager downloadManager,
                                                         @Named("ui-downloads-status-notifier")
                                                         ObretroDownloadsStatusNotifier downloadsStatusNotifier,
                                                         ErrorInfoConverter errorInfoConverter,
                                                         FirebaseAnalyticsTracker analyticsTracker) {
        // The lambda implements the Factory's single method and captures the five dependencies
        // once, so every controller it creates shares them and only the Video differs.
        return video -> new DownloadedSeriesController(
                provider, downloadManager, downloadsStatusNotifier,
                errorInfoConverter, analyticsTracker, video);
    }
}
