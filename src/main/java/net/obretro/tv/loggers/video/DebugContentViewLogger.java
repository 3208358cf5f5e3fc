/*
 * Writes a video view to the Android debug log as one line in the form id;originalTitle;rules,
 * with the delivery rules joined by commas.
 */
package net.obretro.tv.loggers.video;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

import net.obretro.model2.Video;

public class DebugContentViewLogger implements ContentViewLogger {
    private final static String TAG = DebugContentViewLogger.class.getSimpleName();

    @Override
    public void log(Video video) {
        String id = String.valueOf(video.getId());
        String title = video.getOriginalTitle();
        // TextUtils.join appends each element as text, so a null original title appears as "null"
        // in the message instead of failing.
        String rules = TextUtils.join(",", video.getDeliveryRules());
        String message = TextUtils.join(";", Arrays.asList(id, title, rules));

        Log.d(TAG, message);
    }

}
