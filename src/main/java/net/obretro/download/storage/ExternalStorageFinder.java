/*
 * Finds a removable, mounted app files directory and describes it as external storage tagged with
 * a storage id, so later checks can tell whether the same volume is still present.
 */
package net.obretro.download.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import net.obretro.model.player.StorageSpec;
import net.obretro.model.player.StorageType;
import net.obretro.vendor.StorageIdProvider;

public class ExternalStorageFinder implements StorageFinder {

    private final Context context;
    private final StorageIdProvider storageIdProvider;

    public ExternalStorageFinder(Context context, StorageIdProvider storageIdProvider) {
        this.context = context;
        this.storageIdProvider = storageIdProvider;
    }

    /**
     * Any exception during lookup is swallowed and reported as null, which lets the default finder
     * fall back to internal storage.
     */
    @Override
    public StorageSpec findStorage() {
        StorageSpec storage = null;
        try {
            storage = findStorageInternal();
        } catch (Exception e) {
            // ignore
        }

        return storage;
    }

    private StorageSpec findStorageInternal() {
        File externalDir = null;
        for (File dir : context.getExternalFilesDirs(null)) {
            // getExternalFilesDirs may hold null entries for unavailable volumes; the first entry
            // that is non-null, not emulated and in MEDIA_MOUNTED state wins, so a read-only mount
            // is skipped.
            if (dir != null && !Environment.isExternalStorageEmulated(dir) && Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState(dir))) {
                externalDir = dir;
                break;
            }
        }

        if (externalDir == null) {
            return null;
        }

        // The id comes from the provider for this directory and is kept in the spec for the
        // storage checker to compare against later.
        String storageId = storageIdProvider.getStorageId(externalDir);
        return new StorageSpec(externalDir.getPath(), StorageType.EXTERNAL, storageId);
    }

}
