package net.obretro.player.atv.tv;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.catalogue.tv.check.TvChannelCheckActivity;
import net.obretro.tv.AppLauncher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J12: a channel link passes the channel check and plays the channel with its current program; channel up plays the next one; its schedule lists the server's programs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LiveTvJobTest {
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
    public void channelPlaysAndSwitches() throws Exception {
        RuntimeEnvironment.getApplication().startActivity(TvChannelCheckActivity.createIntent(
                RuntimeEnvironment.getApplication(), 500).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity player = app.settle();
        assertTrue(player instanceof AtvTvPlayerActivity);
        List<String> texts = app.show("channel");
        assertTrue(texts.contains("Daily News"));
        assertTrue(texts.contains("News"));

        // the next channel of the server's list
        app.press("CHANNEL_UP");
        assertTrue(app.show("next channel").contains("Kids Club"));

        // ENTER shows the controls; the schedule is their first secondary action
        app.press("ENTER");
        ViewGroup secondary = player.findViewById(androidx.leanback.R.id.secondary_controls_dock);
        secondary.findViewById(net.obretro.player.atv.vod.R.id.button).requestFocus();
        app.press("ENTER");
        assertTrue(app.show("schedule").contains("Cartoon Hour"));
    }
}
