/*
 * Creates players by kind: single video, playlist, grouped, DVR, and an image player given a
 * duration in seconds.
 */
package net.obretro.player;

import net.obretro.player.dvr.DvrVideoPlayer;

public interface VideoPlayerFactory {

    VideoPlayer createVideoPlayer();

    VideoPlayer createPlaylistVideoPlayer();

    VideoPlayer createGroupedVideoPlayer();

    DvrVideoPlayer createDvrVideoPlayer();

    VideoPlayer createImagePlayer(int durationInSeconds);
}
