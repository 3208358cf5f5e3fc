/*
 * Lets the list open a reply to a chosen comment.
 */
package net.obretro.video.comments.list;

import net.obretro.model.Comment;

public interface CommentsNavigator {

    void replyComment(int videoId, Comment repliedTo);

}
