/*
 * Converts a raw comment, and its nested sub-comments through the inherited convertAll, into
 * Comment objects.
 */
package net.obretro.model.converters;

import net.obretro.model.Comment;
import net.obretro.model.Image;
import net.obretro.model.raw.RawComment;

public class CommentConverter extends BaseConverter<RawComment, Comment> {

    @Override
    public Comment convert(RawComment rawModel) {
        Comment result = new Comment();
        result.id = rawModel.id;
        result.text = rawModel.text;
        result.date = rawModel.date;
        result.parentId = rawModel.parentId;
        result.subCommentsCount = rawModel.subCommentsCount;
        result.userName = rawModel.userName;
        // The avatar is wrapped in a new Image even when the raw avatar url is null.
        result.userAvatar = new Image();
        result.userAvatar.url = rawModel.userAvatar;

        // Each level of sub-comments is converted by this same method, so the result tree mirrors
        // the raw nesting depth.
        result.subComments = convertAll(rawModel.subComments);

        return result;
    }
}
