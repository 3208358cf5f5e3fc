/*
 * Holds one type and value string pair attached to a menu entry.
 */
package net.obretro.model2.raw;

public class RawMenuListItemMeta {

    public String type;
    public String value;

    /**
     * Quotes both strings, so missing ones print as 'null'.
     */
    @Override
    public String toString() {
        return "RawMenuMeta{" +
                "type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
