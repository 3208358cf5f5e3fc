/*
 * Video list parsed by Gson. Videos read from "video_list" are exposed as the generic items of
 * RawObjectList.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class RawVideoList extends RawObjectList<RawCompactVideo> {

    @SerializedName("video_list")
    public List<RawCompactVideo> videos;

    /**
     * Returns the parsed list itself, which is null if "video_list" was absent.
     */
    @Override
    public List<RawCompactVideo> getItems() {
        return videos;
    }
}
