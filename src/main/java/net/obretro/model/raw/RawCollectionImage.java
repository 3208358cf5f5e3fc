/*
 * Vertical and horizontal image strings for a collection, read from image_vertical and
 * image_horizontal.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawCollectionImage {

    @SerializedName("image_vertical")
    public String vertical;
    @SerializedName("image_horizontal")
    public String horizontal;


}
