/*
 * Picks which advert block should play: either the first block of a given internal type, or the
 * first block whose video state, playback position window, global timeout and per-block repeat
 * interval all allow it now. The timing checks compare completion times from the shared
 * RollBlockPlaybackHistory against the wall clock, so the same call can give different results as
 * blocks finish.
 */
package net.obretro.player.advert.block;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model.advert.AdvertBlock;
import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.VideoState;

public class RollBlockMatcher {

    private static final boolean DEBUG = false;
    private static final String TAG = "RollBlockMatcher";

    // Marker for an unknown time.
    private static final long TIME_UNSET = -9223372036854775807L;

    private final RollBlockPlaybackHistory playbackHistory;

    public RollBlockMatcher(RollBlockPlaybackHistory playbackHistory) {
        this.playbackHistory = playbackHistory;
    }

    /**
     * Returns the first block in list order with this internal type, or null if none has it.
     */
    public AdvertBlock findMatch(List<AdvertBlock> blocks, AdvertType type) {
        for (int i = 0; i < blocks.size(); i++) {
            AdvertBlock block = blocks.get(i);
            if (block.getInternalType() == type) {
                return block;
            }
        }

        return null;
    }

    /**
     * List order decides which of several qualifying blocks wins; null when none qualifies.
     */
    public AdvertBlock findMatch(List<AdvertBlock> blocks, VideoState videoState, long position) {
        for (int i = 0; i < blocks.size(); i++) {
            AdvertBlock block = blocks.get(i);
            if (matches(block, videoState, position)) {
                return block;
            }
        }

        return null;
    }

    private boolean matches(AdvertBlock block, VideoState videoState, long position) {
        return videoStateMatches(block, videoState) &&
                positionMatches(block, position) &&
                timeoutMatches(block) &&
                repeatIntervalMatches(block);
    }

    private boolean videoStateMatches(AdvertBlock block, VideoState videoState) {
        return block.getVideoState() == videoState;
    }

    private boolean positionMatches(AdvertBlock block, long currentPosition) {
        // A timed block that is not yet prepared does not match, whatever its window.
        if (block.isTimed() && !block.isPrepared()) {
            return false;
        }

        long startTime = block.getStartTime();
        long endTime = block.getEndTime();
        if (startTime == endTime) {
            // A zero-length block is treated as lasting one second.
            endTime = startTime + TimeUnit.SECONDS.toMillis(1);
        }
        // Both ends are inclusive: for start 5000 and end 5000 the window becomes 5000 to 6000 ms.
        return currentPosition >= startTime && currentPosition <= endTime;
    }

    private boolean timeoutMatches(AdvertBlock block) {
        if (!block.hasTimeout()) {
            return true;
        }

        // The variable holds elapsed ms since the most recent completion of any block; with no
        // recorded completion the block matches.
        long lastCompletionTime = TIME_UNSET;
        if (playbackHistory.hasLastRollPlaybackCompletionTime()) {
            lastCompletionTime = System.currentTimeMillis() - playbackHistory.getLastRollPlaybackCompletionTime();
        }

        // E.g. timeout 60000 and a block finished 30000 ms ago: 60000 <= 30000 fails, so this
        // block has to wait.
        return lastCompletionTime == TIME_UNSET || block.getTimeout() <= lastCompletionTime;
    }

    private boolean repeatIntervalMatches(AdvertBlock block) {
        if (!block.hasRepeatInterval()) {
            return true;
        }

        // Same rule as the timeout, but measured from this block's own last completion, so a
        // repeating block waits its interval after it last played.
        long lastCompletionTime = TIME_UNSET;
        if (playbackHistory.hasRollPlaybackCompletionTime(block.getId())) {
            lastCompletionTime = System.currentTimeMillis() - playbackHistory.getRollPlaybackCompletionTime(block.getId());
        }

        return lastCompletionTime == TIME_UNSET || block.getRepeatInterval() <= lastCompletionTime;
    }
}
