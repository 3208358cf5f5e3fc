/*
 * Holds one Image as an immutable backdrop entry for the video info list.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.model.Image;

public class BackdropItem {

    private final Image image;

    public BackdropItem(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }
}
