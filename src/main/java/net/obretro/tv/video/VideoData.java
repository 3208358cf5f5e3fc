/*
 * Holds what the video screen shows: user state, the full Video, its comments, its seasons, and a
 * favorite state copied from the video when built. That state then changes only here, so
 * setFavorite leaves the Video itself untouched.
 */
package net.obretro.tv.video;

import java.util.Collections;
import java.util.List;

import net.obretro.api.UserState;
import net.obretro.model2.Comment;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Image;
import net.obretro.model2.Season;
import net.obretro.model2.Video;

public class VideoData {

    public UserState userState;
    public Video     video;
    public List<Comment>  comments;
    public List<Season>   seasons;

    public Video.FavoriteState favorite;

    /**
     * With resetBackground true the background is replaced by an empty Image, which is how the
     * controller builds its placeholder.
     */
    public static VideoData from(CompactVideo video, boolean resetBackground) {
        VideoData data = new VideoData(video);
        if (resetBackground) {
            data.getVideo().backgroundImage = new Image();
        }
        return data;
    }

    public VideoData(CompactVideo video) {
        this(new Video(video));
    }

    /**
     * Defaults to a signed-out user and empty, immutable comment and season lists.
     */
    public VideoData(Video video) {
        this(UserState.unlogged(), video, Collections.<Comment>emptyList(), Collections.<Season>emptyList());
    }

    public VideoData(UserState userState, Video video, List<Comment> comments) {
        this(userState, video, comments, Collections.<Season>emptyList());
    }

    public VideoData(UserState userState, Video video, List<Comment> comments, List<Season> seasons) {
        this.userState = userState;
        this.video     = video;
        this.comments  = comments;
        this.seasons   = seasons;
        this.favorite  = video.getFavoriteState();
    }

    public UserState getUserState() {
        return userState;
    }

    public Video getVideo() {
        return video;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    /**
     * Any state other than ADDED, including null, counts as not favorite.
     */
    public boolean isFavorite() { return this.favorite == Video.FavoriteState.ADDED; }
    public void setFavorite(boolean favorite) {
        this.favorite = favorite ? Video.FavoriteState.ADDED : Video.FavoriteState.NOT_ADDED;
    }
    public Video.FavoriteState getFavoriteState() { return favorite; }
}
