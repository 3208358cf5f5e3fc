/*
 * Builds a DownloadStream from its raw form. The media type is inferred from the media URL, DRM
 * info is taken from the DRM type and license server, and bitrates and audio tracks go through
 * their own converters. The start position is converted to milliseconds.
 */
package net.obretro.model.player.converter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.AudioTrack;
import net.obretro.model.player.Bitrate;
import net.obretro.model.player.DownloadStream;
import net.obretro.model.player.MediaType;
import net.obretro.model.player.SecureInfo;
import net.obretro.model.player.raw.RawDownloadStream;

public class DownloadStreamConverter extends BaseConverter<RawDownloadStream, DownloadStream> {

    private final BitrateConverter bitrateConverter;
    private final AudioTrackConverter audioTrackConverter;

    public DownloadStreamConverter(BitrateConverter bitrateConverter,
                                   AudioTrackConverter audioTrackConverter) {
        this.bitrateConverter = bitrateConverter;
        this.audioTrackConverter = audioTrackConverter;
    }

    @Override
    public DownloadStream convert(RawDownloadStream raw) {
        // The type comes from matching the URL text, and the result is null when nothing matches.
        // The base stream converter instead reads the stream type and falls back to MP4.
        MediaType mediaType = StreamConverterUtils.inferMediaType(raw.media);
        // Null unless the DRM type is recognized and a license server is given.
        SecureInfo secureInfo = StreamConverterUtils.createSecureInfo(raw.drmType, raw.licenseServer);

        List<Bitrate> bitrates = bitrateConverter.convertAll(raw.bitrates);
        List<AudioTrack> audioTracks = audioTrackConverter.convertAll(raw.audioTracks);

        // Seconds become milliseconds; for example, 90 becomes 90000.
        long startPositionMs = TimeUnit.SECONDS.toMillis(raw.startPosition);

        return new DownloadStream(raw.id, raw.media, mediaType, secureInfo, bitrates, audioTracks, startPositionMs);
    }
}
