package net.obretro.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.ApiServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.auth.signout.atv.SignOutActivity;
import net.obretro.tv.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Account jobs and the terms from the app's start by the remote's keys, against the server replacement: from the profile
 * tab's user card, log in (a wrong password shows the server's message) and sign out; register a phone through the
 * confirmation code and log in with it, then the server's terms from About; pair the device with a code that another
 * device binds.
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
        // Only BindException is retried, 2 seconds apart. Attempts 0 to 60 give 60 sleeps, about
        // 120 seconds, and the 61st failure is rethrown. Any other exception ends the loop at
        // once.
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
        // server is null when startServer threw in setUp.
        if (server != null) server.stop();
    }

    static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** From the start as a user does: down the menu to its last tab, Profile, then right into its row (the user card). */
    public static AppLauncher profile() {
        AppLauncher app = new AppLauncher();
        app.launch();
        // Six DOWN presses reach the seventh and last tab, Profile.
        for (int i = 0; i < 6; i++) app.press("DOWN");
        app.press("RIGHT");
        return app;
    }

    /** On the sign-in screen: "Sign in with email or phone", then types the login and password and the keyboard's Done. */
    public static void logIn(AppLauncher app, String email, String password) {
        // ENTER picks "Sign in with email or phone" and returns the screen holding both fields.
        Activity auth = app.press("ENTER");
        text(auth, net.obretro.auth.atv.R.id.login).setText(email);
        text(auth, net.obretro.auth.atv.R.id.password).setText(password);
        done(app, text(auth, net.obretro.auth.atv.R.id.password));
    }

    static void done(AppLauncher app, TextView field) {
        // Submits as the keyboard's Done key would; settle lets the request and the UI updates run
        // before the caller asserts.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.settle();
    }

    @Test
    public void logInFromTheProfileThenSignOut() throws Exception {
        AppLauncher app = profile();
        assertTrue(app.show("profile").contains("Sign in"));
        Activity auth = app.press("ENTER"); // the user card
        assertEquals(AtvAuthActivity.class, auth.getClass());
        app.press("ENTER"); // "Sign in with email or phone"
        TextView login = text(auth, net.obretro.auth.atv.R.id.login);
        TextView password = text(auth, net.obretro.auth.atv.R.id.password);

        // An empty form is refused on the login field.
        done(app, password);
        assertEquals("Enter your email or phone number", login.getError().toString());
        login.setText("demo@example.com");
        password.setText("wrong");
        done(app, password);
        assertEquals("Wrong password", password.getError().toString());
        password.setText("demo123");
        done(app, password);
        assertTrue(app.show("signed in").contains("demo@example.com"));

        assertEquals(SignOutActivity.class, app.press("ENTER").getClass()); // the user card
        app.press("ENTER"); // "Sign out"
        assertTrue(app.show("signed out").contains("Sign in"));
    }

    @Test
    public void registerAPhoneWithTheCodeLogInThenReadTheTermsFromAbout() throws Exception {
        AppLauncher app = profile();
        app.press("ENTER"); // the user card
        app.press("DOWN");
        Activity auth = app.press("ENTER"); // "Create an account"
        // A phone number typed without a plus sign.
        text(auth, net.obretro.auth.atv.R.id.login).setText("380507654321");
        text(auth, net.obretro.auth.atv.R.id.password).setText("secret1");
        done(app, text(auth, net.obretro.auth.atv.R.id.password));
        TextView pin = text(auth, net.obretro.auth.atv.R.id.pin_code);
        // A wrong code first; the registration finishes only with 4321.
        pin.setText("1111");
        done(app, pin);
        assertEquals("Wrong verification code", pin.getError().toString());
        pin.setText("4321");
        done(app, pin);
        assertTrue(app.show("registered").contains("Sign out"));

        app.press("ENTER"); // the user card
        app.press("ENTER"); // "Sign out"
        app.press("ENTER"); // the user card
        logIn(app, "380507654321", "secret1");
        assertTrue(app.show("signed in again").contains("Sign out"));

        // Four RIGHT presses move along the row to About.
        for (int i = 0; i < 4; i++) app.press("RIGHT");
        assertEquals(net.obretro.tv.about.AboutActivity.class, app.press("ENTER").getClass()); // "About"
        Activity tos = app.press("ENTER"); // "Terms of service"
        android.webkit.WebView web = tos.findViewById(net.obretro.tos.atv.R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Sample terms for the test service."));
    }

    @Test
    public void pairingFromTheProfileEndsWhenAnotherDeviceBindsTheCode() throws Exception {
        AppLauncher app = profile();
        app.press("ENTER"); // the user card
        app.press("DOWN");
        app.press("DOWN");
        Activity binding = app.press("ENTER"); // "Sign in with a code"
        TextView code = text(binding, net.obretro.device.binding.atv.R.id.device_binding_code);
        assertEquals(6, code.length());

        // Constructing this device installs its Rx scheduler handlers globally. It is never
        // stopped, because stop() would also stop the server the app uses.
        AccountTestServer phone = new AccountTestServer(server, "PHONE");
        try {
            phone.userManager.login("demo@example.com", "demo123").blockingFirst();
            phone.api.addDevice(code.getText().toString()).blockingFirst();
        } finally {
            // Without these resets the app's polling timer would stay on AccountTestServer.time,
            // which this test never advances.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
        TextView title = text(binding, androidx.leanback.R.id.guidance_title);
        // Settles at most 20 times, waiting for the app's polling to see the binding.
        for (int i = 0; i < 20 && !title.getText().toString().equals("This device is now linked to your account"); i++) app.settle();
        assertTrue(app.show("paired").contains("This device is now linked to your account"));
    }
}
