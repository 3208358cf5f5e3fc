package net.obretro.parentalcontrol;

import static net.obretro.auth.AccountJobsTest.enter;
import static net.obretro.auth.AccountJobsTest.settle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.ApiServer;

import java.util.ArrayList;
import java.util.List;

import net.obretro.auth.AccountJobsTest;
import net.obretro.parentalcontrol.atv.ParentalControlLoginRequiredActivity;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job J19 on the app's screens and graph, against the server replacement: a signed-in parent opens parental
 * control, a wrong PIN is refused, the right one opens the settings, a new age limit and PIN are saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ParentalControlJobTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountJobsTest.startServer();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view.isShown() && view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains(text);
    }

    /** Opens parental control as the profile does and enters the PIN. */
    private static Activity openWithPin(String pin) throws Exception {
        Robolectric.buildActivity(ParentalControlLoginRequiredActivity.class).setup();
        settle(() -> false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity manage = Robolectric.buildActivity(ManageRestrictionsActivity.class, next).setup().get();
        settle(() -> shows(manage, "Enter your PIN"));
        enterPin(manage, pin);
        return manage;
    }

    private static void enterPin(Activity activity, String pin) throws Exception {
        enter(activity);
        settle(() -> false);
        TextView field = activity.findViewById(androidx.leanback.R.id.guidedactions_item_title);
        field.setText(pin);
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        settle(() -> false);
    }

    @Test
    public void parentChangesAgeLimitAndPin() throws Exception {
        AccountJobsTest.logIn("parent@example.com", "parent1");

        Activity manage = openWithPin("1111");
        assertTrue(shows(manage, "Wrong PIN"));
        enterPin(manage, "1234");
        assertTrue(shows(manage, "Parental control is on"));

        enter(manage); // "Change PIN and age limit"
        settle(() -> shows(manage, "Age limit"));
        enter(manage); // the first age, 0+
        settle(() -> shows(manage, "Set a PIN"));
        enterPin(manage, "5678");
        assertTrue(shows(manage, "Changes saved"));

        Activity again = openWithPin("1234");
        assertTrue(shows(again, "Wrong PIN"));
        enterPin(again, "5678");
        assertTrue(shows(again, "Parental control is on"));
    }
}
