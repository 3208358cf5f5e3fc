/*
 * Supplies the StorageIdProvider binding. It has no dependencies, so it keeps only the module and
 * calls DownloadStorageModule.storageIdProvider, which creates a new ExternalStorageIdProvider on
 * each call.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.vendor.StorageIdProvider;

public final class DownloadStorageModule_StorageIdProviderFactory implements Factory<StorageIdProvider> {
  private final DownloadStorageModule module;

  public DownloadStorageModule_StorageIdProviderFactory(DownloadStorageModule module) {
    this.module = module;
  }

  @Override
  public StorageIdProvider get() {
    return storageIdProvider(module);
  }

  public static DownloadStorageModule_StorageIdProviderFactory create(DownloadStorageModule module) {
    return new DownloadStorageModule_StorageIdProviderFactory(module);
  }

  public static StorageIdProvider storageIdProvider(DownloadStorageModule module) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.storageIdProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
