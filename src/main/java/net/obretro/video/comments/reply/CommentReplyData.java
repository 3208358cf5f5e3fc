/*
 * Carries a video id and the comment being replied to. The fields are public, and there is an
 * empty constructor, so the parcel wrapper can create the object and assign the fields directly.
 */
package net.obretro.video.comments.reply;

import net.obretro.model.Comment;

import org.parceler.Parcel;

@Parcel
public class CommentReplyData {
    public int videoId;
    public Comment comment;

    public CommentReplyData() {}

    public CommentReplyData(int videoId, Comment comment) {
        this.videoId = videoId;
        this.comment = comment;
    }

    public int getVideoId() {
        return videoId;
    }

    public Comment getComment() {
        return comment;
    }
}
