/*
 * Holds lists of genres, countries and year ranges plus a sort type, and can be built empty or
 * from another FilterList.
 */
package net.obretro.model2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FilterList {

    public List<Genre> genres;

    public List<Country> countries;

    public List<YearRange> years;

    public SortType sortType;

    public FilterList() {
    }

    /**
     * The copy takes the source's list references rather than new lists, so adding to genres on
     * either object shows up on both. A null src throws NullPointerException.
     */
    public FilterList(FilterList src) {
        this.sortType = src.getSortType();
        this.genres = src.getGenres();
        this.countries = src.getCountries();
        this.years = src.getYears();
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<YearRange> getYears() {
        return years;
    }

    public SortType getSortType() {
        return sortType;
    }
}
