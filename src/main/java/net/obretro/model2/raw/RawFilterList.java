/*
 * Holds the filter values as bare int arrays of years, countries and genres.
 */
package net.obretro.model2.raw;

public class RawFilterList {
    public int[] years;
    public int[] countries;
    public int[] genres;
}
