/*
 * Holds one Image as an immutable screenshot entry for the video info list.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.model.Image;

public class ScreenshotItem {

    private final Image image;

    public ScreenshotItem(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }
}
