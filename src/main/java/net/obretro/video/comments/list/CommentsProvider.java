/*
 * Supplies comment pages to the list controller, and loads a video's first comments with their
 * page tokens as CommentsData.
 */
package net.obretro.video.comments.list;

import io.reactivex.Observable;

import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.video.videoinfo.CommentsData;
import net.obretro.video.videoinfo.VideoDataParams;

public interface CommentsProvider extends ItemListProvider {

    @Override
    Observable<ItemListPage> getItems(ItemListQuery query);

    Observable<CommentsData> loadComments(VideoDataParams params);

}
