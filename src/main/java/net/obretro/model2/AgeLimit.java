/*
 * Age-rating model with an id, a title and a maximum age; when Gson reads it, maxAge maps to the
 * "max_age" key. AgeLimit$$Parcelable sets and reads its public fields directly. Equality and hash
 * cover all three fields.
 */
package net.obretro.model2;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AgeLimit {

    public int id;
    public String title;
    @SerializedName("max_age")
    public int maxAge;

    public AgeLimit() { }

    /**
     * Copies all three fields into a new instance and is open to subclasses and same-package code.
     */
    protected AgeLimit(AgeLimit ageLimit) {
        this.id = ageLimit.id;
        this.title = ageLimit.title;
        this.maxAge = ageLimit.maxAge;
    }

    public int getId() { return id; }

    public String getTitle() { return title; }

    public int getMaxAge() { return maxAge; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AgeLimit ageLimit = (AgeLimit) o;

        if (id != ageLimit.id) return false;
        if (maxAge != ageLimit.maxAge) return false;
        // Titles are compared null-safely: two nulls are equal, while one null and one non-null
        // are not.
        return !(title != null ? !title.equals(ageLimit.title) : ageLimit.title != null);

    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + maxAge;
        return result;
    }

    @Override
    public String toString() {
        return "id = " + id + ", title = '" + title + "', max age = " + maxAge;
    }
}
