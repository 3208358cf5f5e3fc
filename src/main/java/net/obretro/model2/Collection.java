/*
 * Model with an id, a title and an Image, whose equality and hash rest on id alone. Two instances
 * with the same id compare equal even if their titles or images differ. Collection$$Parcelable
 * fills its public fields directly.
 */
package net.obretro.model2;

import org.parceler.Parcel;

@Parcel
public class Collection {

    public int id;
    public Image image;
    public String title;

    public int getId() { return id; }

    public String getTitle() { return title; }

    public Image getImage() { return image; }

    @Override
    public String toString() {
        return "id = " + id + ", title = '" + title + "';";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Collection that = (Collection) o;

        return id == that.id;

    }

    @Override
    public int hashCode() {
        return id;
    }
}
