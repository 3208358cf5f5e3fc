package net.obretro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;
import apiserver.ApiServer;
import net.obretro.player.atv.vod.AtvVodPlayerActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the start: a Films card opens its details; a favorite asks a signed-out user to sign in, is added then,
 * and follows on the server (the details opened afresh show them); a series lists its seasons and an episode plays; an adult video
 * waits behind the age question; an unknown video's details stay empty (VideoDetailsActivity.setError shows nothing).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class VideoDetailsJobTest {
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

    private void press(String keys) {
        // Each space-separated token is one key press, in order.
        for (String key : keys.split(" ")) app.press(key);
    }

    @Test
    public void detailsFavoritesSeriesAndAgeGate() throws Exception {
        app.launch();
        // From the start screen this reaches a card in the Films row and opens its details.
        press("DOWN DOWN RIGHT ENTER");
        assertTrue(app.show("film").containsAll(List.of("Rent for 49 UAH", "Add to favorites", "Crown of Sand",
                "A desert kingdom at war.")));
        // A signed-out user's request to add a favorite leads to the sign-in form that is filled
        // in below.
        press("RIGHT ENTER ENTER");
        for (int id : new int[]{R.id.login, R.id.password}) {
            TextView field = app.current().findViewById(id);
            field.setText(id == R.id.login ? "demo@example.com" : "demo123");
            // Each field is committed with the keyboard's Next action, as a user would do.
            field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        }
        // signed in, the details go on with the favorite asked for
        app.settle();
        assertTrue(app.show("added").contains("Remove from favorites"));
        // Reopening the details shows the state the server holds, not only what the screen set
        // locally.
        app.open("obretro://video/11");
        assertTrue(app.show("afresh").contains("Remove from favorites"));
        // The favorite button again, this time removing the video.
        press("RIGHT ENTER");
        app.open("obretro://video/11");
        assertTrue(app.show("removed").contains("Add to favorites"));

        app.open("obretro://video/20");
        press("DOWN DOWN");
        assertTrue(app.show("series").containsAll(List.of("Season 1", "Arrival", "Season 2")));
        assertEquals(AtvVodPlayerActivity.class, app.press("ENTER").getClass());
        assertTrue(app.show("episode").contains("Season 1, Arrival"));

        app.open("obretro://video/10");
        assertTrue(app.show("adult").contains("This content is for adults. Are you over 18?"));
        press("ENTER");
        assertTrue(app.show("confirmed").contains("An adult drama."));

        app.open("obretro://video/9999");
        // An unknown id leaves the details empty, and the activity stays open instead of closing.
        assertTrue(app.show("unknown").isEmpty());
        assertEquals(VideoDetailsActivity.class, app.current().getClass());
    }

    @Test
    public void theAgeQuestionStillAnswersAfterLeavingTheApp() throws Exception {
        Activity details = app.open("obretro://video/10");
        // the user leaves the app and comes back to the question
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(details);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(details);
        press("ENTER");
        assertTrue(app.show("confirmed").contains("2017, France, Drama"));
    }
}
