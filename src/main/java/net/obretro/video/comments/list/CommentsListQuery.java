/*
 * Extends a list query's page token and item limit with the id of the video whose comments the
 * provider fetches.
 */
package net.obretro.video.comments.list;

import net.obretro.itemlist.ItemListQuery;

public class CommentsListQuery extends ItemListQuery {

    private final int videoId;

    public CommentsListQuery(int videoId, String nextPageToken, int pageItemsCount) {
        super(nextPageToken, pageItemsCount);
        this.videoId = videoId;
    }

    public int getVideoId() {
        return videoId;
    }

}
