/*
 * Contract for fetching the TvStream list for one channel as a single asynchronous result.
 */
package net.obretro.player.tv.playable;

import io.reactivex.Single;

import java.util.List;

import net.obretro.model.TvChannel;

public interface TvStreamProvider {
    Single<List<TvStream>> getTvStreamPlayable(TvChannel channel);
}
