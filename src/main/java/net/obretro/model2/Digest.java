/*
 * Groups the sliders, collections and categories lists that make up a digest, and renders them as
 * a multi-line text summary.
 */
package net.obretro.model2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Digest {

    public List<Slider> sliders;

    public List<Collection> collections;

    public List<CategoryVideos> categories;

    public List<Slider> getSliders() {
        return sliders;
    }

    public List<Collection> getCollections() {
        return collections;
    }

    public List<CategoryVideos> getCategories() {
        return categories;
    }

    /**
     * Prints each list as a header with its size, then each element on its own tab-indented line.
     * A null list counts as 0 and gets no colon. For example, two sliders, null collections and
     * one category give Sliders [2]: followed by two lines, then Collections [0], then Categories
     * [1]: followed by one line.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Sliders [").append(this.sliders == null ? 0 : this.sliders.size()).append("]");
        if (this.sliders != null && !this.sliders.isEmpty()) {
            sb.append(":");
            for (int i = 0; i < this.sliders.size(); i++) {
                sb.append("\n\t").append(this.sliders.get(i));
            }
        }
        sb.append("\nCollections [").append(this.collections == null ? 0 : this.collections.size()).append("]");
        if (this.collections != null && !this.collections.isEmpty()) {
            sb.append(":");
            for (int i = 0; i < this.collections.size(); i++) {
                sb.append("\n\t").append(this.collections.get(i));
            }
        }
        sb.append("\nCategories [").append(this.categories == null ? 0 : this.categories.size()).append("]");
        if (this.categories != null && !this.categories.isEmpty()) {
            sb.append(":");
            for (int i = 0; i < this.categories.size(); i++) {
                sb.append("\n\t").append(this.categories.get(i));
            }
        }
        return sb.toString();
    }
}
