/*
 * Holds the display data for one video's detail screen: images, texts, ratings, availability
 * flags, action buttons and related lists. The nested Builder copies the plain values from a Video
 * in its constructor. Optional calls then add actions, an expiration message, seasons, comments,
 * actors and related videos before build hands over the object. Fields are package-private so that
 * the parcel wrapper in this package can read and write them directly.
 */
package net.obretro.tv.video;

import android.content.Context;
import android.support.v17.leanback.widget.Action;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model2.Comment;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Image;
import net.obretro.model2.Member;
import net.obretro.model2.Season;
import net.obretro.model2.Video;
import net.obretro.tv.R;
import net.obretro.tv.utils.FormatUtils;
import net.obretro.tv.video.ui.ExpirationFormatter;
import net.obretro.tv.video.ui.VideoAction;
import net.obretro.tv.video.ui.VideoPurchaseActions;
import net.obretro.utils.LangUtils;

import org.parceler.Parcel;

@Parcel
public class VideoViewData {

    Image poster;
    Image background;
    String title;
    String subtitle;
    String description;
    long duration;

    String ageLimit;
    double kinopoiskRating;
    double imdbRating;

    String restrictionMessage;
    String expirationMessage;

    /**
     * audioTracks and subtitles are single display strings, built by joining the video's lists
     * with ", ".
     */
    String audioTracks;
    String subtitles;

    boolean isAvailableForPurchase;
    boolean isAvailableForSubscribe;
    boolean isExclusive;

    /**
     * videoActions stays null until Builder.actions runs, or until the object is read from a
     * parcel that carried a list.
     */
    List<VideoAction> videoActions;

    List<Season> seasons;
    List<Comment> comments;
    /**
     * commentsCount is stored separately from the comments list, so it need not equal
     * comments.size().
     */
    int commentsCount;
    List<Member> actors;
    List<CompactVideo> related;

    public Image getBackground() {
        return background;
    }

    public Image getPoster() {
        return poster;
    }

    public List<VideoAction> getVideoActions() {
        return videoActions;
    }

    /**
     * Turns each VideoAction into a leanback Action in list order, building a new list on every
     * call; videoActions must already be set, for example by Builder.actions.
     */
    public List<Action> getActions(Context context) {
        List<Action> actions = new ArrayList<>();
        for (VideoAction videoAction : videoActions) {
            actions.add(videoAction.asAction(context));
        }
        return actions;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public String getAgeLimit() {
        return ageLimit;
    }

    public double getKinopoiskRating() {
        return kinopoiskRating;
    }

    public double getImdbRating() {
        return imdbRating;
    }

    public String getRestrictionMessage() {
        return restrictionMessage;
    }

    public String getExpirationMessage() {
        return expirationMessage;
    }

    public String getAudioTracks() {
        return audioTracks;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public boolean isAvailableForSubscribe() {
        return isAvailableForSubscribe;
    }

    public boolean isAvailableForPurchase() {
        return isAvailableForPurchase;
    }

    public boolean isExclusive() {
        return isExclusive;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public List<Member> getActors() {
        return actors;
    }

    public List<CompactVideo> getRelated() {
        return related;
    }


    /**
     * Builder fills a single VideoViewData in place, and build returns that same instance, so any
     * Builder call made after build still changes the returned object.
     */
    static class Builder {

        private VideoViewData data = new VideoViewData();

        /**
         * Copies the values that map straight from the video; the joined track strings and the
         * subtitle produced by FormatUtils are computed once here, not on each read.
         */
        Builder(Video video) {
            data.poster = video.getImage();
            data.background = video.getBackgroundImage();
            data.title = video.getTitle();
            data.subtitle = FormatUtils.createVideoFullSubtitle(video);
            data.ageLimit = video.getAgeRestrictionString();
            data.duration = video.getDuration();
            data.kinopoiskRating = video.getRatingKinopoisk();
            data.imdbRating = video.getRatingImdb();
            data.isAvailableForPurchase = video.isAvailableForPurchase();
            data.isAvailableForSubscribe = video.isAvailableForSubscribe();
            data.isExclusive = video.isExclusive();
            data.description = video.getDescription();
            data.audioTracks = LangUtils.join(", ", video.getAudioTracks());
            data.subtitles = LangUtils.join(", ", video.getSubtitles());
            data.restrictionMessage = video.getRestriction();
        }

        /**
         * Replaces the action list in a fixed order: watch or an offer, then trailer, then
         * favorite. For example, an available video with trailer id 7 and state ADDED gives watch,
         * trailer and favorites_remove. An unavailable video with no offer, trailer id 0 and state
         * UNDEFINED gives an empty list.
         */
        Builder actions(Video video, Video.FavoriteState favoriteState) {
            data.videoActions = new ArrayList<>();

            // add button view offer buttons
            if (video.isAvailable()) {
                data.videoActions.add(new VideoAction(R.id.action_watch, R.string.watch_video_default));
            } else {
                // create may return null, in which case no offer button is added.
                VideoAction action = VideoPurchaseActions.create(video);
                if (action != null) {
                    data.videoActions.add(action);
                }
            }

            // add button view trailer
            if (video.getTrailerId() > 0) {
                data.videoActions.add(new VideoAction(R.id.action_trailer, R.string.watch_trailer));
            }

            // UNDEFINED adds no favorite button; ADDED shows the remove label, and any other state
            // shows the add label.
            if (favoriteState != Video.FavoriteState.UNDEFINED) {
                boolean isFavorite = (favoriteState == Video.FavoriteState.ADDED);
                data.videoActions.add(new VideoAction(R.id.action_favorite, (isFavorite ? R.string.favorites_remove : R.string.favorites_add)));
            }

            return this;
        }

        /**
         * Purchase availability is checked before subscription. A purchasable video tries the dto
         * message first and falls back to tvod only when that returns null, so an empty dto
         * message gives null without trying tvod. If the video can be neither purchased nor
         * subscribed, expirationMessage keeps its previous value.
         */
        Builder expirationMessage(Context context, Video video) {
            if (video.isAvailableForPurchase()) {
                CharSequence expiration = ExpirationFormatter.dtoExpirationMessage(context, video.getPurchaseInfo());

                if (expiration != null) {
                    expiration = expiration.toString();
                } else {
                    expiration = ExpirationFormatter.tvodExpirationMessage(context, video.getPurchaseInfo());
                }

                // Empty text is stored as null, so callers only need to check for null.
                data.expirationMessage = LangUtils.isNotEmpty(expiration) ? expiration.toString() : null;
            } else {
                if (video.isAvailableForSubscribe()) {
                    CharSequence expiration = ExpirationFormatter.svodExpirationMessage(context, video.getPurchaseInfo());
                    data.expirationMessage = LangUtils.isNotEmpty(expiration) ? expiration.toString() : null;
                }
            }

            return this;
        }

        /**
         * This and the following setters store the caller's list reference as given, so later
         * changes to that list show up in this object.
         */
        Builder seasons(List<Season> seasons) {
            data.seasons = seasons;
            return this;
        }

        Builder comments(List<Comment> comments, int commentsCount) {
            data.comments = comments;
            data.commentsCount = commentsCount;
            return this;
        }

        Builder actors(List<Member> actors) {
            data.actors = actors;
            return this;
        }

        Builder related(List<CompactVideo> videos) {
            data.related = videos;
            return this;
        }

        VideoViewData build() {
            return data;
        }
    }
}
