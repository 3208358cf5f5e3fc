/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.Timeline): the windows (playlist items) of a prepared source. */
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public class Timeline {

    public static final Timeline EMPTY = new Timeline(Collections.emptyList());

    private final List<Window> windows;

    public Timeline(List<Window> windows) {
        this.windows = windows;
    }

    public final boolean isEmpty() {
        return windows.isEmpty();
    }

    public final int getWindowCount() {
        return windows.size();
    }

    /** Copies window {@code windowIndex} into {@code window} and returns it. */
    public final Window getWindow(int windowIndex, Window window) {
        Window source = windows.get(windowIndex);
        return window.set(source.tag, source.durationMs, source.isSeekable);
    }

    public static final class Window {

        public Object tag;
        public boolean isSeekable;
        private long durationMs = C.TIME_UNSET;

        public Window set(Object tag, long durationMs, boolean isSeekable) {
            this.tag = tag;
            this.durationMs = durationMs;
            this.isSeekable = isSeekable;
            return this;
        }

        /** The window's duration, or {@link C#TIME_UNSET} when unknown. */
        public long getDurationMs() {
            return durationMs;
        }
    }
}
