/*
 * Supplies the DownloadStorageChecker binding by handing a StorageIdProvider to
 * DownloadStorageModule.downloadStorageChecker, which builds a DownloadStorageCheckerImpl. The
 * @Singleton scope declared on the module method is applied by the component, while get() itself
 * calls the module on every use.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.storage.DownloadStorageChecker;
import net.obretro.vendor.StorageIdProvider;

public final class DownloadStorageModule_DownloadStorageCheckerFactory implements Factory<DownloadStorageChecker> {
  private final DownloadStorageModule module;

  private final Provider<StorageIdProvider> storageIdProvider;

  public DownloadStorageModule_DownloadStorageCheckerFactory(DownloadStorageModule module,
      Provider<StorageIdProvider> storageIdProvider) {
    this.module = module;
    this.storageIdProvider = storageIdProvider;
  }

  @Override
  public DownloadStorageChecker get() {
    // The StorageIdProvider is looked up only when a checker is requested, not when the factory is
    // built.
    return downloadStorageChecker(module, storageIdProvider.get());
  }

  public static DownloadStorageModule_DownloadStorageCheckerFactory create(
      DownloadStorageModule module, Provider<StorageIdProvider> storageIdProvider) {
    return new DownloadStorageModule_DownloadStorageCheckerFactory(module, storageIdProvider);
  }

  public static DownloadStorageChecker downloadStorageChecker(DownloadStorageModule module,
      StorageIdProvider storageIdProvider) {
    // A null checker from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.downloadStorageChecker(storageIdProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
