/*
 * Gets one page of a video's comments from the API service on the io scheduler. The raw list is
 * converted to Comment objects, and each top-level comment is followed by its replies, flattened
 * depth-first. flatCommentsList is package-visible so that CommentsController can flatten an
 * already-loaded first page the same way.
 */
package net.obretro.tv.comments;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.model2.Comment;
import net.obretro.model2.converters.CommentConverter;
import net.obretro.model2.raw.RawCommentList;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CommentsDataProvider {

    private final ObretroApiService apiService;

    public CommentsDataProvider(ObretroApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Comment>> getItems(int videoId, int offset, int limit) {
        return apiService.comments(videoId, offset, limit)
            .map(new Func1<RawCommentList, List<Comment>>() {
                @Override
                public List<Comment> call(RawCommentList rawCommentList) {
                    // A missing raw list passes null to convertAll; what comes back is up to
                    // CommentConverter.
                    return new CommentConverter()
                            .convertAll(rawCommentList == null ? null : rawCommentList.getItems());
                }
            })
            .flatMap(new Func1<List<Comment>, Observable<List<Comment>>>() {
                @Override
                public Observable<List<Comment>> call(List<Comment> comments) {
                    // Example: top-level A with replies B (which has reply C) and D becomes [A, B,
                    // C, D], with B, C and D flagged as child comments and A left as it was.
                    List<Comment> commentList = new ArrayList<>();
                    for (Comment comment : comments) {
                        commentList.add(comment);
                        flatCommentsList(commentList, comment.getSubComments());
                    }
                    return Observable.just(commentList);
                }
            })
            .subscribeOn(Schedulers.io());

    }

    // Appends nested replies depth-first, marking each one as a child comment.
    void flatCommentsList(List<Comment> commentList, List<Comment> comments) {
        // The sub-comment list must not be null, since isEmpty is called on it; an empty list ends
        // the recursion.
        if (!comments.isEmpty()) {
            for (Comment comment : comments) {
                // The flag is written to the Comment object itself, so anything else holding that
                // object sees the change.
                comment.isChildComment = true;
                commentList.add(comment);
                flatCommentsList(commentList, comment.getSubComments());
            }
        }
    }

}
