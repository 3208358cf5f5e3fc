/*
 * Starts the server replacement and launches the app, then selects the gift card on the start
 * screen as a signed-out user. It passes through the sign-in screen with the demo account and
 * checks that the app ends on the gift activation screen, where the granted subscription shows its
 * end. The server is stopped in finally, so a failed assertion still stops it.
 */
package net.obretro.catalogue.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.ApiServer;
import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.catalogue.gifts.atv.activation.GiftsActivationActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the start: the gift card of the main screen's first tab asks a signed-out user to sign in, then activates
 * the gift, which grants its subscription on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class GiftsJobTest {

    @Test
    public void giftActivation() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            app.launch();
            assertTrue(app.show("start").contains("TV Plus for a week"));
            app.press("RIGHT");
            app.press("ENTER");
            assertEquals(AtvAuthActivity.class, app.current().getClass());
            // ENTER on the sign-in prompt leads to the form whose login and password fields are
            // filled next.
            app.press("ENTER");
            // Each field gets its text and then the keyboard's Next action. After the password,
            // settle lets sign-in and activation finish before the checks.
            for (String[] field : new String[][]{{"login", "demo@example.com"}, {"password", "demo123"}}) {
                TextView view = app.current().findViewById(field[0].equals("login") ? R.id.login : R.id.password);
                view.setText(field[1]);
                view.onEditorAction(EditorInfo.IME_ACTION_NEXT);
            }
            app.settle();
            assertEquals(GiftsActivationActivity.class, app.current().getClass());
            // The screen text is only matched by its start, because the end date after "until"
            // comes from the server.
            assertTrue(app.show("activated").stream().anyMatch(text -> text.startsWith("TV Plus is active until")));
        } finally {
            server.stop();
        }
    }
}
