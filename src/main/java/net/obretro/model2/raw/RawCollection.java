/*
 * Holds one collection's id, title and its pair of image URLs.
 */
package net.obretro.model2.raw;

public class RawCollection {

    public int id;
    public String title;
    public RawCollectionImage image;
}
