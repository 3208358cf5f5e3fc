/*
 * Presents every window of the player's timeline as one continuous stream. Duration is the sum of
 * the window durations, positions are offsets from the start of the first window, and a seek is
 * split into a window index plus an offset inside that window. All three walk the current timeline
 * in window order, reusing one Timeline.Window.
 */
package net.obretro.player.exo;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public class ExoGroupedVideoPlayer extends ExoVideoPlayer {
    public ExoGroupedVideoPlayer(Context context, MediaSourceConverter mediaSourceConverter,
                                 TrackSelectorBuilder trackSelectorBuilder, PlaybackErrorResolutionStrategy playbackErrorResolutionStrategy) {
        super(context, mediaSourceConverter, trackSelectorBuilder, playbackErrorResolutionStrategy, true, true);
    }

    @Override
    public void seekTo(long position) {
        Player player = internalPlayer();
        if (player != null) {
            Timeline timeline = player.getCurrentTimeline();
            Timeline.Window window = new Timeline.Window();
            // Subtracts each window's length until the remainder fits. With windows of 60000 and
            // 30000 ms, seekTo(70000) becomes seekTo(1, 10000), and seekTo(60000) lands at the end
            // of window 0 because the check is strictly greater. An unknown window duration stops
            // the walk without seeking.
            for (int index = 0; index < timeline.getWindowCount(); ++index) {
                timeline.getWindow(index, window);
                long duration = window.getDurationMs();
                if (duration == C.TIME_UNSET) {
                    break;
                }

                if (position - duration > 0) {
                    position -= duration;
                } else {
                    player.seekTo(index, position);
                    return;
                }
            }
        }
    }

    @Override
    public long getDuration() {
        Player player = internalPlayer();
        if (player != null) {
            Timeline timeline = player.getCurrentTimeline();
            Timeline.Window window = new Timeline.Window();
            long duration = 0;
            // Any window with an unknown duration makes the total unknown, and an empty timeline
            // gives 0.
            for (int i = 0; i < timeline.getWindowCount(); i++) {
                long currentWindowDuration = timeline.getWindow(i, window).getDurationMs();
                if (currentWindowDuration == C.TIME_UNSET) {
                    return C.TIME_UNSET;
                }
                duration += currentWindowDuration;
            }
            return duration;
        }
        return C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        long currentRawPosition = super.getCurrentPosition();
        int windowIndex = super.getResumeWindow();
        if (currentRawPosition == C.TIME_UNSET || windowIndex == C.INDEX_UNSET) {
            return C.TIME_UNSET;
        }
        // Adds the durations of all windows before the current one, so 10000 ms into window 1 of
        // the example above reports 70000.
        return getGroupedPosition(windowIndex, currentRawPosition);
    }

    private long getGroupedPosition(int windowIndex, long windowPosition) {
        Player player = internalPlayer();
        if (player == null) return C.TIME_UNSET;

        long position = windowPosition;
        Timeline timeline = player.getCurrentTimeline();
        Timeline.Window window = new Timeline.Window();
        for (int i = 0; i < windowIndex; ++i) {
            position += timeline.getWindow(i, window).getDurationMs();
        }
        return position;
    }
}
