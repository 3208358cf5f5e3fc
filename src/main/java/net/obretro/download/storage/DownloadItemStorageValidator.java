/*
 * Checks whether a completed download's files are still on reachable storage and, if not, returns
 * the item with a storage error set. It looks up the download's config through the persistence
 * manager, takes the storage spec recorded there and asks the storage checker about it. Every
 * branch ends in a Single of an item, either the input unchanged or the result of the subtype's
 * override, so callers can flatMap it into a stream.
 */
package net.obretro.download.storage;

import io.reactivex.Single;

import net.obretro.download.DownloadPersistenceManager;
import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadValidator;
import net.obretro.download.StorageError;
import net.obretro.download.model.AudioBookDownloadItem;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.download.util.DownloadItemHelper;
import net.obretro.model.player.StorageSpec;

public class DownloadItemStorageValidator implements DownloadValidator<DownloadItem> {

    private final DownloadPersistenceManager persistenceManager;
    private final DownloadStorageChecker storageChecker;

    public DownloadItemStorageValidator(DownloadPersistenceManager persistenceManager, DownloadStorageChecker storageChecker) {
        this.persistenceManager = persistenceManager;
        this.storageChecker = storageChecker;
    }

    @Override
    public Single<DownloadItem> validate(DownloadItem downloadItem) {
        // Items with no download attached have nothing on disk to check, so they pass through
        // unchanged.
        if (!DownloadItemHelper.hasDownload(downloadItem)) {
            return Single.just(downloadItem);
        }

        Download download = DownloadItemHelper.extractDownload(downloadItem);
        // Only COMPLETE downloads are checked; any other status passes through as-is without a
        // config lookup.
        if (download.getStatus() != DownloadStatus.COMPLETE) {
            return Single.just(downloadItem);
        }

        return persistenceManager.getDownloadConfig(download.getId())
                .flatMap(config -> {
                    // A config that is not prepared is passed through without any storage check.
                    if (!config.isPrepared()) {
                        return Single.just(downloadItem);
                    }

                    StorageSpec storageSpec = config.getStorage();
                    // Reachable storage returns the item unchanged; only unreachable storage leads
                    // to an error override.
                    if (storageChecker.isStorageAvailable(storageSpec)) {
                        return Single.just(downloadItem);
                    }

                    // Each known subtype has its own static override, and the StorageError wraps
                    // the same storage spec that failed the check; any other subtype is returned
                    // with no error.
                    if (downloadItem instanceof VideoDownloadItem) {
                        return Single.just(VideoDownloadItem.overrideStorageError((VideoDownloadItem) downloadItem, new StorageError(config.getStorage())));
                    } else if (downloadItem instanceof EpisodeDownloadItem) {
                        return Single.just(EpisodeDownloadItem.overrideStorageError((EpisodeDownloadItem) downloadItem, new StorageError(config.getStorage())));
                    } else if (downloadItem instanceof AudioBookDownloadItem) {
                        return Single.just(AudioBookDownloadItem.overrideStorageError((AudioBookDownloadItem) downloadItem, new StorageError(config.getStorage())));
                    } else {
                        return Single.just(downloadItem);
                    }
                });
    }

}
