/*
 * Formats video screen values: a duration in seconds becomes localized plural phrases for days,
 * hours and minutes, and a comment date becomes a relative span when it is today or a
 * day.month.year string otherwise.
 */
package net.obretro.video.utils;

import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.obretro.video.R;

public class FormatUtils {

    public static String formatVideoDuration(Resources resources, long duration) {
        long days = TimeUnit.SECONDS.toDays(duration);
        int hours = (int) (TimeUnit.SECONDS.toHours(duration) - days * 24);
        // Minutes are what remains after whole hours. For 3725 seconds, hours is 1 and minutes is
        // 62 - 60 = 2, giving the hour phrase, a space, then the minute phrase. Leftover seconds
        // are dropped, so durations under 60 seconds return an empty string.
        int minutes = (int) (TimeUnit.SECONDS.toMinutes(duration) -
                             TimeUnit.SECONDS.toHours(duration) * 60);
        StringBuilder result = new StringBuilder();
        if (days > 0) {
            result.append(resources.getQuantityString(R.plurals.length_in_days, (int) days, (int) days));
        }
        if (hours > 0) {
            result.append(resources.getQuantityString(R.plurals.length_in_hours, hours, hours));
        }
        if (minutes > 0) {
            if (result.length() > 0) {
                result.append(" ");
            }
            result.append(resources.getQuantityString(R.plurals.length_in_minutes, minutes, minutes));
        }
        return result.toString();
    }

    /**
     * Built once, with the default locale at class initialization, and shared by every call.
     */
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT =
            new SimpleDateFormat("dd.MM.yy", Locale.getDefault());

    public static String formatCommentTime(Date date) {
        long timestamp = date.getTime();
        // Only timestamps on the current day get the relative span; any earlier or later day uses
        // the fixed pattern.
        if (DateUtils.isToday(timestamp)) {
            return String.valueOf(DateUtils.getRelativeTimeSpanString(timestamp));
        } else {
            return SIMPLE_DATE_FORMAT.format(timestamp);
        }
    }
}
