/*
 * Turns top-level comments with nested replies into one flat list, where each comment is followed
 * by its direct sub-comments and those are flagged isChildComment. Deeper levels are not visited.
 */
package net.obretro.video.comments.list;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.Comment;

class CommentFlattenHelper {

    static List<Comment> flattenCommentList(List<Comment> source) {
        List<Comment> resultList = new ArrayList<>();

        for (Comment comment : source) {
            resultList.add(comment);

            // getSubComments must return a list, which may be empty.
            List<Comment> children = comment.getSubComments();
            for (Comment child : children) {
                child.isChildComment = true;

                resultList.add(child);
            }
        }
        return resultList;
    }

}
