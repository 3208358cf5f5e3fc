/*
 * Immutable pairing of one MediaSpec with an integer width and height, used by NonLinearCreative
 * as its content; the dimensions are stored as given, without checks.
 */
package net.obretro.model.advert;

import net.obretro.model.player.MediaSpec;

public class StaticResource {

    private final MediaSpec media;

    private final int width;
    private final int height;

    public StaticResource(MediaSpec media, int width, int height) {
        this.media = media;
        this.width = width;
        this.height = height;
    }

    public MediaSpec getMedia() {
        return media;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
