/*
 * Posts a comment through the API service, converts the response into the app's Comment model, and
 * re-emits each converted comment with its video id on a shared event stream. Anyone holding this
 * manager can observe comments added elsewhere without calling the API again.
 */
package net.obretro.video.comments;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import net.obretro.api.ObretroApiService;
import net.obretro.model.Comment;
import net.obretro.model.converters.CommentConverter;

public class CommentsManager {

    /**
     * A PublishSubject keeps no history, so a subscriber sees only events emitted after it
     * subscribes.
     */
    private final PublishSubject<CommentEvent> subject = PublishSubject.create();

    private final ObretroApiService apiService;

    public CommentsManager(ObretroApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Nothing is sent until the caller subscribes. Listeners receive the converted Comment,
     * because doOnNext runs after map. An API error reaches only this caller, not event
     * subscribers.
     */
    public Observable<Comment> addComment(final int videoId, final int parentId, final String text) {
        return apiService.addComment(videoId, parentId, text)
                .map(comment -> new CommentConverter().convert(comment))
                .doOnNext(comment -> subject.onNext(new CommentEvent(videoId, comment)));
    }

    public Observable<CommentEvent> getCommentEvents() {
        return subject;
    }

    public static class CommentEvent {

        private final int videoId;
        private final Comment comment;

        public CommentEvent(int videoId, Comment comment) {
            this.videoId = videoId;
            this.comment = comment;
        }

        public int getVideoId() {
            return videoId;
        }

        public Comment getComment() {
            return comment;
        }
    }
}
