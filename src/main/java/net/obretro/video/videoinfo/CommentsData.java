/*
 * Holds one page of comments plus the tokens for the next and previous pages. Its public fields
 * are read and set directly by CommentsData$$Parcelable.
 */
package net.obretro.video.videoinfo;

import java.util.List;

import net.obretro.model.Comment;

import org.parceler.Parcel;

@Parcel
public class CommentsData {

    public String nextPageToken;
    public String prevPageToken;
    public List<Comment> comments;

    /**
     * The parcel reader needs this no-argument constructor and then fills the fields itself.
     */
    public CommentsData() {}

    public CommentsData(String nextPageToken, String prevPageToken, List<Comment> comments) {
        this.nextPageToken = nextPageToken;
        this.prevPageToken = prevPageToken;
        this.comments = comments;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public String getPrevPageToken() {
        return prevPageToken;
    }

    public List<Comment> getComments() {
        return comments;
    }
}
