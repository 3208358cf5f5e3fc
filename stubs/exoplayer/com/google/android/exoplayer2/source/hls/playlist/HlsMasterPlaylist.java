/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist): an HLS master playlist; the stand-in parses none. */
package com.google.android.exoplayer2.source.hls.playlist;

public abstract class HlsMasterPlaylist extends HlsPlaylist {
}
