/*
 * Names the filter kinds: sort, genre, country, year, and ALL.
 */
package net.obretro.catalogue.filters.common;

public enum FilterType {
    SORT,
    GENRE,
    COUNTRY,
    YEAR,
    ALL
}
