/*
 * Checks that TosController shows the terms text that AccountTestServer serves for the configured
 * geo, and that a restart of the same controller shows them again without loading. The content
 * provider is built from the test server's API and configuration manager, with the content
 * identifiers made by the TV module's generated factory. The view records progress, data and
 * errors; the whole sequence is compared as one string.
 */
package net.obretro.tos;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.obretro.auth.AccountTestServer;
import net.obretro.errors.ErrorInfo;
import net.obretro.tv.dagger.TvTosModule;
import net.obretro.tv.dagger.TvTosModule_ContentIdentifiersFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The terms shown are the server's text for the configured geo, kept for a restarted view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TosControllerTest {

    @Test
    public void termsOfTheConfiguredGeoAreShownAndKept() throws Exception {
        AccountTestServer tv = new AccountTestServer();
        List<String> calls = new ArrayList<>();
        TosController controller = new TosController(new TosContentProvider(tv.api, tv.configurationManager,
                TvTosModule_ContentIdentifiersFactory.contentIdentifiers(new TvTosModule())), tv.errors);
        controller.bindView(new TosView() {
            @Override public void showProgress() { calls.add("progress"); }
            @Override public void hideProgress() { }
            @Override public void setData(String data) { calls.add(data); }
            @Override public void setErrorInfo(ErrorInfo error) { calls.add("error"); }
        });
        // Start, stop, start: the first start loads with progress, the second only sets the kept
        // text.
        controller.start();
        controller.stop();
        controller.start();
        tv.stop();
        String terms = "<h1>Terms of service</h1><p>Sample terms for the test service.</p>";
        // A single "progress" with the text twice shows that the second start reused the loaded
        // terms.
        assertEquals("[progress, " + terms + ", " + terms + "]", calls.toString());
    }
}
