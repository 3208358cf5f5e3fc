/*
 * Parcelable data for a person: names, type, description, avatar and background images, and a list
 * of CompactVideo entries, exposed by plain getters. Identity rests only on id: equals compares
 * ids and hashCode returns the id itself. So two Members with different names but the same id are
 * equal.
 */
package net.obretro.model2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Member {
    public int id;
    public String name;
    public String nameOriginal;
    public String type;
    public Image avatarImage;
    public Image backgroundImage;
    public String description;
    public List<CompactVideo> filmography;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameOriginal() {
        return nameOriginal;
    }

    public String getType() {
        return type;
    }

    public Image getAvatarImage() {
        return avatarImage;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the field itself, possibly null, not a copy.
     */
    public List<CompactVideo> getFilmography() {
        return filmography;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        Member member = (Member) object;

        return id == member.id;

    }

    @Override
    public int hashCode() {
        return id;
    }
}
