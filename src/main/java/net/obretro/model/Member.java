/*
 * Data for one person credited on videos: names, type, career text, two images, a description and
 * a list of CompactVideo entries. All fields are public so Member$$Parcelable can set them
 * directly. Equality and hash use only id.
 */
package net.obretro.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Member {

    public int id;

    public String name;

    public String nameOriginal;

    public String typeName;

    public MemberType memberType;

    public String career;

    public Image avatarImage;

    public Image backgroundImage;

    public String description;

    public List<CompactVideo> filmography;

    public Member() { }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameOriginal() {
        return nameOriginal;
    }

    public String getTypeName() {
        return typeName;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public String getCareer() {
        return career;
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

    public List<CompactVideo> getFilmography() {
        return filmography;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Member that = (Member) o;

        // Members with the same id are equal whatever their other fields, so a set keeps only the
        // first one added. Members never given an id all share 0 and compare equal.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
