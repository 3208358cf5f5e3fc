package net.obretro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.api.UserManager;
import net.obretro.player.atv.vod.AtvVodPlayerActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J8: a film's details from the server with its reviews, cast and related rows; favorites added and removed follow
 * on the server (a details screen opened afresh shows them); a series lists its seasons and an episode plays; an
 * adult video waits behind the age question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class VideoDetailsJobTest {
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
    public void detailsFavoritesSeriesAndAgeGate() throws Exception {
        app.openVideo(1);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Watch", "Trailer", "Add to favorites", "Northern Lights",
                "2021, USA, Drama", "12+", "A pilot waits out the polar night.")));
        app.row(2);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Beautiful film.", "Anna Reed", "Lena Fox")));

        UserManager users = VideoScreens.field(VideoScreens.field(fragment(), "factory"), "userManager");
        users.login("demo@example.com", "demo123").blockingFirst();
        app.openVideo(6);
        app.click("Add to favorites");
        assertTrue(app.texts().contains("Remove from favorites"));
        app.openVideo(6);
        assertTrue(app.texts().contains("Remove from favorites"));
        app.click("Remove from favorites");
        app.openVideo(6);
        assertTrue(app.texts().contains("Add to favorites"));

        app.openVideo(20);
        app.row(1);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Season 1", "Arrival", "Season 2")));
        assertEquals(AtvVodPlayerActivity.class, app.click("Arrival").getClass());

        app.openVideo(10);
        assertTrue(app.texts().contains("This content is for adults. Are you over 18?"));
        assertEquals(VideoDetailsActivity.class, app.click("Yes").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("An adult drama."));
    }

    private Object fragment() {
        return ((VideoDetailsActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag(net.obretro.video.atv.videoinfo.VideoDetailsFragment.class.getName());
    }
}
