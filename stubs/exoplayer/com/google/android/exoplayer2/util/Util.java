/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.util.Util): device facts and small helpers. */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

public final class Util {

    public static final String DEVICE = Build.DEVICE;
    public static final String MANUFACTURER = Build.MANUFACTURER;

    private static Map<String, String> twoLetterLanguageCodes;

    private Util() {
    }

    /**
     * Lower case, '-' as separator, and an ISO 639-2 language replaced by its ISO 639-1 code where
     * one exists ("rus-RU" gives "ru-ru"). Null stays null.
     */
    public static String normalizeLanguageCode(String language) {
        if (language == null) {
            return null;
        }
        String normalized = language.replace('_', '-').toLowerCase(Locale.US);
        String[] parts = normalized.split("-", 2);
        String twoLetter = twoLetterLanguageCodes().get(parts[0]);
        if (twoLetter == null) {
            return normalized;
        }
        return parts.length > 1 ? twoLetter + "-" + parts[1] : twoLetter;
    }

    private static synchronized Map<String, String> twoLetterLanguageCodes() {
        if (twoLetterLanguageCodes == null) {
            twoLetterLanguageCodes = new HashMap<>();
            for (String code : Locale.getISOLanguages()) {
                try {
                    twoLetterLanguageCodes.put(new Locale(code).getISO3Language(), code);
                } catch (MissingResourceException e) {
                    // No three-letter code for this language.
                }
            }
        }
        return twoLetterLanguageCodes;
    }

    /** The calling thread's looper, or the main looper when the thread has none. */
    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static byte[] getUtf8Bytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /** The size of the display's current mode in physical pixels. */
    public static Point getCurrentDisplayModeSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display.Mode mode = windowManager.getDefaultDisplay().getMode();
        return new Point(mode.getPhysicalWidth(), mode.getPhysicalHeight());
    }

    /** The physical display size; without vendor display properties it is the current mode's size. */
    public static Point getPhysicalDisplaySize(Context context) {
        return getCurrentDisplayModeSize(context);
    }
}
