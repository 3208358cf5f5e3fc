/*
 * Holds a channel's id, title, purchase info, flags, two images and genres as public fields,
 * filled directly by TvChannel$$Parcelable or through the constructors. The helpers guard against
 * null or empty genres and images. Equality, hashing and toString rest on id, with toString also
 * showing the title.
 */
package net.obretro.model;

import java.util.List;

import net.obretro.model.billing.PurchaseInfo;

import org.parceler.Parcel;

@Parcel
public class TvChannel {

    public int             id;
    public String          title;
    public PurchaseInfo    purchaseInfo;
    public boolean         isVod;
    public boolean         isAvailable;
    public boolean         isDvr;
    public Image           colorImage;
    public Image           image;
    public List<Genre>     genres;
    public boolean         parentalControlRequired;
    public boolean         isFavorite;

    /**
     * The no-argument constructor leaves every field at its default (0, null or false); the parcel
     * wrapper uses it before assigning fields.
     */
    public TvChannel() {
    }

    /**
     * Delegates with a null title, so a channel built from an id alone prints title = 'null' in
     * toString.
     */
    public TvChannel(int id) {
        this(id, null);
    }

    public TvChannel(int id, String title) {
        this.id = id;
        this.title = title;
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

    /**
     * True only for a non-null list with at least one element, so an empty list counts the same as
     * a missing one.
     */
    public boolean hasGenres() {
        return genres != null && genres.size() > 0;
    }

    public Genre getFirstGenre() {
        // Returns null, rather than throwing, when genres is null or empty; otherwise it returns
        // element 0.
        return genres != null && genres.size() > 0 ? genres.get(0) : null;
    }

    public Image getColorImage() {
        return colorImage;
    }

    public boolean hasColorImage() {
        // Requires a non-null image that also passes isValid; hasImage below applies the same test
        // to image.
        return colorImage != null && colorImage.isValid();
    }

    public Image getImage() {
        return image;
    }

    public boolean hasImage() {
        return image != null && image.isValid();
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public boolean isVod() {
        return isVod;
    }

    public boolean isDvr() {
        return isDvr;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Returns if channel is available.
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isParentalControlRequired() {
        return parentalControlRequired;
    }

    /**
     * Only id is compared, so two channels with the same id but different titles or flags are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TvChannel tvChannel = (TvChannel) o;

        if (id != tvChannel.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with the id-only equals.
        return id;
    }

    @Override
    public String toString() {
        // For id 5 and title News, this produces id = 5, title = 'News'.
        return "id = " + id + ", title = '" + title + "'";
    }
}
