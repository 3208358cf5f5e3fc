/*
 * Holds one featured group, a titled block with an image, compact videos and nested sub-groups.
 * The sub-groups are of the same type, so groups form a tree, and childrenTotal gives the count
 * the server reports for them.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawFeaturedGroup {

    public int id;
    public String title;
    public RawFeaturedGroupImage image;
    public List<RawCompactVideo> videos;

    /**
     * Each child can hold its own children, so code that walks this list has to recurse or limit
     * its depth.
     */
    @SerializedName("sub_featured")
    public List<RawFeaturedGroup> children;

    @SerializedName("total_sub_featured")
    public int childrenTotal;

    /**
     * Leaves videos out of the text, but prints children in full, which recurses through every
     * nested group's toString.
     */
    @Override
    public String toString() {
        return "RawFeaturedGroup{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image=" + image +
                ", children=" + children +
                ", childrenTotal=" + childrenTotal +
                '}';
    }
}
