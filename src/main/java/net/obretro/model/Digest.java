/*
 * Groups three lists (sliders, collections and video categories) with getters and a toString that
 * lists each one's items; @Parcel lets Digest$$Parcelable carry it across a Parcel.
 */
package net.obretro.model;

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

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // A null list and an empty list both print a count of 0 with no colon. Null sliders give
        // "Sliders [0]", while two sliders give "Sliders [2]:" followed by each slider on its own
        // tab-indented line.
        sb.append("Sliders [").append(sliders == null ? 0 : sliders.size()).append("]");
        if (sliders != null && !sliders.isEmpty()) {
            sb.append(":");
            for (int i = 0; i < sliders.size(); ++i) {
                sb.append("\n\t").append(sliders.get(i));
            }
        }

        sb.append("\nCollections [").append(collections == null ? 0 : collections.size()).append("]");
        if (collections != null && !collections.isEmpty()) {
            sb.append(":");
            for (int i = 0; i < collections.size(); ++i) {
                sb.append("\n\t").append(collections.get(i));
            }
        }

        sb.append("\nCategories [").append(categories == null ? 0 : categories.size()).append("]");
        if (categories != null && !categories.isEmpty()) {
            sb.append(":");
            for (int i = 0; i < categories.size(); ++i) {
                sb.append("\n\t").append(categories.get(i));
            }
        }

        return sb.toString();
    }
}
