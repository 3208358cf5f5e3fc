/*
 * Data holder for one video entry, with public fields that the parcel reader fills directly. It
 * also offers read-only accessors and a few derived checks on age rating, delivery types and
 * genres. Two instances are equal exactly when their ids match, whatever their other fields hold.
 */
package net.obretro.model2;

import java.util.Collections;
import java.util.List;

import net.obretro.model2.billing.DeliveryType;

import org.parceler.Parcel;

@Parcel
public class CompactVideo {

    /**
     * hasAgeRestriction treats an ageRestriction equal to this value as having no restriction.
     */
    public static final int DEFAULT_AGE_RESTRICTION = 0;

    public int id;
    public String title;
    public String year;
    public String country;
    public List<DeliveryType> deliveryTypes;
    public long duration;
    public boolean isExclusive;
    public int ageRestriction;
    public double ratingImdb;
    public double ratingKinopoisk;
    public List<Genre> genres;
    public List<Category> categories;
    public Image image;
    public Image backgroundImage;
    public WatchHistory watchHistory;

    /**
     * Used by the parcel reader. It leaves every reference field null, so the list-based checks
     * below need their lists assigned before they are called.
     */
    public CompactVideo() {
    }

    /**
     * Sets the lists to immutable empty lists and both images to blank Image objects, so checks
     * like hasGenres work at once. Adding to these lists throws UnsupportedOperationException, so
     * replace the field instead. watchHistory stays null.
     */
    public CompactVideo(int id) {
        this.id = id;
        this.deliveryTypes = Collections.emptyList();
        this.categories = Collections.emptyList();
        this.genres = Collections.emptyList();
        this.image = new Image();
        this.backgroundImage = new Image();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public String getCountry() {
        return country;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isExclusive() {
        return isExclusive;
    }

    public int getAgeRestriction() {
        return ageRestriction;
    }

    public boolean hasAgeRestriction() {
        return ageRestriction != DEFAULT_AGE_RESTRICTION;
    }

    /**
     * Appends a plus sign to the number, so 16 gives "16+" and the default 0 gives "0+". Check
     * hasAgeRestriction before showing it.
     */
    public String getAgeRestrictionString(){
        return String.valueOf(ageRestriction) + "+";
    }

    public double getRatingImdb() {
        return ratingImdb;
    }

    public double getRatingKinopoisk() {
        return ratingKinopoisk;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public Image getImage() {
        return image;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public WatchHistory getWatchHistory() {
        return watchHistory;
    }

    /**
     * True when TVOD or DTO is among the delivery types. SVOD alone gives false here but true from
     * isAvailableForSubscribe.
     */
    public boolean isAvailableForPurchase() {
        return deliveryTypes.contains(DeliveryType.TVOD)
                || deliveryTypes.contains(DeliveryType.DTO);
    }

    public boolean isAvailableForSubscribe() {
        return deliveryTypes.contains(DeliveryType.SVOD);
    }

    public boolean hasGenres() {
        return genres.size() > 0;
    }

    /**
     * Returns null instead of throwing when the list is empty.
     */
    public Genre getFirstGenre() {
        return genres.size() > 0 ? genres.get(0) : null;
    }

    /**
     * Builds text such as "id = 7, title = 'Up'; Categories [2]: 'A', 'B';" listing category
     * titles and then genre titles. Each section is left out when its list is null or empty.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("id = ").append(id).append(", ");
        stringBuilder.append("title = '").append(title).append("';");

        if (categories != null && !categories.isEmpty()) {
            stringBuilder.append(" Categories [")
                    .append(categories.size())
                    .append("]:");
            for (int i = 0; i < categories.size(); i++) {
                stringBuilder.append(" '")
                        .append(categories.get(i).title).append("'")
                        .append((i < categories.size() - 1) ? "," : ";");
            }
        }

        if (genres != null && !genres.isEmpty()) {
            stringBuilder.append(" Genres [")
                    .append(genres.size())
                    .append("]:");
            for (int i = 0; i < genres.size(); i++) {
                stringBuilder.append(" '")
                        .append(genres.get(i).title).append("'")
                        .append((i < genres.size() - 1) ? "," : ";");
            }
        }

        return stringBuilder.toString();
    }



    /**
     * Equality rests on the id alone, matching hashCode. Two objects with the same id but
     * different titles are equal and collapse together in sets or as map keys.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        CompactVideo video = (CompactVideo) object;

        return id == video.id;

    }

    @Override
    public int hashCode() {
        return id;
    }
}
