/*
 * Drives the app by remote keys against a server that is started before each test and stopped
 * after it. The test opens a video by its deep link, moves focus to the cast card and opens the
 * person's page, checks its texts, then opens one of the listed videos and checks its description.
 */
package net.obretro.catalogue.atv.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.tv.AppLauncher;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A video's cast card opens the person's page from the server with their videos; a video opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class MemberJobTest {
    /**
     * Set in setUp and stopped in tearDown, so each test gets its own server.
     */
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
    public void personPageAndItsVideo() throws Exception {
        app.open("obretro://video/1");
        // Three DOWN presses bring focus to the item whose ENTER must open MemberActivity, as the
        // next assertion checks.
        for (String key : "DOWN DOWN DOWN".split(" ")) app.press(key);
        assertEquals(MemberActivity.class, app.press("ENTER").getClass());
        assertTrue(app.show("person").containsAll(List.of("Anna Reed", "Stage and film actress.", "Filmography",
                "Northern Lights", "Quiet Harbor")));
        // DOWN moves focus into the filmography and RIGHT moves one item along before ENTER opens
        // that video.
        app.press("DOWN");
        app.press("RIGHT");
        assertEquals(VideoDetailsActivity.class, app.press("ENTER").getClass());
        assertTrue(app.show("video").contains("A detective returns to her home town."));
    }
}
