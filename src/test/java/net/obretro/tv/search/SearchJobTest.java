package net.obretro.tv.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import net.obretro.catalogue.atv.search.SearchActivity;
import net.obretro.catalogue.atv.search.SearchFragment;
import net.obretro.tv.AppLauncher;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J13: in the app's search screen typed text shows the server's results in groups and a picked one opens its screen;
 * the system's search queries VideoContentProvider for the typed text and gets the server's videos (none for an
 * empty text), and a row's intent opens the video through GlobalSearchProxyActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SearchJobTest {

    private static List<String> search(String text) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://net.obretro.tv/search_suggest_query/" + text), null, null, new String[]{text}, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)) + " "
                        + cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA)));
            }
        }
        return rows;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) { // the results come from the server on background threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void searchFindsVideosAndOpensOne() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            new AppLauncher();
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().getFragments().get(0);
            search.setSearchQuery("harbor", true);
            settle();
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            texts.remove("Badge subscription");
            assertEquals(Arrays.asList("Videos", "Quiet Harbor", "2015, Thriller", "Harbor Town", "2022, Drama", "harbor"),
                    texts);
            View window = activity.getWindow().getDecorView();
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
            settle();
            assertEquals(VideoDetailsActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

            assertEquals(Arrays.asList("Quiet Harbor obretro://video/4", "Harbor Town obretro://video/20"), search("Harbor"));
            assertEquals(Arrays.asList(), search(""));

            Intent result = new Intent(VideoContentProvider.GLOBAL_SEARCH_INTENT_ACTION, Uri.parse("obretro://video/4"));
            assertEquals(GlobalSearchProxyActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(result, 0).get(0).activityInfo.name);
            Robolectric.buildActivity(GlobalSearchProxyActivity.class, result).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(VideoDetailsActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
