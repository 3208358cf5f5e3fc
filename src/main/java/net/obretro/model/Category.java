package net.obretro.model;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * A video category from the configuration with the genres it offers. A category known only by id
 * (for example from a deep link) has no title and no genres.
 */
@Parcel
public class Category {

    public int id;
    public String title;
    public List<Genre> genres;
    public boolean downloadable;

    /**
     * Leaves genres null and downloadable false.
     */
    public Category() {
        // for Parceler
    }

    public Category(int id) {
        // An id-only category gets an empty, non-null genre list, so getGenres never returns null
        // for it.
        this(id, null, new ArrayList<Genre>());
    }

    /**
     * genres is kept as passed, null included; downloadable stays false.
     */
    public Category(int id, String title, List<Genre> genres) {
        this.id = id;
        this.title = title;
        this.genres = genres;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    @Override
    public String toString() {
        // downloadable is left out of this text.
        return "id = " + id + ", title = '" + title + '\'' + ", genres = " + genres;
    }
}
