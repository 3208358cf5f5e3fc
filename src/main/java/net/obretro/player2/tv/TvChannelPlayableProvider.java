/*
 * Contract that maps a TV channel to an observable of playables.
 */
package net.obretro.player2.tv;

import net.obretro.model2.TvChannel;
import net.obretro.player2.api.StreamPlayable;

import rx.Observable;

public interface TvChannelPlayableProvider {
    Observable<StreamPlayable> getPlayable(TvChannel channel);
}
