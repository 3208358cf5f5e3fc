/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.util.Util): device facts and small helpers. */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

import java.nio.charset.StandardCharsets;

public final class Util {

    public static final String DEVICE = Build.DEVICE;
    public static final String MANUFACTURER = Build.MANUFACTURER;

    private Util() {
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
