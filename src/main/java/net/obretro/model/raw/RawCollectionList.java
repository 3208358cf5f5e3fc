/*
 * Paged collection list; getItems returns the collections array, so generic RawObjectList code can
 * page through it.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawCollectionList extends RawObjectList<RawCollection> {

    @SerializedName("collections")
    public List<RawCollection> collections;

    @Override
    public List<RawCollection> getItems() {
        return collections;
    }
}
