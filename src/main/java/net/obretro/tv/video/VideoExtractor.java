/*
 * Recovers the CompactVideo a details screen should show from its launching Intent. It tries the
 * global-search action first, then the parcelled video extra, then a bare id, and returns null
 * when none applies.
 */
package net.obretro.tv.video;

import android.content.Intent;

import java.util.Collections;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.Image;
import net.obretro.tv.search.CompactVideoConverter;

import org.parceler.Parcels;

public class VideoExtractor {

    private final CompactVideoConverter videoConverter;

    public VideoExtractor(CompactVideoConverter videoConverter) {
        this.videoConverter = videoConverter;
    }

    public CompactVideo extract(Intent intent) {
        CompactVideo video = null;
        // The comparison ignores case and is false for a null action, so Intents without an action
        // go to the extras branch.
        if ("net.obretro.tv.globalsearch".equalsIgnoreCase(intent.getAction())) {
            String contentId = intent.getDataString();
            video = videoConverter.deserialize(contentId);
        } else {
            // The parcelled video takes precedence over the id. createIntent writes both keys.
            if (intent.hasExtra(VideoDetailsActivity.EXTRA_VIDEO)) {
                video = Parcels.unwrap(intent.getParcelableExtra(VideoDetailsActivity.EXTRA_VIDEO));
            } else if (intent.hasExtra(VideoDetailsActivity.EXTRA_VIDEO_ID)) {
                int videoId = intent.getIntExtra(VideoDetailsActivity.EXTRA_VIDEO_ID, 0);
                video = createCompactVideoFromId(videoId);
            }
        }
        return video;
    }

    /**
     * Builds a placeholder from the id alone. Its lists are empty and its images are blank Image
     * objects rather than null. All other fields keep their defaults.
     */
    private static CompactVideo createCompactVideoFromId(int videoId) {
        CompactVideo compactVideo = new CompactVideo();
        compactVideo.id = videoId;
        compactVideo.deliveryTypes = Collections.emptyList();
        compactVideo.categories = Collections.emptyList();
        compactVideo.genres = Collections.emptyList();
        compactVideo.image = new Image();
        compactVideo.backgroundImage = new Image();
        return compactVideo;
    }
}
