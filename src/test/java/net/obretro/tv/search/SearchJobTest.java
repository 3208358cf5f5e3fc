package net.obretro.tv.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import net.obretro.tv.AppLauncher;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J13, the system's search: the host queries VideoContentProvider for the typed text and gets the server's videos
 * (none for an empty text); a row's intent opens the video through GlobalSearchProxyActivity.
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
    public void systemSearchFindsVideosAndOpensOne() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            new AppLauncher();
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
