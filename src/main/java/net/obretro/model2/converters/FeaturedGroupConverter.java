/*
 * Converts a featured group tree: child groups go through this converter recursively, videos
 * through the injected compact video converter, and the image keeps only its original variant.
 */
package net.obretro.model2.converters;

import net.obretro.model2.FeaturedGroup;
import net.obretro.model2.Image;
import net.obretro.model2.raw.RawFeaturedGroup;
import net.obretro.model2.raw.RawFeaturedGroupImage;

public class FeaturedGroupConverter extends BaseConverter<RawFeaturedGroup, FeaturedGroup> {
    
    private final CompactVideoConverter videoConverter;

    public FeaturedGroupConverter(CompactVideoConverter videoConverter) {
        this.videoConverter = videoConverter;
    }

    @Override
    public FeaturedGroup convert(RawFeaturedGroup source) {
        FeaturedGroup result = new FeaturedGroup();
        result.id = source.id;
        result.title = source.title;
        // childrenTotal is copied from the source, not counted from children.
        result.childrenTotal = source.childrenTotal;
        result.children = convertAll(source.children);
        result.image = convertImage(source.image);
        result.videos = videoConverter.convertAll(source.videos);
        return result;
    }

    /**
     * The source image must be non-null, because its original field is read without a check.
     */
    private Image convertImage(RawFeaturedGroupImage source) {
        Image result = new Image();
        result.url = source.original;
        return result;
    }
}
