/*
 * A video summary holding title, year, ratings, images, genres, categories, delivery types, promo
 * and watch history. It answers questions for display: whether the video can be bought or
 * subscribed to, its age label, its first genre, and a short text dump. The id constructor builds
 * a placeholder flagged isEmpty, while the no-argument constructor leaves every field at its
 * default. Equality and hash use only the id.
 */
package net.obretro.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model.billing.DeliveryType;

import org.parceler.Parcel;

@Parcel
public class CompactVideo {

    /**
     * Marks an unknown age limit; any value not above 0, including this one, makes
     * hasAgeRestriction false.
     */
    public static final int UNKNOWN_AGE_RESTRICTION = -1;

    public int id;
    public String title;
    public String year;
    public String country;
    public String quality;

    public long durationMs;
    public boolean isExclusive;
    public int ageRestriction;

    public double ratingImdb;
    public double ratingKinopoisk;

    public List<Category> categories;
    public List<Genre> genres;
    public List<DeliveryType> deliveryTypes;

    public Image image;
    public Image backgroundImage;
    public Image fullscreenImage;

    public Promo promo;

    public WatchHistory watchHistory;

    /**
     * True only for placeholders made by CompactVideo(int id), or when a parcel carries it as
     * true.
     */
    public boolean isEmpty;

    /**
     * Leaves the lists and images null, unlike the id constructor.
     */
    public CompactVideo() {
        // needed for Parceler
    }

    /**
     * Builds a placeholder with empty lists and blank front and background images, so the list
     * checks below can run on it without a null list. fullscreenImage, promo and watchHistory stay
     * null.
     */
    public CompactVideo(int id) {
        this.id = id;
        deliveryTypes = Collections.emptyList();
        categories = Collections.emptyList();
        genres = Collections.emptyList();
        image = new Image();
        backgroundImage = new Image();
        isEmpty = true;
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
        return durationMs;
    }

    public boolean isExclusive() {
        return isExclusive;
    }

    public int getAgeRestriction() {
        return ageRestriction;
    }

    public boolean hasAgeRestriction() {
        return ageRestriction > 0;
    }

    /**
     * For example an ageRestriction of 16 gives "16+".
     */
    public String getAgeRestrictionString() {
        return ageRestriction + "+";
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

    public Image getFullscreenImage() {
        return fullscreenImage;
    }

    public WatchHistory getWatchHistory() {
        return watchHistory;
    }

    /**
     * True when deliveryTypes holds TVOD or DTO, and false for a placeholder's empty list.
     */
    public boolean isAvailableForPurchase() {
        return deliveryTypes.contains(DeliveryType.TVOD)
                || deliveryTypes.contains(DeliveryType.DTO);
    }

    /**
     * Converts each delivery type through rawType(), keeping list order; a null deliveryTypes
     * gives an empty list instead of null.
     */
    public List<String> getDeliveryRules() {
        List<String> deliveryListStrings = new ArrayList<>();
        if (deliveryTypes == null) {
            return deliveryListStrings;
        }
        for (DeliveryType type: deliveryTypes) {
            deliveryListStrings.add(type.rawType());
        }
        return deliveryListStrings;
    }

    /**
     * True only when deliveryTypes holds SVOD.
     */
    public boolean isAvailableForSubscribe() {
        return deliveryTypes.contains(DeliveryType.SVOD);
    }

    public boolean hasGenres() {
        return genres.size() > 0;
    }

    /**
     * Returns null rather than throwing when the genre list is empty.
     */
    public Genre getFirstGenre() {
        return genres.size() > 0 ? genres.get(0) : null;
    }

    public Promo getPromo() {
        return promo;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public String getQuality() {
        return quality;
    }

    /**
     * For example id 5, title X and categories A and B give "id = 5, title = 'X'; Categories [2]:
     * 'A', 'B';". The last item ends with a semicolon and the others with a comma.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("id = ").append(id).append(", ");
        sb.append("title = '").append(title).append("';");
        if (categories != null && !categories.isEmpty()) {
            sb.append(" Categories [").append(categories.size()).append("]:");
            for (int i = 0; i < categories.size(); i++) {
                sb.append(" '").append(categories.get(i).title).append("'");
                sb.append(i < categories.size() - 1 ? "," : ";");
            }
        }
        if (genres != null && !genres.isEmpty()) {
            sb.append(" Genres [").append(genres.size()).append("]:");
            for (int i = 0; i < genres.size(); i++) {
                sb.append(" '").append(genres.get(i).title).append("'");
                sb.append(i < genres.size() - 1 ? "," : ";");
            }
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CompactVideo that = (CompactVideo) o;

        // Videos with the same id are equal whatever their other fields, so a placeholder equals
        // the full record with that id.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
