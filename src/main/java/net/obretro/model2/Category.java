package net.obretro.model2;

import org.parceler.Parcel;

/**
 * A video category; a category known only by id (for example from a deep link) has no title.
 */
@Parcel
public class Category {

    public int id;
    public String title;

    public Category() {
        // for Parceler
    }

    /**
     * The title stays null; toString then prints title = 'null'.
     */
    public Category(int id) {
        this.id = id;
    }

    public Category(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Category has no equals or hashCode, so two instances with the same id are different keys in
     * sets and maps.
     */
    @Override
    public String toString() {
        return "id = " + id + ", title = '" + title + '\'';
    }
}
