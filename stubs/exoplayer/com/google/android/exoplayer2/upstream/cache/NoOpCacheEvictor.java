/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor): a cache policy that never evicts. */
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor {
}
