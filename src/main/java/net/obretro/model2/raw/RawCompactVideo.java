/*
 * Holds the short form of a video used in lists, rails and filmographies: title, image, duration,
 * year, country, category and genre ids, age limit, delivery rules, two ratings, and the viewer's
 * watch state. RawVideo extends it with the detail fields.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawCompactVideo {

    public int id;
    public String title;
    public RawImage image;
    /**
     * Read as a long, so any whole number the JSON gives fits here; the unit is not stated.
     */
    public long duration;
    public String year;
    public String country;
    /**
     * Categories and genres arrive only as id arrays, so they must be looked up against the lists
     * held in RawConfiguration.
     */
    @SerializedName("categories")
    public int[] categoryIds;
    @SerializedName("genres")
    public int[] genreIds;

    @SerializedName("age_limit")
    public String ageLimit;

    @SerializedName("is_exclusive")
    public boolean isExclusive;

    @SerializedName("delivery_rules")
    public List<String> deliveryRules;

    @SerializedName("rating_imdb")
    public double ratingImdb;

    @SerializedName("rating_kinopoisk")
    public double ratingKinopoisk;

    /**
     * Both watch-state objects stay null when the key is missing, so callers must check before
     * reading progress or episode data.
     */
    @SerializedName("watched_history")
    public RawWatchHistory watchHistory;

    @SerializedName("series_last_watched")
    public RawSeriesWatchHistory seriesWatchHistory;
}
