/*
 * Converts between Date objects and zoned timestamp strings of the form yyyy-MM-dd'T'HH:mm:ss plus
 * offset, using one shared SimpleDateFormat. It also renders times of day and elapsed durations
 * for display. Parsing normalises two offset spellings the pattern's Z letter would otherwise
 * reject: a bare "Z" suffix and an offset written with a colon.
 */
package net.obretro.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class DateUtils {

    private static final DateFormat PROGRAM_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final DateFormat DEBUG_PROGRAM_TIME_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * The override removes the colon between the offset's hours and minutes, for example turning a
     * "+03:00" ending into "+0300", which is the numeric form pattern letter Z accepts.
     */
    private static final SimpleDateFormat modelFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()) {
        @Override
        public Date parse(String string, ParsePosition position) {
            return super.parse(string.replaceFirst(":(?=[0-9]{2}$)", ""), position);
        }
    };

    public static String formatDate(Date date) {
        return modelFormat.format(date);
    }

    public static Date parseDate(String dateString) {
        if (LangUtils.isNotEmpty(dateString)) {
            try {
                // This must run before parsing: a trailing literal "Z" is rewritten as "+0000"
                // because the pattern expects a numeric offset.
                dateString = dateString.replaceAll("Z$", "+0000");
                return modelFormat.parse(dateString);
            } catch (ParseException ignore) {}
        }

        // Null, empty or unparsable input falls back to the current time rather than null, so
        // callers always get a Date.
        return new Date();
    }

    public static String formatTime(Date date) {
        return date != null ? PROGRAM_TIME_FORMAT.format(date) : null;
    }

    public static String debugFormatTime(Date date) {
        return date != null ? DEBUG_PROGRAM_TIME_FORMAT.format(date) : null;
    }

    public static String formatProgramTime(Date startTime, Date finishTime) {
        // The two times are joined with an en dash, e.g. "10:00–11:30".
        return formatTime(startTime) + "\u2013" + formatTime(finishTime);
    }

    public static String debugFormatProgramTime(Date startTime, Date finishTime) {
        return debugFormatTime(startTime) + "\u2013" + debugFormatTime(finishTime);
    }

    /**
     * For example, 3725000 ms gives 3725 s, hence hours 1, minutes 2 and seconds 5, so the result
     * is "01:02:05". 125000 ms gives "02:05" because the hours field is dropped when it is zero.
     * Hours are not capped, so 100 hours prints as "100:00:00".
     */
    public static String formatDuration(long durationMillis) {
        final Formatter formatter = new Formatter(new StringBuilder());

        long seconds = (durationMillis / 1000) % 60;
        long minutes = (durationMillis / 1000 / 60) % 60;
        long hours   = (durationMillis / 1000 / 3600);

        String format = hours > 0 ? "%02d:%02d:%02d" : "%02d:%02d";
        return hours > 0
                ? formatter.format(format, hours, minutes, seconds).toString()
                : formatter.format(format, minutes, seconds).toString();
    }
}
