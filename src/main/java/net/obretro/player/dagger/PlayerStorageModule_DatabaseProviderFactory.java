/*
 * Wraps PlayerStorageModule.databaseProvider as a Dagger Factory. get fetches a Context from its
 * provider and passes it to the static databaseProvider helper, which calls the module and throws
 * if the result is null.
 */
package net.obretro.player.dagger;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerStorageModule_DatabaseProviderFactory implements Factory<DatabaseProvider> {
  private final PlayerStorageModule module;

  private final Provider<Context> contextProvider;

  public PlayerStorageModule_DatabaseProviderFactory(PlayerStorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseProvider get() {
    // This class keeps no instance, so every get calls the module again, and the module builds a
    // new ExoDatabaseProvider.
    return databaseProvider(module, contextProvider.get());
  }

  public static PlayerStorageModule_DatabaseProviderFactory create(PlayerStorageModule module,
      Provider<Context> contextProvider) {
    return new PlayerStorageModule_DatabaseProviderFactory(module, contextProvider);
  }

  public static DatabaseProvider databaseProvider(PlayerStorageModule module, Context context) {
    return Preconditions.checkNotNull(module.databaseProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
