/*
 * One slider entry parsed by Gson: its type, texts, link and image, plus optional linked content
 * such as a TV channel, compact video, TV program, promo or catch-up data.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model.SliderTvProgram;

public class RawSlider {

    public int id;

    @SerializedName("slider_type")
    public String type;

    public String title;

    public String description;

    public String link;

    /**
     * Read from the JSON key "image_1600x520".
     */
    @SerializedName("image_1600x520")
    public String image;

    /**
     * Mapped from the JSON key "zeropixel".
     */
    @SerializedName("zeropixel")
    public String zeroPixelLink;

    @SerializedName("tv_channel")
    public RawTvChannel channel;

    public RawCompactVideo video;

    /**
     * Parsed directly into the non-raw SliderTvProgram model.
     */
    @SerializedName("tv_program")
    public SliderTvProgram program;

    @SerializedName("object_id")
    public int objectId;

    @SerializedName("promo")
    public RawPromo promo;

    @SerializedName("repeat_days")
    public String repeatDays;

    @SerializedName("catch_up")
    public RawCatchUp catchUp;
}
