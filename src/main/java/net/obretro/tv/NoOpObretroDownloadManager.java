/*
 * Satisfies the download manager interface for a build that offers no downloading. The lookup
 * methods getDownload and getSeasonDownloads build Singles that need no storage behind them.
 * Screens that ask for a single download or for a season's downloads therefore get a result
 * without any download store existing.
 */
package net.obretro.tv;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import net.obretro.download.DownloadStatus;
import net.obretro.download.ObretroDownloadManager;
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

/**
 * Mock class for app not support downloading
 */
public class NoOpObretroDownloadManager implements ObretroDownloadManager {

    @Override
    public Single<DownloadItem> getDownload(String movieId) {
        // The callable runs lazily on each subscription. RxJava 2 does not allow null values, so
        // this Single ends with a NullPointerException error rather than a success, whatever movie
        // id is passed.
        return Single.fromCallable(() -> null);
    }

    /**
     * The status filter may be empty or hold duplicates; it is ignored, as is the season id.
     */
    @Override
    public Single<List<DownloadedSeason>> getSeasonDownloads(int seasonId, DownloadStatus... downloadStatuses) {
        // Single.just emits at once on subscribe. Collections.emptyList is immutable, so a caller
        // that tries to add to the result gets an UnsupportedOperationException.
        return Single.just(Collections.emptyList());
    }

    @Override
    public Single<AudioBookDownloadItem> downloadAudioBook(DownloadConfig config, Audio audioBook, List<Season> seasons) {
        return null;
    }

    @Override
    public Single<EpisodeDownloadItem> downloadEpisode(DownloadConfig config, Video series, Season season, Episode episode) {
        return null;
    }

    @Override
    public Single<EpisodeDownloadItem> downloadPodcast(DownloadConfig config, Audio podcast, Season season, Episode podcastEpisode) {
        return null;
    }

    @Override
    public Single<VideoDownloadItem> downloadVideo(DownloadConfig config, Video video) {
        return null;
    }

    @Override
    public Single<List<DownloadItem>> getAudioDownloads() {
        return null;
    }

    @Override
    public Single<DownloadConfig> getDownloadConfig(long ownerId) {
        return null;
    }

    @Override
    public Single<List<DownloadItem>> getVideoDownloads() {
        return null;
    }

    @Override
    public Single<Boolean> hasAudioDownloads() {
        return null;
    }

    @Override
    public Single<Boolean> hasDownloads() {
        return null;
    }

    @Override
    public Single<Boolean> hasVideoDownloads() {
        return null;
    }

    @Override
    public Completable pauseDownload(String downloadId) {
        return null;
    }

    @Override
    public Completable removeAllDownloads() {
        return null;
    }

    @Override
    public Completable removeDownload(String downloadId) {
        return null;
    }

    @Override
    public Completable removeSeriesDownload(int seriesId) {
        return null;
    }

    @Override
    public Completable resumeDownload(String downloadId) {
        return null;
    }
}
