/*
 * Implements CommentsProvider with fixed empty results: getItems ignores its query and emits one
 * page with no items, a total of zero and no further pages, and loadComments ignores its params
 * and emits CommentsData built from zero, false and an empty list.
 */
package net.obretro.video.comments.list;

import io.reactivex.Observable;

import java.util.Collections;

import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.video.videoinfo.CommentsData;
import net.obretro.video.videoinfo.VideoDataParams;

public class EmptyCommetsProvider implements CommentsProvider {

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {
        return Observable.just(new DefaultItemListPage.Builder()
                .setItems(Collections.emptyList())
                .setTotal(0)
                .setHasMore(false)
                .build());
    }

    @Override
    public Observable<CommentsData> loadComments(VideoDataParams params) {
        return Observable.just(
                new CommentsData(0, false, Collections.emptyList()));
    }
}
