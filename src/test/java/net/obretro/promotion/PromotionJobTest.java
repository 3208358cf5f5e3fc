/*
 * Tests the promotion start screen with LandingPage installed as the WebView shadow for the whole
 * class. The shadow takes the page's part: it keeps each URL passed to loadUrl and answers the app
 * by calling postAndroidMessage on the JavaScript interface the app registered as "androidClient".
 * Each test starts the local API server first and stops it in finally, so the server is freed even
 * when an assertion fails.
 */
package net.obretro.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import apiserver.ApiServer;
import net.obretro.catalogue.atv.categories.premieres.PremieresActivity;
import net.obretro.tv.AppLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** At the first start the server's start-screen landing opens; its button opens the premieres. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", shadows = PromotionJobTest.LandingPage.class)
public class PromotionJobTest {
    @Test
    public void landingButtonNavigates() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            // a TV with a WebView, which the start screen needs (the host has none)
            ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
            AppLauncher app = new AppLauncher();
            app.launch();
            assertEquals(PromotionActivity.class, app.current().getClass());
            // By the time launch returns, the page's answers have been handled and the progress
            // view is hidden.
            assertEquals(View.GONE, app.current().findViewById(R.id.progress).getVisibility());
            LandingPage page = Shadow.extract(app.current().findViewById(R.id.web_view));
            // The last URL loaded is the app's init call into the page, which the shadow answered
            // with "start".
            assertTrue(page.getLastLoadedUrl().startsWith("javascript:onMobileClientMessage(\"init\""));
            page.post("navigate", "{\"href\": \"obretro://premieres\"}"); // the page's button
            app.settle();
            assertEquals(PremieresActivity.class, app.current().getClass());
            assertTrue(app.show("premieres").contains("Premieres"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void messagesWithoutLinkOrEventNameKeepTheLanding() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
            AppLauncher app = new AppLauncher();
            app.launch();
            LandingPage page = Shadow.extract(app.current().findViewById(R.id.web_view));
            page.post("navigate", "{}"); // a button without a link
            page.post("eventTracker", "{}"); // an event without its name
            app.settle();
            // Neither incomplete message leaves the landing screen.
            assertEquals(PromotionActivity.class, app.current().getClass());
        } finally {
            server.stop();
        }
    }

    /** The sample landing page's script, which the host cannot run: "loaded" on load, "start" on the app's "init". */
    @Implements(WebView.class)
    public static class LandingPage extends ShadowWebView {
        @Implementation
        protected void loadUrl(String url) {
            super.loadUrl(url);
            // A normal page load is answered with "loaded". A javascript: URL is answered with
            // "start" only when it is the init call; any other script gets no answer.
            if (!url.startsWith("javascript:")) post("loaded", null);
            else if (url.startsWith("javascript:onMobileClientMessage(\"init\"")) post("start", null);
        }

        void post(String name, String data) {
            // The interface object is looked up by the name the app registered, and
            // postAndroidMessage is called reflectively with two String parameters. The data may
            // be null, as it is for "loaded" and "start".
            ReflectionHelpers.callInstanceMethod(getJavascriptInterface("androidClient"), "postAndroidMessage",
                    ClassParameter.from(String.class, name), ClassParameter.from(String.class, data));
        }
    }
}
