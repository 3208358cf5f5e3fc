/*
 * Display side of the series screen: loading, error and data states, scrolling to an episode,
 * per-episode download updates, and download-related messages.
 */
package net.obretro.catalogue.series;

import net.obretro.core.providers.SeriesData;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.Episode;
import net.obretro.model.VideoDownloadRestriction;

public interface SeriesView {

    void setProgress();

    void setError(ErrorInfo errorInfo);

    void bindData(SeriesData seasons);

    void scrollToEpisode(int episodeId);

    void updateEpisodeDownload(Episode episode, VideoDownloadRestriction restriction, EpisodeDownloadItem download);

    void showDownloadIncompleteMessage();

    void showRestrictionDialog(DownloadItem downloadItem);
}
