/*
 * Contract for choosing download storage, with a flag asking to prefer external storage.
 */
package net.obretro.download.storage;

import net.obretro.model.player.StorageSpec;

public interface DownloadStorageFinder {
    StorageSpec findStorage(boolean useExternalStorage);
}
