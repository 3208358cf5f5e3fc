/*
 * Gson model of one advert entry as received in JSON. Time unit, type and video state are kept as
 * raw strings, and the URL list is kept as RawVastUrl entries.
 */
package net.obretro.model.advert.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawAdvert {

    @SerializedName("time_start")
    public int startTime;
    @SerializedName("time_end")
    public int endTime;
    /**
     * The JSON key "time_unit" fills this field, which is named bounds.
     */
    @SerializedName("time_unit")
    public String bounds;
    @SerializedName("repeat_interval")
    public int repeatInterval;
    public int timeout;
    public int priority;
    public String type;
    @SerializedName("video_state")
    public String videoState;
    public List<RawVastUrl> urls;

}
