/*
 * A track-capable player view tied to the VOD state renderer type.
 */
package net.obretro.player;

import net.obretro.player.vod.VodPlayerViewStateRenderer;

public interface VodPlaybackView extends TrackPlayerView<VodPlayerViewStateRenderer> {
}
