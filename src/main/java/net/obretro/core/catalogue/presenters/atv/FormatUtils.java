/*
 * Builds display strings from catalogue data: a human-readable length from a count of seconds, a
 * channel count with its plural noun, and comma-joined subtitle lines for a CompactVideo. Each
 * method is static and stateless, and the subtitle builders return null rather than an empty
 * string when nothing applies.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.obretro.model.CompactVideo;
import net.obretro.model.Genre;

@Deprecated
public final class FormatUtils {
    private FormatUtils() {
    }

    /**
     * The duration is in seconds and split into whole days, leftover hours and leftover minutes,
     * dropping any remaining seconds; each part is appended only when positive. For example, 90061
     * gives 1 day, 1 hour and 1 minute. Any value under 60 gives an empty string.
     */
    public static String formatVideoDuration(Resources r, long duration) {
        long daysFromSeconds = TimeUnit.SECONDS.toDays(duration);
        // Subtracting whole days leaves only the hours within the last day. For 90061, toHours is
        // 25 and 25 minus 24 gives 1.
        int hours = (int) (TimeUnit.SECONDS.toHours(duration) - daysFromSeconds * 24L);
        // For 90061, toMinutes is 1501 and toHours is 25, so 1501 minus 1500 gives 1.
        int minutes = (int) (TimeUnit.SECONDS.toMinutes(duration) - TimeUnit.SECONDS.toHours(duration) * 60L);
        StringBuilder buffer = new StringBuilder();
        if (daysFromSeconds > 0) {
            int days = (int) daysFromSeconds;
            buffer.append(r.getQuantityString(R.plurals.length_in_days, days, days));
        }
        if (hours > 0) {
            buffer.append(r.getQuantityString(R.plurals.length_in_hours, hours, hours));
        }
        if (minutes > 0) {
            // A single space separates minutes only from earlier parts.
            if (buffer.length() > 0) {
                buffer.append(" ");
            }
            buffer.append(r.getQuantityString(R.plurals.length_in_minutes, minutes, minutes));
        }
        return buffer.toString();
    }

    /**
     * The plural form is chosen from the same count that is printed before it.
     */
    public static String formatChannelsCount(Resources r, int channelsCount) {
        return String.format(Locale.getDefault(), "%1$d %2$s",
                channelsCount, r.getQuantityString(R.plurals.channels, channelsCount));
    }

    /**
     * The short form holds the year plus one more item. The first genre wins over the country, so
     * the country appears only when there are no genres.
     */
    public static String createVideoSubtitle(CompactVideo video) {
        List<String> items = new ArrayList<>();
        if (!TextUtils.isEmpty(video.getYear())) {
            items.add(video.getYear());
        }
        if (video.hasGenres()) {
            items.add(video.getFirstGenre().getTitle());
        } else if (!TextUtils.isEmpty(video.getCountry())) {
            items.add(video.getCountry());
        }

        return items.isEmpty() ? null : TextUtils.join(", ", items);
    }

    /**
     * This form adds the year, the country and the first genre, in that order, and skips any that
     * are empty.
     */
    public static String createVideoExtendedSubtitle(CompactVideo video) {
        List<String> items = new ArrayList<>();
        if (!TextUtils.isEmpty(video.getYear())) {
            items.add(video.getYear());
        }
        if (!TextUtils.isEmpty(video.getCountry())) {
            items.add(video.getCountry());
        }
        if (video.hasGenres()) {
            items.add(video.getFirstGenre().getTitle());
        }
        return items.isEmpty() ? null : TextUtils.join(", ", items);
    }

    /**
     * The full form lists every genre after the year and country.
     */
    public static String createVideoFullSubtitle(CompactVideo video) {
        List<String> items = new ArrayList<>();
        if (!TextUtils.isEmpty(video.getYear())) {
            items.add(video.getYear());
        }
        if (!TextUtils.isEmpty(video.getCountry())) {
            items.add(video.getCountry());
        }
        if (video.hasGenres()) {
            for (Genre genre : video.getGenres()) {
                items.add(genre.getTitle());
            }
        }
        return items.isEmpty() ? null : TextUtils.join(", ", items);
    }
}
