/*
 * Holds the vertical and horizontal image URLs of a collection, read from the image_vertical and
 * image_horizontal keys.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

public class RawCollectionImage {

    @SerializedName("image_vertical")
    public String vertical;

    @SerializedName("image_horizontal")
    public String horizontal;
}
