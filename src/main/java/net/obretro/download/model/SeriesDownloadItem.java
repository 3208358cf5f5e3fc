/*
 * Describes one series download: its Download, the Video it belongs to, an episode count and an
 * optional access error. Equality and hashing rest only on the video's id, so two items for the
 * same video match whatever their download state. hasError combines the item's own access error
 * with the download's error.
 */
package net.obretro.download.model;

import net.obretro.download.AccessError;
import net.obretro.model.Video;

import org.parceler.Parcel;

@Parcel
public class SeriesDownloadItem implements DownloadItem {

    public Download download;
    public Video video;

    public int episodesCount;
    public AccessError accessError;


    /**
     * Used by the parcel reader, which then assigns the public fields directly.
     */
    @SuppressWarnings("unused")
    public SeriesDownloadItem() {
    }

    public SeriesDownloadItem(Download download, Video video, int episodesCount, AccessError accessError) {
        this.download = download;
        this.video = video;
        this.episodesCount = episodesCount;
        this.accessError = accessError;
    }


    public Video getVideo() {
        return video;
    }

    public int getEpisodesCount() {
        return episodesCount;
    }

    public AccessError getAccessError() {
        return accessError;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SeriesDownloadItem item = (SeriesDownloadItem) o;
        // Throws NullPointerException if either video is null; hashCode is derived from the same
        // video id, so equal items hash alike in hash-based collections.
        return video.getId() == item.video.getId();
    }

    @Override
    public int hashCode() {
        // Hashing the decimal text of the id keeps equal ids at equal hashes; for example, every
        // item whose video id is 42 hashes as "42".hashCode().
        return String.valueOf(video.getId()).hashCode();
    }


    @Override
    public Download getDownload() {
        return download;
    }

    @Override
    public boolean hasError() {
        // Because of short-circuiting, the download is consulted only when accessError is null,
        // and a null download then throws.
        return accessError != null || download.hasError();
    }

}
