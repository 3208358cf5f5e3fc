/*
 * Holds a filter selection of genres, countries, year ranges and a sort type, with copy
 * constructors and an equality check over all four fields.
 */
package net.obretro.model;

import java.util.List;
import java.util.Objects;

import net.obretro.utils.LangUtils;

import org.parceler.Parcel;

@Parcel
public class FilterList {
    public List<Genre> genres;
    public List<Country> countries;
    public List<YearRange> years;
    public SortType sortType;

    public FilterList() {
        // for Parceler
    }

    public FilterList(SortType sortType) {
        this.sortType = sortType;
    }

    /**
     * Reuses source's genre, country and year list references with a new sort type. The lists are
     * not copied, so a change to one of them shows through both objects.
     */
    public FilterList(FilterList source, SortType sortType) {
        this(source.getGenres(), source.getCountries(), source.getYears(), sortType);
    }

    /**
     * Shares list references in the same way as the constructor above, and also keeps source's
     * sortType.
     */
    public FilterList(FilterList source) {
        this(source.getGenres(), source.getCountries(), source.getYears(), source.getSortType());
    }

    public FilterList(List<Genre> genres, List<Country> countries, List<YearRange> years, SortType sortType) {
        this.genres = genres;
        this.countries = countries;
        this.years = years;
        this.sortType = sortType;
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

    /**
     * sortType is ignored, so a FilterList with only a sort type set still counts as empty.
     */
    public boolean isEmpty() {
        return LangUtils.isEmpty(genres) && LangUtils.isEmpty(countries) && LangUtils.isEmpty(years);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof accepts subclasses of FilterList as well.
        if (!(o instanceof FilterList)) {
            return false;
        }
        FilterList that = (FilterList) o;
        return Objects.equals(genres, that.genres)
                && Objects.equals(countries, that.countries)
                && Objects.equals(years, that.years)
                && sortType == that.sortType;
    }
}
