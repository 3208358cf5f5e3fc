/*
 * Maps a raw featured group into a FeaturedGroup. Its videos, catch-ups and audio entries go to
 * the injected converters, and its child groups come back to this converter. Children therefore
 * nest recursively, and each level is converted the same way. The header is built from three raw
 * title fields, and the content type is parsed from its raw string by FeaturedContentType.
 */
package net.obretro.model.converters;

import net.obretro.model.FeaturedContentType;
import net.obretro.model.FeaturedGroup;
import net.obretro.model.FeaturedGroupHeader;
import net.obretro.model.Image;
import net.obretro.model.raw.RawFeaturedGroup;
import net.obretro.model.raw.RawFeaturedGroupImage;

public class FeaturedGroupConverter extends BaseConverter<RawFeaturedGroup, FeaturedGroup> {

    /**
     * The three element converters are supplied by the caller and reused for every group this
     * instance converts.
     */
    private final CompactVideoConverter videoConverter;
    private final CatchUpConverter catchUpConverter;
    private final CompactAudioConverter audioConverter;

    public FeaturedGroupConverter(CompactVideoConverter videoConverter, CatchUpConverter catchUpConverter, CompactAudioConverter audioConverter) {
        this.videoConverter = videoConverter;
        this.catchUpConverter = catchUpConverter;
        this.audioConverter = audioConverter;
    }

    @Override
    public FeaturedGroup convert(RawFeaturedGroup rawFeaturedGroup) {
        FeaturedGroup featuredGroup = new FeaturedGroup();
        featuredGroup.id = rawFeaturedGroup.id;
        featuredGroup.header = new FeaturedGroupHeader
                (rawFeaturedGroup.title, rawFeaturedGroup.titleReason, rawFeaturedGroup.titleVideo);
        featuredGroup.childrenTotalCount = rawFeaturedGroup.childrenTotalCount;
        // Recurses through convertAll on this same converter, so a child's own children are
        // converted too.
        featuredGroup.children = convertAll(rawFeaturedGroup.children);
        featuredGroup.image = convertImage(rawFeaturedGroup.image);
        featuredGroup.videos = videoConverter.convertAll(rawFeaturedGroup.videos);
        featuredGroup.videosTotalCount = rawFeaturedGroup.videosTotalCount;
        featuredGroup.featuredSource = rawFeaturedGroup.featuredSource;
        featuredGroup.externalType = rawFeaturedGroup.externalType;
        featuredGroup.externalSource = rawFeaturedGroup.externalSource;
        featuredGroup.catchUps = catchUpConverter.convertAll(rawFeaturedGroup.catchUps);
        featuredGroup.contentType = FeaturedContentType.fromString(rawFeaturedGroup.contentType);
        featuredGroup.audioList = audioConverter.convertAll(rawFeaturedGroup.audioList);
        featuredGroup.nextPageToken = rawFeaturedGroup.nextPageToken;
        featuredGroup.previousPageToken = rawFeaturedGroup.previousPageToken;
        return featuredGroup;
    }

    /**
     * Returns an Image even when the raw image is missing, with its URL left unset in that case.
     * Only the original-size URL is taken.
     */
    private Image convertImage(RawFeaturedGroupImage rawFeaturedGroupImage) {
        Image image = new Image();
        if (rawFeaturedGroupImage != null) {
            image.url = rawFeaturedGroupImage.original;
        }
        return image;
    }
}
