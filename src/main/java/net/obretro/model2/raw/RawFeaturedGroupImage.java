/*
 * Holds the vertical, horizontal and original image URLs of a featured group. The toString is used
 * when a group is printed.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

public class RawFeaturedGroupImage {

    @SerializedName("image_vertical")
    public String vertical;

    @SerializedName("image_horizontal")
    public String horizontal;

    @SerializedName("image_original")
    public String original;

    /**
     * Wraps each URL in single quotes, so a missing one prints as 'null'.
     */
    @Override
    public String toString() {
        return "RawFeaturedGroupImage{" +
                "vertical='" + vertical + '\'' +
                ", horizontal='" + horizontal + '\'' +
                ", original='" + original + '\'' +
                '}';
    }
}
