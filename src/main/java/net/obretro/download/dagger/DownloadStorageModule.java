/*
 * Declares the storage bindings of the download feature. One ExternalStorageIdProvider serves as
 * the StorageIdProvider, and that instance feeds both the storage checker and the external storage
 * finder. Every method is @Singleton, so each binding is built once per scoped component. The
 * internal and external finders share the StorageFinder type and are told apart only by @Named
 * strings, which downloadStorageFinder must repeat exactly.
 */
package net.obretro.download.dagger;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import net.obretro.download.storage.DefaultDownloadStorageFinder;
import net.obretro.download.storage.DownloadStorageChecker;
import net.obretro.download.storage.DownloadStorageCheckerImpl;
import net.obretro.download.storage.DownloadStorageFinder;
import net.obretro.download.storage.ExternalStorageFinder;
import net.obretro.download.storage.ExternalStorageIdProvider;
import net.obretro.download.storage.InternalStorageFinder;
import net.obretro.download.storage.StorageFinder;
import net.obretro.download.storage.StorageStateNotifier;
import net.obretro.vendor.StorageIdProvider;

@dagger.Module
public class DownloadStorageModule {
    @Provides @Singleton
    StorageIdProvider storageIdProvider() {
        return new ExternalStorageIdProvider();
    }

    @Provides @Singleton
    DownloadStorageChecker downloadStorageChecker(StorageIdProvider storageIdProvider) {
        return new DownloadStorageCheckerImpl(storageIdProvider);
    }

    /**
     * This name must match the one on downloadStorageFinder's first parameter. If it does not,
     * Dagger reports that parameter as a missing binding.
     */
    @Provides @Singleton @Named("internal-storage-finder")
    StorageFinder internalStorageFinder(Context context) {
        return new InternalStorageFinder(context);
    }

    @Provides @Singleton @Named("external-storage-finder")
    StorageFinder externalStorageFinder(Context context, StorageIdProvider storageIdProvider) {
        return new ExternalStorageFinder(context, storageIdProvider);
    }

    /**
     * The internal finder is passed first and the external finder second, matching the order in
     * which DefaultDownloadStorageFinder's constructor receives them.
     */
    @Provides @Singleton
    DownloadStorageFinder downloadStorageFinder(@Named("internal-storage-finder") StorageFinder internalStorageFinder,
                                                @Named("external-storage-finder") StorageFinder externalStorageFinder) {
        return new DefaultDownloadStorageFinder(internalStorageFinder, externalStorageFinder);
    }

    @Provides @Singleton
    StorageStateNotifier.Factory storageStateNotifierFactory(Context context) {
        return new StorageStateNotifier.Factory(context);
    }
}
