package net.obretro.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;
import apiserver.ApiServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a run of the app under Robolectric: starts the launcher activity (or a deep link), passes
 * TV remote keys, starts the activities that the app asks for, and after each step lets the main looper and the
 * network settle, prints the resumed activity with the texts on its screen and writes a PNG of its window.
 * {@link AppRun} runs it from the command line; tests use it to reach their screens the way a user does.
 */
public class AppLauncher {
    /**
     * The top of the stack is the resumed activity; current() needs it non-empty.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The intents that the app started each activity with, by which a finished one's result goes back. */
    private final Map<Activity, Intent> requests = new HashMap<>();
    /**
     * Relative to the working directory.
     */
    private final File screens = new File("target/screens");
    /**
     * Numbers the PNGs so they sort in step order: 01-..., 02-...
     */
    private int shots;

    public AppLauncher() {
        // the host is a TV: the leanback feature that the home-screen rows check for, there before the app starts
        // where the test starts the app lazily (@LazyApplication)
        ReflectionHelpers.<Map<String, Boolean>>getStaticField(ShadowPackageManager.class, "systemFeatureList")
                .put(PackageManager.FEATURE_LEANBACK, true);
        // a TV is driven by its remote, not in touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    /** Starts the server replacement with the sample data on the port that api_base_url names. */
    public static ApiServer startServer() throws Exception {
        // The system property "data" can point at other data; 18080 must match the app's
        // api_base_url.
        return ApiServer.start(System.getProperty("data", "stubs/api-server/data/sample.json"), 18080);
    }

    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Not started by the app, so no result ever goes back from it.
        return start(intent, false);
    }

    public Activity open(String link) {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), false);
    }

    /**
     * A key of a TV remote: UP, DOWN, LEFT, RIGHT, ENTER (the D-pad centre), BACK, or any KEYCODE_ name; or
     * TYPE:text, which the on-screen keyboard types into the focused text field; or IME_ACTION, the keyboard's
     * action key (next, done...) on that field.
     */
    public Activity press(String key) {
        Activity activity = current();
        // A TextView must have focus; substring(5) drops "TYPE:".
        if (key.startsWith("TYPE:")) {
            ((TextView) activity.getWindow().getDecorView().findFocus()).setText(key.substring(5));
        } else if (key.equals("IME_ACTION")) {
            TextView field = (TextView) activity.getWindow().getDecorView().findFocus();
            // The mask keeps only the action bits of the field's options, such as next or done.
            field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else if (key.equals("BACK")) {
            // BACK skips the window's key stages and goes straight to the activity.
            activity.onBackPressed();
        } else {
            // UP becomes KEYCODE_DPAD_UP, ENTER KEYCODE_DPAD_CENTER, and a name like MENU
            // KEYCODE_MENU.
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + (key.matches("UP|DOWN|LEFT|RIGHT") ? "DPAD_" + key
                    : key.equals("ENTER") ? "DPAD_CENTER" : key));
            // through the window's input stages, as a remote's key arrives: where no view takes a D-pad key, focus moves
            ViewRootImpl window = activity.getWindow().getDecorView().getViewRootImpl();
            // Down then up, as a full press.
            window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        return settle();
    }

    public Activity current() {
        return stack.peek().get();
    }

    private Activity start(Intent intent, boolean byApp) {
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // The first matching activity is the one started.
        if (found.isEmpty()) throw new IllegalArgumentException("No activity handles " + intent);
        String name = found.get(0).activityInfo.name;
        try {
            // The activity on top pauses and stops before the new one is created, as on a device.
            if (!stack.isEmpty()) stack.peek().pause().stop();
            // The app's own intent stays the key for a result; only the copy is made explicit.
            Intent requested = intent;
            intent = new Intent(intent);
            intent.setClassName(RuntimeEnvironment.getApplication(), name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            // A device lays out a new window's first frame before the work posted while the activity started (the
            // first traversal's sync barrier holds it back); Robolectric idles between the lifecycle steps instead.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            MessageQueue queue = Looper.getMainLooper().getQueue();
            int barrier = ReflectionHelpers.callInstanceMethod(queue, "postSyncBarrier");
            controller.start().postCreate(null).resume().visible().topActivityResumed(true).windowFocusChanged(true);
            // Asynchronous frame messages pass the barrier during the short idle; removing it then
            // lets the work posted while starting run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The token from postSyncBarrier must come back, or ordinary main-thread messages stay
            // blocked.
            ReflectionHelpers.callInstanceMethod(queue, "removeSyncBarrier", ReflectionHelpers.ClassParameter.from(int.class, barrier));
            stack.push(controller);
            // Only activities the app started get an entry, and result() looks only at those.
            if (byApp) requests.put(controller.get(), requested);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Lets the app work, then follows the activities it started and closed. */
    public Activity settle() {
        // Each round gives 500 ms of looper time and 200 ms of real time. At least six rounds run
        // unless an activity starts; later rounds come only from closing activities, up to 40.
        for (int round = 0; round < 40; round++) {
            // a frame, as the display draws one: work that waits for the window's drawing goes on
            if (!stack.isEmpty()) {
                View root = current().getWindow().getDecorView();
                // A window not yet laid out has a zero size, and a zero-size bitmap cannot be
                // created.
                root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
                // Makes the next round draw again.
                root.invalidate();
            }
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                try {
                    // Real time lets the network threads answer.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // Keeps the interrupt for the caller.
                    Thread.currentThread().interrupt();
                }
            }
            // Robolectric hands the started intents back newest first; they open oldest first
            Deque<Intent> started = new ArrayDeque<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.push(next);
            }
            if (!started.isEmpty()) {
                // Each start settles again, so this returns once the newest screen has settled.
                for (Intent next : started) start(next, true);
                return current();
            }
            if (current().isFinishing()) {
                // The finished activity is gone before the one beneath restarts.
                Activity done = stack.pop().pause().stop().destroy().get();
                // the ones beneath that closed while it was on top are gone too
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) stack.pop().destroy();
                // null once the last activity has closed; current() must not be called after that.
                if (stack.isEmpty()) return null;
                stack.peek().restart();
                // The result arrives between restart and resume, as on a device.
                result(done, stack.peek().get());
                stack.peek().resume();
                continue;
            }
            if (round >= 5) break;
        }
        return current();
    }

    /** A finished activity that the app started for a result hands it to the one beneath, as the system does. */
    private void result(Activity done, Activity beneath) {
        // Removed so finished activities are not kept.
        Intent requested = requests.remove(done);
        if (requested == null) return;
        Object target = ReflectionHelpers.callInstanceMethod(Shadow.extract(
                ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getActivityThread(), "getInstrumentation")),
                "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, requested));
        // A negative request code means a plain start that expects no result.
        if (ReflectionHelpers.<Integer>getField(target, "requestCode") >= 0) {
            shadowOf(beneath).receiveResult(requested, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    /** Prints the resumed activity and the texts on its screen, and writes a PNG of its window. */
    public List<String> show(String step) throws Exception {
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + step + ": " + activity.getClass().getName());
        for (String text : texts) System.out.println("   " + text);
        screens.mkdirs();
        // Runs of other characters in the step become "_": step "sign in" makes 03-sign_in.png as
        // the third shot.
        File png = new File(screens, String.format("%02d-%s.png", ++shots, step.replaceAll("[^A-Za-z0-9]+", "_")));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (" + png + ")");
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and everything under them are skipped, so only what is on screen is listed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
