/*
 * Supplies the external StorageFinder by passing a Context and a StorageIdProvider into
 * DownloadStorageModule.externalStorageFinder, which wraps them in an ExternalStorageFinder. The
 * component applies the @Singleton scope and the "external-storage-finder" name from the module
 * method. This factory resolves both dependencies each time get() runs.
 */
package net.obretro.download.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.storage.StorageFinder;
import net.obretro.vendor.StorageIdProvider;

public final class DownloadStorageModule_ExternalStorageFinderFactory implements Factory<StorageFinder> {
  private final DownloadStorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StorageIdProvider> storageIdProvider;

  public DownloadStorageModule_ExternalStorageFinderFactory(DownloadStorageModule module,
      Provider<Context> contextProvider, Provider<StorageIdProvider> storageIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageIdProvider = storageIdProvider;
  }

  @Override
  public StorageFinder get() {
    // The Context is resolved before the StorageIdProvider, matching the parameter order of the
    // module method.
    return externalStorageFinder(module, contextProvider.get(), storageIdProvider.get());
  }

  public static DownloadStorageModule_ExternalStorageFinderFactory create(
      DownloadStorageModule module, Provider<Context> contextProvider,
      Provider<StorageIdProvider> storageIdProvider) {
    return new DownloadStorageModule_ExternalStorageFinderFactory(module, contextProvider, storageIdProvider);
  }

  public static StorageFinder externalStorageFinder(DownloadStorageModule module, Context context,
      StorageIdProvider storageIdProvider) {
    // Rejects a null finder with a NullPointerException.
    return Preconditions.checkNotNull(
        module.externalStorageFinder(context, storageIdProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
