/*
 * Adds search-suggestion rows to a MatrixCursor, one row per CompactVideo, using the suggest_*
 * column names of Android's search framework. Each row carries the title, a formatted subtitle,
 * the image URL, a fixed intent action, the poster size, the year, and the whole video serialized
 * by the supplied converter as the intent data, so whoever handles the suggestion can rebuild the
 * item from that string.
 */
package net.obretro.tv.search;

import android.database.MatrixCursor;
import android.support.annotation.NonNull;

import net.obretro.model2.CompactVideo;
import net.obretro.tv.utils.FormatUtils;
import net.obretro.utils.LangUtils;

public class VideoDatabase {

    private static final String KEY_DATA_TYPE             = "suggest_content_type";
    private static final String KEY_COLUMN_DURATION       = "suggest_duration";
    private static final String KEY_IS_LIVE               = "suggest_is_live";
    private static final String KEY_VIDEO_WIDTH           = "suggest_video_width";
    private static final String KEY_VIDEO_HEIGHT          = "suggest_video_height";
    private static final String KEY_AUDIO_CHANNEL_CONFIG  = "suggest_audio_channel_config";
    private static final String KEY_PURCHASE_PRICE        = "suggest_purchase_price";
    private static final String KEY_RENTAL_PRICE          = "suggest_rental_price";
    private static final String KEY_RATING_STYLE          = "suggest_rating_style";
    private static final String KEY_RATING_SCORE          = "suggest_rating_score";
    private static final String KEY_PRODUCTION_YEAR       = "suggest_production_year";


    static final String KEY_ACTION = "suggest_intent_action";
    static final String KEY_NAME = "suggest_text_1";
    static final String KEY_DESCRIPTION = "suggest_text_2";
    static final String KEY_ICON = "suggest_result_card_image";

    /**
     * posterWidth and posterHeight go into the video width and height columns; they are
     * caller-supplied, not read from the item.
     */
    public static void add(@NonNull MatrixCursor cursor, int posterWidth,
            int posterHeight, @NonNull CompactVideo item, @NonNull CompactVideoConverter converter) {
        // item.getImage() is dereferenced directly, so an item without an image fails here.
        // LangUtils.asInt is given 0 as its fallback for the year. The intent data must be
        // readable by the same converter's deserialize.
        cursor.newRow()
                .add(KEY_NAME, item.getTitle())
                .add(KEY_DESCRIPTION, FormatUtils.createVideoSubtitle(item))
                .add(KEY_ICON, item.getImage().getUrl())
                .add(KEY_ACTION, "net.obretro.tv.globalsearch")
                .add(KEY_VIDEO_WIDTH, posterWidth)
                .add(KEY_VIDEO_HEIGHT, posterHeight)
                .add(KEY_PRODUCTION_YEAR, LangUtils.asInt(item.getYear(), 0))
                .add("suggest_intent_data", converter.serialize(item));
    }

}
