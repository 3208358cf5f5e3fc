/*
 * Exposes DownloadModule.currentDownloadStatusProvider as a Factory of
 * ExternalDownloadEventsProvider. It has no dependencies, so get just calls the module each time
 * and creates a new object per call unless the component caches it.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.download.ExternalDownloadEventsProvider;

public final class DownloadModule_CurrentDownloadStatusProviderFactory implements Factory<ExternalDownloadEventsProvider> {
  private final DownloadModule module;

  public DownloadModule_CurrentDownloadStatusProviderFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public ExternalDownloadEventsProvider get() {
    return currentDownloadStatusProvider(module);
  }

  public static DownloadModule_CurrentDownloadStatusProviderFactory create(DownloadModule module) {
    return new DownloadModule_CurrentDownloadStatusProviderFactory(module);
  }

  public static ExternalDownloadEventsProvider currentDownloadStatusProvider(DownloadModule instance) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNull(instance.currentDownloadStatusProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
