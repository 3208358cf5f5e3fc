/*
 * Hands out one SimpleCache per storage spec, creating it lazily under a "downloads" subdirectory
 * of the spec's base directory and reusing it afterwards. The NoOpCacheEvictor never removes
 * entries, and cache metadata goes through the supplied database provider.
 */
package net.obretro.player.storage;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.obretro.model.player.StorageSpec;

public class PlayerCacheProvider {

    private final static String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

    private final DatabaseProvider databaseProvider;

    private final Map<StorageSpec, Cache> caches;

    private final CacheStorageHelper helper;

    public PlayerCacheProvider(Context context, DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
        this.caches = new HashMap<>();
        this.helper = new CacheStorageHelper(context, DOWNLOAD_CONTENT_DIRECTORY);
    }

    /**
     * Synchronized so that two threads asking for the same spec cannot both build a SimpleCache
     * for one directory; lookups rely on StorageSpec equality and hash code.
     */
    public synchronized Cache getCache(StorageSpec spec) {
        Cache cache = caches.get(spec);
        if (cache == null) {
            File directory = helper.createStorageDirectory(spec);
            cache = new SimpleCache(directory, new NoOpCacheEvictor(), databaseProvider);
            caches.put(spec, cache);
        }
        return cache;
    }
}
