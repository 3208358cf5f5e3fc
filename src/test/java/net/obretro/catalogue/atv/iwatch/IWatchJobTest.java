package net.obretro.catalogue.atv.iwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J7 from the start: an anonymous user's sign-in card on the I-watch tab, then the signed-in user's shelves and a see-all page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class IWatchJobTest {
    @Test
    public void signInThenShelves() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            app.launch();
            app.press("DOWN");
            app.press("RIGHT");
            assertTrue(app.show("anonymous").contains("Sign in"));
            app.press("ENTER");
            assertEquals(AtvAuthActivity.class, app.current().getClass());
            app.press("ENTER"); // sign in with email or phone
            for (String[] field : new String[][]{{"login", "demo@example.com"}, {"password", "demo123"}}) {
                TextView view = app.current().findViewById(field[0].equals("login") ? R.id.login : R.id.password);
                view.setText(field[1]);
                view.onEditorAction(EditorInfo.IME_ACTION_NEXT);
            }
            app.settle();
            app.press("RIGHT");
            List<String> texts = app.show("signed in");
            assertTrue(texts.toString(), texts.containsAll(List.of("Watch history", "The Long Road")));
            for (String key : "DOWN DOWN DOWN RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT ENTER".split(" ")) app.press(key);
            assertEquals(RecommendationsActivity.class, app.current().getClass());
            app.show("see all");
        } finally {
            server.stop();
        }
    }
}
