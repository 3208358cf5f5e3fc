package net.obretro.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.ApiServer;
import net.obretro.redeem.atv.RedeemLoginRequiredActivity;
import net.obretro.redeem.atv.RedeemResultActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J22: a promo code link asks a signed-out user to sign in, then activates the sample data's code on the server
 * (the subscription shows as active); the same code again and an unknown code show the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class RedeemJobTest {

    private static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        view.setText(text);
        view.onEditorAction(EditorInfo.IME_ACTION_NEXT);
    }

    /** What the link obretro://promocode/<code>/activate starts (a link's start order waits on the launcher). */
    private static void redeem(AppLauncher app, String code) {
        RuntimeEnvironment.getApplication().startActivity(RedeemLoginRequiredActivity.createIntent(
                RuntimeEnvironment.getApplication(), code, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle();
    }

    @Test
    public void promoCodeActivatesOnce() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            redeem(app, "FREEMONTH");
            app.press("ENTER");
            type(app.current(), R.id.login, "demo@example.com");
            type(app.current(), R.id.password, "demo123");
            app.settle();

            assertEquals(RedeemResultActivity.class, app.current().getClass());
            assertTrue(app.show("activated").contains("Premium is active"));
            redeem(app, "FREEMONTH");
            assertTrue(app.show("again").contains("This promo code was already used"));
            redeem(app, "NOSUCHCODE");
            assertTrue(app.show("unknown").contains("Promo code not found"));
        } finally {
            server.stop();
        }
    }
}
