/*
 * Chooses the linear creative and media file to play from a VAST creative list. Media type
 * priority decides first, then list order.
 */
package net.obretro.player.advert;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.advert.Creative;
import net.obretro.model.advert.LinearCreative;
import net.obretro.model.player.MediaSpec;
import net.obretro.model.player.MediaType;

class LinearCreativeFinder {

    /**
     * Add media types in the order from the highest priority to the lowest
     */
    private final static List<MediaType> PRIORITIZED_LINEAR_CREATIVE_MEDIA_TYPES = new ArrayList<>();
    static {
        // This list order is the priority order that findCreative walks.
        PRIORITIZED_LINEAR_CREATIVE_MEDIA_TYPES.add(MediaType.DASH);
        PRIORITIZED_LINEAR_CREATIVE_MEDIA_TYPES.add(MediaType.HLS);
        PRIORITIZED_LINEAR_CREATIVE_MEDIA_TYPES.add(MediaType.MP4);
        PRIORITIZED_LINEAR_CREATIVE_MEDIA_TYPES.add(MediaType.JPEG);
        PRIORITIZED_LINEAR_CREATIVE_MEDIA_TYPES.add(MediaType.PNG);
    }

    CreativeHolder findCreative(List<Creative> creatives) {
        CreativeHolder creative = null;
        // Media type is the outer loop, so a DASH file in the last creative wins over an MP4 file
        // in the first.
        for (MediaType mediaType : PRIORITIZED_LINEAR_CREATIVE_MEDIA_TYPES) {
            creative = findCreativeOfMediaType(creatives, mediaType);
            if (creative != null) {
                break;
            }
        }
        // Null when no linear creative has a file of any listed type, including for an empty list.
        return creative;
    }

    private CreativeHolder findCreativeOfMediaType(List<Creative> creatives, MediaType type) {
        for (Creative creative : creatives) {
            // Non-linear creatives are never chosen.
            if (!(creative instanceof LinearCreative)) {
                continue;
            }

            MediaSpec media = findMatchingMedia((LinearCreative) creative, type);
            if (media != null) {
                return new CreativeHolder(creative, media);
            }
        }

        return null;
    }

    private static MediaSpec findMatchingMedia(LinearCreative linearCreative, MediaType type) {
        for (MediaSpec mediaSpec : linearCreative.getMediaFiles()) {
            // The first file of the wanted type, in the creative's own order, wins.
            if (mediaSpec.getType() == type) {
                return mediaSpec;
            }
        }

        return null;
    }
}
