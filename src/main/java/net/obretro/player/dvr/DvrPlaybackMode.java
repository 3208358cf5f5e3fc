package net.obretro.player.dvr;

/**
 * How a DVR player follows a live stream: at the live edge, or behind it after a pause or seek.
 */
public enum DvrPlaybackMode {
    /**
     * Playback stays at the live edge as the edge moves on.
     */
    LIVE_EDGE_TRACKING,
    /**
     * Playback runs behind the live edge, at an offset.
     */
    TIME_SHIFT
}
