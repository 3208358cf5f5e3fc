package net.obretro.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Arrays;

import apiserver.ApiServer;
import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.loyalty.atv.LoyaltyActivity;
import net.obretro.loyalty.atv.LoyaltyLoginRequiredActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J23: the profile's loyalty item asks a signed-out user to sign in, then shows the user's balance from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LoyaltyJobTest {

    @Test
    public void balanceAfterSignIn() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            // what the profile's loyalty item starts (ProfileNavigatorImpl)
            RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                    LoyaltyLoginRequiredActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            app.settle();
            assertEquals(AtvAuthActivity.class, app.current().getClass());
            app.press("ENTER");
            for (String[] field : new String[][]{{"login", "demo@example.com"}, {"password", "demo123"}}) {
                TextView view = app.current().findViewById(field[0].equals("login") ? R.id.login : R.id.password);
                view.setText(field[1]);
                view.onEditorAction(EditorInfo.IME_ACTION_NEXT);
            }
            app.settle();

            assertEquals(LoyaltyActivity.class, app.current().getClass());
            assertTrue(app.show("balance").containsAll(Arrays.asList("120", "bonus points")));
        } finally {
            server.stop();
        }
    }
}
