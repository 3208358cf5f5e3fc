/*
 * Builds the DownloadPersistenceManager binding. get() resolves a DownloadDao, a UserManager and a
 * LocaleProvider from their providers, in that order, and hands them to
 * DownloadModule.persistenceManager. The static persistenceManager method holds the call and the
 * null check, so it can also be used with ready values. create and the constructor only store the
 * module and the three providers.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.LocaleProvider;
import net.obretro.api.UserManager;
import net.obretro.download.DownloadPersistenceManager;
import net.obretro.download.room.DownloadDao;

public final class DownloadModule_PersistenceManagerFactory implements Factory<DownloadPersistenceManager> {
  private final DownloadModule module;

  private final Provider<DownloadDao> downloadDaoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleProvider> localeProvider;

  public DownloadModule_PersistenceManagerFactory(DownloadModule module,
      Provider<DownloadDao> downloadDaoProvider, Provider<UserManager> userManagerProvider,
      Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.downloadDaoProvider = downloadDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DownloadPersistenceManager get() {
    // Arguments must follow the module method's order: dao, user manager, then locale provider.
    // Every provider is queried anew on each get().
    return persistenceManager(module, downloadDaoProvider.get(), userManagerProvider.get(), localeProvider.get());
  }

  public static DownloadModule_PersistenceManagerFactory create(DownloadModule module,
      Provider<DownloadDao> downloadDaoProvider, Provider<UserManager> userManagerProvider,
      Provider<LocaleProvider> localeProvider) {
    return new DownloadModule_PersistenceManagerFactory(module, downloadDaoProvider, userManagerProvider, localeProvider);
  }

  public static DownloadPersistenceManager persistenceManager(DownloadModule module,
      DownloadDao downloadDao, UserManager userManager, LocaleProvider localeProvider) {
    // The binding is not marked @Nullable, so a null from the module is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.persistenceManager(downloadDao, userManager, localeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
