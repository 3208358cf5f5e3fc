/*
 * Holds three URLs of one image: original, small and big.
 */
package net.obretro.model2.raw;

public class RawImage {
    public String original;
    public String small;
    public String big;
}
