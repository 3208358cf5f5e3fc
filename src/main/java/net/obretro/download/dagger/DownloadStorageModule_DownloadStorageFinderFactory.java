/*
 * Feeds an internal and an external StorageFinder into
 * DownloadStorageModule.downloadStorageFinder, which builds a DefaultDownloadStorageFinder. The
 * two providers have the same type, so their roles rest only on argument position. The component
 * must pass the "internal-storage-finder" binding first and the "external-storage-finder" binding
 * second.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.storage.DownloadStorageFinder;
import net.obretro.download.storage.StorageFinder;

public final class DownloadStorageModule_DownloadStorageFinderFactory implements Factory<DownloadStorageFinder> {
  private final DownloadStorageModule module;

  private final Provider<StorageFinder> internalStorageFinderProvider;

  /**
   * The external finder provider is declared second and must stay second in the constructor,
   * create and the static method, or the finders trade places without any type error.
   */
  private final Provider<StorageFinder> externalStorageFinderProvider;

  public DownloadStorageModule_DownloadStorageFinderFactory(DownloadStorageModule module,
      Provider<StorageFinder> internalStorageFinderProvider,
      Provider<StorageFinder> externalStorageFinderProvider) {
    this.module = module;
    this.internalStorageFinderProvider = internalStorageFinderProvider;
    this.externalStorageFinderProvider = externalStorageFinderProvider;
  }

  @Override
  public DownloadStorageFinder get() {
    // The internal finder is resolved before the external one, and both are forwarded in that
    // order.
    return downloadStorageFinder(module, internalStorageFinderProvider.get(), externalStorageFinderProvider.get());
  }

  public static DownloadStorageModule_DownloadStorageFinderFactory create(
      DownloadStorageModule module, Provider<StorageFinder> internalStorageFinderProvider,
      Provider<StorageFinder> externalStorageFinderProvider) {
    return new DownloadStorageModule_DownloadStorageFinderFactory(module, internalStorageFinderProvider, externalStorageFinderProvider);
  }

  public static DownloadStorageFinder downloadStorageFinder(DownloadStorageModule module,
      StorageFinder internalStorageFinder, StorageFinder externalStorageFinder) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.downloadStorageFinder(internalStorageFinder, externalStorageFinder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
