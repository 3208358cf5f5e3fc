package net.obretro.video.comments.reply;

import net.obretro.model.Comment;

/**
 * Screen contract for replying: show one comment, and close on request.
 */
public interface CommentReplyView {

    void setComment(Comment comment);

    void close();
}
