package net.obretro.parentalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.ApiServer;

import net.obretro.auth.AccountJobsTest;
import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.tv.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start by the remote's keys, against the server replacement: an anonymous user picks
 * parental control on the profile tab and is asked to sign in; the signed-in parent's wrong PIN is refused, the right
 * one opens the settings, a new age limit and PIN are saved on the server; then a video above the age limit and a
 * channel that needs the PIN ask for it; at last the parent turns parental control off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ParentalControlJobTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server; tearDown checks for null because setUp may have thrown
        // before assigning it.
        server = AccountJobsTest.startServer();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** ENTER on the PIN action, then types the PIN and the keyboard's Next. */
    private static void enterPin(AppLauncher app, String pin) {
        // press returns the activity shown after the key, where the PIN field is then looked up.
        Activity activity = app.press("ENTER");
        // The PIN is typed into the title of Leanback's guided action.
        TextView field = activity.findViewById(androidx.leanback.R.id.guidedactions_item_title);
        field.setText(pin);
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        app.settle();
    }

    @Test
    public void parentSignsInChangesAgeLimitAndPinThenTheGatesAsk() throws Exception {
        // Starts the app on the profile tab; three RIGHTs reach "Parental control".
        AppLauncher app = AccountJobsTest.profile();
        for (int i = 0; i < 3; i++) app.press("RIGHT");
        assertEquals(AtvAuthActivity.class, app.press("ENTER").getClass()); // "Parental control"
        // The parent's current PIN is 1234, so 1111 is refused below.
        AccountJobsTest.logIn(app, "parent@example.com", "parent1");
        assertTrue(app.show("parental control").contains("Enter your PIN"));

        enterPin(app, "1111");
        assertTrue(app.show("wrong PIN").contains("Wrong PIN"));
        enterPin(app, "1234");
        assertTrue(app.show("right PIN").contains("Parental control is on"));
        app.press("ENTER"); // "Change PIN and age limit"
        assertTrue(app.show("age limit").contains("Age limit"));
        app.press("ENTER"); // the first age, 0+
        assertTrue(app.show("new PIN").contains("Set a PIN"));
        // 5678 is the PIN every later gate expects.
        enterPin(app, "5678");
        assertTrue(app.show("saved").contains("Changes saved"));

        // 12+ is above the new 0+ limit, so the video asks for the PIN.
        app.open("obretro://video/1"); // 12+
        assertTrue(app.show("video gate").contains("This content is above the age limit. Enter the PIN to watch it."));
        enterPin(app, "5678");
        assertTrue(app.show("video").contains("Watch"));

        app.launch();
        for (int i = 0; i < 5; i++) app.press("DOWN"); // the TV tab
        app.press("RIGHT");
        for (int i = 0; i < 3; i++) app.press("DOWN");
        app.press("ENTER"); // "Night Cinema", the Movies row's channel
        // The channel asks for the PIN on its own restriction, not through the age limit.
        assertTrue(app.show("channel gate").contains("This channel is restricted. Enter the PIN code to watch it"));

        // The PIN saved earlier, 5678, must still open the settings after a fresh start.
        AppLauncher again = AccountJobsTest.profile(); // from the start again
        for (int i = 0; i < 3; i++) again.press("RIGHT");
        again.press("ENTER"); // "Parental control"
        enterPin(again, "5678");
        again.press("DOWN");
        again.press("ENTER"); // "Turn off"
        assertTrue(again.show("removed").contains("Parental control is off"));
    }
}
