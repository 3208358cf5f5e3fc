/*
 * Creates the downloads size provider through DownloadModule.downloadsSizeProvider. Each call to
 * get fetches the DAO from its provider, and the module wraps it in
 * ObretroDownloadsSizeProviderImpl, bypassing the persistence manager.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.ObretroDownloadsSizeProvider;
import net.obretro.download.room.DownloadDao;

public final class DownloadModule_DownloadsSizeProviderFactory implements Factory<ObretroDownloadsSizeProvider> {
  private final DownloadModule module;

  private final Provider<DownloadDao> downloadDaoProvider;

  public DownloadModule_DownloadsSizeProviderFactory(DownloadModule module,
      Provider<DownloadDao> downloadDaoProvider) {
    this.module = module;
    this.downloadDaoProvider = downloadDaoProvider;
  }

  @Override
  public ObretroDownloadsSizeProvider get() {
    // The DAO is fetched on each call; with a scoped DAO binding, every size provider reads
    // through the same DAO.
    return downloadsSizeProvider(module, downloadDaoProvider.get());
  }

  public static DownloadModule_DownloadsSizeProviderFactory create(DownloadModule module,
      Provider<DownloadDao> downloadDaoProvider) {
    return new DownloadModule_DownloadsSizeProviderFactory(module, downloadDaoProvider);
  }

  public static ObretroDownloadsSizeProvider downloadsSizeProvider(DownloadModule instance,
      DownloadDao downloadDao) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.downloadsSizeProvider(downloadDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
