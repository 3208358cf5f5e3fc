/*
 * Supplies the StorageFinder that DownloadStorageModule names "internal-storage-finder", calling
 * the module with a Context taken from its provider. Unlike the external finder, it needs no
 * StorageIdProvider.
 */
package net.obretro.download.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.storage.StorageFinder;

public final class DownloadStorageModule_InternalStorageFinderFactory implements Factory<StorageFinder> {
  private final DownloadStorageModule module;

  private final Provider<Context> contextProvider;

  public DownloadStorageModule_InternalStorageFinderFactory(DownloadStorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageFinder get() {
    // The Context is resolved only when a finder is requested.
    return internalStorageFinder(module, contextProvider.get());
  }

  public static DownloadStorageModule_InternalStorageFinderFactory create(
      DownloadStorageModule module, Provider<Context> contextProvider) {
    return new DownloadStorageModule_InternalStorageFinderFactory(module, contextProvider);
  }

  public static StorageFinder internalStorageFinder(DownloadStorageModule module, Context context) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.internalStorageFinder(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
