/*
 * Contract for asking whether a storage spec is reachable, has room for a given byte count, or is
 * running low on space.
 */
package net.obretro.download.storage;

import net.obretro.model.player.StorageSpec;

public interface DownloadStorageChecker {
    boolean isStorageAvailable(StorageSpec storageSpec);
    boolean isStorageHasEnoughFreeSpace(StorageSpec storageSpec, long requiredSizeInBytes);
    boolean isStorageSpaceLow(StorageSpec storageSpec);
}
