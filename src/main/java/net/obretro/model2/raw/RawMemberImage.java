/*
 * Holds a member's avatar URLs: the original and three square sizes, each read from its sized key.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

public class RawMemberImage {
    @SerializedName("image_original")
    public String original;
    @SerializedName("image_185x185")
    public String image185x185;
    @SerializedName("image_240x240")
    public String image240x240;
    @SerializedName("image_360x360")
    public String image360x360;
}
