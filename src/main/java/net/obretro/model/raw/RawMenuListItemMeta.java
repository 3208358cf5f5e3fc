/*
 * A type and value string pair attached to a menu entry, printed as RawMenuMeta.
 */
package net.obretro.model.raw;

public class RawMenuListItemMeta {

    public String type;
    public String value;

    @Override
    public String toString() {
        return "RawMenuMeta{" +
                "type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
