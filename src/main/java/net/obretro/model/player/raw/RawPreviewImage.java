/*
 * Gson model for one preview image, holding its numeric id and its URL.
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

public class RawPreviewImage {

    @SerializedName("id")
    public int id;

    @SerializedName("url")
    public String imageUrl;

}
