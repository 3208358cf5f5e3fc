/*
 * Describes one season by id, titles and total, along with its episode list.
 */
package net.obretro.model2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Season {

    public int total;

    public int id;

    public String title;

    public String titleOriginal;

    public List<Episode> episodes;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleOriginal() {
        return titleOriginal;
    }

    public int getTotal() {
        return total;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    /**
     * Equality and hashing use only id. Two Seasons with the same id but different titles or
     * episodes are equal and land in the same set or map slot.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Season season = (Season) o;
        return id == season.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
