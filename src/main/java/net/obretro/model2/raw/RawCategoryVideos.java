/*
 * Pairs a category id with the compact videos listed under video_list, so a screen can show one
 * row of videos per category.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawCategoryVideos {

    @SerializedName("category_id")
    public int categoryId;

    @SerializedName("video_list")
    public List<RawCompactVideo> videos;
}
