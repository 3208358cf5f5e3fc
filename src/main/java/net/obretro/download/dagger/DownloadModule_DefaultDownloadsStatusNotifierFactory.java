/*
 * Feeds DownloadModule.defaultDownloadsStatusNotifier from two providers. Each call to get fetches
 * the persistence manager and then the events provider, and lets the module build the notifier.
 * The @Named qualifier is not repeated here; the component that uses this factory fixes which key
 * it serves.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.DownloadPersistenceManager;
import net.obretro.download.ExternalDownloadEventsProvider;
import net.obretro.download.ObretroDownloadsStatusNotifier;

public final class DownloadModule_DefaultDownloadsStatusNotifierFactory implements Factory<ObretroDownloadsStatusNotifier> {
  private final DownloadModule module;

  /**
   * Providers are stored instead of instances, so their objects are produced only when get runs.
   */
  private final Provider<DownloadPersistenceManager> persistenceManagerProvider;

  private final Provider<ExternalDownloadEventsProvider> eventsProvider;

  public DownloadModule_DefaultDownloadsStatusNotifierFactory(DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<ExternalDownloadEventsProvider> eventsProvider) {
    this.module = module;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public ObretroDownloadsStatusNotifier get() {
    // Both providers are asked on every call, so scoped dependencies come back shared and unscoped
    // ones come back fresh.
    return defaultDownloadsStatusNotifier(module, persistenceManagerProvider.get(), eventsProvider.get());
  }

  public static DownloadModule_DefaultDownloadsStatusNotifierFactory create(DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<ExternalDownloadEventsProvider> eventsProvider) {
    return new DownloadModule_DefaultDownloadsStatusNotifierFactory(module, persistenceManagerProvider, eventsProvider);
  }

  /**
   * This can be called without a factory instance by code that already holds both dependencies.
   */
  public static ObretroDownloadsStatusNotifier defaultDownloadsStatusNotifier(DownloadModule instance,
      DownloadPersistenceManager persistenceManager,
      ExternalDownloadEventsProvider externalDownloadEventsProvider) {
    return Preconditions.checkNotNull(instance.defaultDownloadsStatusNotifier(persistenceManager, externalDownloadEventsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
