/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.cache.Cache): a media cache. */
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
