/*
 * Picks the first non-linear creative whose static resource media has a preferred image type,
 * returning a CreativeHolder that pairs the creative with that media, or null when none qualifies.
 * Each media type is tried across the whole creative list before the next type, so type preference
 * outweighs list position.
 */
package net.obretro.player.advert;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.advert.Creative;
import net.obretro.model.advert.NonLinearCreative;
import net.obretro.model.player.MediaSpec;
import net.obretro.model.player.MediaType;

class NonLinearCreativeFinder {

    /**
     * List order is the priority, so JPEG wins over PNG even when a PNG creative comes first in
     * the creatives list.
     */
    private static final List<MediaType> PRIORITIZED_NONLINEAR_CREATIVE_MEDIA_TYPES = new ArrayList<>();
    static {
        PRIORITIZED_NONLINEAR_CREATIVE_MEDIA_TYPES.add(MediaType.JPEG);
        PRIORITIZED_NONLINEAR_CREATIVE_MEDIA_TYPES.add(MediaType.PNG);
    }

    /**
     * For [PNG non-linear A, JPEG non-linear B] the result is B. For [linear C, PNG non-linear A]
     * it is A. An empty list, or one with neither type, gives null.
     */
    CreativeHolder findCreative(List<Creative> creatives) {
        CreativeHolder creativeHolder = null;
        for (MediaType mediaType : PRIORITIZED_NONLINEAR_CREATIVE_MEDIA_TYPES) {
            creativeHolder = findCreativeOfMediaType(creatives, mediaType);
            if (creativeHolder != null) break;
        }
        return creativeHolder;
    }

    private CreativeHolder findCreativeOfMediaType(List<Creative> creatives, MediaType mediaType) {
        for (Creative creative : creatives) {
            // Linear creatives and other kinds are skipped, so the holder always carries a
            // NonLinearCreative.
            if (!(creative instanceof NonLinearCreative)) continue;

            MediaSpec spec = findMatchingMedia((NonLinearCreative) creative, mediaType);
            if (spec != null) {
                return new CreativeHolder(creative, spec);
            }
        }

        return null;
    }

    /**
     * Returns the creative's static resource media if it has the given type, or null
     */
    private static MediaSpec findMatchingMedia(NonLinearCreative creative, MediaType mediaType) {
        if (creative.getStaticResource() == null) {
            return null;
        }

        MediaSpec spec = creative.getStaticResource().getMedia();
        return spec != null && spec.getType() == mediaType ? spec : null;
    }
}
