/*
 * Wraps one featured group together with paging data: limit, total, and next and previous page
 * tokens.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawFeaturedGroupList {

    @SerializedName("limit")
    public int limit;
    @SerializedName("total")
    public int total;

    @SerializedName("next_page")
    public String nextPageToken;

    @SerializedName("prev_page")
    public String prevPageToken;


    /**
     * Despite the List in the class name, this holds a single group, not an array.
     */
    @SerializedName("group")
    public RawFeaturedGroup group;

    @Override
    public String toString() {
        return "RawFeaturedGroupList{" +
                ", limit=" + limit +
                ", total=" + total +
                ", nextPageToken='" + nextPageToken + '\'' +
                ", prevPageToken='" + prevPageToken + '\'' +
                ", group=" + group +
                '}';
    }
}
