/*
 * Navigation actions offered by the iWatch screen: opening the favourites, bought, recommended and
 * history lists, opening video details, playing or buying a TV channel, and starting sign-in.
 */
package net.obretro.catalogue.atv.iwatch;

import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.navigation.SceneTransitionData;

public interface IWatchNavigator {

    void showFavoriteVideos();

    void showFavoriteChannels();

    void showBought();

    void showRecommended();

    void showWatchHistory();

    void openVideoDetails(CompactVideo video, SceneTransitionData transitionData);

    void playTvChannel(TvChannel tvChannel);

    void purchaseTvChannel(TvChannel tvChannel);

    void startAuthorization();
}
