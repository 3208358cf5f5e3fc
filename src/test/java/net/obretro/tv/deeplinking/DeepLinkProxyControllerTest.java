/*
 * Each open() builds a VIEW intent, creates a controller through its Factory, binds a view and
 * starts the controller. It then drains the main looper so that posted results arrive before the
 * assertions. The view routes links through a real NavigationManager backed by a recording
 * Navigation proxy, so every navigation call, error or close ends up in calls in order.
 */
package net.obretro.tv.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import io.reactivex.Maybe;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.api.utils.link.DeepLinkReader;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An external link is read from the starting intent and reaches the navigation call of its
 * host; a failed read shows the converted error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeepLinkProxyControllerTest {

    private final List<String> calls = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The dynamic proxy implements every Navigation method by recording its name and its arguments
     * after the first. For example, a call with arguments (x, 42) is recorded as
     * "openVideoDetails[42]".
     */
    private final Navigation navigation = (Navigation) Proxy.newProxyInstance(
            Navigation.class.getClassLoader(), new Class[]{Navigation.class},
            (proxy, method, args) -> {
                calls.add(method.getName() + Arrays.toString(Arrays.copyOfRange(args, 1, args.length)));
                // Returning null suits void or object return types; a method with a primitive
                // return type would fail when the proxy returns null.
                return null;
            });
    /**
     * "obretro" is the scheme NavigationManager treats as the app's own; the second test shows
     * that a link of another scheme goes to openUrl instead.
     */
    private final NavigationManager navigationManager = new NavigationManager("obretro", navigation);

    private DeepLinkProxyController.View view() {
        return new DeepLinkProxyController.View() {
            // openLink goes through the real NavigationManager, so these tests cover the
            // host-to-method mapping as well as the controller.
            @Override public void openLink(String link) { navigationManager.navigate(context, link); }
            @Override public void showError(ErrorInfo errorInfo) { calls.add("error " + errorInfo.getMessageText()); }
            @Override public void close() { calls.add("close"); }
        };
    }

    private void open(String link) {
        // A null link gives an intent with no data; the second test shows the controller answers
        // it with close.
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        // The real DeepLinkReader parses the intent, so link reading is exercised too.
        run(new DeepLinkProxyController.Factory(new BaseErrorInfoConverter(context), () -> intent,
                new DeepLinkReader()));
    }

    private void run(DeepLinkProxyController.Factory factory) {
        DeepLinkProxyController controller = factory.createController();
        controller.bindView(view());
        controller.start();
        // idle() runs every task queued on the main looper, so results the controller posts there
        // reach calls before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachHostReachesItsNavigationCall() {
        open("obretro://video/42");
        open("obretro://actor/7");
        open("obretro://collection/3");
        open("obretro://subscription/5");
        open("obretro://channel/9");
        // The "default" host carries no id and maps to openCatalogue, recorded with no arguments
        // as "openCatalogue[]".
        open("obretro://default");
        assertEquals(Arrays.asList("openVideoDetails[42]", "openMemberDetails[7]",
                "openVideoCollection[3]", "openSubscriptionDetails[5]", "openChannel[9]",
                "openCatalogue[]"), calls);
    }

    @Test
    public void linkOfAnotherSchemeOpensAsUrlAndNoLinkCloses() {
        open("https://example.com/page");
        open(null);
        assertEquals(Arrays.asList("openUrl[https://example.com/page]", "close"), calls);
    }

    @Test
    public void failedReadShowsTheError() {
        // Intent::new supplies an empty intent, and the reader fails with Maybe.error whatever it
        // gets.
        run(new DeepLinkProxyController.Factory(new BaseErrorInfoConverter(context), Intent::new,
                intent -> Maybe.error(new IllegalStateException("broken"))));
        // A single entry shows that a failed read neither navigates nor closes. Only the "error "
        // prefix is checked because the text comes from BaseErrorInfoConverter.
        assertEquals(1, calls.size());
        assertEquals(true, calls.get(0).startsWith("error "));
    }
}
