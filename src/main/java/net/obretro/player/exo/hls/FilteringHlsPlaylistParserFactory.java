/*
 * Supplies HLS playlist parsers that pass the device class into each FilteringHlsPlaylistParser
 * and wrap it in ExoPlayer's FilteringManifestParser. That wrapper narrows the parsed playlist to
 * the given stream keys, and leaves it as parsed when the list is empty. Both factory methods
 * share the same device class and key list, so every parser from one factory filters alike.
 */
package net.obretro.player.exo.hls;

import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.util.Collections;
import java.util.List;

import net.obretro.vendor.DeviceClass;

public class FilteringHlsPlaylistParserFactory implements HlsPlaylistParserFactory {

    private final DeviceClass deviceClass;
    private final List<StreamKey> streamKeys;

    /**
     * With no stream keys, the wrapper returns each playlist exactly as the inner parser produced
     * it.
     */
    public FilteringHlsPlaylistParserFactory(DeviceClass deviceClass) {
        this(deviceClass, Collections.emptyList());
    }

    public FilteringHlsPlaylistParserFactory(DeviceClass deviceClass, List<StreamKey> streamKeys) {
        this.deviceClass = deviceClass;
        this.streamKeys = streamKeys;
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return new FilteringManifestParser<>(new FilteringHlsPlaylistParser(deviceClass), streamKeys);
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMasterPlaylist masterPlaylist) {
        return new FilteringManifestParser<>(new FilteringHlsPlaylistParser(deviceClass, masterPlaylist), streamKeys);
    }
}
