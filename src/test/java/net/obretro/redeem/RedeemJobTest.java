package net.obretro.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Arrays;

import apiserver.ApiServer;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsActivity;
import net.obretro.redeem.atv.RedeemActivity;
import net.obretro.redeem.atv.RedeemResultActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the start: the profile tab's Promo code item asks a signed-out user to sign in; an empty code is refused
 * on the screen, an unknown code gets the server's message, and the sample data's code activates its subscription,
 * whose Watch button opens the subscription's details with its films; a film opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class RedeemJobTest {

    /**
     * Sets the text and sends the keyboard's Next action, which makes the screen act on it. The
     * field is returned so its error can be read.
     */
    private static TextView type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        view.setText(text);
        view.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        return view;
    }

    /** Gifts, I watch, Films, Series, Cartoons, TV, Profile; then the user card, Promo code, signed in there. */
    private static AppLauncher signedInToPromoCode() throws Exception {
        AppLauncher app = new AppLauncher();
        app.launch();
        // Six DOWNs go from Gifts to Profile, two RIGHTs past the user card to Promo code, and
        // ENTER opens it; a signed-out user gets sign-in first.
        for (String key : "DOWN DOWN DOWN DOWN DOWN DOWN RIGHT RIGHT ENTER ENTER".split(" ")) app.press(key);
        type(app.current(), R.id.login, "demo@example.com");
        type(app.current(), R.id.password, "demo123");
        // Lets the sign-in request finish so the promo screen is the resumed activity.
        app.settle();
        return app;
    }

    @Test
    public void promoCodes() throws Exception {
        // The server runs before the app starts and is stopped in finally, so a failing assert
        // still frees its port for the next test.
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = signedInToPromoCode();

            assertEquals(RedeemActivity.class, app.current().getClass());
            // An empty code is refused on the field itself, and the screen stays.
            assertEquals("Enter a code", String.valueOf(type(app.current(), R.id.edit, "").getError()));
            type(app.current(), R.id.edit, "NOSUCHCODE");
            app.settle();
            assertTrue(app.show("unknown").contains("Promo code not found"));
            // Cancel closes the screen; Promo code again
            app.press("ENTER");
            app.press("ENTER");
            assertEquals(RedeemActivity.class, app.current().getClass());
            // The sample data's code for the Premium subscription.
            type(app.current(), R.id.edit, "FREEMONTH");
            app.settle();
            assertEquals(RedeemResultActivity.class, app.current().getClass());
            assertTrue(app.show("activated").contains("Premium is active"));
            // Watch: the promo screen opens the subscription's details, whose films play
            app.press("ENTER");
            assertEquals(SubscriptionDetailsActivity.class, app.current().getClass());
            assertTrue(app.show("watch").containsAll(Arrays.asList("Premium", "Steel Horizon")));
            app.press("DOWN");
            // DOWN then ENTER opens the film Steel Horizon from the details.
            app.press("ENTER");
            assertEquals(VideoDetailsActivity.class, app.current().getClass());
            assertTrue(app.show("video").contains("Steel Horizon"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aCodeRedeemsOnTheScreenOpenedAgain() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = signedInToPromoCode();
            // Back leaves the screen; Promo code again
            app.press("BACK");
            // press returns the resumed activity after settling, so the reopened screen is checked
            // at once.
            assertEquals(RedeemActivity.class, app.press("ENTER").getClass());
            type(app.current(), R.id.edit, "FREEMONTH");
            app.settle();
            assertTrue(app.show("activated").contains("Premium is active"));
        } finally {
            server.stop();
        }
    }
}
