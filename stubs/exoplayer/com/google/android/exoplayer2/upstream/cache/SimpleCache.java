/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.cache.SimpleCache): a media cache in a directory; the stand-in player writes nothing to it. */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {

    private final File cacheDir;

    public SimpleCache(File cacheDir, NoOpCacheEvictor evictor) {
        this(cacheDir, evictor, null);
    }

    /**
     * Two caches may share a folder here; ExoPlayer throws.
     */
    public SimpleCache(File cacheDir, NoOpCacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }
}
