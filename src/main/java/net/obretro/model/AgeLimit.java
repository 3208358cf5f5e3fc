/*
 * Holds an age limit record with an id, a title and a maximum age; Parceler makes it parcelable
 * and Gson maps it from JSON.
 */
package net.obretro.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AgeLimit {

    public int id;
    public String title;
    /**
     * Gson reads this field from the JSON key max_age.
     */
    @SerializedName("max_age")
    public int maxAge;

    public AgeLimit() {}

    protected AgeLimit(AgeLimit limit) {
        this.id = limit.id;
        this.title = limit.title;
        this.maxAge = limit.maxAge;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getMaxAge() {
        return maxAge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass instance never equals a plain AgeLimit
        // even when its fields are the same.
        if (o == null || getClass() != o.getClass()) return false;

        AgeLimit ageLimit = (AgeLimit) o;

        if (id != ageLimit.id) return false;
        if (maxAge != ageLimit.maxAge) return false;
        return title != null ? title.equals(ageLimit.title) : ageLimit.title == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, with a null title contributing 0,
        // so equal objects get equal hashes.
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + maxAge;
        return result;
    }

    @Override
    public String toString() {
        return "id = " + id +
                ", title = '" + title + '\'' +
                ", max age = " + maxAge;
    }

}
