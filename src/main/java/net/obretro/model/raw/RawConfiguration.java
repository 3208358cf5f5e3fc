/*
 * Holds the app configuration delivered as one JSON object. It covers categories, genres and
 * auxiliary genres, age limits, partner id, geo code, and the country and year filter options. It
 * also carries the phone code, member type names, support info, social networks, search groups,
 * download settings and a map of external service base URLs.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import net.obretro.model.AgeLimit;
import net.obretro.model.ConfigSearchGroup;
import net.obretro.model.Country;
import net.obretro.model.Genre;
import net.obretro.model.MemberTypeName;
import net.obretro.model.YearRange;

public class RawConfiguration {

    /**
     * Keys for looking up externalServicesUrls; they must match the JSON map keys exactly, or the
     * lookup returns nothing.
     */
    public static final String EXTERNAL_URL_LANDINGS = "landings_base_url";
    public static final String EXTERNAL_URL_INTERACTIVE = "interactive_api_base_url";

    public List<RawCategory> categories;
    public List<Genre> genres;
    @SerializedName("age_limits")
    public List<AgeLimit> ageLimits;
    @SerializedName("partner_id")
    public int partnerId;

    @SerializedName("geo")
    public String geo;

    @SerializedName("video_country_filters")
    public List<Country> countries;

    @SerializedName("video_year_filters")
    public List<YearRange> yearRanges;

    @SerializedName("country_phone_code")
    public String countryPhoneCode;

    @SerializedName("member_types")
    public List<MemberTypeName> memberTypes;

    @SerializedName("support_info")
    public RawSupportInfo supportInfo;

    @SerializedName("external_services_urls")
    public Map<String, String> externalServicesUrls;

    @SerializedName("socials")
    public List<String> socialNetworks;

    @SerializedName("search_groups")
    public List<ConfigSearchGroup> searchGroups;

    /**
     * Whether downloads are enabled comes through RawDownload.enabled.
     */
    @SerializedName("download")
    public RawDownload download;

    @SerializedName("auxiliary_genres")
    public List<Genre> auxiliaryGenres;
}
