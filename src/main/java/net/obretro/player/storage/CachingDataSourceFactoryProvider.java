/*
 * Builds media data source factories that read through a cache chosen per storage spec, going to
 * the injected upstream factory for data the cache does not hold.
 */
package net.obretro.player.storage;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import net.obretro.model.player.StorageSpec;

public class CachingDataSourceFactoryProvider {

    private final PlayerCacheProvider cacheProvider;

    private final DataSource.Factory upstreamDataSourceFactory;

    public CachingDataSourceFactoryProvider(DataSource.Factory upstreamDataSourceFactory, PlayerCacheProvider cacheProvider) {
        this.upstreamDataSourceFactory = upstreamDataSourceFactory;
        this.cacheProvider = cacheProvider;
    }

    public DataSource.Factory createCacheDataSourceFactory(StorageSpec spec) {
        Cache cache = cacheProvider.getCache(spec);
        // Cache reads go through a plain file source, the null sink factory means this source only
        // reads the cache and never writes it, 2 is passed as the flag bitmask, and no event
        // listener is attached.
        return new CacheDataSourceFactory(
                cache,
                upstreamDataSourceFactory,
                new FileDataSourceFactory(),
                null,
                2,
                null);
    }
}
