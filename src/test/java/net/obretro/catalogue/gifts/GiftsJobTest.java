package net.obretro.catalogue.gifts;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.ApiServer;
import net.obretro.catalogue.gifts.atv.activation.GiftsActivationActivity;
import net.obretro.catalogue.gifts.atv.activation.GiftActivationFragment;
import net.obretro.loyalty.atv.LoyaltyLoginRequiredActivity;
import net.obretro.model.Gift;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J24: a gift of the main screen's gifts row, activated by a signed-in user, grants its subscription on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class GiftsJobTest {

    @Test
    public void giftActivation() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            // signed in (through the profile's loyalty item, as in LoyaltyJobTest): the gifts row asks for it first
            RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                    LoyaltyLoginRequiredActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            app.settle();
            app.press("ENTER");
            for (String[] field : new String[][]{{"login", "demo@example.com"}, {"password", "demo123"}}) {
                TextView view = app.current().findViewById(field[0].equals("login") ? R.id.login : R.id.password);
                view.setText(field[1]);
                view.onEditorAction(EditorInfo.IME_ACTION_NEXT);
            }
            app.settle();
            Gift gift = new Gift();
            gift.id = 1;
            gift.title = "TV Plus for a week";
            gift.description = "A gift for this device.";
            // what AtvGiftsNavigator starts for a gift of the row
            RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), GiftsActivationActivity.class)
                    .putExtra(GiftActivationFragment.EXTRA_GIFT, Parcels.wrap(gift)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            app.settle();
            assertTrue(app.show("activated").stream().anyMatch(text -> text.startsWith("TV Plus is active until")));
        } finally {
            server.stop();
        }
    }
}
