/*
 * Lets the VAST controller set advert data and position, attach or clear an image player's view,
 * read its maximum height, and open click-through URLs.
 */
package net.obretro.player.advert;

import net.obretro.player.VideoPlayerView;
import net.obretro.player.VideoPlayerViewStateRenderer;
import net.obretro.player.image.ProxyImagePlayer;

public interface VastPlayerView extends VideoPlayerView<VideoPlayerViewStateRenderer> {

    void setData(VastHolder holder, int adIndex, int adCount);

    int getTargetMaxHeight();

    void setImageViewToPlayer(ProxyImagePlayer player);

    void clearImageView();

    void openLink(String url);
}
