/*
 * Callbacks that the favorite channels list uses to start playback of a channel or to start buying
 * it.
 */
package net.obretro.catalogue.categories.favorites.tv;

import net.obretro.model.TvChannel;

public interface FavoriteChannelNavigator {

    void startPlayback(TvChannel channel);

    void purchaseTvChannel(TvChannel channel);
}
