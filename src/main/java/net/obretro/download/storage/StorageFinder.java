/*
 * Contract for locating one storage location, returning null when none is found, as the default
 * finder expects.
 */
package net.obretro.download.storage;

import net.obretro.model.player.StorageSpec;

public interface StorageFinder {
    StorageSpec findStorage();
}
