/*
 * Declares the storage layer that ObretroDownloadManagerImpl builds on. It creates one record per
 * video, series episode, podcast episode or audiobook with a given DownloadStatus and returns the
 * saved item typed to its kind. It updates a record's status, progress or error by its long id,
 * and answers lookups and counts through RxJava types. A Maybe may finish empty, a Single yields
 * one value or an error, and a Completable only signals completion. The same contract also carries
 * purchase expiration, access errors and subscription data next to the download records.
 */
package net.obretro.download;

import io.reactivex.Completable;
import io.reactivex.Maybe;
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
import net.obretro.model.billing.DomainSubscription;

public interface DownloadPersistenceManager {

    Observable<DownloadItem> getDownloadsUpdates();
    Observable<DownloadItem> getRemovingItems();
    /**
     * Keyed by an int series id, while single downloads are keyed by a long id or a uri string;
     * ObretroDownloadManagerImpl.removeSeriesDownload hands each emitted item to the content
     * engine for removal.
     */
    Observable<DownloadItem> getRemovingEpisodeItems(int seriesId);

    /**
     * The varargs may be empty; how the states filter the count is left to the implementation.
     */
    Observable<Integer> getDownloadsCountUpdates(DownloadStatus... states);

    /**
     * ObretroDownloadManagerImpl always passes PENDING here and to the other three save methods,
     * then starts the engine once the save succeeds.
     */
    Single<VideoDownloadItem> saveVideoDownload(DownloadConfig config, Video video, DownloadStatus status);

    Single<EpisodeDownloadItem> saveEpisodeDownload(DownloadConfig config, Video series, Season season,
                                           Episode episode, DownloadStatus status);

    Single<EpisodeDownloadItem> savePodcastDownload(DownloadConfig config, Audio audioBook, Season season,
                                                            Episode episode, DownloadStatus status);

    Single<AudioBookDownloadItem> saveAudiobookDownload(DownloadConfig config, Audio audioBook,
                                                        List<Season> seasons, DownloadStatus status);

    Completable updateDownloadStatus(long downloadId, DownloadStatus status);
    /**
     * Progress carries both a percentage and a size in bytes, so both must be supplied on each
     * update.
     */
    Completable updateDownloadProgress(long downloadId, int percent, long downBytesSize);
    Completable updateDownloadError(long downloadId, DownloadError error);

    Maybe<DownloadItem> getInterruptedDownload();
    Maybe<DownloadItem> getUnhandledInterruptedDownload();
    Maybe<DownloadItem> getNextDownloadByStatus(DownloadStatus status);

    Single<DownloadItem> getSeriesDownloadItem(int seriesId);
    Single<DownloadItem> removeDownload(long downloadId);

    Single<Integer> getDownloadsCount(DownloadStatus... states);
    Single<List<DownloadItem>> getDownloadItems(DownloadStatus status);
    Single<List<DownloadItem>> getVideoDownloadItems();
    Single<List<DownloadItem>> getAudioDownloadItems();
    Single<DownloadItem> getDownloadItem(String uri);
    Single<DownloadItem> getDownloadItem(long downloadId);

    Single<DownloadConfig> saveDownloadConfig(long downloadId, DownloadConfig config);
    Single<DownloadConfig> getDownloadConfig(long downloadId);

    Completable updatePurchaseExpiration(int videoId, int purchaseId, int expiration);
    Completable updateVideoAccessError(int videoId, AccessError error);

    Completable updateSubscriptions(List<DomainSubscription> subscriptions);
    Completable deleteUnusedSubscriptions();
    Single<List<DomainSubscription>> getSubscriptions();

    Single<List<DownloadedSeason>> getSeasons(int seriesId, DownloadStatus... states);

    /**
     * Overload that also narrows by content type; hasVideoDownloads and hasAudioDownloads pass
     * their type groups with REMOVING as the only status.
     */
    Single<Integer> getDownloadsCount(List<DownloadType> type, DownloadStatus... downloadStatuses);
}
