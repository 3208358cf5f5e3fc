/*
 * Holds the conversion shared by every raw stream type. Subclasses supply an empty result through
 * createResult, and convert fills in the common fields. Bitrates, audio tracks and subtitles are
 * delegated to their converters. Preview thumbnails are resolved with the HD list first, then UHD,
 * then a line URL on its own. The result's previewImages is never left null.
 */
package net.obretro.model.player.converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model.Image;
import net.obretro.model.PreviewImage;
import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.BaseStream;
import net.obretro.model.player.MediaType;
import net.obretro.model.player.PlayerContentType;
import net.obretro.model.player.PreviewImages;
import net.obretro.model.player.raw.RawBaseStream;
import net.obretro.model.player.raw.RawPreviewImage;
import net.obretro.model.player.raw.RawPreviewImages;
import net.obretro.utils.LangUtils;

abstract class RawBaseStreamConverter<F extends RawBaseStream, T extends BaseStream> extends BaseConverter<F, T> {

    private final BitrateConverter bitrateConverter;
    private final AudioTrackConverter audioTrackConverter;
    private final SubtitleConverter subtitleConverter;

    RawBaseStreamConverter(BitrateConverter bitrateConverter,
                           AudioTrackConverter audioTrackConverter,
                           SubtitleConverter subtitleConverter) {
        this.bitrateConverter = bitrateConverter;
        this.audioTrackConverter = audioTrackConverter;
        this.subtitleConverter = subtitleConverter;
    }

    /**
     * Must return a new, empty instance on each call, since convert fills it in and returns it.
     */
    protected abstract T createResult();

    @Override
    public T convert(F raw) {
        T stream = createResult();

        stream.id = raw.id;
        stream.parentId = raw.parentId;

        stream.title = raw.title;
        stream.media = raw.media;
        stream.contentType = PlayerContentType.from(raw.contentType);

        // A stream type that MediaType does not recognize falls back to MP4.
        stream.mediaType = MediaType.from(raw.streamType);
        if (stream.mediaType == null) {
            stream.mediaType = MediaType.MP4;
        }
        // Null unless the DRM type is recognized and a license server is given.
        stream.secureInfo = StreamConverterUtils.createSecureInfo(raw.drmType, raw.licenseServer);

        stream.embed = raw.embed;
        stream.live = raw.live;
        stream.favorite = raw.favorite;

        stream.bitrates = bitrateConverter.convertAll(raw.bitrates);
        stream.audioTracks = audioTrackConverter.convertAll(raw.audioTracks);
        stream.subtitles = subtitleConverter.convertAll(raw.subtitles);

        if (raw.previewImages != null) {
            RawPreviewImages rawPreviewImages = raw.previewImages;
            List<RawPreviewImage> batch = null;
            // HD thumbnails win whenever that list is non-empty; the UHD list is used only when HD
            // is null or empty.
            if (rawPreviewImages.thumblinesHd != null && !rawPreviewImages.thumblinesHd.isEmpty()) {
                batch = rawPreviewImages.thumblinesHd;
            } else if (rawPreviewImages.thumblinesUhd != null && !rawPreviewImages.thumblinesUhd.isEmpty()) {
                batch = rawPreviewImages.thumblinesUhd;
            }
            if (batch != null && !batch.isEmpty()) {
                // The thumbnail line URL is paired with the images from whichever list was chosen,
                // in that list's order.
                String lineUrl = rawPreviewImages.thumbslineUrl;
                List<PreviewImage> previewImages = new ArrayList<>();
                for (RawPreviewImage rawPreviewImage : batch) {
                    previewImages.add(new PreviewImage(rawPreviewImage.id, new Image(rawPreviewImage.imageUrl)));
                }
                stream.previewImages = new PreviewImages(lineUrl, previewImages);
            } else if (LangUtils.isEmpty(rawPreviewImages.thumbslineAirUrl)) {
                stream.previewImages = new PreviewImages("", Collections.emptyList());
            } else {
                stream.previewImages = new PreviewImages(rawPreviewImages.thumbslineAirUrl, Collections.emptyList());
            }
        } else {
            stream.previewImages = new PreviewImages("", Collections.emptyList());
        }

        stream.watchStatUrl = raw.watchStatUrl;
        stream.adlistUrl = raw.adlistUrl;

        // Unlike DownloadStreamConverter, these times stay in seconds.
        stream.startPositionInSeconds = raw.startPosition;
        stream.liveStartTimeInSeconds = raw.liveStartTimeInSeconds;
        stream.liveEndTimeInSeconds = raw.liveEndTimeInSeconds;
        stream.analyticsSystems = raw.analyticsSystems;
        stream.hierarchyTitles = raw.hierarchyTitles;

        return stream;
    }

}
