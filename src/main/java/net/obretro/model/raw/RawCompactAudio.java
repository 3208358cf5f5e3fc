/*
 * Summary form of an audio item used in lists and as the base of RawAudio. It holds id, title,
 * year, country, image, duration, genre and category ids, age limit, exclusivity, audio type,
 * watch history for the item or series, and delivery rules.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawCompactAudio {

    public int id;

    public String title;
    public String year;
    public String country;

    public RawImage image;

    public long duration;

    @SerializedName("genres")
    public int[] genreIds;
    @SerializedName("categories")
    public int[] categoryIds;
    @SerializedName("age_limit")
    public String ageLimit;

    @SerializedName("is_exclusive")
    public boolean isExclusive;

    @SerializedName("audio_type")
    public String audioType;

    @SerializedName("watched_history")
    public RawWatchHistory watchHistory;

    @SerializedName("series_last_watched")
    public RawSeriesWatchHistory seriesWatchHistory;

    @SerializedName("delivery_rules")
    public List<String> deliveryRules;
}
