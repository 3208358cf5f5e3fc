/*
 * Finds the always-present storage for downloads: an emulated app files directory if one exists,
 * else the app's private files directory.
 */
package net.obretro.download.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import net.obretro.model.player.StorageSpec;
import net.obretro.model.player.StorageType;

public class InternalStorageFinder implements StorageFinder {

    private final Context context;

    public InternalStorageFinder(Context context) {
        this.context = context;
    }

    @Override
    public StorageSpec findStorage() {
        StorageSpec storage = null;
        try {
            // Exceptions are swallowed and turned into null.
            storage = findStorageInternal();
        } catch (Exception e) {
            // ignore
        }

        return storage;
    }

    private StorageSpec findStorageInternal() {
        File externalDir = null;
        for (File dir : context.getExternalFilesDirs(null)) {
            // The first non-null emulated entry is taken without checking its mount state.
            if (dir != null && Environment.isExternalStorageEmulated(dir)) {
                externalDir = dir;
                break;
            }
        }

        // An emulated directory yields an EXTERNAL_EMULATED spec on its path; with none, the spec
        // is INTERNAL on getFilesDir.
        return externalDir != null
            ? StorageSpec.internalStorageSpec(externalDir.getPath(), StorageType.EXTERNAL_EMULATED)
            : StorageSpec.internalStorageSpec(context.getFilesDir().getPath(), StorageType.INTERNAL);
    }

}
