package net.obretro.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.ApiServer;
import net.obretro.billing.bundles.atv.TvPurchaseResultActivity;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsActivity;
import net.obretro.model.CompactVideo;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J20 (and J21's details screen): Buy on a subscription video asks a signed-out user to sign in, then shows the
 * server's subscription with its price; Subscribe goes to the mobile store (the only store without Google Play),
 * and the server's refusal of the phone payment ends in the failure result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class BuyJobTest {

    private static void type(Activity activity, int id, String text, int imeAction) {
        TextView view = activity.findViewById(id);
        view.setText(text);
        view.onEditorAction(imeAction);
    }

    @Test
    public void buySubscriptionEndsUnpaid() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            // video details as a catalogue screen opens them (a link's start order waits on the launcher)
            RuntimeEnvironment.getApplication().startActivity(VideoDetailsActivity.createIntent(
                    RuntimeEnvironment.getApplication(), new CompactVideo(3), false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            app.settle();
            assertTrue(app.show("video").contains("Buy from 99 UAH"));
            app.press("ENTER");
            app.press("ENTER");
            type(app.current(), R.id.login, "demo@example.com", EditorInfo.IME_ACTION_NEXT);
            type(app.current(), R.id.password, "demo123", EditorInfo.IME_ACTION_NEXT);
            app.settle();
            app.press("ENTER");

            assertEquals(SubscriptionDetailsActivity.class, app.current().getClass());
            assertTrue(app.show("details").containsAll(java.util.Arrays.asList("Premium", "All films in HD", "Subscribe")));
            app.current().findViewById(R.id.action).performClick();
            app.settle();

            assertEquals(TvMixplatStoreActivity.class, app.current().getClass());
            assertTrue(app.show("store").contains("1 month, 99 UAH"));
            type(app.current(), R.id.edit, "380501112233", EditorInfo.IME_ACTION_DONE);
            app.settle();

            assertEquals(TvPurchaseResultActivity.class, app.current().getClass());
            assertTrue(app.show("result").contains("The operator did not confirm the payment"));
        } finally {
            server.stop();
        }
    }
}
