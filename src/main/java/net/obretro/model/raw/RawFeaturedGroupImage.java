/*
 * Vertical, horizontal and original image strings for a featured group, read from image_vertical,
 * image_horizontal and image_original, with a toString that lists all three.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawFeaturedGroupImage {

    @SerializedName("image_vertical")
    public String vertical;
    @SerializedName("image_horizontal")
    public String horizontal;
    @SerializedName("image_original")
    public String original;

    @Override
    public String toString() {
        return "RawFeaturedGroupImage{" +
                "vertical='" + vertical + '\'' +
                ", horizontal='" + horizontal + '\'' +
                ", original='" + original + '\'' +
                '}';
    }
}
