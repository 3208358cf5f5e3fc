/*
 * Holds the top-level menu entries read from menu_items. Its text form prints the list, which
 * calls each item's toString in turn.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawMenuList {

    @SerializedName("menu_items")
    public List<RawMenuListItem> items;

    /**
     * List.toString calls each item's toString, so the printout takes in the whole nested menu.
     */
    @Override
    public String toString() {
        return "RawMenu{" +
                "items=" + items +
                '}';
    }
}
