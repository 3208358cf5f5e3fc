/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.FileDataSourceFactory): sources reading local files. */
package com.google.android.exoplayer2.upstream;

public final class FileDataSourceFactory implements DataSource.Factory {
}
