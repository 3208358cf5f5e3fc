/*
 * Gives each storage directory a persistent random id kept in a small file at its root, creating
 * one on first use. The id is read back on later calls, so the same volume keeps the same id.
 */
package net.obretro.download.storage;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.obretro.vendor.StorageIdProvider;

import org.apache.commons.io.FileUtils;

public class ExternalStorageIdProvider implements StorageIdProvider {

    private static final String TAG = "StorageIdProvider";
    private static final String STORAGE_ID_FILE_NAME = "storage_id";
    private static final boolean DEBUG = false;

    @Override
    public String getStorageId(File path) {
        File storageIdFile = new File(path, STORAGE_ID_FILE_NAME);

        String storageId = null;
        if (storageIdFile.exists()) {
            try {
                // A read failure is logged only when DEBUG is on and leaves the id null, which
                // leads to a new id below.
                storageId = FileUtils.readFileToString(storageIdFile, StandardCharsets.UTF_8);
            } catch (IOException e) {
                if (DEBUG) Log.e(TAG, "Error reading file: " + storageIdFile.getPath());
            }
        }
        // A missing or unreadable file gets a fresh random UUID; if writing it fails, the new id
        // is still returned but not saved, so the next call produces a different one.
        if (storageId == null) {
            storageId = UUID.randomUUID().toString();
            try {
                FileUtils.writeStringToFile(storageIdFile, storageId, StandardCharsets.UTF_8);
            } catch (IOException e) {
                if (DEBUG) Log.e(TAG, "Error writing file: " + storageIdFile.getPath());
            }
        }

        return storageId;
    }

}
