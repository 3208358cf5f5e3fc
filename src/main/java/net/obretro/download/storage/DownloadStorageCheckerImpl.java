/*
 * Answers storage questions for a storage spec using Android's mount state, a stored volume id and
 * file system block counts. Reachability needs a mounted volume whose id still matches the one
 * saved in the spec, while the space checks read free bytes at the spec's path and compare them
 * with a required size or a fixed low-space threshold.
 */
package net.obretro.download.storage;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.Objects;

import net.obretro.model.player.StorageSpec;
import net.obretro.model.player.StorageType;
import net.obretro.vendor.StorageIdProvider;

public class DownloadStorageCheckerImpl implements DownloadStorageChecker {

    /**
     * Default low-space threshold: 100 * 1024 * 1024 = 104,857,600 bytes, that is 100 MiB.
     */
    private static final long DEFAULT_LOW_SPACE_THRESHOLD_SIZE_IN_BYTES = 100 * 1024 * 1024;

    private final StorageIdProvider storageIdProvider;
    private final long lowSpaceThresholdSizeInBytes;

    public DownloadStorageCheckerImpl(StorageIdProvider storageIdProvider) {
        this(storageIdProvider, DEFAULT_LOW_SPACE_THRESHOLD_SIZE_IN_BYTES);
    }

    public DownloadStorageCheckerImpl(StorageIdProvider storageIdProvider, long lowSpaceThresholdSizeInBytes) {
        this.storageIdProvider = storageIdProvider;
        this.lowSpaceThresholdSizeInBytes = lowSpaceThresholdSizeInBytes;
    }

    @Override
    public boolean isStorageAvailable(StorageSpec storageSpec) {
        // Internal and emulated storage are treated as always present, so no mount or id check
        // runs for them.
        if (storageSpec.getStorageType() == StorageType.INTERNAL || storageSpec.getStorageType() == StorageType.EXTERNAL_EMULATED) {
            return true;
        }

        File path = new File(storageSpec.getPath());

        // Any other type must report exactly MEDIA_MOUNTED; removed, unmounted or read-only states
        // all make it unavailable.
        String storageState = Environment.getExternalStorageState(path);
        if (!Environment.MEDIA_MOUNTED.equalsIgnoreCase(storageState)) {
            return false;
        }

        // A mounted volume counts only if the id read at its path equals the stored id, which
        // tells a different card at the same path apart; Objects.equals also lets two null ids
        // match.
        return Objects.equals(storageIdProvider.getStorageId(path), storageSpec.getStorageId());
    }

    @Override
    public boolean isStorageHasEnoughFreeSpace(StorageSpec storageSpec, long requiredSizeInBytes) {
        String path = storageSpec.getPath();
        StatFs statFs = new StatFs(path);
        // Free bytes are block size times available blocks, e.g. 4096-byte blocks with 25,600 free
        // give 104,857,600 bytes; the comparison is strict, so exactly the required size returns
        // false.
        long freeBytes = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        return freeBytes > requiredSizeInBytes;
    }

    @Override
    public boolean isStorageSpaceLow(StorageSpec storageSpec) {
        // Low means not strictly above the threshold: with the default, 104,857,600 free bytes or
        // fewer count as low.
        return !isStorageHasEnoughFreeSpace(storageSpec, lowSpaceThresholdSizeInBytes);
    }

}
