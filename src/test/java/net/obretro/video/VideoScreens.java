package net.obretro.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.DetailsSupportFragment;
import androidx.test.platform.app.InstrumentationRegistry;
import net.obretro.model.CompactVideo;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Reaches the video screens of the jobs J8-J10 as the user does, from a video's details (the launcher's main screen
 * and deep links are not used here): starts the activities that the app asks for, lets it work, reads the texts on
 * screen and clicks the view that shows a text. The host is a TV, out of touch mode.
 */
final class VideoScreens {

    Activity current;

    VideoScreens() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    Activity openVideo(int id) {
        return start(VideoDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), new CompactVideo(id), false));
    }

    Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Lets the app and the server work, then follows the activity the app started, if any. */
    Activity settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? start(next) : current;
    }

    /** Moves down to a row of a details screen (the rows below the first are laid out once they come in view). */
    Activity row(int position) {
        for (Fragment fragment : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DetailsSupportFragment) ((DetailsSupportFragment) fragment).setSelectedPosition(position, false);
        }
        return settle();
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts, null);
        return texts;
    }

    /** Clicks the first clickable view that shows the text (or holds a view that shows it). */
    Activity click(String text) {
        List<View> found = new ArrayList<>();
        collect(current.getWindow().getDecorView(), new ArrayList<>(), found);
        for (View view : found) {
            if (!text.contentEquals(((TextView) view).getText())) continue;
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    return settle();
                }
            }
        }
        throw new AssertionError("Nothing to click shows " + text + " in " + texts());
    }

    private static void collect(View view, List<String> texts, List<View> views) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, views);
        }
    }

    /** A private field of the app's objects (what the graph injected), for the steps the user takes elsewhere. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
