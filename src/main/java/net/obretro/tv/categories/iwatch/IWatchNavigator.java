/*
 * Navigation actions the screen can request: opening each section's full list, opening a video's
 * details with scene transition data, and playing or purchasing a TV channel.
 */
package net.obretro.tv.categories.iwatch;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;

public interface IWatchNavigator {
    void showBought();

    void showWatchHistory();

    void showFavoriteVideos();

    void showFavoriteChannels();

    void showRecommended();

    void openVideoDetails(CompactVideo video, SceneTransitionData transitionData);

    void playTvChannel(TvChannel channel);

    void purchaseTvChannel(TvChannel channel);
}
