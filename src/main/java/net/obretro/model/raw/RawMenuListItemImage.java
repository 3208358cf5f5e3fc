/*
 * An image for a menu entry, given as type, size and url strings, with a toString that prints it
 * as RawMenuImage.
 */
package net.obretro.model.raw;

public class RawMenuListItemImage {

    public String type;
    public String size;
    public String url;

    @Override
    public String toString() {
        return "RawMenuImage{" +
                "type='" + type + '\'' +
                ", size='" + size + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
