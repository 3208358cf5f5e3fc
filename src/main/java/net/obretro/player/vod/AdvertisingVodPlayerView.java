/*
 * Extends the VOD player view with calls that switch between advert and VOD states and expose both
 * VAST views.
 */
package net.obretro.player.vod;

import net.obretro.player.advert.VastOverlayPlayerView;
import net.obretro.player.advert.VastPlayerView;

public interface AdvertisingVodPlayerView extends VodPlayerView {
    void prepareAdvertState();

    void prepareVodState();

    VastPlayerView getVastView();

    VastOverlayPlayerView getVastOverlayView();
}
