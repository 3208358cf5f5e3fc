/*
 * Holds a season's identity, titles, order, total, download restriction and episode list as public
 * fields that Season$$Parcelable fills directly. overrideEpisodes derives a copy with a different
 * episode list. Equality and hashing depend on id alone.
 */
package net.obretro.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Season {
    public int       id;
    public String    title;
    public String    titleOriginal;
    public int       order;
    public int       total;
    public VideoDownloadRestriction  downloadRestriction;
    public List<Episode> episodes;

    /**
     * Builds a new Season with the original's fields but the given episodes. The restriction
     * object and the passed list are assigned by reference, not copied, so changes to either are
     * visible through both seasons. The original is left unchanged.
     */
    public static Season overrideEpisodes(Season original, List<Episode> episodes) {
        Season result = new Season();
        result.id = original.id;
        result.title = original.title;
        result.titleOriginal = original.titleOriginal;
        result.order = original.order;
        result.total = original.total;
        result.downloadRestriction = original.downloadRestriction;
        result.episodes = episodes;
        return result;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleOriginal() {
        return titleOriginal;
    }

    public int getOrder() {
        return order;
    }

    public int getTotal() {
        return total;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public VideoDownloadRestriction getDownloadRestriction() {
        return downloadRestriction;
    }

    /**
     * Two seasons with the same id are equal even if their titles or episodes differ, so a set or
     * map holds at most one Season per id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Season season = (Season) o;

        if (id != season.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals, which compares only id.
        return id;
    }
}
