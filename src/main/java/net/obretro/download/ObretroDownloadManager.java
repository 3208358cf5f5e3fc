/*
 * Public facade for downloads. Callers start a video, series episode, podcast episode or whole
 * audiobook from a DownloadConfig and the content models. They resume, pause or remove a download
 * by uri, remove a whole series or every download, and query stored downloads and whether any
 * exist, overall or per media kind. Start methods return the saved item typed to its kind, while
 * control actions return Completable.
 */
package net.obretro.download;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import net.obretro.download.model.AudioBookDownloadItem;
import net.obretro.download.model.DownloadConfig;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.DownloadedSeason;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.model.Audio;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;

public interface ObretroDownloadManager {

    Single<VideoDownloadItem> downloadVideo(
            DownloadConfig config,
            Video video
    );

    Single<EpisodeDownloadItem> downloadEpisode(
            DownloadConfig config,
            Video series,
            Season season,
            Episode episode
    );

    Single<EpisodeDownloadItem> downloadPodcast(
            DownloadConfig config,
            Audio audioBook,
            Season season,
            Episode episode
    );

    Single<AudioBookDownloadItem> downloadAudioBook(
            DownloadConfig config,
            Audio audioBook,
            List<Season> seasons
    );

    Completable resumeDownload(String uri);
    Completable pauseDownload(String uri);
    Completable removeDownload(String uri);

    Completable removeSeriesDownload(int seriesId);
    Completable removeAllDownloads();

    Single<List<DownloadItem>> getVideoDownloads();
    Single<List<DownloadItem>> getAudioDownloads();
    Single<DownloadConfig> getDownloadConfig(long id);
    Single<DownloadItem> getDownload(String uri);

    /**
     * The filter is passed to the persistence layer unchanged.
     */
    Single<List<DownloadedSeason>> getSeasonDownloads(int seriesId, DownloadStatus... filter);

    /**
     * The implementation answers all three checks by counting with REMOVING as the status argument
     * and testing for a count above zero.
     */
    Single<Boolean> hasDownloads();
    Single<Boolean> hasAudioDownloads();
    Single<Boolean> hasVideoDownloads();

}
