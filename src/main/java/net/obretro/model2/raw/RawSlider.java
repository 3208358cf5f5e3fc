/*
 * Holds one home slider: its ids, texts, a single image URL read from image_1600x520, a type
 * string, a link, and the repeat days. It can also carry a TV channel, a TV programme and a video.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model2.SliderTvProgram;

public class RawSlider {

    public int id;
    @SerializedName("object_id")
    public int objectId;

    public String title;
    public String description;
    @SerializedName("image_1600x520")
    public String image;
    @SerializedName("slider_type")
    public String type;
    public String link;
    /**
     * Repeat days arrive as one string and are not parsed here.
     */
    @SerializedName("repeat_days") public String repeatDays;

    /**
     * Each of these three payloads stays null when its key is missing, so callers must check the
     * one they use.
     */
    @SerializedName("tv_channel")
    public RawTvChannel channel;

    @SerializedName("tv_program")
    public SliderTvProgram program;

    public RawCompactVideo video;

}
