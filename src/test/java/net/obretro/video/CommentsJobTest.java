package net.obretro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.api.UserManager;
import net.obretro.tv.AppLauncher;
import net.obretro.video.atv.comments.CommentsActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.comments.CommentsManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J9: a video's reviews open from its details; a comment posted (the TV screens have no input for it, so through the
 * app's CommentsManager; the open TV list adds none, as its view says) is on the server and in the details' reviews
 * opened afresh; an empty comment is refused by the server with its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class CommentsJobTest {
    private ApiServer server;
    private final VideoScreens app = new VideoScreens();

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
        app.openVideo(1);
        UserManager users = VideoScreens.field(VideoScreens.field(((VideoDetailsActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag(VideoDetailsFragment.class.getName()), "factory"), "userManager");
        users.login("demo@example.com", "demo123").blockingFirst();
        app.row(1);
        assertEquals(CommentsActivity.class, app.click("Beautiful film.").getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("viewer", "Beautiful film.")));

        CommentsManager comments = VideoScreens.field(VideoScreens.field(((CommentsActivity) app.current)
                .getSupportFragmentManager().getFragments().get(0), "factory"), "commentsManager");
        comments.addComment(1, 0, "Seen it twice.").blockingFirst();

        try {
            comments.addComment(1, 0, "  ").blockingFirst();
            throw new AssertionError("an empty comment was taken");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getMessage()), String.valueOf(e.getMessage()).contains("The comment is empty"));
        }
        app.openVideo(1);
        app.row(1);
        assertTrue(app.texts().toString(), app.texts().contains("Seen it twice."));
    }
}
