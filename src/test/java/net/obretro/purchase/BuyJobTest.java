/*
 * A Robolectric test that takes the app through a purchase path against the local API server, with
 * CardPage installed as the WebView shadow. Before launch it registers a billing service and its
 * bind intent filter with the shadow package manager, sets a WebView package and adds one product
 * to StandInStore, so the store list can find those stores. The type helper fills a text field and
 * fires an editor action, as the keyboard's action key would. The finally block resets
 * StandInStore and stops the server, so a failed assertion leaves neither behind for later tests.
 */
package net.obretro.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import apiserver.ApiServer;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.StandInStore;
import net.obretro.billing.bundles.atv.TvPurchaseResultActivity;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsActivity;
import net.obretro.billing.store.cards.atv.CardsStoreActivity;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity;
import net.obretro.purchase.atv.stores.StoreListActivity;
import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * From a link to a subscription video: Buy asks a signed-out user to sign in, then Buy shows the server's
 * subscription; Subscribe shows its tariffs; the first lists the server's stores that this device has (a TV with the
 * Play Store and a WebView); the Google store ends without a purchase (back to the list), the server's card page
 * declines the card (its Close link returns to the list), and the server's refusal of the phone payment ends in the
 * failure result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", shadows = BuyJobTest.CardPage.class)
public class BuyJobTest {

    /**
     * The text is set before the action fires on the same view, so whatever the action triggers
     * reads the new text.
     */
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
            // the device has the Play Store, whose catalogue offers the tariff's product (nothing is bought)
            ComponentName billing = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(billing);
            // The service has to exist and also answer the bind action; without the filter, a bind
            // intent would not resolve to it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(billing,
                    new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
            ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
            // The product id is "sku_31" at 99 UAH, with price_amount_micros 99,000,000 (99 ×
            // 1,000,000). The video screen then offers "Buy from 99 UAH".
            StandInStore.addSkuDetails(new SkuDetails("{\"productId\":\"sku_31\",\"price\":\"99 UAH\",\"price_amount_micros\":99000000,\"price_currency_code\":\"UAH\"}"));
            app.launch();
            app.open("obretro://video/3");
            assertTrue(app.show("video").contains("Buy from 99 UAH"));
            app.press("ENTER");
            app.press("ENTER");
            type(app.current(), R.id.login, "demo@example.com", EditorInfo.IME_ACTION_NEXT);
            type(app.current(), R.id.password, "demo123", EditorInfo.IME_ACTION_NEXT);
            // settle waits for the sign-in started by the password's action to finish before ENTER
            // presses Buy again.
            app.settle();
            app.press("ENTER");

            assertEquals(SubscriptionDetailsActivity.class, app.current().getClass());
            assertTrue(app.show("details").containsAll(Arrays.asList("Premium", "All films in HD", "Subscribe")));
            app.press("ENTER");
            assertEquals(SubscriptionTariffsActivity.class, app.current().getClass());
            assertTrue(app.show("tariffs").containsAll(Arrays.asList("1 month for 99 UAH", "3 months for 249 UAH")));
            app.press("ENTER");
            assertEquals(StoreListActivity.class, app.current().getClass());
            assertTrue(app.show("stores").containsAll(Arrays.asList("Mobile payment", "Bank card", "Google Play")));
            app.press("DOWN");
            // One step down from the focused store, ENTER opens CardsStoreActivity.
            app.press("ENTER");
            assertEquals(CardsStoreActivity.class, app.current().getClass());
            // The card text is what CardPage kept from the server's reply to the card payment, not
            // what the WebView shows.
            assertTrue(app.show("card").contains("Premium") && CardPage.text.contains("The bank declined the card"));
            WebView page = app.current().findViewById(R.id.web_view);
            // Calling the client's shouldOverrideUrlLoading with the close link is how the page's
            // Close link reaches the app; settle then lets the screen return to the store list.
            Shadow.<ShadowWebView>extract(page).getWebViewClient().shouldOverrideUrlLoading(page, "mggapp://close");
            app.settle();
            app.press("DOWN");
            app.press("DOWN");
            app.press("ENTER");
            // Leaving this store has to end on the store list again, with no purchase made.
            assertEquals(StoreListActivity.class, app.current().getClass());
            app.press("UP");
            app.press("UP");
            // Two steps up from there, ENTER opens the phone payment store.
            app.press("ENTER");

            assertEquals(TvMixplatStoreActivity.class, app.current().getClass());
            // the phone field's own keyboard action (actionDone in its layout) sends the number
            TextView phone = app.current().findViewById(R.id.edit);
            // Masking with IME_MASK_ACTION keeps only the action bits of the field's options, so
            // the helper fires the action the layout declares instead of a fixed one.
            type(app.current(), R.id.edit, "380501112233", phone.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            app.settle();
            assertEquals(TvPurchaseResultActivity.class, app.current().getClass());
            assertTrue(app.show("result").contains("The operator did not confirm the payment"));
        } finally {
            StandInStore.reset();
            server.stop();
        }
    }

    /** The card page in a browser: posts the app's data to the server's form, then pays with a card as a user would. */
    @Implements(WebView.class)
    public static class CardPage extends ShadowWebView {
        /**
         * Shared by the shadow and the test: the body of the last reply to the card payment. It is
         * static, so it outlives the page, and each postUrl call overwrites it.
         */
        static String text;
        /**
         * Robolectric fills this with the WebView that this shadow belongs to, which
         * onPageFinished needs.
         */
        @RealObject
        WebView view;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            // The first post sends the app's form data to the given URL and gets the server's HTML
            // form back.
            String form = post(url, new String(data, StandardCharsets.UTF_8));
            // Two regular expressions cut out the form's single-quoted action and its numeric
            // order_id; (?s) lets .* cross line breaks. If a pattern does not match, replaceAll
            // returns the whole page unchanged.
            text = post(form.replaceAll("(?s).*action='([^']+)'.*", "$1"),
                    "order_id=" + form.replaceAll("(?s).*name='order_id' value='(\\d+)'.*", "$1") + "&card=4111111111111111");
            // Reporting the finished page with the original URL lets the app react as it would
            // after a real page load.
            getWebViewClient().onPageFinished(view, url);
        }

        private static String post(String url, String body) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
                try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                    // With "\\A" (start of input) as the delimiter, next() returns the whole body
                    // as one token. An empty body makes next() throw NoSuchElementException.
                    return in.useDelimiter("\\A").next();
                }
            } catch (IOException e) {
                // IO failures are rethrown unchecked, because postUrl cannot declare IOException.
                throw new UncheckedIOException(e);
            }
        }
    }
}
