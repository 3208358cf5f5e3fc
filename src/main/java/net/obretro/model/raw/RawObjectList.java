/*
 * Base for paged list responses. It holds the shared total, limit, title, and next and previous
 * page tokens, while each subclass maps its own JSON array and returns it from getItems.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class RawObjectList<T> {

    @SerializedName("total")
    public int total;

    @SerializedName("limit")
    public int limit;

    @SerializedName("title")
    public String title;

    @SerializedName("next_page")
    public String nextPageToken;

    @SerializedName("prev_page")
    public String prevPageToken;

    /**
     * Returns the subclass's list field, which stays null when the JSON lacks that array.
     */
    public abstract List<T> getItems();

    @Override
    public String toString() {
        return "RawObjectList{" +
                "total=" + total +
                ", limit=" + limit +
                ", title='" + title + '\'' +
                ", nextPageToken='" + nextPageToken + '\'' +
                ", prevPageToken='" + prevPageToken + '\'' +
                '}';
    }
}
