/*
 * Provides the storage-aware ObretroDownloadsStatusNotifier, which the UI notifier factory in this
 * package takes as its second input. get() pulls a DownloadPersistenceManager, a
 * StorageStateNotifier.Factory and a DownloadValidator for DownloadItem from their providers. It
 * passes them to DownloadModule.storageDownloadsStatusNotifier, which builds the notifier.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.DownloadPersistenceManager;
import net.obretro.download.DownloadValidator;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.storage.StorageStateNotifier;

public final class DownloadModule_StorageDownloadsStatusNotifierFactory implements Factory<ObretroDownloadsStatusNotifier> {
  private final DownloadModule module;

  private final Provider<DownloadPersistenceManager> persistenceManagerProvider;

  /**
   * This field injects a StorageStateNotifier.Factory rather than a notifier, which leaves it to
   * the module method to create notifiers from it.
   */
  private final Provider<StorageStateNotifier.Factory> storageStateNotifierFactoryProvider;

  /**
   * The generic argument is part of the Dagger binding key, so only a DownloadValidator bound for
   * DownloadItem satisfies this provider.
   */
  private final Provider<DownloadValidator<DownloadItem>> downloadItemValidatorProvider;

  public DownloadModule_StorageDownloadsStatusNotifierFactory(DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<StorageStateNotifier.Factory> storageStateNotifierFactoryProvider,
      Provider<DownloadValidator<DownloadItem>> downloadItemValidatorProvider) {
    this.module = module;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.storageStateNotifierFactoryProvider = storageStateNotifierFactoryProvider;
    this.downloadItemValidatorProvider = downloadItemValidatorProvider;
  }

  @Override
  public ObretroDownloadsStatusNotifier get() {
    // Dependencies are resolved in field order, and each get() call resolves all three afresh
    // before the module method runs.
    return storageDownloadsStatusNotifier(module, persistenceManagerProvider.get(), storageStateNotifierFactoryProvider.get(), downloadItemValidatorProvider.get());
  }

  public static DownloadModule_StorageDownloadsStatusNotifierFactory create(
      DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<StorageStateNotifier.Factory> storageStateNotifierFactoryProvider,
      Provider<DownloadValidator<DownloadItem>> downloadItemValidatorProvider) {
    return new DownloadModule_StorageDownloadsStatusNotifierFactory(module, persistenceManagerProvider, storageStateNotifierFactoryProvider, downloadItemValidatorProvider);
  }

  public static ObretroDownloadsStatusNotifier storageDownloadsStatusNotifier(DownloadModule module,
      DownloadPersistenceManager persistenceManager,
      StorageStateNotifier.Factory storageStateNotifierFactory,
      DownloadValidator<DownloadItem> downloadItemValidator) {
    // A null from the module is rejected with a NullPointerException instead of reaching the UI
    // notifier.
    return Preconditions.checkNotNull(
        module.storageDownloadsStatusNotifier(persistenceManager, storageStateNotifierFactory, downloadItemValidator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
