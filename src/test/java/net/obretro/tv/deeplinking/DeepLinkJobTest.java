package net.obretro.tv.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import net.obretro.tv.AppLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J27: an obretro:// link, resolved by the manifest to DeepLinkProxyActivity, opens the screen of its host with the
 * main screen under it and closes the proxy; a link of an unknown host opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class DeepLinkJobTest {

    /** The simple names of the activities that the link starts, in order, after the proxy closed. */
    private static List<String> open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        String proxy = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo.name;
        assertEquals(DeepLinkProxyActivity.class.getName(), proxy);
        Activity activity = Robolectric.buildActivity(DeepLinkProxyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            String name = next.getComponent().getClassName();
            started.add(0, name.substring(name.lastIndexOf('.') + 1));
        }
        return started;
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            new AppLauncher();
            assertEquals(Arrays.asList("MainActivity", "VideoDetailsActivity"), open("obretro://video/1"));
            assertEquals(Arrays.asList("MainActivity", "MemberActivity"), open("obretro://actor/7"));
            assertEquals(Arrays.asList("MainActivity", "DeviceBindingActivity"), open("obretro://pair"));
            assertEquals(Arrays.asList(), open("obretro://nosuchhost/1"));
        } finally {
            server.stop();
        }
    }
}
