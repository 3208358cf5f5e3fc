/*
 * Opens the profile tab through AccountJobsTest.profile() against the local server and checks the
 * guest texts. It then signs in through the user card, checks the signed-in texts, moves right to
 * About and opens it. The server stops in finally.
 */
package net.obretro.tv.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.auth.AccountJobsTest;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.about.AboutActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the start: the profile tab for an anonymous and a signed-in user, then About opens from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ProfileJobTest {
    @Test
    public void profileTabForAnAnonymousAndASignedInUserThenAbout() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = AccountJobsTest.profile();
            List<String> anonymous = app.show("anonymous");
            assertTrue(anonymous.toString(), anonymous.containsAll(
                    List.of("Sign in", "Promo code", "Bonuses", "Parental control", "About", "Premium", "TV Plus")));
            // ENTER on the focused card starts sign-in, which logIn then completes with the given
            // account.
            app.press("ENTER"); // the user card
            AccountJobsTest.logIn(app, "premium@example.com", "premium1");
            List<String> signedIn = app.show("signed in");
            assertTrue(signedIn.toString(), signedIn.containsAll(List.of("premium@example.com", "Sign out", "My subscriptions")));
            // Four RIGHT presses move focus from the user card to About, the fifth item; press
            // returns the activity on top afterwards.
            for (int i = 0; i < 4; i++) app.press("RIGHT");
            assertEquals(AboutActivity.class, app.press("ENTER").getClass()); // "About"
            app.show("about");
        } finally {
            server.stop();
        }
    }
}
