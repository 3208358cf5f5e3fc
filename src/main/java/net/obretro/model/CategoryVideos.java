/*
 * Pairs a Category with its list of CompactVideo items; toString reports a null list as 0 items.
 */
package net.obretro.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CategoryVideos {

    public Category category;
    public List<CompactVideo> videos;

    public Category getCategory() {
        return category;
    }

    public List<CompactVideo> getVideos() {
        return videos;
    }

    @Override
    public String toString() {
        return category + ", items = " + (videos == null ? 0: videos.size()) + ";";
    }

}
