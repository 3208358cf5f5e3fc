/*
 * Holds the app-wide setup read in one response: member types, country, year-range and age-limit
 * filter options, genres, categories with their genre ids, support contacts, payment system names,
 * and a geo string. The genre and category ids in videos and channels point into these lists.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model2.AgeLimit;
import net.obretro.model2.Country;
import net.obretro.model2.Genre;
import net.obretro.model2.MemberType;
import net.obretro.model2.YearRange;

public class RawConfiguration {

    @SerializedName("member_types")
    public List<MemberType> memberTypes;

    @SerializedName("video_country_filters")
    public List<Country> countries;

    @SerializedName("video_year_filters")
    public List<YearRange> yearRanges;

    @SerializedName("age_limits")
    public List<AgeLimit> ageLimits;

    /**
     * These two fields have no annotation, so Gson reads them from the keys genres and categories,
     * the same as the field names.
     */
    public List<Genre> genres;
    public List<RawCategory> categories;

    @SerializedName("support_info")
    public RawSupportInfo supportInfo;

    @SerializedName("payment_systems")
    public List<String> paymentSystems;

    /**
     * A plain string; this class does not parse or check it.
     */
    @SerializedName("geo") public String geo;
}
