/*
 * Holds a comment count together with the adapter that supplies the comment entries. The count is
 * stored on its own, so it need not match the adapter's item count.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.core.adapter.ArrayItemsAdapter;

public class CommentsItem {
    private final int commentsCount;
    private final ArrayItemsAdapter adapter;

    public CommentsItem(int commentsCount, ArrayItemsAdapter adapter) {
        this.commentsCount = commentsCount;
        this.adapter = adapter;
    }

    public ArrayItemsAdapter getAdapter() {
        return adapter;
    }

    public int getCommentsCount() {
        return commentsCount;
    }
}
