package net.obretro.player.exo.hls;

import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import net.obretro.vendor.DeviceClass;

/**
 * HLS playlist parser for the streams a device of the given class plays; a media playlist is
 * parsed with the master playlist it came from.
 */
public class FilteringHlsPlaylistParser implements ParsingLoadable.Parser<HlsPlaylist> {

    private final DeviceClass deviceClass;
    /**
     * Null when built with the one-argument constructor.
     */
    private final HlsMasterPlaylist masterPlaylist;

    public FilteringHlsPlaylistParser(DeviceClass deviceClass) {
        this(deviceClass, null);
    }

    /**
     * The master playlist goes with parsing a media playlist listed in it.
     */
    public FilteringHlsPlaylistParser(DeviceClass deviceClass, HlsMasterPlaylist masterPlaylist) {
        this.deviceClass = deviceClass;
        this.masterPlaylist = masterPlaylist;
    }
}
