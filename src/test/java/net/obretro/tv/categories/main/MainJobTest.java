/*
 * Starts the local API server and launches the app from its launcher intent. It then captures the
 * start screen's texts and checks both the top activity and the menu labels. The server stops in
 * finally, so a failed assertion doesn't leave it running.
 */
package net.obretro.tv.categories.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.tv.AppLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the launcher intent, the main screen lists the server's menu items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class MainJobTest {
    @Test
    public void launcherShowsServerMenu() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            app.launch();
            List<String> texts = app.show("start");
            assertEquals(MainActivity.class, app.current().getClass());
            // texts.toString() is the failure message, so a failing run prints every captured
            // text; containsAll ignores order and any extra texts.
            assertTrue(texts.toString(), texts.containsAll(List.of("I watch", "Films", "Series", "Cartoons", "TV")));
        } finally {
            server.stop();
        }
    }
}
