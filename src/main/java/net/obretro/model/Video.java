/*
 * Detailed video record that extends CompactVideo with description, votes, cast, seasons, tracks,
 * purchase and restriction data. Parceler's @Parcel lets Video$$Parcelable write and read its
 * public fields directly and create it through the no-argument constructor. The copy constructor
 * turns a CompactVideo into a Video before any details are filled in. The getters only return
 * fields, except isRestricted and isFavorite, which derive a flag.
 */
package net.obretro.model;

import java.util.Collections;
import java.util.List;

import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.player.SecureType;

import org.parceler.Parcel;

/*
 * CompactVideo with fields for detailed info
 * */
@Parcel
public class Video extends CompactVideo {

    /**
     * UNDEFINED is the state the copy constructor assigns, and only ADDED counts as favorite in
     * isFavorite.
     */
    public enum FavoriteState {
        ADDED, UNDEFINED, NOT_ADDED
    }

    public String originalTitle;
    public String description;
    public Restriction restriction;
    /**
     * Hides the quality field declared in CompactVideo; getQuality returns this one, and
     * Video$$Parcelable writes both fields separately.
     */
    public String quality;
    public int like;
    public int dislike;
    public int vote;
    public String url;
    public int commentsCount;
    public List<CompactVideo> recommended;
    public List<Member> members;
    public List<Season> seasons;
    public List<String> deliveryRules;
    public boolean isSeries;
    public boolean isAvailable;
    public boolean isDrm;
    public boolean isSelling;
    public int trailerId;

    public List<String> audioTracks;
    public List<SecureType> secureTypes;
    public List<String> subtitles;
    public List<Image> screenshots;

    public FavoriteState favoriteState;
    public PurchaseInfo purchaseInfo;
    public VideoDownloadRestriction downloadRestriction;

    public List<RestrictionReason> restrictionReasons;

    /**
     * Used by Video$$Parcelable.read, which then sets every field itself.
     */
    public Video() {
    }

    /**
     * Copies the summary fields by reference, so the deliveryTypes, categories and genres lists
     * and the image objects are shared with the source CompactVideo. Detail lists start as
     * Collections.emptyList, which throws UnsupportedOperationException on add, so code that fills
     * them must assign new lists. restrictionReasons, restriction, downloadRestriction and the
     * text fields stay null, so isRestricted starts out false.
     */
    public Video(CompactVideo compactVideo) {
        this.id = compactVideo.id;
        this.title = compactVideo.title;
        this.year = compactVideo.year;
        this.country = compactVideo.country;
        this.durationMs = compactVideo.durationMs;
        this.isExclusive = compactVideo.isExclusive;
        this.ageRestriction = compactVideo.ageRestriction;
        this.ratingImdb = compactVideo.ratingImdb;
        this.ratingKinopoisk = compactVideo.ratingKinopoisk;
        this.deliveryTypes = compactVideo.deliveryTypes;
        this.categories = compactVideo.categories;
        this.genres = compactVideo.genres;
        this.watchHistory = compactVideo.watchHistory;
        this.image = compactVideo.image;
        this.backgroundImage = compactVideo.backgroundImage;
        this.fullscreenImage = compactVideo.fullscreenImage;
        // getQuality dispatches dynamically: if the argument is itself a Video, this copies that
        // Video's own quality field.
        this.quality = compactVideo.getQuality();

        this.recommended = Collections.emptyList();
        this.members = Collections.emptyList();
        this.seasons = Collections.emptyList();
        this.deliveryRules = Collections.emptyList();
        this.secureTypes = Collections.emptyList();
        this.audioTracks = Collections.emptyList();
        this.subtitles = Collections.emptyList();
        this.screenshots = Collections.emptyList();

        this.purchaseInfo = new PurchaseInfo();
        this.favoriteState = FavoriteState.UNDEFINED;

        this.isEmpty = compactVideo.isEmpty;
        this.promo = compactVideo.promo;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A non-null restriction of any value counts as restricted.
     */
    public boolean isRestricted() {
        return restriction != null;
    }

    public Restriction getRestriction() {
        return restriction;
    }

    @Override
    public String getQuality() {
        return quality;
    }

    public int getLike() {
        return like;
    }

    public int getDislike() {
        return dislike;
    }

    public int getVote() {
        return vote;
    }

    public String getUrl() {
        return url;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    @Deprecated
    public List<CompactVideo> getRecommended() {
        return recommended;
    }

    public List<Member> getMembers() {
        return members;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    @Override
    public List<String> getDeliveryRules() {
        return deliveryRules;
    }

    public boolean isSeries() {
        return isSeries;
    }

    /**
     * UNDEFINED, NOT_ADDED and a null state all give false.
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

    public boolean isDrm() {
        return isDrm;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public boolean isSelling() {
        return isSelling;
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

    public List<Image> getScreenshots() {
        return screenshots;
    }

    public VideoDownloadRestriction getDownloadRestriction() {
        return downloadRestriction;
    }
}
