package net.obretro.tv;

import apiserver.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Starts the app as a person would (README "Start"): the server replacement, then the launcher activity or the
 * deep link in -Dlink, then the remote keys in -Dkeys. Not a test: the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class AppRun {
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void run() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            app.launch();
            app.show("start");
            String link = System.getProperty("link", "");
            if (!link.isEmpty()) {
                app.open(link);
                app.show(link);
            }
            // Trimming first stops leading spaces from producing an empty first key. An unset
            // property still splits into one empty string, which the next line skips.
            for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
                if (key.isEmpty()) continue;
                app.press(key);
                app.show(key);
            }
        } finally {
            // The server is stopped in finally so that a failing step does not leave it running
            // for a later run.
            server.stop();
        }
    }
}
