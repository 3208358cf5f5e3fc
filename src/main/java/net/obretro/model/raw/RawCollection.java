/*
 * A collection with its id, title, total video count and vertical and horizontal images.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawCollection {

    public int id;
    public String title;
    @SerializedName("video_total")
    public int videoTotal;
    public RawCollectionImage image;
}
