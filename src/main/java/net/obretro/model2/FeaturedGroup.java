/*
 * Describes a featured group with an id, a title, an image and its videos, nesting child groups of
 * the same type to any depth. childrenTotal is stored apart from the children list, and it is what
 * getTotal returns.
 */
package net.obretro.model2;

import java.util.List;

public class FeaturedGroup {

    public int id;
    public String title;
    public Image image;
    public int childrenTotal;
    public List<FeaturedGroup> children;
    public List<CompactVideo> videos;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }

    public int getTotal() {
        return childrenTotal;
    }

    public List<FeaturedGroup> getChildren() {
        return children;
    }

    public List<CompactVideo> getVideos() {
        return videos;
    }
}
