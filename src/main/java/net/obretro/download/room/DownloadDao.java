/*
 * Data access for offline downloads and the catalogue rows they depend on. These are download
 * records with status, size, progress and storage, the video, season and episode rows, media
 * tracks, purchase infos and subscriptions. Abstract queries are supplied by the database layer.
 * The concrete methods here combine them into whole operations, stamping times with
 * System.currentTimeMillis, and they write child rows only after the parent download row exists so
 * the children can carry its id. Adds reject an id that already has a download, and cancelDownload
 * removes rows according to the download's type.
 */
package net.obretro.download.room;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import net.obretro.download.AccessError;
import net.obretro.download.DownloadError;
import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadType;
import net.obretro.download.room.model.RoomDownload;
import net.obretro.download.room.model.RoomEpisode;
import net.obretro.download.room.model.RoomEpisodeDownload;
import net.obretro.download.room.model.RoomPurchaseInfo;
import net.obretro.download.room.model.RoomSeason;
import net.obretro.download.room.model.RoomSubscription;
import net.obretro.download.room.model.RoomTrack;
import net.obretro.download.room.model.RoomVideo;
import net.obretro.download.room.model.RoomVideoDownload;
import net.obretro.model.billing.Tariff;
import net.obretro.model.player.SecureInfo;
import net.obretro.model.player.SecureType;
import net.obretro.model.player.StorageSpec;
import net.obretro.model.player.StorageType;

public abstract class DownloadDao {

    // downloads

    public abstract List<RoomDownload> getDownloads();

    public abstract List<RoomDownload> getDownloads(DownloadStatus status);

    /**
     * Statuses are varargs, so one query can match several states at once.
     */
    public abstract int getDownloadsCount(DownloadStatus... statuses);

    public abstract int getDownloadsCount(List<DownloadType> types, DownloadStatus... statuses);

    public abstract long getDownloadsTotalSize();

    /**
     * Totals are scoped to one storage location; the public overload below unpacks a StorageSpec
     * into these three arguments.
     */
    abstract long getDownloadsTotalSizeInternal(String path, StorageType storageType, String storageId);

    public abstract RoomDownload getDownloadByParentId(long rowId);

    public abstract RoomDownload getDownload(String videoId);

    public abstract RoomDownload getDownload(long downloadId);

    public abstract List<Long> getDownloadIds(DownloadStatus... statuses);

    abstract int countEpisodes(String seriesId, DownloadStatus... statuses);

    public abstract List<Long> getSeriesDownloadIds(int seriesId, DownloadStatus... statuses);

    abstract RoomDownload getNextDownloadByStatus(DownloadStatus status);

    abstract RoomDownload getUnhandledInterruptedDownload(DownloadStatus status, long timestamp);

    /**
     * The cutoff is taken from the wall clock at call time: at 10_000 ms the query receives 9_000.
     */
    RoomDownload getUnhandledInterruptedDownload(DownloadStatus status) {
        // only downloads not updated within the last second
        long threshold = System.currentTimeMillis() - 1000;
        return getUnhandledInterruptedDownload(status, threshold);
    }

    abstract RoomDownload getInterruptedDownload(DownloadStatus status);

    abstract Long getSeriesUpdateTimestamp(String seriesId);

    abstract Long getSeriesActiveTimestamp(String seriesId);

    abstract Long getSeriesSize(String seriesId, DownloadStatus... statuses);

    public abstract Flowable<List<RoomDownload>> observeDownloads(int limit);

    public abstract Flowable<Long> observeDownloadsTotalSize();

    abstract Flowable<Long> observeDownloadsTotalSizeInternal(String path, StorageType storageType, String storageId);

    public abstract Flowable<Integer> observeDownloadsCount(DownloadStatus... statuses);

    // video

    abstract RoomVideoDownload getVideoDownload(String videoId);

    abstract List<RoomVideoDownload> getVideoDownloads();

    abstract RoomVideo getVideo(int videoId);

    abstract RoomVideo getVideoBySeasonIdInternal(int seasonId);

    // season

    public abstract RoomSeason getSeason(int seasonId);

    public abstract List<RoomEpisodeDownload> getSeasonDownloads(int seasonId, DownloadStatus... statuses);

    // episode

    abstract RoomEpisodeDownload getEpisodeDownload(String episodeId);

    abstract int getSeriesIdByEpisodeId(int episodeId);

    // season

    public abstract List<RoomSeason> getSeasons(int videoId);

    // episode

    abstract List<RoomEpisode> getSeasonEpisodesInternal(int seasonId);

    // purchase info

    abstract List<RoomPurchaseInfo> getPurchaseInfoInternal(int videoId);

    abstract void updatePurchaseExpirationInternal(int id, int subscriptionId, int expirationDate);

    // track

    abstract List<RoomTrack> getDownloadTracks(long downloadId);

    // subscription
    public abstract RoomSubscription getSubscription(int subscriptionId);

    public abstract List<RoomSubscription> getSubscriptions();



    abstract void addSubscription(RoomSubscription item);

    abstract void addPurchaseInfosInternal(List<RoomPurchaseInfo> items);

    abstract long addDownloadInternal(RoomDownload item);

    abstract long addSeasonInternal(RoomSeason item);

    abstract void addEpisodeInternal(RoomEpisode item);

    abstract long addVideoInternal(RoomVideo item);

    abstract void addTracksInternal(List<RoomTrack> items);

    public abstract void deleteDownloadInternal(long id);

    abstract void deleteTracksInternal(long downloadId);

    public abstract void deleteSeasonInternal(int seasonId);

    abstract void deleteEpisodeInternal(int id);

    abstract void deleteVideoInternal(int id);

    abstract void deleteEmptySeasonsInternal();

    abstract void deleteEmptySeriesInternal();

    public abstract void deleteUnusedSubscriptions();


    abstract void updateDownloadStatusInternal(long id, DownloadStatus newStatus, long timestamp);

    public abstract void updateDownloadSizeInternal(long id, long size, long timestamp);

    abstract void updateDownloadActiveInternal(long id, DownloadStatus newStatus, long timestamp);

    abstract void updateDownloadErrorInternal(long id, DownloadError downloadError, long timestamp);

    abstract void updateDownloadProgressInternal(long id, int index, long progress, long timestamp);

    abstract void updateDownloadPrepared(long id, boolean prepared);

    abstract void updateDownloadSecureInfo(long id, SecureType type, String licenseServer, String offlineLicenseKey);

    abstract void updateDownloadStorage(long id, String path, StorageType storageType, String storageId);

    abstract void updateVideoAccessError(int id, AccessError accessError);

    abstract void updateSubscriptionInternal(Integer id, String title, String expirationDate, List<Tariff> tariffs);

    /**
     * Unknown ids are ignored. The rows removed depend on the type. A video deletes its video row.
     * An episode or podcast deletes the episode, then prunes empty seasons and series. An
     * audiobook deletes the video and every season with its episodes. Any other type only loses
     * its tracks and its download row, which are removed last for every type. objectId must parse
     * as an int, or Integer.parseInt throws NumberFormatException before anything is deleted.
     */
    public void cancelDownload(long downloadId) {
        RoomDownload download = getDownload(downloadId);
        if (download == null) {
            return;
        }
        if (download.type == DownloadType.VIDEO) {
            deleteVideoInternal(Integer.parseInt(download.objectId));
        } else if (download.type == DownloadType.EPISODE || download.type == DownloadType.PODCAST) {
            deleteEpisodeInternal(Integer.parseInt(download.objectId));
            // The cleanup runs after the episode row is gone, so the emptiness checks see it
            // removed.
            deleteEmptySeasonsInternal();
            deleteEmptySeriesInternal();
        } else if (download.type == DownloadType.AUDIOBOOK) {
            int videoId = Integer.parseInt(download.objectId);
            deleteVideoInternal(videoId);
            List<RoomSeason> seasons = getSeasons(videoId);
            for (RoomSeason season : seasons) {
                // Each season's episodes are deleted before the season itself.
                List<RoomEpisode> episodes = getSeasonEpisodesInternal(season.id);
                for (RoomEpisode episode : episodes) {
                    deleteEpisodeInternal(episode.id);
                }
                deleteSeasonInternal(season.id);
            }
        }
        deleteTracksInternal(downloadId);
        deleteDownloadInternal(downloadId);
    }

    public void updateDownloadProgress(long downloadId, int index, long progress) {
        long timestamp = System.currentTimeMillis();
        updateDownloadProgressInternal(downloadId, index, progress, timestamp);
    }

    public void updateDownloadError(long downloadId, DownloadError downloadError) {
        long timestamp = System.currentTimeMillis();
        updateDownloadErrorInternal(downloadId, downloadError, timestamp);
    }

    /**
     * All writes share one timestamp. ACTIVE goes through its own update query. Every other status
     * uses the plain status update, and REMOVING first resets the stored size to 0 with the same
     * timestamp.
     */
    public void updateDownloadStatus(long id, DownloadStatus newStatus) {
        long timestamp = System.currentTimeMillis();
        if (newStatus == DownloadStatus.ACTIVE) {
            updateDownloadActiveInternal(id, newStatus, timestamp);
        } else {
            if (newStatus == DownloadStatus.REMOVING) {
                updateDownloadSizeInternal(id, 0, timestamp);
            }
            updateDownloadStatusInternal(id, newStatus, timestamp);
        }

    }

    /**
     * Issues one update per item, keyed by item.id; an empty list does nothing.
     */
    public void updateSubscriptions(List<RoomSubscription> domainItems) {
        for (RoomSubscription item : domainItems) {
            updateSubscriptionInternal(item.id, item.title, item.expirationDate, item.tariffs);
        }
    }


    /**
     * secureInfo and storageSpec are optional and are only written when non-null, while the
     * prepared flag is always set from secureRequired. Tracks are replaced, not merged: existing
     * rows for the download are deleted, then the new ones are tagged with downloadId and
     * inserted.
     */
    public void saveDownloadConfig(long downloadId, SecureInfo secureInfo, List<RoomTrack> tracks, StorageSpec storageSpec, boolean secureRequired) {
        if (secureInfo != null) {
            updateDownloadSecureInfo(downloadId, secureInfo.getType(), secureInfo.getLicenseServer(), secureInfo.getOfflineLicenseKey());
        }
        if (storageSpec != null) {
            updateDownloadStorage(downloadId, storageSpec.getPath(), storageSpec.getStorageType(), storageSpec.getStorageId());
        }

        updateDownloadPrepared(downloadId, secureRequired);

        deleteTracksInternal(downloadId);
        prepareTracks(tracks, downloadId);
        addTracksInternal(tracks);
    }

    public long getDownloadsTotalSize(StorageSpec storageSpec) {
        return getDownloadsTotalSizeInternal(storageSpec.getPath(), storageSpec.getStorageType(), storageSpec.getStorageId());
    }

    public Flowable<Long> observeDownloadsTotalSize(StorageSpec storageSpec) {
        return observeDownloadsTotalSizeInternal(storageSpec.getPath(), storageSpec.getStorageType(), storageSpec.getStorageId());
    }

    /**
     * Order matters: the download row is inserted first because its returned id is stamped onto
     * every track before the tracks are inserted. Purchase infos are optional; when present they
     * are tied to video.id, and each non-null subscription they carry is stored too. Returns the
     * new download id.
     */
    public long addVideoDownload(RoomVideo video, RoomDownload download, List<RoomTrack> tracks, List<RoomPurchaseInfo> purchaseInfos) {
        // The duplicate check passes the video id as a string, so it goes through
        // getDownload(String).
        ensureNotExist(String.valueOf(video.id));

        prepareDownload(download);
        long downloadId = addDownloadInternal(download);
        prepareTracks(tracks, downloadId);
        addTracksInternal(tracks);

        addVideoInternal(video);

        if (purchaseInfos != null) {
            preparePurchaseInfos(purchaseInfos, video.id);
            addPurchaseInfosInternal(purchaseInfos);
            addSubscriptionsInternal(purchaseInfos);
        }

        return downloadId;
    }

    /**
     * Same flow as addVideoDownload, except that the duplicate check uses the episode id and the
     * video, season and episode rows are all written. Purchase infos are attached to the video id,
     * not the episode.
     */
    public long addEpisodeDownload(RoomVideo video, RoomSeason season, RoomEpisode episode, RoomDownload download, List<RoomTrack> tracks, List<RoomPurchaseInfo> purchaseInfos) {
        // validate
        ensureNotExist(String.valueOf(episode.id));

        // prepare
        prepareDownload(download);

        // add
        long downloadId = addDownloadInternal(download);
        prepareTracks(tracks, downloadId);
        addTracksInternal(tracks);

        addVideoInternal(video);
        addSeasonInternal(season);
        addEpisodeInternal(episode);

        if (purchaseInfos != null) {
            preparePurchaseInfos(purchaseInfos, video.id);
            addPurchaseInfosInternal(purchaseInfos);
            addSubscriptionsInternal(purchaseInfos);
        }

        return downloadId;
    }

    /**
     * Same flow as addVideoDownload, but the whole tree is written: the video, then each season
     * followed by its episodes. The map is a HashMap, so the seasons are inserted in no defined
     * order.
     */
    public long addAudiobookDownload(RoomVideo video, RoomDownload download, HashMap<RoomSeason, List<RoomEpisode>> seasonsEpisodesMap, List<RoomTrack> tracks, List<RoomPurchaseInfo> purchaseInfos) {
        // validate
        ensureNotExist(String.valueOf(video.id));

        // prepare
        prepareDownload(download);

        // add
        long downloadId = addDownloadInternal(download);
        prepareTracks(tracks, downloadId);
        addTracksInternal(tracks);

        addVideoInternal(video);

        for (RoomSeason season : seasonsEpisodesMap.keySet()) {
            addSeasonInternal(season);
            List<RoomEpisode> episodes = seasonsEpisodesMap.get(season);
            for (RoomEpisode episode : episodes) {
                addEpisodeInternal(episode);
            }
        }

        if (purchaseInfos != null) {
            preparePurchaseInfos(purchaseInfos, video.id);
            addPurchaseInfosInternal(purchaseInfos);
            addSubscriptionsInternal(purchaseInfos);
        }

        return downloadId;
    }


    /**
     * Purchase infos without a subscription are skipped; the rest store their subscription with
     * one call per info, even when several infos share one subscription.
     */
    private void addSubscriptionsInternal(List<RoomPurchaseInfo> purchaseInfos) {
        for (RoomPurchaseInfo purchaseInfo : purchaseInfos) {
            if (purchaseInfo.subscription != null) {
                addSubscription(purchaseInfo.subscription);
            }
        }
    }

    /**
     * Throws DuplicateDownloadException when a download already exists for the id. Callers run it
     * before writing anything, so a duplicate leaves the database unchanged.
     */
    private void ensureNotExist(String id) throws DuplicateDownloadException {
        if (getDownload(id) != null) {
            throw new DuplicateDownloadException(id);
        }
    }

    /**
     * A zero addedTimestamp counts as unset and is filled with now, while a preset value is kept.
     * lastUpdatedTimestamp is always overwritten, so on a fresh download both equal now.
     */
    private static void prepareDownload(RoomDownload download) {
        long timestampNow = System.currentTimeMillis();
        if (download.addedTimestamp == 0) {
            download.addedTimestamp = timestampNow;
        }
        download.lastUpdatedTimestamp = timestampNow;
    }

    /**
     * Mutates the caller's track objects in place, setting their download id before insertion.
     */
    private static void prepareTracks(List<RoomTrack> tracks, long downloadId) {
        for (RoomTrack track : tracks) {
            track.downloadId = downloadId;
        }
    }

    /**
     * videoId is a long here while video ids elsewhere are int; the int widens without loss.
     */
    private static void preparePurchaseInfos(List<RoomPurchaseInfo> purchaseInfos, long videoId) {
        for (RoomPurchaseInfo purchaseInfo : purchaseInfos) {
            purchaseInfo.videoId = videoId;
        }
    }

}
