/*
 * Sums wall-clock play time across start/stop windows. A start time of 0 means no window is open,
 * so repeated starts keep the first start time and a stop without an open window is ignored.
 */
package net.obretro.player.advert;

class PlayTimeCollector {
    private static final String TAG = "PlayTimeCollector";
    private static final boolean DEBUG = false;

    private long totalPlayTimeMs;
    private long playWindowStartTimeMs;

    void startPlayWindow() {
        if (hasActivePlayWindow()) return;

        playWindowStartTimeMs = System.currentTimeMillis();
    }

    private boolean hasActivePlayWindow() {
        return playWindowStartTimeMs > 0;
    }

    void stopPlayWindow() {
        if (!hasActivePlayWindow()) return;

        totalPlayTimeMs += System.currentTimeMillis() - playWindowStartTimeMs;
        playWindowStartTimeMs = 0;
    }

    long getTotalPlayTime() {
        long result = totalPlayTimeMs;
        // Adds the open window's elapsed time without closing it: 3000 ms already banked plus a
        // window opened 500 ms ago reports 3500.
        if (hasActivePlayWindow()) {
            long active = System.currentTimeMillis() - playWindowStartTimeMs;
            result += active;
        }

        return result;
    }
}
