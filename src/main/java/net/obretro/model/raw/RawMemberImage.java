/*
 * Avatar image strings for a person: the original plus square sizes 185, 240 and 360, each read
 * from a matching image_ JSON key.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawMemberImage {

    @SerializedName("image_original")
    public String original;

    @SerializedName("image_240x240")
    public String image240x240;

    @SerializedName("image_185x185")
    public String image185x185;

    @SerializedName("image_360x360")
    public String image360x360;
}
