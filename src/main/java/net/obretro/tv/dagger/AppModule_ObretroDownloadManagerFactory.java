/*
 * Supplies an ObretroDownloadManager straight from AppModule, with a static helper that both get()
 * and outside callers can use to apply the same null check.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.download.ObretroDownloadManager;

/**
 * Calls AppModule.obretroDownloadManager() on every get(). It has no dependencies, so only the
 * module is held.
 */
public final class AppModule_ObretroDownloadManagerFactory implements Factory<ObretroDownloadManager> {
  private final AppModule module;

  public AppModule_ObretroDownloadManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ObretroDownloadManager get() {
    return obretroDownloadManager(module);
  }

  public static AppModule_ObretroDownloadManagerFactory create(AppModule module) {
    return new AppModule_ObretroDownloadManagerFactory(module);
  }

  public static ObretroDownloadManager obretroDownloadManager(AppModule instance) {
    // A null return from the module becomes a NullPointerException with the @Provides message
    // instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.obretroDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
