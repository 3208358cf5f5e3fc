/*
 * A comment source that makes no requests. Every page query yields one empty page with total 0 and
 * no page tokens, and loadComments yields CommentsData with no tokens and no comments.
 */
package net.obretro.video.comments.list;

import io.reactivex.Observable;

import java.util.Collections;

import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.video.videoinfo.CommentsData;
import net.obretro.video.videoinfo.VideoDataParams;

public class EmptyCommentsProvider implements CommentsProvider {

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {
        // The query is ignored, so every page number gets the same empty page.
        return Observable.just(new DefaultItemListPage.Builder()
                        .setItems(Collections.emptyList())
                        .setTotal(0)
                        .setNextPageToken(null)
                        .setPrevPageToken(null)
                        .build()
        );
    }

    @Override
    public Observable<CommentsData> loadComments(VideoDataParams params) {
        return Observable.just(new CommentsData(null, null, Collections.emptyList()));
    }

}
