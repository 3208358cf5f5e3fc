/*
 * Records when roll blocks finished playing, keyed by int block id, and tracks the latest of those
 * times overall; RollBlockMatcher reads both to apply per-block repeat intervals and a global
 * timeout.
 */
package net.obretro.player.advert.block;

import android.util.SparseArray;

public class RollBlockPlaybackHistory {

    // Marker for an unknown time.
    private static final long TIME_UNSET = -9223372036854775807L;

    private long lastRollPlaybackCompletionTimeMs = TIME_UNSET;
    private final SparseArray<Long> playbackTimes;

    public RollBlockPlaybackHistory() {
        this.playbackTimes = new SparseArray<>();
    }

    public boolean hasRollPlaybackCompletionTime(int blockId) {
        return playbackTimes.get(blockId) != null;
    }

    public long getRollPlaybackCompletionTime(int blockId) {
        Long time = playbackTimes.get(blockId);
        if (time == null) {
            // An id with no record gives the unknown-time marker.
            return TIME_UNSET;
        }
        return time;
    }

    public void setRollPlaybackCompletionTime(int blockId, long time) {
        // Keeps the maximum, so an older time recorded later does not move it back: setting 1000
        // and then 500 leaves 1000.
        if (lastRollPlaybackCompletionTimeMs == TIME_UNSET || time > lastRollPlaybackCompletionTimeMs) {
            lastRollPlaybackCompletionTimeMs = time;
        }
        playbackTimes.put(blockId, time);
    }

    public boolean hasLastRollPlaybackCompletionTime() {
        return lastRollPlaybackCompletionTimeMs != TIME_UNSET;
    }

    public long getLastRollPlaybackCompletionTime() {
        return lastRollPlaybackCompletionTimeMs;
    }

    public void clear() {
        // Only per-block times are removed; the overall latest time is kept.
        playbackTimes.clear();
    }
}
