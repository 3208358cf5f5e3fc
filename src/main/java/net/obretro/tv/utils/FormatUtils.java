/*
 * Formats video lengths, channel counts and comma-separated video subtitles from resources and
 * video metadata, using only static, stateless methods.
 */
package net.obretro.tv.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.obretro.model.CompactVideo;
import net.obretro.model.Genre;
import net.obretro.tv.R;

public final class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Splits seconds into days, hours past whole days and minutes past whole hours, dropping
     * leftover seconds. For 90061: 1 day, hours 25 - 24 = 1, minutes 1501 - 1500 = 1. Zero,
     * negative or under-60 input returns an empty string.
     */
    public static String formatVideoDuration(Resources resources, long totalSeconds) {
        long days = TimeUnit.SECONDS.toDays(totalSeconds);
        int hours = (int) (TimeUnit.SECONDS.toHours(totalSeconds) - (days * 24));
        int minutes = (int) (TimeUnit.SECONDS.toMinutes(totalSeconds) - (TimeUnit.SECONDS.toHours(totalSeconds) * 60));

        StringBuilder builder = new StringBuilder();

        if (days > 0) {
            builder.append(resources.getQuantityString(R.plurals.length_in_days, (int) days, (int) days));
        }
        if (hours > 0) {
            builder.append(resources.getQuantityString(R.plurals.length_in_hours, hours, hours));
        }
        if (minutes > 0) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(resources.getQuantityString(R.plurals.length_in_minutes, minutes, minutes));
        }

        return builder.toString();
    }

    public static String formatChannelsCount(Resources resources, int count) {
        // The count is printed as a number and also selects the plural form, so 1 and 5 can pick
        // different channel words.
        return String.format(Locale.getDefault(), "%1$d %2$s", count,
                resources.getQuantityString(R.plurals.channels, count));
    }

    /**
     * Year, then the first genre, or the country only when there are no genres, e.g. "2001,
     * Drama"; returns null rather than an empty string when no part exists.
     */
    public static String createVideoSubtitle(CompactVideo video) {
        List<String> parts = new ArrayList<>();

        if (!TextUtils.isEmpty(video.getYear())) {
            parts.add(video.getYear());
        }

        if (video.hasGenres()) {
            parts.add(video.getFirstGenre().getTitle());
        } else if (!TextUtils.isEmpty(video.getCountry())) {
            parts.add(video.getCountry());
        }

        return parts.isEmpty() ? null : TextUtils.join(", ", parts);
    }

    /**
     * Year, country and first genre, in that order.
     */
    public static String createVideoExtendedSubtitle(CompactVideo video) {
        List<String> parts = new ArrayList<>();

        if (!TextUtils.isEmpty(video.getYear())) {
            parts.add(video.getYear());
        }

        if (!TextUtils.isEmpty(video.getCountry())) {
            parts.add(video.getCountry());
        }

        if (video.hasGenres()) {
            parts.add(video.getFirstGenre().getTitle());
        }

        return parts.isEmpty() ? null : TextUtils.join(", ", parts);
    }

    /**
     * Like the extended form but lists every genre, e.g. "1999, France, Drama, Comedy".
     */
    public static String createVideoFullSubtitle(CompactVideo video) {
        List<String> parts = new ArrayList<>();

        if (!TextUtils.isEmpty(video.getYear())) {
            parts.add(video.getYear());
        }

        if (!TextUtils.isEmpty(video.getCountry())) {
            parts.add(video.getCountry());
        }

        if (video.hasGenres()) {
            for (Genre genre : video.getGenres()) {
                parts.add(genre.getTitle());
            }
        }

        return parts.isEmpty() ? null : TextUtils.join(", ", parts);
    }
}
