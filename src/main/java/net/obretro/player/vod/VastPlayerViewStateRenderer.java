/*
 * Player view renderer that also receives a VAST holder with start and stop positions.
 */
package net.obretro.player.vod;

import net.obretro.player.VideoPlayerViewStateRenderer;
import net.obretro.player.advert.VastHolder;

public interface VastPlayerViewStateRenderer extends VideoPlayerViewStateRenderer {

    void setData(VastHolder vast, int startPos, int stopPos);

}
