/*
 * Connects leanback's seek UI to the player. While the user scrubs, each position is stored and
 * shown on the controls row. When scrubbing ends without being cancelled, the player seeks there,
 * clamped to the duration and, if known, the live edge. Seeking is offered only while the
 * constructor flag allows it and a non-null data provider is set.
 */
package net.obretro.player.atv.vod.controls;

import androidx.leanback.widget.PlaybackControlsRow;
import androidx.leanback.widget.PlaybackSeekDataProvider;
import androidx.leanback.widget.PlaybackSeekUi;

import net.obretro.player.PlayerControl;

public class AtvSeekUiClient extends PlaybackSeekUi.Client {

    /**
     * -1 means no seek is in progress, and isSeeking tests for it.
     */
    private static final long WANTED_POSITION_UNSET = -1;

    private final PlaybackControlsRow playbackControlsRow;
    private final PlayerControl playerControl;
    private final boolean isSeekEnabled;

    private PlaybackSeekDataProvider playbackSeekDataProvider;
    private long wantedPosition = WANTED_POSITION_UNSET;

    public AtvSeekUiClient(PlaybackControlsRow playbackControlsRow,
                           PlayerControl playerControl,
                           boolean isSeekEnabled) {
        this.playbackControlsRow = playbackControlsRow;
        this.playerControl = playerControl;
        this.isSeekEnabled = isSeekEnabled;
    }

    public void setPlaybackSeekDataProvider(PlaybackSeekDataProvider playbackSeekDataProvider) {
        this.playbackSeekDataProvider = playbackSeekDataProvider;
    }

    @Override
    public boolean isSeekEnabled() {
        return isSeekEnabled && playbackSeekDataProvider != null;
    }

    @Override
    public PlaybackSeekDataProvider getPlaybackSeekDataProvider() {
        return playbackSeekDataProvider;
    }

    @Override
    public void onSeekPositionChanged(long pos) {
        super.onSeekPositionChanged(pos);

        wantedPosition = pos;
        // During scrubbing only the row's displayed position moves; the player is not asked to
        // seek until onSeekFinished.
        playbackControlsRow.setCurrentPosition(pos);
    }

    @Override
    public void onSeekFinished(boolean cancelled) {
        super.onSeekFinished(cancelled);

        if (!cancelled) {
            // Example: a wanted position of 125000 with a duration of 120000 and a live edge of
            // 100000 ends as 100000.
            wantedPosition = Math.min(wantedPosition, playerControl.getDuration());
            long liveEdgePosition = playerControl.getLiveEdgePosition();
            // Long.MIN_VALUE + 1 marks an unknown live edge
            if (liveEdgePosition != -9223372036854775807L) {
                wantedPosition = Math.min(wantedPosition, liveEdgePosition);
            }
            playerControl.seekTo(wantedPosition);
        }
        // The reset runs after both cancelled and committed seeks, so isSeeking turns false either
        // way.
        wantedPosition = WANTED_POSITION_UNSET;
    }

    public boolean isSeeking() {
        // True from the first position change until the seek finishes, provided seeking is still
        // enabled.
        return isSeekEnabled() && wantedPosition != WANTED_POSITION_UNSET;
    }

}
