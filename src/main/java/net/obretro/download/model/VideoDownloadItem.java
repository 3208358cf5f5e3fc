/*
 * Describes a single-video download: its Download, the Video, and optional access and storage
 * errors. Items compare and hash by video id alone. overrideStorageError produces a copy with a
 * different storage error instead of changing the original.
 */
package net.obretro.download.model;

import net.obretro.download.AccessError;
import net.obretro.download.StorageError;
import net.obretro.model.Video;

import org.parceler.Parcel;

@Parcel
public class VideoDownloadItem implements DownloadItem {

    public Download download;
    public Video video;

    public AccessError accessError;
    /**
     * Null when there is no storage problem; hasError treats any non-null value as an error.
     */
    public StorageError storageError;


    /**
     * The parcel reader calls this before assigning the public fields.
     */
    @SuppressWarnings("unused")
    public VideoDownloadItem() {
    }

    public VideoDownloadItem(Download download, Video video, AccessError accessError) {
        // Items created this way start with no storage error.
        this(download, video, accessError, null);
    }

    public VideoDownloadItem(Download download, Video video, AccessError accessError, StorageError storageError) {
        this.download = download;
        this.video = video;
        this.accessError = accessError;
        this.storageError = storageError;
    }


    public Video getVideo() {
        return video;
    }

    @Override
    public Download getDownload() {
        return download;
    }

    @Override
    public boolean hasError() {
        // Any of the three error sources marks the item as failed; the download is consulted only
        // when both own errors are null.
        return accessError != null || storageError != null || download.hasError();
    }

    public AccessError getAccessError() {
        return accessError;
    }

    public StorageError getStorageError() {
        return storageError;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoDownloadItem item = (VideoDownloadItem) o;
        // Throws NullPointerException when either video is null; hashCode uses the same video id.
        return video.getId() == item.video.getId();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its two halves; for example, id 0x100000002
        // gives 1 ^ 2 = 3.
        long id = video.getId();
        return (int) (id ^ (id >>> 32));
    }


    /**
     * Builds a new item that reuses the given item's download, video and access error and replaces
     * only the storage error. The argument is not modified, and passing null gives a copy with no
     * storage error.
     */
    public static VideoDownloadItem overrideStorageError(VideoDownloadItem item, StorageError storageError) {
        return new VideoDownloadItem(item.download, item.video, item.accessError, storageError);
    }

}
