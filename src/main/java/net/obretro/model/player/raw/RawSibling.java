/*
 * Gson model for a neighbouring item, with its id, its title parts from "titles" and its image
 * from "images".
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model.raw.RawImage;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class RawSibling {

    public int id;

    @SerializedName("titles")
    public RawSiblingTitle title;

    @SerializedName("images")
    public RawImage image;

}
