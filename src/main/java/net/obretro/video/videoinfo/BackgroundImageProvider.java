/*
 * Picks the background image to show for a video or for an audio item; the overload is chosen by
 * the argument's type.
 */
package net.obretro.video.videoinfo;

import net.obretro.model.Audio;
import net.obretro.model.Image;
import net.obretro.model.Video;

public interface BackgroundImageProvider {
    Image getBackgroundImage(Video video);
    Image getBackgroundImage(Audio audio);
}
