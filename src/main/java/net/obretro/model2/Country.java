/*
 * Holds a country's id and title as a value: equals needs the same class and both fields equal,
 * with a null title matching only another null title, and hashCode mixes the same two fields so
 * equal countries hash alike.
 */
package net.obretro.model2;

import org.parceler.Parcel;

/**
 * A production country offered as a video filter by the configuration.
 */
@Parcel
public class Country {

    public int id;
    public String title;

    public Country() {
        // for Parceler
    }

    public Country(int id, String title) {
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

        Country country = (Country) o;

        if (id != country.id) return false;
        return title != null ? title.equals(country.title) : country.title == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        // Example: id 3 with a null title gives 31 * 3 + 0 = 93.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "id = " + id + ", title = '" + title + '\'';
    }
}
