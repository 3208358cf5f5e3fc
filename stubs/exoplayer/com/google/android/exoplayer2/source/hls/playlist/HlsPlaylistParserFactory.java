/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory): makes the parsers for master and media playlists. */
package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

public interface HlsPlaylistParserFactory {

    ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser();

    ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMasterPlaylist masterPlaylist);
}
