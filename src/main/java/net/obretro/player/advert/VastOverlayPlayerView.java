/*
 * A VastPlayerView that can also be shown and hidden.
 */
package net.obretro.player.advert;

public interface VastOverlayPlayerView extends VastPlayerView {

    void show();

    void hide();
}
