/*
 * Describes a catch-up program: title, start and end timestamps, image, genre and TV channel.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawCatchUp {

    @SerializedName("start_timestamp")
    public long startTimestamp;
    @SerializedName("end_timestamp")
    public long endTimestamp;

    public String title;

    @SerializedName("images")
    public RawImage image;

    public RawGenre genre;
    public RawTvChannel channel;
}
