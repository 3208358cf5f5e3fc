package net.obretro.player.dvr;

import androidx.annotation.NonNull;

import net.obretro.player.VideoPlayerControl;

/**
 * Player control of a DVR player, whose live edge is the player's own.
 */
public abstract class DvrVideoPlayerControl extends VideoPlayerControl {

    private final DvrVideoPlayer player;

    public DvrVideoPlayerControl(@NonNull DvrVideoPlayer player) {
        super(player);
        this.player = player;
    }

    /**
     * Taken from the player rather than computed here, so it always matches the player's own edge.
     */
    @Override
    public long getLiveEdgePosition() {
        return player.getLiveEdgePosition();
    }
}
