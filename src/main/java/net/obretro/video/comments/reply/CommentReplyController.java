/*
 * Builds the controller for a reply screen tied to one comment. The constructor subscribes to the
 * manager's comment events, keeps only those for the same video as the reply data, and forwards
 * them into a BehaviorSubject. When a view binds, the controller shows the stored comment and
 * closes the view on any event the subject delivers. A BehaviorSubject replays its latest item, so
 * an event that arrived before binding still closes a view bound afterwards.
 */
package net.obretro.video.comments.reply;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.video.comments.CommentsManager;

public class CommentReplyController extends RxController<CommentReplyView> {

    /**
     * Holds the latest matching comment event. It sits between the manager's stream, which lives
     * as long as the controller, and each view subscription.
     */
    private final BehaviorSubject<CommentsManager.CommentEvent> eventsSubject = BehaviorSubject.create();
    private final CommentReplyData                              replyData;

    public CommentReplyController(CommentsManager manager, CommentReplyData replyData) {
        this.replyData = replyData;

        // subscribeOn moves the subscription work to the io scheduler, and observeOn delivers
        // events on the Android main thread. As a result, onNext on the subject and any view call
        // made from it run on the main thread.
        addDisposableSubscription(
                manager.getCommentEvents()
                        .filter(it -> replyData.getVideoId() == it.getVideoId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(eventsSubject::onNext)
        );
    }

    @Override
    public void bindView(CommentReplyView view) {
        super.bindView(view);

        // The comment comes from the data this controller was built with, so it is the same for
        // every bind.
        getView().setComment(replyData.getComment());

        // Any comment event for this video closes the reply screen.
        addStoppableSubscription(eventsSubject.subscribe(commentEvent -> getView().close()));
    }

    /**
     * Creates one controller for each CommentReplyData passed in, and every controller it creates
     * shares the one CommentsManager held here.
     */
    public static class Factory implements ControllerFactory1<CommentReplyData, CommentReplyController> {

        private final CommentsManager commentsManager;

        public Factory(CommentsManager commentsManager) {
            this.commentsManager = commentsManager;
        }

        @Override
        public CommentReplyController createController(CommentReplyData param) {
            return new CommentReplyController(commentsManager, param);
        }
    }
}
