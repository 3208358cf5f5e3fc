/*
 * Static content pair: an identity string and its value.
 */
package net.obretro.model.raw;

public class RawStaticContent {
    public String identity;
    public String value;
}
