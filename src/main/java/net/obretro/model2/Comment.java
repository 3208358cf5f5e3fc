/*
 * Comment model holding an author name, text and avatar, an optional list of replies of the same
 * type, a reply count and a parent id. subCommentsCount is a separate field and is not derived
 * from the subComments list. Equality and hash use id only, so comments match by id regardless of
 * their text or replies. Comment$$Parcelable reads and writes its public fields directly.
 */
package net.obretro.model2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Comment {

    public boolean isChildComment;
    public List<Comment> subComments;
    public Image userAvatar;
    public int subCommentsCount;

    public int id;
    public String text;
    public String userName;
    public int parentId;

    public int getId() { return id; }

    public String getUserName() { return userName; }

    public String getText() { return text; }

    public int getParentId() { return parentId; }

    public int getSubCommentsCount() { return subCommentsCount; }

    public Image getUserAvatar() { return userAvatar;}

    public boolean isChildComment() { return isChildComment; }

    public List<Comment> getSubComments() { return subComments; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Comment comment = (Comment) o;

        return id == comment.id;

    }

    @Override
    public int hashCode() {
        return id;
    }

}
