/*
 * Adapts DownloadModule.database into a Factory of DownloadDatabase, taking the Context lazily
 * from a Provider at each get.
 */
package net.obretro.download.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.room.DownloadDatabase;

public final class DownloadModule_DatabaseFactory implements Factory<DownloadDatabase> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  public DownloadModule_DatabaseFactory(
      DownloadModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadDatabase get() {
    // Each call builds a new Room database object through the module, so two unscoped get calls
    // give two instances over the same file.
    return database(module, contextProvider.get());
  }

  public static DownloadModule_DatabaseFactory create(
      DownloadModule module, Provider<Context> contextProvider) {
    return new DownloadModule_DatabaseFactory(module, contextProvider);
  }

  public static DownloadDatabase database(DownloadModule instance, Context context) {
    // A null database is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        instance.database(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
