/*
 * One group of videos: a type, an id from "type_id" and a RawCompactVideo list from "objects", the
 * same id, type and list shape that VideoGroup holds.
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.raw.RawCompactVideo;

public class RawVideoGroup {

    public String type;

    @SerializedName("type_id")
    public int id;

    @SerializedName("objects")
    public List<RawCompactVideo> videos;
}
