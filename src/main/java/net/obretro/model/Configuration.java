/*
 * Holds app-wide settings: lists of categories, genres, age limits, countries, year ranges, member
 * types, social networks and search groups, plus a few single values, exposed through public
 * fields and plain getters. Configuration$$Parcelable reads and writes these public fields
 * directly in a fixed order, so the parcel carries only the fields handled there.
 */
package net.obretro.model;

import java.util.List;

import net.obretro.model.auth.SocialNetworkType;

import org.parceler.Parcel;

/**
 * The parcel wrapper creates instances with the no-argument constructor, which this class has by
 * default because it declares none.
 */
@Parcel
public class Configuration {
    public String geo;
    public List<Category> categories;
    public List<Genre> genres;
    public List<AgeLimit> ageLimits;
    public List<Country> countries;
    public List<YearRange> yearRanges;
    public List<MemberTypeName> memberTypes;
    /**
     * Social networks cross a Parcel as enum constant names, not as nested objects.
     */
    public List<SocialNetworkType> socialNetworks;
    public String countryPhoneCode;
    public boolean downloadEnabled;
    public List<ConfigSearchGroup> searchGroups;
    public String interactiveUrl;
    public int partnerId;
    public String landingsBaseUrl;
    public SupportInfo supportInfo;

    /**
     * Getters return the stored references, so a change made through a returned list changes this
     * object.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<AgeLimit> getAgeLimits() {
        return ageLimits;
    }

    public String getGeo() {
        return geo;
    }

    public List<MemberTypeName> getMemberTypes() {
        return memberTypes;
    }

    public List<SocialNetworkType> getSocialNetworks() {
        return socialNetworks;
    }

    public List<YearRange> getYearRanges() {
        return yearRanges;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public List<ConfigSearchGroup> getSearchGroups() {
        return searchGroups;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getLandingsBaseUrl() {
        return landingsBaseUrl;
    }

    public String getInteractiveUrl() {
        return interactiveUrl;
    }

    @Override
    public String toString() {
        // Covers only genres, categories, age limits, countries and year ranges, and calls size()
        // on each one, so all five must be non-null or a NullPointerException follows. With two
        // genres the text begins "Genres [2]: " and then each genre on its own tab-indented line.
        StringBuilder sb = new StringBuilder();

        sb.append("Genres [").append(genres.size()).append("]: " );
        for(int i = 0; i < genres.size(); ++i) {
            sb.append("\n\t").append(genres.get(i));
        }

        sb.append("\nCategories [").append(categories.size()).append("]: ");
        for(int i = 0; i < categories.size(); ++i) {
            sb.append("\n\t").append(categories.get(i));
        }

        sb.append("\nAge limits [").append(ageLimits.size()).append("]: ");
        for(int i = 0; i < ageLimits.size(); ++i) {
            sb.append("\n\t").append(ageLimits.get(i));
        }

        sb.append("\nCountries [").append(countries.size()).append("]: ");
        for(Country c : countries) {
            sb.append("\n\t").append(c);
        }

        sb.append("\nYear ranges  [").append(yearRanges.size()).append("]: ");
        for(YearRange yr : yearRanges) {
            sb.append("\n\t").append(yr);
        }

        return sb.toString();
    }
}
