/*
 * Holds a genre's id and title as a value, so two instances with the same id and title are equal
 * and share a hash code, which lets them match as set members and map keys.
 */
package net.obretro.model2;

import org.parceler.Parcel;

/**
 * A genre from the configuration; id and title as sent by the API.
 */
@Parcel
public class Genre {

    public int id;
    public String title;

    public Genre() {
        // for Parceler
    }

    public Genre(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Genre genre = (Genre) o;

        if (id != genre.id) return false;
        return title != null ? title.equals(genre.title) : genre.title == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        // Example: id 2 with a null title gives 31 * 2 + 0 = 62.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "id = " + id + ", title = '" + title + '\'';
    }
}
