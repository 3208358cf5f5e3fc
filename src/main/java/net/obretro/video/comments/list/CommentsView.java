/*
 * addComment gets the inserted comment, its index in the flat list and the new total.
 */
package net.obretro.video.comments.list;

import net.obretro.itemlist.ItemListView;
import net.obretro.model.Comment;

public interface CommentsView extends ItemListView {

    void addComment(Comment comment, int position, int total);

}
