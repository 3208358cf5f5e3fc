/*
 * Image strings at original, fullscreen, big and small sizes; RawChannelImage extends it with
 * logos.
 */
package net.obretro.model.raw;

public class RawImage {

    public String original;
    public String fullscreen;
    public String big;
    public String small;
}
