/*
 * Ties a Download to an Episode, together with the ids and titles of its video and season and an
 * optional storage error, as a Parceler model with public fields. Equality and hashing use only
 * video id, season id and episode id, so titles, download state and storage error do not affect
 * them. overrideStorageError swaps the storage error by building a new item instead of changing
 * the existing one.
 */
package net.obretro.download.model;

import net.obretro.download.StorageError;
import net.obretro.model.Episode;

import org.parceler.Parcel;

@Parcel
public class EpisodeDownloadItem implements DownloadItem {

    public int videoId;
    public String videoTitle;
    public int seasonId;
    public String seasonTitle;
    public Episode episode;
    public Download download;
    public StorageError storageError;

    /**
     * Returns a new item sharing the old one's download and episode references; only the storage
     * error differs.
     */
    public static EpisodeDownloadItem overrideStorageError(EpisodeDownloadItem downloadItem,
                                                           StorageError newStorageError) {
        return new EpisodeDownloadItem(
                downloadItem.download, downloadItem.episode,
                downloadItem.videoId, downloadItem.videoTitle,
                downloadItem.seasonId, downloadItem.seasonTitle,
                newStorageError
        );
    }

    /**
     * Same as the full constructor with no storage error.
     */
    public EpisodeDownloadItem(Download download, Episode episode,
                               int videoId, String videoTitle,
                               int seasonId, String seasonTitle) {
        this(download, episode,
                videoId, videoTitle,
                seasonId, seasonTitle,
                null
        );
    }

    public EpisodeDownloadItem(Download download, Episode episode,
                               int videoId, String videoTitle,
                               int seasonId, String seasonTitle,
                               StorageError storageError) {

        this.download = download;
        this.episode = episode;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.seasonId = seasonId;
        this.seasonTitle = seasonTitle;
        this.storageError = storageError;
    }

    public Episode getEpisode() {
        return episode;
    }

    @Override
    public Download getDownload() {
        return download;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonTitle() {
        return seasonTitle;
    }

    public StorageError getStorageError() {
        return storageError;
    }

    @Override
    public boolean hasError() {
        // The storage error short-circuits, so download is read only when none is set, and it must
        // then be non-null.
        return storageError != null || download.hasError();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EpisodeDownloadItem that = (EpisodeDownloadItem) o;

        if (videoId != that.videoId) return false;
        if (seasonId != that.seasonId) return false;
        // Throws NullPointerException when either episode is null. hashCode uses the same ids.
        return episode.getId() == that.episode.getId();
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination. For videoId 1, seasonId 2 and episode id 3: 1, then
        // 31*1+2 = 33, then 31*33+3 = 1026. Throws NullPointerException when episode is null.
        int result = videoId;
        result = 31 * result + seasonId;
        result = 31 * result + episode.getId();
        return result;
    }

    @SuppressWarnings("unused")  // for Parceler
    public EpisodeDownloadItem() {
    }

}
