/*
 * Drives the login, registration, device-binding and sign-out controllers directly, using
 * anonymous views and a navigator that write each callback into one shared calls list, so each
 * test asserts the exact sequence of visible outcomes. setUp gives each test a fresh
 * AccountTestServer, which points an API client and a UserManager at a local server and runs Rx
 * work on the calling thread, and tearDown stops it. Timed polling is advanced by hand on the
 * shared TestScheduler, and a second AccountTestServer on the same server plays another device.
 */
package net.obretro.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Completable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.auth.core.AuthData;
import net.obretro.auth.login.LoginController;
import net.obretro.auth.login.LoginView;
import net.obretro.auth.registration.RegistrationInputController;
import net.obretro.auth.registration.RegistrationInputNavigator;
import net.obretro.auth.registration.RegistrationInputView;
import net.obretro.auth.signout.atv.SignOutController;
import net.obretro.auth.smartlock.CredentialManager;
import net.obretro.binding.atv.DeviceBindingController;
import net.obretro.binding.provider.DeviceBindingDataProvider;
import net.obretro.binding.provider.DeviceBindingStatusProvider;
import net.obretro.binding.views.DeviceBindingView;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.User;
import net.obretro.model.auth.AuthResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Account flows through the controllers, the app's API client and the server replacement: the server's
 * form errors reach the right field, phone registration asks for the code, the device code is
 * polled until another device binds it, and sign-out ends the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountFlowsTest {

    /**
     * Shared log of view, navigator and credential callbacks in call order; JUnit makes a new
     * instance per test, so it starts empty each time.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * A dynamic proxy whose handler answers every call with null, so the controllers' tracking
     * calls have no effect.
     */
    private final FirebaseAnalyticsTracker analytics = (FirebaseAnalyticsTracker) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[]{FirebaseAnalyticsTracker.class}, (p, m, a) -> null);
    /**
     * Every method completes at once; only disableAutoSignIn leaves a trace in calls, which the
     * sign-out test checks.
     */
    private final CredentialManager credentials = new CredentialManager() {
        @Override public Completable autoSignIn() { return Completable.complete(); }
        @Override public Completable saveCredential(String l, String p, String n, String u) { return Completable.complete(); }
        @Override public Completable disableAutoSignIn() { calls.add("disableAutoSignIn"); return Completable.complete(); }
    };
    /**
     * The device under test; the binding test adds a second device on the same server.
     */
    private AccountTestServer tv;

    @Before
    public void setUp() throws Exception {
        tv = new AccountTestServer();
    }

    @After
    public void tearDown() {
        tv.stop();
    }

    /**
     * Formats a field error as, for example, "error PASSWORD Wrong password", the form the
     * expected strings use.
     */
    private String error(ErrorInfo info) {
        return "error " + info.getField() + " " + info.getMessageText();
    }

    /**
     * Each call builds a new controller and view, so successive logins in one test share only
     * calls and the server's state.
     */
    private LoginController login(String login, String password) {
        LoginController controller = new LoginController(tv.userManager, tv.errors, analytics, credentials);
        controller.bindView(new LoginView() {
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void setError(ErrorInfo errorInfo) { calls.add(error(errorInfo)); }
            @Override public void close() { calls.add("close"); }
        });
        controller.start();
        // Because Rx runs inline, the request and its view callback have finished when this
        // returns, so the test can assert right away.
        controller.onLoginInputCompleted(login, password);
        return controller;
    }

    @Test
    public void loginShowsTheServersFieldErrorsAndClosesOnSuccess() {
        // An unknown account, then a wrong password, then the right one: the first two put the
        // server's message on the login and password fields, and the third closes the screen.
        login("nobody@example.com", "x");
        login("demo@example.com", "wrong");
        login("demo@example.com", "demo123");
        assertEquals("[error LOGIN User not found, error PASSWORD Wrong password, close]", calls.toString());
        // The session outlives the controller, because UserManager itself now reports a logged-in
        // user.
        assertTrue(tv.userManager.gerUserState().blockingFirst().isLogged());
    }

    private void register(String login, String password) {
        RegistrationInputController controller = new RegistrationInputController(tv.userManager, tv.errors,
                tv.configurationManager, analytics, credentials);
        controller.bindView(new RegistrationInputView() {
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void setCurrentGeo(String geo) { }
            @Override public void setResult(User user) { calls.add("registered " + user.getEmail()); }
            @Override public void setError(ErrorInfo errorInfo) { calls.add(error(errorInfo)); }
        });
        // The navigator records the phone-confirmation step instead of opening a screen, so a
        // phone login appears as "confirm" rather than "registered".
        controller.setNavigator(new RegistrationInputNavigator() {
            @Override public void openPhoneConfirmation(AuthResult result, AuthData data) {
                calls.add("confirm " + data.getLogin());
            }
            @Override public void openTermsOfService() { }
        });
        controller.start();
        controller.onRegistrationInputCompleted(login, password, "nick");
    }

    @Test
    public void registrationChecksInputAndAsksPhonesForTheCode() {
        // Five attempts in order. A malformed login, an existing account and a short password each
        // fail on a field, the phone number asks for its code, and only the new e-mail completes
        // registration.
        register("not-an-address", "secret1");
        register("demo@example.com", "secret1");
        register("new@example.com", "123");
        register("+380 50 999 88 77", "secret1");
        register("new@example.com", "secret1");
        assertEquals("[error LOGIN Enter a valid e-mail or phone number, "
                + "error LOGIN This account already exists, "
                + "error PASSWORD The password needs at least 6 characters, "
                + "confirm +380 50 999 88 77, registered new@example.com]", calls.toString());
    }

    @Test
    public void registrationShowsAConfigurationThatFailsToLoad() {
        // Stopping the server makes every request in this test fail.
        tv.server.stop();
        register("new@example.com", "secret1");
        // the configuration's error, then the registration's
        assertEquals(2, calls.size());
    }

    @Test
    public void deviceCodeIsPolledUntilAnotherDeviceBindsIt() {
        // Both providers share this device's API client, device info and UserManager.
        DeviceBindingController controller = new DeviceBindingController(tv.userManager,
                new DeviceBindingDataProvider(tv.api, tv.deviceInfo),
                new DeviceBindingStatusProvider(tv.userManager), tv.errors);
        // A one-element array lets the anonymous view hand the shown code back to the test.
        String[] code = new String[1];
        controller.bindView(new DeviceBindingView() {
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void showError(ErrorInfo errorInfo) { calls.add(error(errorInfo)); }
            @Override public void showCode(String c) { code[0] = c; }
            @Override public void setCheckButtonVisible(boolean visible) { }
            @Override public void close() { calls.add("close"); }
            @Override public void onActivationCompleted() { calls.add("activated"); }
        });
        controller.start();
        // Advancing the shared clock runs the timers queued so far, which makes the first request
        // for the code.
        AccountTestServer.time.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(6, code[0].length());
        // No error, close or activation yet, because polling alone does not bind the device.
        assertTrue(calls.isEmpty());

        // A second device with its own preferences file, so its tokens never touch the first
        // device's.
        AccountTestServer phone = new AccountTestServer(tv.server, "DID2");
        phone.userManager.login("demo@example.com", "demo123").blockingFirst();
        // The second device, logged in to the demo account, binds the code the first device shows.
        phone.api.addDevice(code[0]).blockingFirst();
        // The next poll sees the binding, and the first device ends up logged in as the demo
        // account without entering a password.
        AccountTestServer.time.advanceTimeBy(5, TimeUnit.SECONDS);

        assertEquals("[activated]", calls.toString());
        assertEquals("demo@example.com", tv.userManager.gerUserState().blockingFirst().user().getEmail());
    }

    @Test
    public void signOutEndsTheSessionAndAutomaticSignIn() {
        // Logs in straight through UserManager, so only the sign-out leaves entries in calls.
        tv.userManager.login("demo@example.com", "demo123").blockingFirst();
        SignOutController controller = new SignOutController(tv.userManager, tv.errors, credentials);
        controller.bindView(new SignOutController.View() {
            @Override public void showProgress() { }
            @Override public void showError(ErrorInfo errorInfo) { calls.add(error(errorInfo)); }
            @Override public void close() { calls.add("close"); }
        });
        controller.start();
        controller.signOut();
        // Automatic sign-in is disabled before the screen closes.
        assertEquals("[disableAutoSignIn, close]", calls.toString());
        assertFalse(tv.userManager.gerUserState().blockingFirst().isLogged());
    }
}
