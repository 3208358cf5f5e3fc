/*
 * Builds the DownloadItem validator through DownloadModule.downloadItemValidator. Each call to get
 * pulls the persistence manager and the storage checker from their providers, and the module wraps
 * both in a DownloadItemStorageValidator. The season validator, the download manager and the
 * storage notifier all depend on this validator.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.DownloadPersistenceManager;
import net.obretro.download.DownloadValidator;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.storage.DownloadStorageChecker;

public final class DownloadModule_DownloadItemValidatorFactory implements Factory<DownloadValidator<DownloadItem>> {
  private final DownloadModule module;

  /**
   * Supplies the shared persistence manager and is asked only inside get.
   */
  private final Provider<DownloadPersistenceManager> persistenceManagerProvider;

  /**
   * Supplies the storage checker, whose binding lies outside DownloadModule.
   */
  private final Provider<DownloadStorageChecker> downloadStorageCheckerProvider;

  public DownloadModule_DownloadItemValidatorFactory(DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<DownloadStorageChecker> downloadStorageCheckerProvider) {
    this.module = module;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.downloadStorageCheckerProvider = downloadStorageCheckerProvider;
  }

  @Override
  public DownloadValidator<DownloadItem> get() {
    // The persistence manager comes first and the storage checker second, matching the module
    // method's parameters.
    return downloadItemValidator(module, persistenceManagerProvider.get(), downloadStorageCheckerProvider.get());
  }

  public static DownloadModule_DownloadItemValidatorFactory create(DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<DownloadStorageChecker> downloadStorageCheckerProvider) {
    return new DownloadModule_DownloadItemValidatorFactory(module, persistenceManagerProvider, downloadStorageCheckerProvider);
  }

  public static DownloadValidator<DownloadItem> downloadItemValidator(DownloadModule instance,
      DownloadPersistenceManager persistenceManager, DownloadStorageChecker downloadStorageChecker) {
    // A null validator throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.downloadItemValidator(persistenceManager, downloadStorageChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
