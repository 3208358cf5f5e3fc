/*
 * Serves PlayerDataSourceModule.cachingDataSourceFactoryProvider as a Factory. get() resolves the
 * DataSource.Factory and the PlayerCacheProvider from their providers, then calls the static
 * helper. The helper invokes the module and throws a NullPointerException on a null result.
 * Resolving the DataSource.Factory can itself build a new DefaultDataSourceFactory and HTTP
 * factory, so one get() may create that whole upstream chain.
 */
package net.obretro.player.dagger;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.storage.CachingDataSourceFactoryProvider;
import net.obretro.player.storage.PlayerCacheProvider;

public final class PlayerDataSourceModule_CachingDataSourceFactoryProviderFactory implements Factory<CachingDataSourceFactoryProvider> {
  private final PlayerDataSourceModule module;
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;
  /**
   * Named cacheProvider but holds a Provider of PlayerCacheProvider. Calling get() on it yields
   * the PlayerCacheProvider itself, not a cache.
   */
  private final Provider<PlayerCacheProvider> cacheProvider;

  public PlayerDataSourceModule_CachingDataSourceFactoryProviderFactory(PlayerDataSourceModule module, Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<PlayerCacheProvider> cacheProvider) {
    this.module = module;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CachingDataSourceFactoryProvider get() {
    // The data-source factory is resolved before the cache provider, matching the module method's
    // parameter order.
    return cachingDataSourceFactoryProvider(module, dataSourceFactoryProvider.get(), cacheProvider.get());
  }

  public static PlayerDataSourceModule_CachingDataSourceFactoryProviderFactory create(PlayerDataSourceModule module, Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<PlayerCacheProvider> cacheProvider) {
    return new PlayerDataSourceModule_CachingDataSourceFactoryProviderFactory(module, dataSourceFactoryProvider, cacheProvider);
  }

  /**
   * Static helper with already-resolved arguments. It applies the same null check as get().
   */
  public static CachingDataSourceFactoryProvider cachingDataSourceFactoryProvider(PlayerDataSourceModule instance, DataSource.Factory dataSourceFactory, PlayerCacheProvider cacheProvider) {
    return Preconditions.checkNotNull(instance.cachingDataSourceFactoryProvider(dataSourceFactory, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
