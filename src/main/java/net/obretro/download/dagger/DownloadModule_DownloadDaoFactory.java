/*
 * Wraps DownloadModule.downloadDao as a Factory: get takes the database from its provider and asks
 * the module for the DAO it exposes.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.room.DownloadDao;
import net.obretro.download.room.DownloadDatabase;

public final class DownloadModule_DownloadDaoFactory implements Factory<DownloadDao> {
  private final DownloadModule module;

  private final Provider<DownloadDatabase> databaseProvider;

  public DownloadModule_DownloadDaoFactory(
      DownloadModule module, Provider<DownloadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadDao get() {
    // The database is fetched on each call, so when its provider is scoped the DAO comes from the
    // one shared database.
    return downloadDao(module, databaseProvider.get());
  }

  public static DownloadModule_DownloadDaoFactory create(
      DownloadModule module, Provider<DownloadDatabase> databaseProvider) {
    return new DownloadModule_DownloadDaoFactory(module, databaseProvider);
  }

  public static DownloadDao downloadDao(DownloadModule instance, DownloadDatabase database) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.downloadDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
