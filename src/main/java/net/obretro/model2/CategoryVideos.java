/*
 * Pairs a Category with its list of CompactVideo items. toString prints the category followed by
 * the item count, showing a null list as 0 items.
 */
package net.obretro.model2;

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
        final StringBuilder sb = new StringBuilder();
        sb.append(category)
            .append(", items = ").append(videos == null ? 0 : videos.size())
            .append(";");
        return sb.toString();
    }
}
