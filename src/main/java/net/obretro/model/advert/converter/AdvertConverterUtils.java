/*
 * Static helpers for advert and VAST conversion: reducing a media URL to its file name, parsing
 * time strings into milliseconds, decoding link text, and guessing from a MIME string or file
 * extension whether a URL is a video or an image. Time strings are parsed with shared
 * SimpleDateFormat instances set to GMT, so a parsed Date's epoch milliseconds equal the duration
 * itself. Parsing failures yield 0 instead of throwing.
 */
package net.obretro.model.advert.converter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import net.obretro.model.converters.Converter;

class AdvertConverterUtils {

    /**
     * Matched with endsWith against a lowercased URL with its query removed, and only when no MIME
     * string is supplied.
     */
    private static final Set<String> IMAGE_FORMATS = new HashSet<String>();

    static {
        IMAGE_FORMATS.add(".jpg");
        IMAGE_FORMATS.add(".jpeg");
        IMAGE_FORMATS.add(".png");
    }

    /**
     * Matched with contains, so a MIME string such as "image/jpeg" matches "jpeg".
     */
    private static final Set<String> IMAGE_MIME_TYPES = new HashSet<String>();

    static {
        IMAGE_MIME_TYPES.add("jpeg");
        IMAGE_MIME_TYPES.add("png");
    }

    private static final String VIDEO_FORMAT_HLS = ".m3u8";
    private static final String VIDEO_FORMAT_MP4 = ".mp4";
    private static final String VIDEO_FORMAT_DASH = ".mpd";

    /**
     * Matched as a substring of the MIME string, so "video/mp4" counts as video.
     */
    private static final String VIDEO_AD_MIME_TYPE = "mp4";

    private static final DateFormat HOURS_FORMAT;
    private static final DateFormat MINUTES_FORMAT;

    static {
        // With GMT, "01:30" parses to 90000 ms after the epoch, which is exactly the duration; a
        // zone with an offset would shift every result.
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        HOURS_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        HOURS_FORMAT.setTimeZone(gmtTimeZone);

        MINUTES_FORMAT = new SimpleDateFormat("mm:ss", Locale.getDefault());
        MINUTES_FORMAT.setTimeZone(gmtTimeZone);
    }

    private AdvertConverterUtils() {
    }

    /**
     * Removes query parameters and the directory path from url
     * E.g. ".../files/path/some_filename.ext?param=value&foo=bar" -> "some_filename.ext"
     */
    public static String sanitizeMediaFileUrl(String url) {
        int qMarkPos = url.lastIndexOf("?");
        String result = url.substring(0, qMarkPos != -1 ? qMarkPos : url.length());

        int slashPos = result.lastIndexOf('/');
        // When there is no slash, slashPos is -1 and the substring starts at 0, keeping the whole
        // query-free string.
        result = result.substring(slashPos + 1, result.length());

        return result;
    }

    /**
     * @param time text in the following format: mm:ss
     */
    public static long parseTime(String time) {
        // Example: "01:30" gives 90000. Any exception while parsing is swallowed, so the result is
        // 0.
        Date result = null;
        try {
            result = MINUTES_FORMAT.parse(time);
        } catch (Exception e) {
            // ignore
        }
        return result != null ? result.getTime() : 0;
    }

    /**
     * @param duration text in one of the following formats: HH:mm:ss, mm:ss
     */
    public static long parseDuration(String duration) {
        // Tries the three-field pattern first: "00:01:05" gives 65000. "01:05" does not fit
        // HH:mm:ss and falls back to mm:ss, also giving 65000. DateFormat.parse need not consume
        // all the text, so a trailing fraction such as ".000" is ignored. If both patterns fail,
        // the result is 0.
        Date result = null;
        try {
            result = HOURS_FORMAT.parse(duration);
        } catch (Exception e) {
            // ignore
        }
        if (result == null) {
            try {
                result = MINUTES_FORMAT.parse(duration);
            } catch (Exception e) {
                // ignore
            }
        }
        return result != null ? result.getTime() : 0;
    }

    /**
     * Returns "" for null or empty input. Otherwise the text is URL-decoded as UTF-8, or
     * HTML-decoded if URL decoding leaves it unchanged or fails, and the first character is then
     * uppercased. Example: "buy%20now" becomes "buy now" and then "Buy now"; "Tom &amp; Jerry" is
     * unchanged by URL decoding, so it goes to htmlDecoder.
     */
    public static String decodeLinkText(String value, Converter<String, String> htmlDecoder) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        // first 'decode'
        String uriDecoded = null;
        try {
            String decoded = URLDecoder.decode(value, "UTF-8");
            // An unchanged string means nothing was URL-encoded, so uriDecoded stays null and HTML
            // decoding takes over.
            if (!decoded.equalsIgnoreCase(value)) {
                uriDecoded = decoded;
            }
        } catch (UnsupportedEncodingException e) {
            // ignore
        } catch (IllegalArgumentException e) {
            // malformed escape sequence, fall back to HTML decoding
        }
        // if not processed
        if (uriDecoded == null) {
            // decode HTML entities
            uriDecoded = htmlDecoder.convert(value);
        }
        // in the end, do not forget to capitalize
        return uriDecoded.length() > 0 ? uriDecoded.substring(0, 1).toUpperCase() + uriDecoded.substring(1) : uriDecoded;
    }

    public static boolean isVideoFile(String fileName) {
        return isVideoFile(null, fileName);
    }

    /**
     * A MIME string containing "mp4" decides at once. Any other MIME string does not decide, and
     * the URL is still checked. Only a path ending in ".mp4" after lowercasing and cutting the
     * query counts: "clip.MP4?x=1" is true and "list.m3u8" is false.
     */
    public static boolean isVideoFile(String mime, String fileUrl) {
        if (fileUrl == null || fileUrl.isEmpty()) {
            return false;
        }

        if (mime != null && !mime.isEmpty()) {
            if (mime.contains(VIDEO_AD_MIME_TYPE)) {
                return true;
            }
        }

        String lcUrl = fileUrl.toLowerCase();

        // When url contains query, then trim it
        int argStartIdx = lcUrl.lastIndexOf("?");
        String trimUrl = lcUrl.substring(0, argStartIdx != -1 ? argStartIdx : lcUrl.length());
        return trimUrl.endsWith(VIDEO_FORMAT_MP4);
    }

    public static boolean isImageFile(String fileName) {
        return isImageFile(null, fileName);
    }

    /**
     * If a MIME string is given, it alone decides: "image/gif" with a URL ending ".png" returns
     * false. Only without a MIME string is the lowercased, query-free URL checked against the
     * image extensions.
     */
    public static boolean isImageFile(String mime, String fileUrl) {
        if (fileUrl == null || fileUrl.isEmpty()) {
            return false;
        }

        // trying to determine correct type using mime type
        if (mime != null && !mime.isEmpty()) {
            for (String filter : IMAGE_MIME_TYPES) {
                if (mime.contains(filter)) {
                    return true;
                }
            }
        } else {
            // we can use file name to determine type in the file which may have get parameters
            String lcUrl = fileUrl.toLowerCase();

            // When url contains query, then trim it
            int argStartIdx = lcUrl.lastIndexOf("?");
            String trimUrl = lcUrl.substring(0, argStartIdx != -1 ? argStartIdx : lcUrl.length());

            for (String filter : IMAGE_FORMATS) {
                if (trimUrl.endsWith(filter)) {
                    return true;
                }
            }
        }
        return false;
    }
}
