package net.obretro.tv.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsActivity;
import net.obretro.binding.atv.DeviceBindingActivity;
import net.obretro.catalogue.atv.member.MemberActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.categories.main.MainActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An obretro:// link, resolved by the manifest to DeepLinkProxyActivity, opens the screen of its host with the
 * main screen under it and closes the proxy; a link of an unknown host opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class DeepLinkJobTest {

    /** Opens the link as the system does and returns the texts of the screen it reached. */
    private static List<String> open(AppLauncher app, String link, Class<? extends Activity> screen) throws Exception {
        // open() returns the activity left on top once the proxy has closed, not the proxy itself.
        assertEquals(screen, app.open(link).getClass());
        return app.show(link);
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            // First checks that the manifest resolves a VIEW intent of this scheme to the proxy,
            // so the opens below go through it.
            assertEquals(DeepLinkProxyActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("obretro://video/1")), 0)
                    .get(0).activityInfo.name);
            assertTrue(open(app, "obretro://video/1", VideoDetailsActivity.class).contains("Northern Lights"));
            // BACK from the video lands on MainActivity, which shows that the main screen sits
            // under the opened screen.
            assertEquals(MainActivity.class, app.press("BACK").getClass());
            assertTrue(open(app, "obretro://actor/7", MemberActivity.class).contains("Anna Reed"));
            assertTrue(open(app, "obretro://subscription/3", SubscriptionDetailsActivity.class).contains("Premium"));
            assertTrue(open(app, "obretro://pair", DeviceBindingActivity.class).contains("Sign in with a code"));
            // The profile host has no activity of its own: it stays on MainActivity, whose profile
            // tab shows "Sign in" to a guest.
            assertTrue(open(app, "obretro://profile", MainActivity.class).contains("Sign in"));
            // an unknown host opens nothing: the proxy closes onto the screen under it
            assertEquals(MainActivity.class, app.open("obretro://nosuchhost/1").getClass());
        } finally {
            server.stop();
        }
    }
}
