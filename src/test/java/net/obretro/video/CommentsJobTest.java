package net.obretro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import apiserver.ApiServer;
import net.obretro.api.UserManager;
import net.obretro.tv.AppLauncher;
import net.obretro.video.atv.comments.CommentsActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.comments.CommentsManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A video's review card opens its reviews from the server; a comment posted (the TV screens have no input for it,
 * so through the app's CommentsManager) is on the server and in the details' reviews opened afresh; an empty comment
 * is refused by the server with its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class CommentsJobTest {
    private ApiServer server;
    private final AppLauncher app = new AppLauncher();

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reviewsListNewCommentAndEmptyCommentRefused() throws Exception {
        app.open("obretro://video/1");
        // signed in (the graph's UserManager behind the details): a comment needs a user
        UserManager users = field(field(((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentByTag(VideoDetailsFragment.class.getName()), "factory"), "userManager");
        users.login("demo@example.com", "demo123").blockingFirst();
        // Two presses down move focus from the top of the details to the review card.
        app.press("DOWN");
        app.press("DOWN");
        assertEquals(CommentsActivity.class, app.press("ENTER").getClass());
        assertTrue(app.show("reviews").containsAll(List.of("viewer", "Beautiful film.")));

        // The first fragment of CommentsActivity has a factory that holds the app's
        // CommentsManager, which is used here because the TV screens have no comment input.
        CommentsManager comments = field(field(((FragmentActivity) app.current()).getSupportFragmentManager()
                .getFragments().get(0), "factory"), "commentsManager");
        comments.addComment(1, 0, "Seen it twice.").blockingFirst();
        try {
            // A comment of only spaces counts as empty. The server's refusal comes out of
            // blockingFirst as a RuntimeException carrying the server's message.
            comments.addComment(1, 0, "  ").blockingFirst();
            throw new AssertionError("an empty comment was taken");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getMessage()), String.valueOf(e.getMessage()).contains("The comment is empty"));
        }
        // Reopening the details loads the reviews from the server again, so the posted comment
        // must come from there.
        app.open("obretro://video/1");
        app.press("DOWN");
        app.press("DOWN");
        assertTrue(app.show("afresh").contains("Seen it twice."));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // No class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }
}
