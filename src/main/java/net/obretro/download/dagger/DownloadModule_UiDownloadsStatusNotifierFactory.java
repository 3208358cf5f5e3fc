/*
 * Produces the notifier the UI consumes by passing a default ObretroDownloadsStatusNotifier and a
 * storage one into DownloadModule.uiDownloadsStatusNotifier. get() resolves the default provider
 * first and the storage provider second. The static uiDownloadsStatusNotifier method forwards them
 * in that same order and then checks the result for null.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.ObretroDownloadsStatusNotifier;

/**
 * Combines two ObretroDownloadsStatusNotifier bindings into the one used by the UI; both inputs
 * share a type, so they must be told apart by qualifiers on the module side.
 */
public final class DownloadModule_UiDownloadsStatusNotifierFactory implements Factory<ObretroDownloadsStatusNotifier> {
  private final DownloadModule module;

  private final Provider<ObretroDownloadsStatusNotifier> defaultDownloadsStatusNotifierProvider;

  /**
   * Both provider fields share one type, so swapping them in the constructor or in create still
   * compiles but hands the notifiers to the module in the wrong roles.
   */
  private final Provider<ObretroDownloadsStatusNotifier> storageDownloadsStatusNotifierProvider;

  public DownloadModule_UiDownloadsStatusNotifierFactory(DownloadModule module,
      Provider<ObretroDownloadsStatusNotifier> defaultDownloadsStatusNotifierProvider,
      Provider<ObretroDownloadsStatusNotifier> storageDownloadsStatusNotifierProvider) {
    this.module = module;
    this.defaultDownloadsStatusNotifierProvider = defaultDownloadsStatusNotifierProvider;
    this.storageDownloadsStatusNotifierProvider = storageDownloadsStatusNotifierProvider;
  }

  @Override
  public ObretroDownloadsStatusNotifier get() {
    // Argument position alone decides which notifier plays the default role and which plays the
    // storage role.
    return uiDownloadsStatusNotifier(module, defaultDownloadsStatusNotifierProvider.get(), storageDownloadsStatusNotifierProvider.get());
  }

  public static DownloadModule_UiDownloadsStatusNotifierFactory create(DownloadModule module,
      Provider<ObretroDownloadsStatusNotifier> defaultDownloadsStatusNotifierProvider,
      Provider<ObretroDownloadsStatusNotifier> storageDownloadsStatusNotifierProvider) {
    return new DownloadModule_UiDownloadsStatusNotifierFactory(module, defaultDownloadsStatusNotifierProvider, storageDownloadsStatusNotifierProvider);
  }

  public static ObretroDownloadsStatusNotifier uiDownloadsStatusNotifier(DownloadModule module,
      ObretroDownloadsStatusNotifier defaultDownloadsStatusNotifier,
      ObretroDownloadsStatusNotifier storageDownloadsStatusNotifier) {
    // Rejects a null combined notifier with a NullPointerException.
    return Preconditions.checkNotNull(
        module.uiDownloadsStatusNotifier(defaultDownloadsStatusNotifier, storageDownloadsStatusNotifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
