/*
 * Drives CommentsController through one sequence. It starts from comments handed over in
 * CommentsInfo, loads the next page through CommentsProviderImpl, then receives a reply posted
 * through the shared CommentsManager. A Proxy ObretroApiService logs each call as its name plus
 * its first two arguments. The view logs what it is given into the same list, so the final
 * assertion checks requests and screen updates together, in order.
 */
package net.obretro.video.comments.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.itemlist.ItemListData;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListView;
import net.obretro.model.Comment;
import net.obretro.model.Video;
import net.obretro.model.converters.CommentConverter;
import net.obretro.model.raw.RawComment;
import net.obretro.model.raw.RawCommentList;
import net.obretro.video.comments.CommentsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The comments screen starts from the comments of the details screen with replies under
 * their parent, pages on with the next-page token (GET comment/list), and puts a posted reply
 * (POST comment/add) right after its parent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentsControllerTest {

    private final List<String> shown = new ArrayList<>();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Builds a raw comment with its replies nested under subComments, the shape that the converter
     * and the provider flatten into a list.
     */
    private static RawComment raw(int id, int parentId, RawComment... replies) {
        RawComment comment = new RawComment();
        comment.id = id;
        comment.parentId = parentId;
        comment.subComments = Arrays.asList(replies);
        return comment;
    }

    /**
     * Writes each id, with a leading ">" for a child comment, then trims the first space. Comment
     * 1, its reply 11 and comment 2 read "1 >11 2".
     */
    private static String ids(List<?> comments) {
        StringBuilder text = new StringBuilder();
        for (Object comment : comments) {
            text.append(((Comment) comment).isChildComment() ? " >" : " ").append(((Comment) comment).getId());
        }
        return text.toString().trim();
    }

    @Test
    public void repliesFollowTheirParentOnEveryPage() {
        // With io work run in place, start and onLoadNext finish their requests at once; tearDown
        // resets this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> {
                    // For the list request these are the video id and the next-page token, logged
                    // as "comments 9 t2". For addComment they are the video id and the parent id.
                    shown.add(method.getName() + " " + args[0] + " " + args[1]);
                    if (method.getName().equals("addComment")) {
                        // The new reply takes its parent from the second argument, 2 here, which
                        // decides where the controller places it.
                        return Observable.just(raw(21, (Integer) args[1]));
                    }
                    RawCommentList page = new RawCommentList();
                    page.comments = Arrays.asList(raw(3, 0, raw(31, 3)));
                    page.total = 5;
                    return Observable.just(page);
                });
        Video video = new Video();
        video.id = 9;
        video.commentsCount = 4;
        CommentsInfo info = new CommentsInfo(video,
                new CommentConverter().convertAll(Arrays.asList(raw(1, 0, raw(11, 1)), raw(2, 0))), "t2", null, 0);
        // The same manager goes to the controller and is used directly below. A comment posted
        // through it reaches the view without any call on the controller.
        CommentsManager manager = new CommentsManager(api);
        CommentsController controller = new CommentsController(info, new CommentsProviderImpl(api), manager,
                new BaseErrorInfoConverter(RuntimeEnvironment.getApplication()));
        controller.bindView(new CommentsView() {
            @Override public void addComment(Comment comment, int position, int total) {
                shown.add("added " + comment.getId() + " at " + position + " of " + total);
            }
            @Override public void setData(ItemListData data) { shown.add("data " + ids(data.getPages().get(0).getItems())); }
            @Override public void addPage(ItemListPage page) { shown.add("page " + ids(page.getItems())); }
            @Override public void showProgress() { }
            @Override public void showEmpty() { }
            @Override public void hideProgress() { }
            @Override public void showError(net.obretro.errors.ErrorInfo errorInfo) { shown.add("error"); }
            @Override public void showLoadNextProgress() { }
            @Override public void showLoadNextError(net.obretro.errors.ErrorInfo errorInfo) { shown.add("error"); }
            @Override public void hideLoadNextProgress() { }
        });
        controller.start();
        controller.onLoadNext();
        shadowOf(Looper.getMainLooper()).idle();
        manager.addComment(9, 2, "Reply").subscribe();
        shadowOf(Looper.getMainLooper()).idle();

        // After the page the list reads 1, 11, 2, 3, 31, so the reply to 2 lands at index 3, right
        // after its parent.
        assertEquals(Arrays.asList("data 1 >11 2", "comments 9 t2", "page 3 >31", "addComment 9 2",
                "added 21 at 3 of 5"), shown);
    }
}
