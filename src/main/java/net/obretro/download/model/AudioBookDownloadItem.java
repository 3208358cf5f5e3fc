/*
 * Extends the audio download item with a storage error, which also counts toward hasError.
 * Equality and hashing are inherited, and the getClass check there keeps an audiobook item from
 * equalling a plain audio item with the same id.
 */
package net.obretro.download.model;

import net.obretro.download.AccessError;
import net.obretro.download.StorageError;
import net.obretro.model.Audio;

import org.parceler.Parcel;

@Parcel
public class AudioBookDownloadItem extends AudioDownloadItem {

    public StorageError storageError;

    /**
     * Builds a new item holding the same download, audio and access error references with the
     * given storage error; the passed item is left as it was.
     */
    public static AudioBookDownloadItem overrideStorageError(AudioBookDownloadItem downloadItem,
                                                             StorageError newStorageError) {
        return new AudioBookDownloadItem(
                downloadItem.download, downloadItem.audio,
                downloadItem.accessError, newStorageError);
    }

    public AudioBookDownloadItem(Download download, Audio audio, AccessError accessError) {
        this(download, audio, accessError, null);
    }

    public AudioBookDownloadItem(Download download, Audio audio, AccessError accessError,
                                  StorageError storageError) {
        super(download, audio, accessError);
        this.storageError = storageError;
    }

    @Override
    public boolean hasError() {
        // The parent check runs first, so download must be non-null unless an access error is set.
        return super.hasError() || storageError != null;
    }

    public StorageError getStorageError() {
        return storageError;
    }

    @SuppressWarnings("unused")  // for Parceler
    public AudioBookDownloadItem() {
    }

}
