/*
 * Exposes PlayerStorageModule.cacheProvider through Dagger's Factory interface. Each get call
 * first resolves a Context and a DatabaseProvider from the injected providers. It then hands them,
 * with the module, to the static cacheProvider helper, which invokes the module method and fails
 * fast on a null return.
 */
package net.obretro.player.dagger;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.storage.PlayerCacheProvider;

public final class PlayerStorageModule_CacheProviderFactory implements Factory<PlayerCacheProvider> {
  private final PlayerStorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseProvider> databaseProvider;

  public PlayerStorageModule_CacheProviderFactory(PlayerStorageModule module,
      Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayerCacheProvider get() {
    // The context is resolved before the database provider, and a provider that throws stops
    // construction before the module is called.
    return cacheProvider(module, contextProvider.get(), databaseProvider.get());
  }

  public static PlayerStorageModule_CacheProviderFactory create(PlayerStorageModule module,
      Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProvider) {
    return new PlayerStorageModule_CacheProviderFactory(module, contextProvider, databaseProvider);
  }

  public static PlayerCacheProvider cacheProvider(PlayerStorageModule module, Context context,
      DatabaseProvider databaseProvider) {
    // A null from the module raises a NullPointerException with the given message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(module.cacheProvider(context, databaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
