/*
 * Summary form of a video used in digests, categories, filmographies and featured groups. It holds
 * basic metadata, image, duration, quality, age limit, and genre and category ids. It also carries
 * IMDb and Kinopoisk ratings as strings, watch history for the film or series, a promo block and
 * delivery rules.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawCompactVideo {

    public int id;

    public String title;
    public String year;
    public String country;

    public RawImage image;

    public long duration;

    public String quality;
    @SerializedName("age_limit")
    public String ageLimit;

    @SerializedName("genres")
    public int[] genreIds;
    @SerializedName("categories")
    public int[] categoryIds;

    @SerializedName("is_exclusive")
    public boolean isExclusive;

    @SerializedName("rating_imdb")
    public String ratingImdb;
    @SerializedName("rating_kinopoisk")
    public String ratingKinopoisk;

    @SerializedName("watched_history")
    public RawWatchHistory watchHistory;

    @SerializedName("series_last_watched")
    public RawSeriesWatchHistory seriesWatchHistory;

    @SerializedName("promo")
    public RawPromo promo;

    @SerializedName("delivery_rules")
    public List<String> deliveryRules;
}
