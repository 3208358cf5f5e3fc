/*
 * Reads one page of compact videos from the video_list key; the paging fields and the text form
 * come from the base list class.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawVideoList extends RawObjectList<RawCompactVideo> {

    @SerializedName("video_list")
    public List<RawCompactVideo> videos;


    /**
     * Gives the base class's toString the videos to print; a missing key gives null, which prints
     * as 0 items.
     */
    @Override
    public List<RawCompactVideo> getItems() {
        return videos;
    }
}
