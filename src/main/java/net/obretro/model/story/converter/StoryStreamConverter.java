/*
 * Builds a StoryStream from parsed stream data. The media type is resolved from the stream type
 * text with an MP4 fallback, and SecureInfo is derived from the DRM type and license server;
 * contentType is never read.
 */
package net.obretro.model.story.converter;

import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.MediaType;
import net.obretro.model.player.SecureInfo;
import net.obretro.model.player.converter.StreamConverterUtils;
import net.obretro.model.story.StoryStream;
import net.obretro.model.story.raw.RawStoryStream;

public class StoryStreamConverter extends BaseConverter<RawStoryStream, StoryStream> {

    public StoryStreamConverter() { }

    @Override
    public StoryStream convert(RawStoryStream rawStream) {
        MediaType mediaType = MediaType.from(rawStream.streamType);
        // When MediaType.from gives null for the stream type text, the stream is treated as MP4,
        // so conversion never stops on an unknown type.
        if (mediaType == null) {
            mediaType = MediaType.MP4;
        }
        SecureInfo secureInfo = StreamConverterUtils.createSecureInfo(rawStream.drmType, rawStream.licenseServer);

        return new StoryStream(rawStream.media, mediaType, secureInfo, rawStream.watchStatUrl);
    }

}
