/*
 * Fetches comments from the API service and converts the raw results into model comments. getItems
 * builds one flattened list page per response, while loadComments returns the first batch as
 * CommentsData without flattening.
 */
package net.obretro.video.comments.list;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.Comment;
import net.obretro.model.converters.CommentConverter;
import net.obretro.video.videoinfo.CommentsData;
import net.obretro.video.videoinfo.VideoDataParams;

public class CommentsProviderImpl implements CommentsProvider {

    private final ObretroApiService apiService;

    public CommentsProviderImpl(ObretroApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {
        final CommentConverter converter = new CommentConverter();

        // Any query other than a CommentsListQuery fails here with ClassCastException.
        CommentsListQuery clq = (CommentsListQuery) query;
        return apiService.comments(clq.getVideoId(), clq.getPageToken(), clq.getLimit())
                .map(rawCommentList -> {
                    final List<Comment> items = converter.convertAll(rawCommentList.getItems());
                    return new DefaultItemListPage.Builder()
                            .setItems(CommentFlattenHelper.flattenCommentList(items))
                            .setTotal(rawCommentList.total)
                            .setNextPageToken(rawCommentList.nextPageToken)
                            .setPrevPageToken(rawCommentList.prevPageToken)
                            .build();
                });
    }

    @Override
    public Observable<CommentsData> loadComments(final VideoDataParams params) {
        // A count of 0 or less makes no API call and returns empty data with null page tokens.
        if (params.getCommentsCount() <= 0) {
            return Observable.just(new CommentsData(null, null, Collections.<Comment>emptyList()));
        }
        
        // The request carries no page token and uses the requested comment count as its limit.
        return apiService.comments(params.getVideo().getId(), null, params.getCommentsCount())
                .map(rawCommentList -> new CommentsData(rawCommentList.nextPageToken,
                                                        rawCommentList.prevPageToken,
                                                        new CommentConverter().convertAll(rawCommentList.getItems())));
    }
}
