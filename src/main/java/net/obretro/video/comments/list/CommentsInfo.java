/*
 * Bundles what the comments screen starts from: the video, its first loaded comments, the tokens
 * for the next and previous pages, and a selected comment id. The fields are public so the
 * Parceler wrapper can read and set them directly.
 */
package net.obretro.video.comments.list;

import java.util.List;

import net.obretro.model.Comment;
import net.obretro.model.Video;

import org.parceler.Parcel;

@Parcel
public class CommentsInfo {

    public Video video;
    public List<Comment> comments;
    public String nextPageToken;
    public String prevPageToken;

    public int selectedCommentId;

    public CommentsInfo() {}

    public CommentsInfo(Video video, List<Comment> comments, String nextPageToken,
                        String prevPageToken, int selectedCommentId) {
        this.video = video;
        this.comments = comments;
        this.nextPageToken = nextPageToken;
        this.prevPageToken = prevPageToken;
        this.selectedCommentId = selectedCommentId;
    }

    public Video getVideo() {
        return video;
    }

    public int getVideoId() {
        // Requires video to be set; the no-argument constructor leaves it null.
        return video.getId();
    }

    public int getTotalCount() {
        // The total is the video's comment count, not the size of comments.
        return video.getCommentsCount();
    }

    public List<Comment> getComments() {
        return comments;
    }

    public int getSelectedCommentId() {
        return selectedCommentId;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public String getPrevPageToken() {
        return prevPageToken;
    }

}
