/*
 * Picks the storage for downloads by chaining two storage finders, with the external one optional
 * and the internal one as fallback.
 */
package net.obretro.download.storage;

import net.obretro.model.player.StorageSpec;

public class DefaultDownloadStorageFinder implements DownloadStorageFinder {

    private final StorageFinder internalStorageFinder;
    private final StorageFinder externalStorageFinder;

    public DefaultDownloadStorageFinder(StorageFinder internalStorageFinder, StorageFinder externalStorageFinder) {
        this.internalStorageFinder = internalStorageFinder;
        this.externalStorageFinder = externalStorageFinder;
    }

    /**
     * External is tried only when asked; if it is not asked for or returns null, the internal
     * finder is used, so the result is null only when the internal finder also returns null.
     */
    @Override
    public StorageSpec findStorage(boolean useExternalStorage) {
        StorageSpec storage = null;
        if (useExternalStorage) {
            storage = externalStorageFinder.findStorage();
        }
        if (storage == null) {
            storage = internalStorageFinder.findStorage();
        }
        return storage;
    }

}
