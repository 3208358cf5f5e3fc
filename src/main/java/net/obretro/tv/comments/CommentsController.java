/*
 * Loads the comments of one video page by page for an ItemListView. setFirstPage takes a first
 * page that is already loaded, flattens each comment's nested replies into the list after it, and
 * then passes the list on. getPage asks the data provider for twenty comments, starting at the
 * current item count.
 */
package net.obretro.tv.comments;

import java.util.ArrayList;
import java.util.List;

import net.obretro.catalogue.common.ItemListController;
import net.obretro.catalogue.common.ItemListView;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.model2.Comment;

import rx.Observable;

public class CommentsController extends ItemListController<Comment, ItemListView<Comment>> {

    private static final int ITEMS_PER_PAGE_COUNT = 20;

    private final int videoId;

    private final CommentsDataProvider provider;

    public CommentsController(int videoId, CommentsDataProvider provider) {
        this.videoId = videoId;
        this.provider = provider;
    }

    @Override
    public void setFirstPage(List<Comment> items) {
        List<Comment> commentList = new ArrayList<>();
        for (Comment comment : items) {
            commentList.add(comment);
            // Besides adding the replies depth-first, flatCommentsList marks each reply as a child
            // comment, so the first page is flagged the same way as fetched pages.
            provider.flatCommentsList(commentList, comment.getSubComments());
        }
        super.setFirstPage(commentList);
    }

    @Override
    protected Observable<List<Comment>> getPage(int pageIndex) {
        // pageIndex is not used. The offset is the controller's current item count, and the page
        // size is ITEMS_PER_PAGE_COUNT.
        return provider.getItems(videoId, getItemsCount(), ITEMS_PER_PAGE_COUNT);
    }

    public interface Factory extends ControllerFactory1<Integer, CommentsController> {
    }

}
