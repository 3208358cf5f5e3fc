/*
 * Supplies an ExoPlayer analytics collector whose event positions come from the player's live
 * state. The event position is the player's position only when the event concerns the window (and,
 * for ads, the exact ad) that is playing now; otherwise it is zero.
 */
package net.obretro.player.dummy;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Clock;

public class DummyAnalyticsCollector {

    /**
     * Each call builds a fresh collector bound to the given player and clock.
     */
    public static class Factory extends AnalyticsCollector.Factory {

        @Override
        public AnalyticsCollector createAnalyticsCollector(@Nullable Player player, Clock clock) {
            return new AnalyticsCollector(player, clock) {
                @Override
                protected AnalyticsListener.EventTime generateEventTime(Timeline timeline, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
                    // An empty timeline has no periods, so any period id is dropped and the event
                    // is handled as content.
                    if (timeline.isEmpty()) {
                        mediaPeriodId = null;
                    }
                    long realtimeMs = clock.elapsedRealtime();
                    long eventPositionMs;
                    Timeline currentTimeline = player.getCurrentTimeline();
                    // The timeline is compared by reference, so an equal but distinct timeline
                    // instance counts as not current.
                    boolean isInCurrentTimeline =
                            timeline == currentTimeline && windowIndex == player.getCurrentWindowIndex();
                    if (mediaPeriodId != null && mediaPeriodId.isAd()) {
                        boolean isCurrentAd =
                                isInCurrentTimeline
                                        && player.getCurrentAdGroupIndex() == mediaPeriodId.adGroupIndex
                                        && player.getCurrentAdIndexInAdGroup() == mediaPeriodId.adIndexInAdGroup;
                        // For example, an event for ad 1 of group 0 while the player shows ad 0 of
                        // group 0 gets position 0.
                        eventPositionMs = isCurrentAd ? player.getCurrentPosition() : 0;
                    } else {
                        eventPositionMs =
                                isInCurrentTimeline ? player.getContentPosition() : 0;
                    }

                    // The last two values always come from the player's present state, whatever
                    // window the event is about.
                    return new AnalyticsListener.EventTime(
                            realtimeMs,
                            timeline,
                            windowIndex,
                            mediaPeriodId,
                            eventPositionMs,
                            player.getCurrentPosition(),
                            player.getTotalBufferedDuration());
                }
            };
        }
    }
}
