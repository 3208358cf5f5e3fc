/*
 * The controller calls this to open playback of the chosen channel together with the list the
 * player can move through.
 */
package net.obretro.tv.categories.tv.channels;

import java.util.List;

import net.obretro.model2.TvChannel;

public interface TvChannelsNavigator {
    void startPlayback(TvChannel tvChannel, List<TvChannel> channels);
}
