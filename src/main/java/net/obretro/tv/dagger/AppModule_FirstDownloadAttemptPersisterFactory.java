/*
 * Dagger factory for FirstDownloadAttemptPersister. Every get() calls
 * AppModule.firstDownloadAttemptPersister, which creates a new anonymous persister that stores
 * nothing. A single shared instance depends on the caller caching the result.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.download.FirstDownloadAttemptPersister;

public final class AppModule_FirstDownloadAttemptPersisterFactory implements Factory<FirstDownloadAttemptPersister> {
  private final AppModule module;

  public AppModule_FirstDownloadAttemptPersisterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirstDownloadAttemptPersister get() {
    return firstDownloadAttemptPersister(module);
  }

  public static AppModule_FirstDownloadAttemptPersisterFactory create(AppModule module) {
    return new AppModule_FirstDownloadAttemptPersisterFactory(module);
  }

  public static FirstDownloadAttemptPersister firstDownloadAttemptPersister(AppModule instance) {
    // The provider always returns a new object, so this check cannot fail with the shown module.
    return Preconditions.checkNotNull(instance.firstDownloadAttemptPersister(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
