package net.obretro.player.atv.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import apiserver.ApiServer;
import net.obretro.model.CompactVideo;
import net.obretro.model.player.VodPlaybackParams;
import net.obretro.tv.AppLauncher;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J11: from video details, Watch plays the server's stream; pause acts on the player; a refused stream shows the error. */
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
        RuntimeEnvironment.getApplication().startActivity(VideoDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), new CompactVideo(1), false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle();
        assertTrue(app.show("details").contains("A pilot waits out the polar night."));
        Activity player = app.press("ENTER");
        assertTrue(player instanceof AtvVodPlayerActivity);
        assertTrue(app.show("playing").contains("Northern Lights"));
        String playing = time(player);
        assertNotEquals("0:00", playing);

        app.press("MEDIA_PLAY_PAUSE");
        String paused = time(player);
        app.settle();
        assertEquals(paused, time(player));
    }

    @Test
    public void refusedStreamShowsError() throws Exception {
        // Crown of Sand has to be bought: the server refuses its stream
        AtvVodPlayerActivity.play(RuntimeEnvironment.getApplication(), VodPlaybackParams.create(11));
        app.settle();
        assertTrue(app.show("refused").contains(RuntimeEnvironment.getApplication().getString(net.obretro.player.core.R.string.retry)));
    }

    private static String time(Activity player) {
        return ((TextView) player.findViewById(androidx.leanback.R.id.current_time)).getText().toString();
    }
}
