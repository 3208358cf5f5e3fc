/*
 * Supplies the StorageStateNotifier.Factory binding by handing a Context to
 * DownloadStorageModule.storageStateNotifierFactory. The storage downloads status notifier
 * consumes this binding through its own provider.
 */
package net.obretro.download.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.storage.StorageStateNotifier;

public final class DownloadStorageModule_StorageStateNotifierFactoryFactory implements Factory<StorageStateNotifier.Factory> {
  private final DownloadStorageModule module;

  private final Provider<Context> contextProvider;

  public DownloadStorageModule_StorageStateNotifierFactoryFactory(DownloadStorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageStateNotifier.Factory get() {
    // The Context is fetched on each get(), and the module builds a new factory from it.
    return storageStateNotifierFactory(module, contextProvider.get());
  }

  public static DownloadStorageModule_StorageStateNotifierFactoryFactory create(
      DownloadStorageModule module, Provider<Context> contextProvider) {
    return new DownloadStorageModule_StorageStateNotifierFactoryFactory(module, contextProvider);
  }

  public static StorageStateNotifier.Factory storageStateNotifierFactory(
      DownloadStorageModule module, Context context) {
    // A null factory is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.storageStateNotifierFactory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
