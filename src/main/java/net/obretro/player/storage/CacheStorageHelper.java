/*
 * Resolves where a player cache lives: a storage spec picks a base directory (the spec's own path,
 * the app's external files area or its internal files area), and a fixed subdirectory name is
 * appended to it.
 */
package net.obretro.player.storage;

import android.content.Context;

import java.io.File;

import net.obretro.model.player.StorageSpec;

public class CacheStorageHelper {

    private final Context context;

    private final String directory;

    public CacheStorageHelper(Context context, String directory) {
        this.context = context;
        this.directory = directory;
    }

    public File createStorageDirectory(StorageSpec spec) {
        File storageDirectory;

        switch (spec.getStorageType()) {
            case EXTERNAL:
                storageDirectory = new File(spec.getPath());
                break;
            case EXTERNAL_EMULATED:
                storageDirectory = context.getExternalFilesDir(null);
                break;
            default:
                storageDirectory = context.getFilesDir();
        }

        // Only builds the path; nothing here creates the directory on disk.
        return new File(storageDirectory, directory);
    }
}
