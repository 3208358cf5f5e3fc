/*
 * A comment record with its author, text, date, avatar and nested replies, whose equality and hash
 * depend only on its numeric id.
 */
package net.obretro.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Comment {

    public int id;
    public int parentId;
    public int subCommentsCount;

    public String userName;
    public String text;
    public String date;

    public Image userAvatar;

    public List<Comment> subComments;

    public boolean isChildComment;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getText() {
        return text;
    }

    public int getParentId() {
        return parentId;
    }

    public int getSubCommentsCount() {
        return subCommentsCount;
    }

    public Image getUserAvatar() {
        return userAvatar;
    }

    public boolean isChildComment() {
        return isChildComment;
    }

    public List<Comment> getSubComments() {
        return subComments;
    }

    public String getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Comment comment = (Comment) o;

        // Two comments with the same id are equal even if their text or replies differ, so a
        // HashSet keeps only one of them.
        return id == comment.id;

    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, which compares only ids.
        return id;
    }
}
