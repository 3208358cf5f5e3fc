/*
 * Contract for turning a TvChannel into an observable series of PlayableHolder lists, with a new
 * list emitted whenever the playable content is refreshed.
 */
package net.obretro.player.tv.playable;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.player.PlayableHolder;

public interface TvChannelPlayableProvider {
    Observable<List<PlayableHolder>> getPlayable(TvChannel channel);
}
