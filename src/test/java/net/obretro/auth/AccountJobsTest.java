package net.obretro.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.ApiServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.auth.signout.atv.SignOutActivity;
import net.obretro.binding.atv.DeviceBindingActivity;
import net.obretro.tv.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs J14, J16 and J17 on the app's own screens and graph, against the server replacement: log in (a wrong password
 * shows the server's message), sign out, and pair the device with a code that another device binds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class AccountJobsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    /** The port is shared by every run on the machine: waits while another run holds it. */
    public static ApiServer startServer() throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return AppLauncher.startServer();
            } catch (java.net.BindException e) {
                if (attempt == 60) throw e;
                Thread.sleep(2000);
            }
        }
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** Lets the main looper and the network work until the condition holds (or a few seconds pass). */
    public static void settle(BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 400 && !until.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    public static void enter(Activity activity) {
        activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
    }

    static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Signs in through the sign-in screen. */
    public static void logIn(String email, String password) throws Exception {
        Activity auth = Robolectric.buildActivity(AtvAuthActivity.class).setup().get();
        settle(() -> false);
        enter(auth);
        settle(() -> auth.findViewById(net.obretro.auth.atv.R.id.password) != null);
        text(auth, net.obretro.auth.atv.R.id.login).setText(email);
        text(auth, net.obretro.auth.atv.R.id.password).setText(password);
        text(auth, net.obretro.auth.atv.R.id.password).onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(auth::isFinishing);
    }

    @Test
    public void logInWithTheServersAnswerThenSignOut() throws Exception {
        Activity auth = Robolectric.buildActivity(AtvAuthActivity.class).setup().get();
        settle(() -> false);
        enter(auth); // "Sign in with email or phone"
        settle(() -> auth.findViewById(net.obretro.auth.atv.R.id.password) != null);
        TextView login = text(auth, net.obretro.auth.atv.R.id.login);
        TextView password = text(auth, net.obretro.auth.atv.R.id.password);

        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Enter your email or phone number", login.getError().toString());

        login.setText("demo@example.com");
        password.setText("wrong");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(() -> password.getError() != null);
        assertEquals("Wrong password", password.getError().toString());

        password.setText("demo123");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(auth::isFinishing);
        assertTrue(auth.isFinishing());

        Activity signOut = Robolectric.buildActivity(SignOutActivity.class).setup().get();
        settle(() -> false);
        enter(signOut); // "Sign out"
        settle(signOut::isFinishing);
        assertTrue(signOut.isFinishing());
    }

    @Test
    public void registerAPhoneWithTheCodeThenReadTheTermsFromAbout() throws Exception {
        Activity auth = Robolectric.buildActivity(AtvAuthActivity.class).setup().get();
        settle(() -> false);
        auth.getWindow().getDecorView().findFocus().focusSearch(android.view.View.FOCUS_DOWN).requestFocus();
        enter(auth); // "Create an account"
        settle(() -> auth.findViewById(net.obretro.auth.atv.R.id.password) != null);
        text(auth, net.obretro.auth.atv.R.id.login).setText("380507654321");
        text(auth, net.obretro.auth.atv.R.id.password).setText("secret1");
        text(auth, net.obretro.auth.atv.R.id.password).onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(() -> auth.findViewById(net.obretro.auth.atv.R.id.pin_code) != null);
        TextView pin = text(auth, net.obretro.auth.atv.R.id.pin_code);
        pin.setText("1111");
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(() -> pin.getError() != null);
        assertEquals("Wrong verification code", pin.getError().toString());
        pin.setText("4321");
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(auth::isFinishing);
        assertTrue(auth.isFinishing());

        Activity about = Robolectric.buildActivity(net.obretro.tv.about.AboutActivity.class).setup().get();
        settle(() -> false);
        enter(about); // "Terms of service"
        settle(() -> false);
        android.content.Intent terms = shadowOf(about.getApplication()).getNextStartedActivity();
        Activity tos = Robolectric.buildActivity(net.obretro.tos.atv.TermsOfServiceActivity.class, terms).setup().get();
        android.webkit.WebView web = tos.findViewById(net.obretro.tos.atv.R.id.web_view);
        settle(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Sample terms for the test service."));
    }

    @Test
    public void pairingEndsWhenAnotherDeviceBindsTheCode() throws Exception {
        Activity binding = Robolectric.buildActivity(DeviceBindingActivity.class).setup().get();
        TextView code = text(binding, net.obretro.device.binding.atv.R.id.device_binding_code);
        settle(() -> code.getText().length() > 0);
        assertEquals(6, code.length());

        AccountTestServer phone = new AccountTestServer(server, "PHONE");
        try {
            phone.userManager.login("demo@example.com", "demo123").blockingFirst();
            phone.api.addDevice(code.getText().toString()).blockingFirst();
        } finally {
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
        TextView title = text(binding, androidx.leanback.R.id.guidance_title);
        settle(() -> title.getText().toString().equals("This device is now linked to your account"));
        assertEquals("This device is now linked to your account", title.getText().toString());
    }
}
