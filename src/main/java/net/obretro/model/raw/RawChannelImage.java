/*
 * Adds color and monochrome logo strings to the image sizes inherited from RawImage.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawChannelImage extends RawImage {

    @SerializedName("color_logo")
    public String colorLogo;
    @SerializedName("monochrome_logo")
    public String monochromeLogo;

}
