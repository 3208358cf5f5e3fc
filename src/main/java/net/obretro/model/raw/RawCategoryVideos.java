/*
 * Pairs a category id with the list of compact videos returned for it.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawCategoryVideos {

    @SerializedName("category_id")
    public int categoryId;

    @SerializedName("video_list")
    public List<RawCompactVideo> videos;

}
