/*
 * Integer arrays of genres, countries and years used for filtering.
 */
package net.obretro.model.raw;

public class RawFilterList {

    public int[] genres;
    public int[] countries;
    public int[] years;
}
