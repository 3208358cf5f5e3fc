/*
 * A comment with its text, date, author name and avatar, a parent id and a sub-comment count.
 * Nested sub-comments are of the same type, so replies form a tree whose depth is set by the JSON.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawComment {

    public int id;
    public String date;
    public String text;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("user_avatar")
    public String userAvatar;

    @SerializedName("sub_comments_count")
    public int subCommentsCount;

    @SerializedName("parent_id")
    public int parentId;

    @SerializedName("sub_comments")
    public List<RawComment> subComments;
}
