package net.obretro.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Arrays;

import apiserver.ApiServer;
import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.loyalty.atv.LoyaltyActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the start: the profile tab's Bonuses item asks a signed-out user to sign in, then shows the server's balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LoyaltyJobTest {

    @Test
    public void balanceAfterSignIn() throws Exception {
        // The finally block stops the server even when an assertion fails.
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            app.launch();
            // Gifts, I watch, Films, Series, Cartoons, TV, Profile; then the user card, Promo code, Bonuses
            for (String key : "DOWN DOWN DOWN DOWN DOWN DOWN RIGHT RIGHT RIGHT ENTER".split(" ")) app.press(key);
            // Bonuses needs an account, so the signed-out user lands on sign-in first.
            assertEquals(AtvAuthActivity.class, app.current().getClass());
            app.press("ENTER");
            // Login, then password, each followed by the keyboard's Next.
            for (String[] field : new String[][]{{"login", "demo@example.com"}, {"password", "demo123"}}) {
                TextView view = app.current().findViewById(field[0].equals("login") ? R.id.login : R.id.password);
                view.setText(field[1]);
                view.onEditorAction(EditorInfo.IME_ACTION_NEXT);
            }
            // Waits for sign-in and the balance request to finish.
            app.settle();

            // After sign-in the app opens Bonuses itself, with no further key press.
            assertEquals(LoyaltyActivity.class, app.current().getClass());
            // containsAll requires "120" and "bonus points" as separate shown texts.
            assertTrue(app.show("balance").containsAll(Arrays.asList("120", "bonus points")));
        } finally {
            server.stop();
        }
    }
}
