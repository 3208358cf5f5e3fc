/*
 * Controls the paged comment list for one video. The constructor flattens the comments already in
 * CommentsInfo into the first page. It also subscribes to the manager's comment events for this
 * video, turning each into a posted state held by a BehaviorSubject. start() applies the held
 * state to the list data and the view. A posted state inserts the new comment, raises the total
 * and then pushes an idle state, so a later start() does not insert the same comment again.
 * Further pages are fetched through the provider using queries from createQuery.
 */
package net.obretro.video.comments.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListData;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.Comment;
import net.obretro.video.comments.CommentsManager;

public class CommentsController extends ItemListController<CommentsView> {

    private final CommentsInfo commentsInfo;
    private final BehaviorSubject<CommentState> commentsSubject;

    private CommentsNavigator navigator;

    public CommentsController(CommentsInfo commentsInfo, CommentsProvider provider,
                              CommentsManager manager, ErrorInfoConverter errorInfoConverter) {
        super(provider, errorInfoConverter);
        this.commentsInfo = commentsInfo;
        this.commentsSubject = BehaviorSubject.create();

        // The total comes from the video's comment count, not from the size of this list.
        List<Comment> items = CommentFlattenHelper.flattenCommentList(commentsInfo.getComments());
        ItemListPage startPage = new DefaultItemListPage.Builder()
                .setItems(items)
                .setTotal(commentsInfo.getTotalCount())
                .setNextPageToken(commentsInfo.getNextPageToken())
                .setPrevPageToken(commentsInfo.getPrevPageToken())
                .build();
        setInitialPage(startPage);
        // Subscribed in the constructor rather than in start(), so an event that arrives before
        // the view starts is still held in the subject.
        observeCommentEvents(commentsInfo, manager);
    }

    @Override
    public void start() {
        super.start();

        // Each state receives the current list data and view; the subject replays its last state
        // to this new subscription.
        addStoppableSubscription(commentsSubject.subscribe(state -> state.apply(getData(), getView())));
    }

    private void observeCommentEvents(CommentsInfo info, CommentsManager manager) {
        addDisposableSubscription(
                manager.getCommentEvents()
                        .filter(event -> info.getVideoId() == event.getVideoId())
                        .map(event -> CommentState.posted(event.getComment(), commentsSubject))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(commentsSubject::onNext)
        );
    }

    public void setNavigator(CommentsNavigator navigator) {
        this.navigator = navigator;
    }

    public void onCommentReplyClicked(Comment comment) {
        // setNavigator must have been called first, because there is no null check here.
        navigator.replyComment(commentsInfo.getVideoId(), comment);
    }

    @Override
    protected ItemListQuery createQuery(int pageNumber) {
        String nextPageToken;
        // Page numbers up to 1 take the token stored in commentsInfo; higher pages take the token
        // the base class returns for that page number.
        if (pageNumber <= 1) {
            nextPageToken = commentsInfo.getNextPageToken();
        } else {
            nextPageToken = getNextPageToken(pageNumber);
        }

        return new CommentsListQuery(commentsInfo.getVideoId(), nextPageToken, getPageItemsCount());
    }

    public interface CommentState {

        void apply(ItemListData data, CommentsView view);

        static CommentState idle() {
            return (data, view) -> {
                // do nothing
            };
        }

        static CommentState posted(final Comment comment, final BehaviorSubject<CommentState> subject) {
            return (data, view) -> {
                // All loaded pages are merged into one list, so the insert position is an index
                // across every page.
                List<Comment> items = new CopyOnWriteArrayList<>();

                for (ItemListPage page : data.getPages()) {
                    //noinspection unchecked
                    items.addAll((List) page.getItems());
                }

                // For example, a parent found at index 3 with a total of 10 puts the reply at
                // index 4 and calls addComment(comment, 4, 11). If no loaded item has the parent
                // id, neither the total nor the view changes.
                if (comment.getParentId() > 0) {
                    comment.isChildComment = true;

                    // A reply is inserted right after its parent; it is dropped if the parent is not loaded.
                    for (int i = 0; i < items.size(); i++) {
                        Comment item = items.get(i);
                        if (item.getId() == comment.getParentId()) {
                            int position = i + 1;
                            items.add(position, comment);

                            data.setTotal(data.getTotal() + 1);
                            view.addComment(comment, position, data.getTotal());
                            break;
                        }
                    }
                } else {
                    // A new top-level comment goes first, at index 0.
                    items.add(0, comment);

                    data.setTotal(data.getTotal() + 1);
                    view.addComment(comment, 0, data.getTotal());
                }

                // The loaded pages are replaced by a single page holding the merged list and the
                // new total.
                data.getPages().clear();
                data.getPages().add(
                        new DefaultItemListPage.Builder().setItems(items)
                                                         .setTotal(data.getTotal())
                                                         .build()
                );

                // Makes idle the subject's latest state, so restarting the view does not apply the
                // insert twice.
                subject.onNext(idle());
            };
        }

    }

    public static final class Factory implements ControllerFactory1<CommentsInfo, CommentsController> {

        private final CommentsProvider commentsProvider;
        private final CommentsManager commentsManager;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(CommentsProvider commentsProvider, CommentsManager commentsManager,
                       ErrorInfoConverter errorInfoConverter) {
            this.commentsProvider = commentsProvider;
            this.commentsManager = commentsManager;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public CommentsController createController(CommentsInfo commentsInfo) {
            return new CommentsController(
                    commentsInfo, commentsProvider, commentsManager, errorInfoConverter
            );
        }

    }

}
