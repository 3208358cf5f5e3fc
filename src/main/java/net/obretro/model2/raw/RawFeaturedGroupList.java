/*
 * Holds paging numbers around a single featured group and not a list of groups. Its toString
 * prints the whole group tree through the group's own toString.
 */
package net.obretro.model2.raw;

public class RawFeaturedGroupList {

    public int offset;
    public int limit;
    public int total;

    public RawFeaturedGroup group;

    @Override
    public String toString() {
        return "RawFeaturedGroupList{" +
                "offset=" + offset +
                ", limit=" + limit +
                ", total=" + total +
                ", group=" + group +
                '}';
    }
}
