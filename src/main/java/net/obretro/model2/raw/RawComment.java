/*
 * Holds one comment with its text, author name and avatar, its parent id, and its replies. Each
 * reply is itself a RawComment, so the replies form a tree.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawComment {

    public int id;
    public String text;

    @SerializedName("parent_id")
    public int parentId;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("user_avatar")
    public String userAvatar;

    /**
     * This count comes from its own key and is not worked out from subComments, so it can stand
     * apart from the size of that list.
     */
    @SerializedName("sub_comments_count")
    public int subCommentsCount;

    @SerializedName("sub_comments")
    public List<RawComment> subComments;
}
