package net.obretro.tv.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import net.obretro.catalogue.atv.member.MemberActivity;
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
 * From the main screen's search orb (UP from the first menu item, ENTER), text typed by keys shows the server's videos,
 * channels and people in groups and a picked result opens its screen; the system's search queries
 * VideoContentProvider for the typed text and gets the server's videos (none for an empty text), and a row's intent
 * opens the video through GlobalSearchProxyActivity.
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

    @Test
    public void searchFromTheMainScreenFindsGroupsAndOpensOne() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            app.launch();
            // UP from the first menu item moves focus to the search orb.
            app.press("UP");
            Activity activity = app.press("ENTER");
            assertEquals(SearchActivity.class, activity.getClass());
            app.press("RIGHT"); // from the voice orb to the text field
            for (String key : "N I G H T".split(" ")) app.press(key); // typed into the search field
            SearchFragment search = (SearchFragment) ((SearchActivity) activity).getSupportFragmentManager().getFragments().get(0);
            // Bounded at ten settles, so a search that never returns fails the assertion below
            // instead of looping forever.
            for (int i = 0; i < 10 && !search.hasResults(); i++) app.settle(); // the search waits for a pause in typing
            List<String> texts = app.show("typed");
            // Exact match: group headers and their items, in the order shown.
            assertEquals(Arrays.asList("Videos", "Purchase", "Midnight Verdict", "2023, Thriller", "TV channels", "Night Cinema",
                    "Movies", "night"), texts);
            app.press("DOWN"); // from the text field to the first result, then down the groups
            app.press("DOWN");
            app.press("DOWN");
            // Three DOWN presses end in the people group, below the videos and channels.
            assertTrue(app.show("people").containsAll(Arrays.asList("People", "Nina Knight")));
            assertEquals(MemberActivity.class, app.press("ENTER").getClass());
            assertTrue(app.show("result").contains("Nina Knight"));

            assertEquals(Arrays.asList("Quiet Harbor obretro://video/4", "Harbor Town obretro://video/20"), search("Harbor"));
            assertEquals(Arrays.asList(), search(""));

            // A system search row fires this action with the video link as data. The manifest must
            // route it to the proxy.
            Intent result = new Intent(VideoContentProvider.GLOBAL_SEARCH_INTENT_ACTION, Uri.parse("obretro://video/4"));
            assertEquals(GlobalSearchProxyActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(result, 0).get(0).activityInfo.name);
            Robolectric.buildActivity(GlobalSearchProxyActivity.class, result).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // The proxy starts VideoDetailsActivity for the link in the intent.
            assertEquals(VideoDetailsActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
