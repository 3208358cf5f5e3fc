/*
 * Returns an identifier for the storage that holds the given file.
 */
package net.obretro.vendor;

import java.io.File;

public interface StorageIdProvider {

    String getStorageId(File file);
}
