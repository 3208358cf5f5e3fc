/*
 * Turns millisecond durations, dates and counts into short display strings, using plural resources
 * and Android's DateUtils. formatDuration splits a duration into days, hours and minutes, while
 * formatDurationHoursOnly folds days into hours. Both drop zero parts and seconds, so anything
 * under a minute yields an empty string.
 */
package net.obretro.catalogue.formatters;

import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DurationTimeFormatter {

    /**
     * Built once when the class loads, so a later change of the default locale does not change
     * this formatter.
     */
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("dd.MM.yy", Locale.getDefault());

    public static String formatDuration(Resources resources, long duration) {
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        // Hours within the current day: 90,000,000 ms is 1 day and 25 total hours, giving 1 hour.
        int hours = (int) (TimeUnit.MILLISECONDS.toHours(duration) - TimeUnit.DAYS.toHours(days));
        // Minutes within the current hour: 5,400,000 ms is 90 minutes minus 1 hour times 60,
        // giving 30.
        int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.MILLISECONDS
                .toHours(duration) * 60);

        StringBuilder duratinString = new StringBuilder();

        if (days > 0) {
            duratinString.append(
                    resources.getQuantityString(R.plurals.length_in_days, (int) days, (int) days));
        }

        if (hours > 0) {
            if (duratinString.length() > 0) {
                duratinString.append(" ");
            }
            duratinString.append(
                    resources.getQuantityString(R.plurals.length_in_hours, hours, hours));
        }

        if (minutes > 0) {
            if (duratinString.length() > 0) {
                duratinString.append(" ");
            }
            duratinString.append(
                    resources.getQuantityString(R.plurals.length_in_minutes, minutes, minutes));
        }

        return duratinString.toString();
    }

    public static String formatDurationHoursOnly(Resources resources, long duration) {
        // Hours are not capped at a day, so 90,000,000 ms gives 25 hours.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(duration);
        int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.MILLISECONDS
                .toHours(duration) * 60);

        StringBuilder duratinString = new StringBuilder();

        if (hours > 0) {
            duratinString.append(
                    resources.getQuantityString(R.plurals.length_in_hours, hours, hours));
        }

        if (minutes > 0) {
            if (duratinString.length() > 0) {
                duratinString.append(" ");
            }
            duratinString.append(
                    resources.getQuantityString(R.plurals.length_in_minutes, minutes, minutes));
        }

        return duratinString.toString();
    }

    public static String formatCommentTime(Date createdAt) {
        long time = createdAt.getTime();

        // Timestamps not from today show as a dd.MM.yy date; today's show as a relative span such
        // as minutes ago.
        if (!DateUtils.isToday(time)) {
            return DATE_FORMAT.format(time);
        } else {
            CharSequence formattedTime = DateUtils.getRelativeTimeSpanString(time);
            return String.valueOf(formattedTime);
        }

    }

    public static String formatRatingText(int ratingCount) {
        // Integer division truncates: 1999 becomes "1k", while 999 stays "999".
        return ratingCount >= 1000 ? ratingCount / 1000 + "k" : String.valueOf(ratingCount);
    }
}
