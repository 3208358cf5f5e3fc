/*
 * Gives Dagger one app-wide SimpleCache, stored in an "auth" folder under the app's cache
 * directory.
 */
package net.obretro.auth.backdrop.dagger

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
internal class BackdropModule {

    @Provides
    @Singleton
    internal fun cache(context: Context): SimpleCache {
        // NoOpCacheEvictor never evicts, so cached data stays until it is removed elsewhere.
        return SimpleCache(File(context.cacheDir, "auth"), NoOpCacheEvictor())
    }
}
