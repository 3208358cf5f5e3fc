/*
 * Turns one CompactVideo into one suggestion row, putting its title, subtitle, image URL, year and
 * sizes under SearchManager's suggestion columns. It also sets the search action and a video URI
 * that GlobalSearchProxyActivity later receives as intent data. The first four keys are
 * package-visible so VideoContentProvider can declare its cursor columns with them.
 */
package net.obretro.tv.search;

import android.app.SearchManager;
import android.database.MatrixCursor;
import android.net.Uri;

import net.obretro.model.CompactVideo;
import net.obretro.tv.utils.FormatUtils;
import net.obretro.utils.LangUtils;

public class VideoSuggestionUtils {

    static final String KEY_NAME = SearchManager.SUGGEST_COLUMN_TEXT_1;
    static final String KEY_DESCRIPTION = SearchManager.SUGGEST_COLUMN_TEXT_2;
    static final String KEY_ICON = SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE;
    static final String KEY_ACTION = SearchManager.SUGGEST_COLUMN_INTENT_ACTION;
    private static final String KEY_VIDEO_WIDTH = SearchManager.SUGGEST_COLUMN_VIDEO_WIDTH;
    private static final String KEY_VIDEO_HEIGHT = SearchManager.SUGGEST_COLUMN_VIDEO_HEIGHT;
    private static final String KEY_PRODUCTION_YEAR = SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR;

    /**
     * Values are added by column name to a new row, so a column the cursor lacks receives no value
     * and _ID is never set here.
     */
    public static void add(MatrixCursor cursor, int width, int height, CompactVideo video) {
        cursor.newRow()
                .add(KEY_NAME, video.getTitle())
                .add(KEY_DESCRIPTION, FormatUtils.createVideoSubtitle(video))
                .add(KEY_ICON, video.getImage().getUrl())
                .add(KEY_ACTION, VideoContentProvider.GLOBAL_SEARCH_INTENT_ACTION)
                .add(KEY_VIDEO_WIDTH, width)
                .add(KEY_VIDEO_HEIGHT, height)
                .add(KEY_PRODUCTION_YEAR, LangUtils.asInt(video.getYear(), 0))
                .add(SearchManager.SUGGEST_COLUMN_INTENT_DATA, createVideoUrl(video));
    }

    private static String createVideoUrl(CompactVideo video) {
        return new Uri.Builder()
                .scheme("obretro")
                .authority("video")
                .appendPath(String.valueOf(video.getId()))
                .build().toString();
    }
}
