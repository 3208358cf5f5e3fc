/*
 * Carries the video id and, for a reply, the parent comment id that the input controller sends
 * with a new comment; parentId stays 0 unless it is set.
 */
package net.obretro.video.comments.input;

import org.parceler.Parcel;

@Parcel
public class CommentInputData {

    public int videoId;
    public int parentId;

    public CommentInputData() { }

    public CommentInputData(int videoId) {
        this.videoId = videoId;
    }

    public CommentInputData(int videoId, int parentId) {
        this.videoId = videoId;
        this.parentId = parentId;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getParentId() {
        return parentId;
    }

}
