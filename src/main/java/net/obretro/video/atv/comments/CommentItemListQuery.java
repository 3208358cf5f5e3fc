/*
 * Extends the item list query's filter and limit with the id of the video whose comments are
 * wanted.
 */
package net.obretro.video.atv.comments;

import net.obretro.itemlist.ItemListQuery;

@Deprecated
public class CommentItemListQuery extends ItemListQuery {

    private final int videoId;

    public CommentItemListQuery(int videoId, String filter, int limit) {
        super(filter, limit);
        this.videoId = videoId;
    }

    public int getVideoId() {
        return videoId;
    }

}
