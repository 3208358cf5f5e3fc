/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist): an HLS playlist; the stand-in parses none. */
package com.google.android.exoplayer2.source.hls.playlist;

public abstract class HlsPlaylist {
}
