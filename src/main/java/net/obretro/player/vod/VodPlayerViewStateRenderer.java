package net.obretro.player.vod;

import net.obretro.player.DvrVideoPlayerViewStateRenderer;

/**
 * Adds the screen's view data to the DVR state renderer.
 */
public interface VodPlayerViewStateRenderer extends DvrVideoPlayerViewStateRenderer {

    void setData(ViewData data);

}
