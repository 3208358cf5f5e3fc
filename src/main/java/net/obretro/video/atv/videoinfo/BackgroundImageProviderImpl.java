/*
 * Picks the background image for a video by trying sources in a fixed order: the fullscreen image
 * when its URL is non-empty, then the first screenshot, then the first episode of the first
 * season, and finally the video's own background image. Audio is rejected with an exception.
 */
package net.obretro.video.atv.videoinfo;

import net.obretro.model.Audio;
import net.obretro.model.Episode;
import net.obretro.model.Image;
import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.utils.LangUtils;
import net.obretro.video.videoinfo.BackgroundImageProvider;

public class BackgroundImageProviderImpl implements BackgroundImageProvider {

    @Override
    public Image getBackgroundImage(Video video) {
        Image backgroundImage;
        if (LangUtils.isNotEmpty(video.getFullscreenImage().getUrl())) {
            backgroundImage = video.getFullscreenImage();
        } else if (!video.getScreenshots().isEmpty()) {
            backgroundImage = video.getScreenshots().get(0);
        } else if (!video.getSeasons().isEmpty()
                && !video.getSeasons().get(0).getEpisodes().isEmpty()) {
            // Both lists are checked as non-empty above, so get(0) cannot go out of range here.
            String episodeImageUrl = video.getSeasons().get(0).getEpisodes().get(0).getImage();
            // An episode without an image URL yields null and does not fall through to the video's
            // background image.
            backgroundImage = LangUtils.isNotEmpty(episodeImageUrl)
                    ? new Image(episodeImageUrl) : null;
        } else {
            backgroundImage = video.getBackgroundImage();
        }
        return backgroundImage;
    }

    @Override
    public Image getBackgroundImage(Audio audio) {
        throw new IllegalArgumentException("Audio objects are not supported for atv.");
    }
}
