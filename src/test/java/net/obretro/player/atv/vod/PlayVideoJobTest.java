package net.obretro.player.atv.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.model.player.VodPlaybackParams;
import net.obretro.tv.AppLauncher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From video details, Watch plays the server's stream, with its duration; seek and pause act on the player, the quality setting opens;
 * Trailer plays the trailer;
 * a stream the server refuses (a video to be bought) or doesn't know shows the error with its retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class PlayVideoJobTest {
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
    public void watchPlaysAndPauses() throws Exception {
        app.open("obretro://video/1");
        assertTrue(app.show("details").contains("A pilot waits out the polar night."));
        Activity player = app.press("ENTER");
        assertTrue(player instanceof AtvVodPlayerActivity);
        assertTrue(app.show("playing").contains("Northern Lights"));
        // A position other than 0:00 shows the stream is actually advancing.
        assertNotEquals("0:00", time(player));
        // the controls show the playlist's duration; RIGHT on the progress bar and ENTER seek a minute on
        assertEquals("1:45:00", ((TextView) player.findViewById(androidx.leanback.R.id.total_time)).getText().toString());
        app.press("RIGHT");
        app.press("ENTER");
        assertTrue(time(player).startsWith("1:0"));
        // the quality setting lists the playlist's variants (below the progress bar, right of the favorite)
        app.press("DOWN");
        app.press("RIGHT");
        app.press("ENTER");
        assertTrue(app.show("quality").containsAll(List.of("Auto", "HD", "SD")));
        app.press("BACK");

        app.press("MEDIA_PLAY_PAUSE");
        String paused = time(player);
        // settle lets time pass; an unchanged position proves the pause took effect.
        app.settle();
        assertEquals(paused, time(player));

        app.open("obretro://video/1");
        // RIGHT moves from Watch to Trailer on the details screen.
        app.press("RIGHT");
        assertTrue(app.press("ENTER") instanceof AtvVodPlayerActivity);
        assertTrue(app.show("trailer").contains("Trailer"));
    }

    @Test
    public void refusedOrUnknownStreamShowsError() throws Exception {
        // The retry label comes from resources, so the check follows whatever the string is.
        String retry = RuntimeEnvironment.getApplication().getString(net.obretro.player.core.R.string.retry);
        // Crown of Sand has to be bought: the server refuses its stream
        AtvVodPlayerActivity.play(RuntimeEnvironment.getApplication(), VodPlaybackParams.create(11));
        app.settle();
        assertTrue(app.show("refused").contains(retry));
        // An id the server has no video for has to take the same error path as a refused stream.
        AtvVodPlayerActivity.play(RuntimeEnvironment.getApplication(), VodPlaybackParams.create(9999));
        app.settle();
        assertTrue(app.show("unknown").contains(retry));
    }

    private static String time(Activity player) {
        return ((TextView) player.findViewById(androidx.leanback.R.id.current_time)).getText().toString();
    }
}
