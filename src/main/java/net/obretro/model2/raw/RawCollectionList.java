/*
 * Reads one page of collections from the collections key; the paging fields and the text form come
 * from the base list class.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawCollectionList extends RawObjectList<RawCollection> {

    @SerializedName("collections")
    public List<RawCollection> collections;

    /**
     * Gives the base class's toString the collections to print; a missing key returns null, which
     * that method shows as 0 items.
     */
    @Override
    public List<RawCollection> getItems() {
        return collections;
    }
}
