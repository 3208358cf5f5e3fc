package net.obretro.bundles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Arrays;

import apiserver.ApiServer;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsActivity;
import net.obretro.billing.bundles.atv.restrictions.SubscriptionRestrictionsActivity;
import net.obretro.billing.bundles.atv.settings.PaymentSettingsActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the start: a subscribed user signs in on the profile tab, whose subscription row opens the details with
 * the server's tariffs; the payment settings switch auto-renewal off and on again on the server; a subscription bought
 * in another country shows its restriction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SubscriptionJobTest {

    private static void keys(AppLauncher app, String keys) {
        // Keys are separated by single spaces.
        for (String key : keys.split(" ")) app.press(key);
    }

    @Test
    public void detailsSettingsRestrictions() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            app.launch();
            // Gifts, I watch, Films, Series, Cartoons, TV, Profile: the subscriptions' prices; the user card signs in
            keys(app, "DOWN DOWN DOWN DOWN DOWN DOWN RIGHT");
            assertTrue(app.show("prices").containsAll(Arrays.asList("99 UAH", "per month", "79 UAH")));
            keys(app, "ENTER ENTER");
            // settle runs only after both fields are filled, so the sign-in the editor actions
            // start is carried out there.
            for (String[] field : new String[][]{{"login", "premium@example.com"}, {"password", "premium1"}}) {
                TextView view = app.current().findViewById(field[0].equals("login") ? R.id.login : R.id.password);
                view.setText(field[1]);
                view.onEditorAction(EditorInfo.IME_ACTION_NEXT);
            }
            app.settle();
            app.show("profile");
            // DOWN moves from the user card to the subscription row.
            keys(app, "DOWN ENTER");

            assertEquals(SubscriptionDetailsActivity.class, app.current().getClass());
            assertTrue(app.show("details").containsAll(Arrays.asList("Premium", "All films in HD")));
            app.press("ENTER");
            assertEquals(PaymentSettingsActivity.class, app.current().getClass());
            assertTrue(app.show("settings").contains("Turn off auto-renewal"));
            // Each press changes auto-renewal on the server, and the label flips to the opposite
            // action.
            app.press("ENTER");
            assertTrue(app.show("renewal off").contains("Turn on auto-renewal"));
            app.press("ENTER");
            assertTrue(app.show("renewal on").contains("Turn off auto-renewal"));

            // Back twice to the profile row, then RIGHT to the next subscription, the one bought
            // elsewhere.
            keys(app, "BACK BACK RIGHT ENTER");
            assertEquals(SubscriptionRestrictionsActivity.class, app.current().getClass());
            assertTrue(app.show("restricted").contains("TV Plus was bought in another country and does not play here."));
        } finally {
            // Stopping the server in finally frees the shared port even when an assertion fails.
            server.stop();
        }
    }
}
