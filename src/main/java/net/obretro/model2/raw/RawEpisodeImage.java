/*
 * Holds one episode's image URLs, one field per fixed pixel size. Each field keeps only the width
 * of the size it is read from.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

public class RawEpisodeImage {

    /**
     * The key carries the full size, here 115x120, while the field name keeps just 115.
     */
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
