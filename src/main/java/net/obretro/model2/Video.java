/*
 * Holds the full details of a video on top of the CompactVideo summary fields, as a Parceler
 * @Parcel type. Video$$Parcelable reads and writes its public fields directly. A Video is built
 * empty for unparceling, or from a CompactVideo, which fills the detail fields with empty
 * defaults. The getters return fields as stored.
 */
package net.obretro.model2;

import java.util.Collections;
import java.util.List;

import net.obretro.model2.billing.PurchaseInfo;

import org.parceler.Parcel;

@Parcel
public class Video extends CompactVideo {

    public String originalTitle;
    public String description;
    public String restriction;
    public int commentsCount;
    public List<CompactVideo> recommended;
    public List<Member> members;
    public List<Season> seasons;
    public List<String> deliveryRules;
    public boolean isSeries;
    public FavoriteState favoriteState;
    public boolean isAvailable;
    public int trailerId;
    public PurchaseInfo purchaseInfo;

    public List<SecureType> secureTypes;
    public List<String> audioTracks;
    public List<String> subtitles;

    /**
     * Used by unparceling. The detail lists, purchaseInfo and favoriteState stay null until they
     * are assigned.
     */
    public Video() {
        // default empty initialization
    }

    /**
     * Copies the summary fields by assignment, so lists such as genres and categories, and objects
     * such as images, are shared with cv rather than copied. The detail lists start as
     * Collections.emptyList, which rejects add with UnsupportedOperationException until another
     * list is assigned.
     */
    public Video(CompactVideo cv) {
        this.id = cv.id;
        this.title = cv.title;
        this.year = cv.year;
        this.country = cv.country;
        this.duration = cv.duration;
        this.isExclusive = cv.isExclusive;
        this.ageRestriction = cv.ageRestriction;
        this.ratingImdb = cv.ratingImdb;
        this.ratingKinopoisk = cv.ratingKinopoisk;
        this.deliveryTypes = cv.deliveryTypes;
        this.categories = cv.categories;
        this.genres = cv.genres;
        this.watchHistory = cv.watchHistory;
        this.image = cv.image;
        this.backgroundImage = cv.backgroundImage;

        recommended = Collections.emptyList();
        members = Collections.emptyList();
        seasons = Collections.emptyList();
        deliveryRules = Collections.emptyList();
        secureTypes = Collections.emptyList();
        audioTracks = Collections.emptyList();
        subtitles = Collections.emptyList();

        purchaseInfo = new PurchaseInfo();
        // UNDEFINED is kept distinct from NOT_ADDED, and isFavorite returns false for it.
        favoriteState = FavoriteState.UNDEFINED;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getRestriction() {
        return restriction;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public List<CompactVideo> getRecommended() {
        return recommended;
    }

    public List<Member> getMembers() {
        return members;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public List<String> getDeliveryRules() {
        return deliveryRules;
    }

    public boolean isSeries() {
        return isSeries;
    }

    /**
     * Only ADDED counts, so UNDEFINED, NOT_ADDED and null all give false.
     */
    public boolean isFavorite() {
        return favoriteState == FavoriteState.ADDED;
    }

    public FavoriteState getFavoriteState() {
        return favoriteState;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public int getTrailerId() {
        return trailerId;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public List<SecureType> getSecureTypes() {
        return secureTypes;
    }

    public List<String> getAudioTracks() {
        return audioTracks;
    }

    public List<String> getSubtitles() {
        return subtitles;
    }

    public enum FavoriteState {
        ADDED,
        UNDEFINED,
        NOT_ADDED
    }

}
