/*
 * Static helpers for SDK version checks, ISO-8601-style timestamp parsing and truncation at a word
 * boundary.
 */
package net.obretro.catalogue.atv.utils;

import android.os.Build;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Utils {

    public static boolean hasMarshmallow() {
        return getSdkInt() >= Build.VERSION_CODES.M;
    }

    public static boolean hasLollipop() {
        return getSdkInt() >= Build.VERSION_CODES.LOLLIPOP;
    }

    private static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The Z pattern accepts offsets like +0200 but not +02:00, so parse first strips the colon
     * from a trailing two-digit offset. For example, "2020-01-01T10:00:00+02:00" becomes
     * "...+0200".
     */
    private static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ") {
        @Override
        public Date parse(String text, ParsePosition pos) {
            return super.parse(text.replaceFirst(":(?=[0-9]{2}$)", ""), pos);
        }
    };

    public static Date parseDate(String dateString) {
        if (!TextUtils.isEmpty(dateString)) {
            try {
                // A literal trailing Z is rewritten to +0000 so the Z pattern can read it. An
                // empty or unparseable string yields the current time rather than null.
                return DEFAULT_DATE_FORMAT.parse(dateString.replaceAll("Z$", "+0000"));
            } catch (ParseException ignored) {
            }
        }
        return new Date();
    }

    public static String truncate(String string, int maxLength) {
        if (string.length() <= maxLength) {
            return string;
        }
        String truncateString = string.substring(0, maxLength);
        // If the cut falls just before a space, the prefix already ends on a whole word and is
        // kept as is. For "hello world" with maxLength 7, the prefix is "hello w", the character
        // at 7 is 'o' and the last space is at 5, so the result is "hello". With no space in the
        // prefix, the hard cut is returned.
        boolean isAtWordForLine = string.charAt(maxLength) == ' ';
        int lastSpace = truncateString.lastIndexOf(" ");
        return !isAtWordForLine && lastSpace >= 0 ?
                truncateString.substring(0, lastSpace) : truncateString;
    }

}
