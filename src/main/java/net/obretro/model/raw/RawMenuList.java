/*
 * Top-level menu response: the menu_items array parsed into RawMenuListItem entries, with a
 * toString that prints them.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawMenuList {

    @SerializedName("menu_items")
    public List<RawMenuListItem> items;

    @Override
    public String toString() {
        return "RawMenu{" +
                "items=" + items +
                '}';
    }
}
