/*
 * Episode image strings at fixed sizes; each field name keeps only the width from JSON keys such
 * as image_640x360.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawEpisodeImage {

    @SerializedName("image_115x120")
    public String image115;

    @SerializedName("image_126x71")
    public String image126;

    @SerializedName("image_162x100")
    public String image162;

    @SerializedName("image_640x360")
    public String image640;

    @SerializedName("image_800x450")
    public String image800;
}
