/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.analytics.AnalyticsCollector): stamps player events with time and position; the stand-in has no analytics listeners. */
package com.google.android.exoplayer2.analytics;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Clock;

public class AnalyticsCollector {

    public static class Factory {

        public AnalyticsCollector createAnalyticsCollector(@Nullable Player player, Clock clock) {
            return new AnalyticsCollector(player, clock);
        }
    }

    @Nullable
    private final Player player;
    private final Clock clock;

    public AnalyticsCollector(Clock clock) {
        this(null, clock);
    }

    protected AnalyticsCollector(@Nullable Player player, Clock clock) {
        this.player = player;
        this.clock = clock;
    }

    /** Positions come from the player when the event is about the window it is playing, else 0. */
    protected AnalyticsListener.EventTime generateEventTime(Timeline timeline, int windowIndex,
                                                            @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        // An event about a window that is not playing gets 0 here; ExoPlayer uses that window's
        // default position.
        boolean current = player != null && windowIndex == player.getCurrentWindowIndex();
        return new AnalyticsListener.EventTime(clock.elapsedRealtime(), timeline, windowIndex, mediaPeriodId,
                current ? player.getContentPosition() : 0,
                player != null ? player.getCurrentPosition() : 0,
                player != null ? player.getTotalBufferedDuration() : 0);
    }
}
