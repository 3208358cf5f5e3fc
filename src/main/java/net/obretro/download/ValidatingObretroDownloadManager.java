/*
 * Wraps another download manager. Starting, pausing, resuming and removing downloads, reading
 * config and the has-downloads checks all pass straight to the delegate. Reads that return
 * download items or downloaded seasons send each result through a validator before returning it.
 * For lists, the result is split into single elements, each element is validated, and the outputs
 * are gathered back into one list.
 */
package net.obretro.download;

import io.reactivex.Completable;
import io.reactivex.Observable;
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

public class ValidatingObretroDownloadManager implements ObretroDownloadManager {

    private final ObretroDownloadManager delegate;
    /**
     * Gives back a Single for each item, and its success value replaces the item in the result.
     */
    private final DownloadValidator<DownloadItem> downloadItemValidator;
    /**
     * Works the same way for seasons: each validated season replaces the original in the returned
     * list.
     */
    private final DownloadValidator<DownloadedSeason> downloadedSeasonValidator;

    public ValidatingObretroDownloadManager(ObretroDownloadManager delegate,
                                           DownloadValidator<DownloadItem> downloadItemValidator,
                                           DownloadValidator<DownloadedSeason> downloadedSeasonValidator) {
        this.delegate = delegate;
        this.downloadItemValidator = downloadItemValidator;
        this.downloadedSeasonValidator = downloadedSeasonValidator;
    }

    /**
     * New downloads are not validated here; only data read back is checked.
     */
    @Override
    public Single<VideoDownloadItem> downloadVideo(DownloadConfig config, Video video) {
        return delegate.downloadVideo(config, video);
    }

    @Override
    public Single<EpisodeDownloadItem> downloadEpisode(DownloadConfig config, Video video, Season season, Episode episode) {
        return delegate.downloadEpisode(config, video, season, episode);
    }

    @Override
    public Single<EpisodeDownloadItem> downloadPodcast(DownloadConfig config, Audio podcast, Season season, Episode episode) {
        return delegate.downloadPodcast(config, podcast, season, episode);
    }

    @Override
    public Single<AudioBookDownloadItem> downloadAudioBook(DownloadConfig config, Audio audioBook, List<Season> seasons) {
        return delegate.downloadAudioBook(config, audioBook, seasons);
    }

    @Override
    public Completable resumeDownload(String downloadId) {
        return delegate.resumeDownload(downloadId);
    }

    @Override
    public Completable pauseDownload(String downloadId) {
        return delegate.pauseDownload(downloadId);
    }

    @Override
    public Completable removeDownload(String downloadId) {
        return delegate.removeDownload(downloadId);
    }

    @Override
    public Completable removeSeriesDownload(int seriesId) {
        return delegate.removeSeriesDownload(seriesId);
    }

    @Override
    public Completable removeAllDownloads() {
        return delegate.removeAllDownloads();
    }

    @Override
    public Single<List<DownloadItem>> getVideoDownloads() {
        // flatMap merges the validations as they finish, so the order of the list can differ from
        // the delegate's order. If any one validation fails, the whole Single fails. An empty list
        // gives back an empty list.
        return delegate.getVideoDownloads()
                .flatMapObservable(Observable::fromIterable)
                .flatMap(downloadItem -> downloadItemValidator.validate(downloadItem).toObservable())
                .toList();
    }

    @Override
    public Single<List<DownloadItem>> getAudioDownloads() {
        // Uses the same flatten, validate and collect steps as getVideoDownloads, with the same
        // rules on order and failure.
        return delegate.getAudioDownloads()
                .flatMapObservable(Observable::fromIterable)
                .flatMap(downloadItem -> downloadItemValidator.validate(downloadItem).toObservable())
                .toList();
    }

    @Override
    public Single<DownloadItem> getDownload(String downloadId) {
        // An error from the delegate or from the validator reaches the caller unchanged.
        return delegate.getDownload(downloadId).flatMap(downloadItemValidator::validate);
    }

    @Override
    public Single<DownloadConfig> getDownloadConfig(long videoId) {
        return delegate.getDownloadConfig(videoId);
    }

    @Override
    public Single<List<DownloadedSeason>> getSeasonDownloads(int seriesId, DownloadStatus... statuses) {
        // The status filter is passed to the delegate as given. Each season is then validated,
        // with the same order and failure rules as the item lists.
        return delegate.getSeasonDownloads(seriesId, statuses)
                .flatMapObservable(Observable::fromIterable)
                .flatMap(downloadedSeason -> downloadedSeasonValidator.validate(downloadedSeason).toObservable())
                .toList();
    }

    @Override
    public Single<Boolean> hasDownloads() {
        return delegate.hasDownloads();
    }

    @Override
    public Single<Boolean> hasVideoDownloads() {
        return delegate.hasVideoDownloads();
    }

    @Override
    public Single<Boolean> hasAudioDownloads() {
        return delegate.hasAudioDownloads();
    }
}
