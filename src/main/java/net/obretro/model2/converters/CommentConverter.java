/*
 * Converts a raw comment and, through convertAll, its nested replies with the same converter, so a
 * reply tree is copied to its full depth.
 */
package net.obretro.model2.converters;

import java.util.ArrayList;

import net.obretro.model2.Comment;
import net.obretro.model2.Image;
import net.obretro.model2.raw.RawComment;

public class CommentConverter extends BaseConverter<RawComment, Comment> {

    @Override
    public Comment convert(RawComment from) {
        Comment comment = new Comment();
        comment.id = from.id;
        comment.text = from.text;
        comment.parentId = from.parentId;
        comment.subCommentsCount = from.subCommentsCount;

        comment.userName = from.userName;
        comment.userAvatar = new Image();
        comment.userAvatar.url = from.userAvatar;

        // A fresh list holds the replies, so the result owns a mutable list independent of the raw
        // one.
        comment.subComments = new ArrayList<>();
        comment.subComments.addAll(convertAll(from.subComments));

        return comment;
    }
}
