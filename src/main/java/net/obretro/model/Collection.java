/*
 * Holds a video collection with an id, a title, an image and a video count, made parcelable by
 * Parceler.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class Collection {

    public int id;
    public String title;
    public Image image;
    public int videoCount;


    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }

    public int getVideoCount() {
        return videoCount;
    }

    @Override
    public String toString() {
        return "id = " + id +", title = '" + title + "';";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Collection that = (Collection) o;

        // Equality depends on the id alone, so two collections with the same id but different
        // titles are equal, and hashCode returns that id to match.
        return id == that.id;

    }

    @Override
    public int hashCode() {
        return id;
    }

}
